/*
 * Tests the manager endpoints: the manager check, the report lists sorted by report count,
 * deleting a reported team or share with its dependent rows and a 50 credit penalty each, and the
 * search by user name.
 */
package com.velletix.sportzucc;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

class ManagerTest extends ApiTest {

    @Test
    void getManagerIsTrueOnlyForAManagerRow() throws Exception {
        // m1 has no user row yet reads true, so the check rests on the manager table alone.
        jdbc.update("insert into manager(userAccount) values('m1')");
        mvc.perform(get("/api/getManager").param("userAccount", "m1")).andExpect(content().string("true"));
        mvc.perform(get("/api/getManager").param("userAccount", "u1")).andExpect(content().string("false"));
    }

    @Test
    void reportListsPutTheMostReportedFirst() throws Exception {
        user("u1", "Ann", 0);
        // Inserted in the order once, never, thrice so that a list merely ordered by id would fail
        // the checks.
        int teamOnce = team("u1", "ball", 1);
        int teamNever = team("u1", "ball", 0);
        int teamThrice = team("u1", "ball", 3);
        int shareOnce = share("u1", 1);
        int shareThrice = share("u1", 3);

        // The team with zero reports is still listed, last.
        mvc.perform(get("/api/getReportTeam"))
                .andExpect(jsonPath("$[0].teamId").value(teamThrice))
                .andExpect(jsonPath("$[1].teamId").value(teamOnce))
                .andExpect(jsonPath("$[2].teamId").value(teamNever));
        // Each share item carries its author's userName besides the share columns.
        mvc.perform(get("/api/getReportShare"))
                .andExpect(jsonPath("$", hasSize(2)))
                .andExpect(jsonPath("$[0].shareId").value(shareThrice))
                .andExpect(jsonPath("$[0].userName").value("Ann"))
                .andExpect(jsonPath("$[1].shareId").value(shareOnce));
    }

    @Test
    void deletingAReportedTeamOrShareRemovesItAndPunishesItsAuthor() throws Exception {
        user("u1", "Ann", 100);
        int teamId = team("u1", "ball", 2);
        // u2 has no user row; the membership still goes with the team.
        jdbc.update("insert into team_user(teamId,userAccount) values(?,'u1'),(?,'u2')", teamId, teamId);
        int shareId = share("u1", 2);
        jdbc.update("insert into tags(shareId,userAccount) values(?,'u2')", shareId);
        jdbc.update("insert into comment(shareId,userAccount,commentText) values(?,'u2','no')", shareId);

        mvc.perform(get("/api/deleteReportTeam").param("teamId", String.valueOf(teamId))).andExpect(content().string("200"));
        assertEquals(0, count("select count(*) from team"));
        assertEquals(0, count("select count(*) from team_user"));
        // Credit 100 drops to 50 after the team deletion and to 0 after the share deletion, 50 per
        // deleted item.
        assertEquals(50, credit("u1"));

        // The share's tags and comment rows go with it even though they belong to another account.
        mvc.perform(get("/api/deleteReportShare").param("shareId", String.valueOf(shareId))).andExpect(content().string("200"));
        assertEquals(0, count("select count(*) from share"));
        assertEquals(0, count("select count(*) from tags"));
        assertEquals(0, count("select count(*) from comment"));
        assertEquals(0, credit("u1"));
    }

    @Test
    void searchByUserNameAnswersThatUsersSharesAndTeamsMostReportedFirst() throws Exception {
        user("u1", "Ann", 0);
        user("u2", "Bob", 0);
        int shareLow = share("u1", 0);
        int shareHigh = share("u1", 2);
        // Bob's items carry the most reports, so their absence shows that the name filter, not the
        // ordering, decides which items appear.
        share("u2", 5);
        int teamLow = team("u1", "ball", 0);
        int teamHigh = team("u1", "ball", 2);
        team("u2", "ball", 5);

        // The name Ann is matched to account u1, and results come back in descending report count.
        mvc.perform(get("/api/searchReportShare").param("userName", "Ann"))
                .andExpect(jsonPath("$", hasSize(2)))
                .andExpect(jsonPath("$[0].shareId").value(shareHigh))
                .andExpect(jsonPath("$[0].userName").value("Ann"))
                .andExpect(jsonPath("$[1].shareId").value(shareLow));
        mvc.perform(get("/api/searchReportTeam").param("userName", "Ann"))
                .andExpect(jsonPath("$", hasSize(2)))
                .andExpect(jsonPath("$[0].teamId").value(teamHigh))
                .andExpect(jsonPath("$[1].teamId").value(teamLow));
    }
}
