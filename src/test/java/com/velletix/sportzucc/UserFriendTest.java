/*
 * Exercises the user and friend REST endpoints through MockMvc against rows seeded directly or
 * through the user helper inherited from ApiTest. Each test seeds its data first, then calls the
 * endpoints and checks the plain-text or JSON response. Friendship is tested as a one-way
 * relation: adding it, checking it, listing it and then deleting it.
 */
package com.velletix.sportzucc;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

class UserFriendTest extends ApiTest {

    @Test
    void getCreditAnswersTheUsersCredit() throws Exception {
        user("u1", "Ann", 70);
        mvc.perform(get("/api/getCredit").param("userAccount", "u1")).andExpect(content().string("70"));
    }

    @Test
    void getUserCountsSharesLikesFriendsAndTeams() throws Exception {
        user("u1", "Ann", 30);
        user("u2", "Bob", 0);
        // u1 has two shares with 3 and 4 tags, so shareNum is 2 and tagsNum is 3+4=7; u2's share
        // with 9 tags must not count toward u1.
        jdbc.update("insert into share(userAccount,shareTagsNum,shareCommentNum,shareReport) values('u1',3,0,0),('u1',4,0,0),('u2',9,0,0)");
        // Both directions are stored, yet friendNum expects 1, so only one orientation of the pair
        // is counted for u1.
        jdbc.update("insert into relationship(userAccount1,userAccount2) values('u1','u2'),('u2','u1')");
        // u1 belongs to teams 1 and 2, giving teamNum 2; u2's membership in team 1 must not add to
        // it.
        jdbc.update("insert into team_user(teamId,userAccount) values(1,'u1'),(2,'u1'),(1,'u2')");

        mvc.perform(get("/api/getUser").param("userAccount", "u1"))
                .andExpect(jsonPath("$.userName").value("Ann"))
                .andExpect(jsonPath("$.userCredit").value(30))
                .andExpect(jsonPath("$.shareNum").value(2))
                .andExpect(jsonPath("$.tagsNum").value(7))
                .andExpect(jsonPath("$.friendNum").value(1))
                .andExpect(jsonPath("$.teamNum").value(2));
    }

    @Test
    void friendIsAddedCheckedListedAndDeletedOneWay() throws Exception {
        user("u1", "Ann", 0);
        user("u2", "Bob", 0);
        String pair = "{\"userAccount1\":\"u1\",\"userAccount2\":\"u2\"}";

        mvc.perform(json(post("/api/toFriend"), pair)).andExpect(content().string("200"));
        mvc.perform(json(post("/api/isFriend"), pair)).andExpect(content().string("true"));
        // The reversed pair answers false, so toFriend stores only the given direction.
        mvc.perform(json(post("/api/isFriend"), "{\"userAccount1\":\"u2\",\"userAccount2\":\"u1\"}"))
                .andExpect(content().string("false"));
        mvc.perform(get("/api/getFriend").param("userAccount", "u1"))
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].userAccount").value("u2"))
                .andExpect(jsonPath("$[0].userName").value("Bob"));

        mvc.perform(json(post("/api/deleteFriend"), pair)).andExpect(content().string("200"));
        // Deleting the same ordered pair removes it, leaving both the check and the friend list
        // empty.
        mvc.perform(json(post("/api/isFriend"), pair)).andExpect(content().string("false"));
        mvc.perform(get("/api/getFriend").param("userAccount", "u1")).andExpect(jsonPath("$", hasSize(0)));
    }
}
