/*
 * Tests the team endpoints: creating a team for 100 credit, joining for 50 and quitting, paging
 * the team feeds by cursor, filtering by owner and type, deleting teams with their memberships,
 * team comments, and reporting; refusals answer the text 404.
 */
package com.velletix.sportzucc;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

class TeamTest extends ApiTest {

    @Test
    void addTeamCostsOneHundredAndMakesTheAuthorItsOnlyMember() throws Exception {
        // Ann has exactly the 100 that addTeam costs and Bob one less, so the two calls probe both
        // sides of the credit check.
        user("u1", "Ann", 100);
        user("u2", "Bob", 99);
        mvc.perform(json(post("/api/addTeam"), "{\"userAccount\":\"u1\",\"teamType\":\"ball\",\"teamTotalNum\":5}"))
                .andExpect(content().string("200"));
        String teamId = String.valueOf(count("select teamId from team where userAccount='u1'"));
        assertEquals(0, credit("u1"));
        // A new team counts its author as its one member, and isJoin and listAllTeamMember both
        // see that membership row.
        assertEquals(1, count("select teamNumber from team where teamId=?", teamId));
        mvc.perform(get("/api/isJoin").param("teamId", teamId).param("userAccount", "u1")).andExpect(content().string("true"));
        mvc.perform(get("/api/listAllTeamMember").param("teamId", teamId))
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].userName").value("Ann"));

        // Short of credit, addTeam answers 404 and writes nothing: still one team, and Bob keeps
        // 99.
        mvc.perform(json(post("/api/addTeam"), "{\"userAccount\":\"u2\",\"teamType\":\"ball\",\"teamTotalNum\":5}"))
                .andExpect(content().string("404"));
        assertEquals(1, count("select count(*) from team"));
        assertEquals(99, credit("u2"));
    }

    @Test
    void getTeamAnswersTheTenNewestThenTheNextBelow() throws Exception {
        // The helper inserts no user rows; these team listings are checked by id only.
        int first = team("u1", "ball", 0);
        for (int i = 0; i < 11; i++) {
            team("u1", "ball", 0);
        }
        int last = first + 11;

        // teamId 0 gives the ten newest; with first = 1 that is ids 12 down to 3, and cursor 3
        // then gives 2 and 1.
        mvc.perform(get("/api/getTeam").param("teamId", "0"))
                .andExpect(jsonPath("$", hasSize(10)))
                .andExpect(jsonPath("$[0].teamId").value(last))
                .andExpect(jsonPath("$[9].teamId").value(last - 9));
        mvc.perform(get("/api/getTeam").param("teamId", String.valueOf(last - 9)))
                .andExpect(jsonPath("$", hasSize(2)))
                .andExpect(jsonPath("$[1].teamId").value(first));
    }

    @Test
    void getMyTeamAndGetTeamTypeFilterAndPage() throws Exception {
        // older is u1's ball team, other is u2's run team and newer is u1's run team, so the two
        // filters pick different pairs.
        int older = team("u1", "ball", 0);
        int other = team("u2", "run", 0);
        int newer = team("u1", "run", 0);

        mvc.perform(get("/api/getMyTeam").param("teamId", "0").param("userAccount", "u1"))
                .andExpect(jsonPath("$", hasSize(2)))
                .andExpect(jsonPath("$[0].teamId").value(newer))
                .andExpect(jsonPath("$[1].teamId").value(older));
        // As a cursor, newer leaves only smaller ids, here older for u1.
        mvc.perform(get("/api/getMyTeam").param("teamId", String.valueOf(newer)).param("userAccount", "u1"))
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].teamId").value(older));

        mvc.perform(get("/api/getTeamType").param("teamId", "0").param("teamType", "run"))
                .andExpect(jsonPath("$", hasSize(2)))
                .andExpect(jsonPath("$[0].teamId").value(newer))
                .andExpect(jsonPath("$[1].teamId").value(other));
        // The same cursor with type run leaves other, which belongs to u2: the type filter ignores
        // the owner.
        mvc.perform(get("/api/getTeamType").param("teamId", String.valueOf(newer)).param("teamType", "run"))
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].teamId").value(other));
    }

    @Test
    void joinTeamCostsFiftyAndQuitTeamUndoesTheMembership() throws Exception {
        // Bob has exactly the 50 that joining costs and Cid one less.
        user("u2", "Bob", 50);
        user("u3", "Cid", 49);
        // The helper's team starts at teamNumber 1 with no team_user row, so after Bob joins the
        // member list holds Bob alone.
        String teamId = String.valueOf(team("u1", "ball", 0));

        mvc.perform(get("/api/joinTeam").param("teamId", teamId).param("userAccount", "u2")).andExpect(content().string("200"));
        assertEquals(0, credit("u2"));
        assertEquals(2, count("select teamNumber from team where teamId=?", teamId));
        mvc.perform(get("/api/listAllTeamMember").param("teamId", teamId))
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].userAccount").value("u2"));

        // Cid's refused join answers 404 and changes nothing: credit stays 49, the count stays 2,
        // and no membership appears.
        mvc.perform(get("/api/joinTeam").param("teamId", teamId).param("userAccount", "u3")).andExpect(content().string("404"));
        assertEquals(49, credit("u3"));
        assertEquals(2, count("select teamNumber from team where teamId=?", teamId));
        mvc.perform(get("/api/isJoin").param("teamId", teamId).param("userAccount", "u3")).andExpect(content().string("false"));

        // Quitting twice answers 200 both times but lowers teamNumber only once, from 2 to 1.
        mvc.perform(get("/api/quitTeam").param("teamId", teamId).param("userAccount", "u2")).andExpect(content().string("200"));
        mvc.perform(get("/api/quitTeam").param("teamId", teamId).param("userAccount", "u2")).andExpect(content().string("200"));
        assertEquals(1, count("select teamNumber from team where teamId=?", teamId));
        mvc.perform(get("/api/isJoin").param("teamId", teamId).param("userAccount", "u2")).andExpect(content().string("false"));
    }

    @Test
    void deleteTeamRemovesTheTeamAndItsMembershipsOnly() throws Exception {
        int teamId = team("u1", "ball", 0);
        int kept = team("u1", "ball", 0);
        // Two memberships for the team to delete and one for kept; only the first two must go.
        jdbc.update("insert into team_user(teamId,userAccount) values(?,'u1'),(?,'u2'),(?,'u1')", teamId, teamId, kept);

        mvc.perform(get("/api/deleteTeam").param("teamId", String.valueOf(teamId))).andExpect(content().string("200"));
        assertEquals(0, count("select count(*) from team where teamId=?", teamId));
        assertEquals(0, count("select count(*) from team_user where teamId=?", teamId));
        assertEquals(1, count("select count(*) from team_user where teamId=?", kept));
    }

    @Test
    void teamCommentsAreAddedListedByTeamAndDeleted() throws Exception {
        int teamId = team("u1", "ball", 0);
        mvc.perform(json(post("/api/addTeamComment"), "{\"teamId\":" + teamId + ",\"userAccount\":\"u1\",\"teamCommentText\":\"who brings the ball\"}"))
                .andExpect(content().string("200"));
        // Goes to teamId + 1, which has no team row; its reply is not checked, but the final total
        // of 1 shows it was stored and that getTeamComment filters by team.
        mvc.perform(json(post("/api/addTeamComment"), "{\"teamId\":" + (teamId + 1) + ",\"userAccount\":\"u1\",\"teamCommentText\":\"elsewhere\"}"));

        mvc.perform(get("/api/getTeamComment").param("teamId", String.valueOf(teamId)))
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].teamCommentText").value("who brings the ball"));

        // Exactly one comment belongs to teamId, so count returns its id.
        int teamCommentId = count("select teamCommentId from team_comment where teamId=?", teamId);
        mvc.perform(get("/api/deleteTeamComment").param("teamCommentId", String.valueOf(teamCommentId))).andExpect(content().string("200"));
        assertEquals(0, count("select count(*) from team_comment where teamId=?", teamId));
        assertEquals(1, count("select count(*) from team_comment"));
    }

    @Test
    void reportTeamAndDeReportMoveTeamReport() throws Exception {
        String teamId = String.valueOf(team("u1", "ball", 0));
        // Two reports less one deReport leave teamReport at 1; the replies to the report calls are
        // not checked.
        mvc.perform(get("/api/reportTeam").param("teamId", teamId));
        mvc.perform(get("/api/reportTeam").param("teamId", teamId));
        mvc.perform(get("/api/deReportTeam").param("teamId", teamId)).andExpect(content().string("200"));
        assertEquals(1, count("select teamReport from team where teamId=?", teamId));
    }
}
