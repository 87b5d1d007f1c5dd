/*
 * Tests the share endpoints end to end: posting and deleting a share with its credit, paging the
 * share feeds by id, liking and unliking, reporting, and commenting, each checked both in the JSON
 * reply and in the database rows.
 */
package com.velletix.sportzucc;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

class ShareTest extends ApiTest {

    @Test
    void toSharePaysFiftyAndDeleteShareTakesItBackWithCommentsAndLikes() throws Exception {
        user("u1", "Ann", 0);
        mvc.perform(json(post("/api/toShare"), "{\"userAccount\":\"u1\",\"shareWord\":\"ran 5k\",\"shareType\":\"run\"}"))
                .andExpect(content().string("200"));
        // The id is looked up by content because ids keep rising across tests.
        int shareId = count("select shareId from share where userAccount='u1' and shareWord='ran 5k'");
        assertEquals(50, credit("u1"));
        // The comment and like are inserted by SQL, so they add no credit and the final 0 reflects
        // only the share's 50 being taken back.
        jdbc.update("insert into comment(shareId,userAccount,commentText) values(?,'u1','hi')", shareId);
        jdbc.update("insert into tags(shareId,userAccount) values(?,'u1')", shareId);

        mvc.perform(get("/api/deleteShare").param("shareId", String.valueOf(shareId))).andExpect(content().string("200"));
        assertEquals(0, count("select count(*) from share"));
        assertEquals(0, count("select count(*) from comment"));
        assertEquals(0, count("select count(*) from tags"));
        assertEquals(0, credit("u1"));
    }

    @Test
    void getShareAnswersTheTenNewestThenTheNextBelow() throws Exception {
        user("u1", "Ann", 0);
        user("u2", "Bob", 0);
        int first = share("u1", 0);
        // Eleven more shares make twelve, two more than a page of ten.
        for (int i = 0; i < 11; i++) {
            share("u2", 0);
        }
        // Assumes the twelve ids are consecutive, which holds for auto-increment inserts made one
        // after another in one test.
        int last = first + 11;

        // shareId 0 asks for the newest page; with first = 1 it holds ids 12 down to 3.
        mvc.perform(get("/api/getShare").param("shareId", "0"))
                .andExpect(jsonPath("$", hasSize(10)))
                .andExpect(jsonPath("$[0].shareId").value(last))
                .andExpect(jsonPath("$[0].userName").value("Bob"))
                .andExpect(jsonPath("$[9].shareId").value(last - 9));
        // A nonzero shareId is a cursor: the page holds up to ten ids below it, here 2 and 1, so
        // Ann's first share ends the feed.
        mvc.perform(get("/api/getShare").param("shareId", String.valueOf(last - 9)))
                .andExpect(jsonPath("$", hasSize(2)))
                .andExpect(jsonPath("$[1].shareId").value(first))
                .andExpect(jsonPath("$[1].userName").value("Ann"));
    }

    @Test
    void getMyShareAnswersOneUsersSharesNewestFirst() throws Exception {
        user("u1", "Ann", 0);
        user("u2", "Bob", 0);
        int older = share("u1", 0);
        share("u2", 0);
        int newer = share("u1", 0);

        // Bob's share sits between Ann's two and must be skipped; the feed is newest first for u1
        // only.
        mvc.perform(get("/api/getMyShare").param("shareId", "0").param("userAccount", "u1"))
                .andExpect(jsonPath("$", hasSize(2)))
                .andExpect(jsonPath("$[0].shareId").value(newer))
                .andExpect(jsonPath("$[0].userName").value("Ann"))
                .andExpect(jsonPath("$[1].shareId").value(older));
        // With newer as the cursor, only older lies below it.
        mvc.perform(get("/api/getMyShare").param("shareId", String.valueOf(newer)).param("userAccount", "u1"))
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].shareId").value(older));
    }

    @Test
    void giveLikeAndBackLikeMoveTheTagTheCountAndTheCreditOnce() throws Exception {
        user("u1", "Ann", 0);
        user("u2", "Bob", 0);
        String shareId = String.valueOf(share("u1", 0));

        // The repeated giveLike answers 200 but adds nothing: the count stays 1 and the liker u2
        // holds 10 credit.
        mvc.perform(get("/api/giveLike").param("shareId", shareId).param("userAccount", "u2")).andExpect(content().string("200"));
        mvc.perform(get("/api/giveLike").param("shareId", shareId).param("userAccount", "u2")).andExpect(content().string("200"));
        mvc.perform(get("/api/getTag").param("shareId", shareId).param("userAccount", "u2")).andExpect(content().string("true"));
        assertEquals(1, count("select shareTagsNum from share where shareId=?", shareId));
        assertEquals(10, credit("u2"));

        // backLike mirrors it: the repeat answers 200, and the count and u2's credit return to 0
        // once, not below.
        mvc.perform(get("/api/backLike").param("shareId", shareId).param("userAccount", "u2")).andExpect(content().string("200"));
        mvc.perform(get("/api/backLike").param("shareId", shareId).param("userAccount", "u2")).andExpect(content().string("200"));
        mvc.perform(get("/api/getTag").param("shareId", shareId).param("userAccount", "u2")).andExpect(content().string("false"));
        assertEquals(0, count("select shareTagsNum from share where shareId=?", shareId));
        assertEquals(0, credit("u2"));
    }

    @Test
    void reportShareAndCancelMoveShareReport() throws Exception {
        user("u1", "Ann", 0);
        String shareId = String.valueOf(share("u1", 0));

        // The replies to the report calls are not checked; two reports less one cancel leave 1.
        mvc.perform(get("/api/reportShare").param("shareId", shareId));
        mvc.perform(get("/api/reportShare").param("shareId", shareId));
        mvc.perform(get("/api/cancelReportToShare").param("shareId", shareId)).andExpect(content().string("200"));
        assertEquals(1, count("select shareReport from share where shareId=?", shareId));
    }

    @Test
    void commentsKeepTheCountAndGiveCreditThatDeletingTakesBack() throws Exception {
        user("u1", "Ann", 0);
        user("u2", "Bob", 0);
        int shareId = share("u1", 0);
        for (String text : new String[]{"first", "second"}) {
            // Each comment raises shareCommentNum by one and pays the commenter 20, so two
            // comments give 2 and 40.
            mvc.perform(json(post("/api/toComment"), "{\"shareId\":" + shareId + ",\"userAccount\":\"u2\",\"commentText\":\"" + text + "\"}"))
                    .andExpect(content().string("200"));
        }
        assertEquals(2, count("select shareCommentNum from share where shareId=?", shareId));
        assertEquals(40, credit("u2"));

        // Comments list newest first, each with the commenter's userName.
        mvc.perform(get("/api/getComment").param("shareId", String.valueOf(shareId)))
                .andExpect(jsonPath("$", hasSize(2)))
                .andExpect(jsonPath("$[0].commentText").value("second"))
                .andExpect(jsonPath("$[0].userName").value("Bob"))
                .andExpect(jsonPath("$[1].commentText").value("first"));

        int commentId = count("select commentId from comment where commentText='first'");
        // Deleting one comment lowers the count to 1 and takes back its 20, leaving 20.
        mvc.perform(get("/api/deleteComment").param("commentId", String.valueOf(commentId))).andExpect(content().string("200"));
        assertEquals(1, count("select shareCommentNum from share where shareId=?", shareId));
        assertEquals(20, credit("u2"));
        assertEquals(0, count("select count(*) from comment where commentId=?", commentId));
    }
}
