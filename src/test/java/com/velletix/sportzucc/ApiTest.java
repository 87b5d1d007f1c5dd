/*
 * Shared base for the API tests: it empties every table before each test and offers JDBC helpers
 * that seed users, shares and teams directly and read single numbers back, so each test can set up
 * rows, call an endpoint through MockMvc and then check the database.
 */
package com.velletix.sportzucc;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The whole application on a MariaDB database of the tests' own, called over MockMvc; each
 * request commits as in real use, and every test starts on empty tables.
 */
@SpringBootTest(properties = {
        "spring.datasource.url=jdbc:mariadb://localhost:3306/sportzucc_test?createDatabaseIfNotExist=true",
        "spring.jpa.hibernate.ddl-auto=create"})
@AutoConfigureMockMvc
abstract class ApiTest {
    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    // Delete, unlike truncate, leaves MariaDB's auto-increment counters running, so ids keep
    // rising across tests; tests therefore read ids back instead of assuming they start at 1.
    @BeforeEach
    void emptyTables() {
        for (String table : new String[]{"user", "manager", "share", "tags", "comment", "relationship",
                "concern", "team", "team_user", "team_comment"}) {
            jdbc.update("delete from " + table);
        }
    }

    void user(String userAccount, String userName, int userCredit) {
        jdbc.update("insert into user(userAccount,userName,userCredit) values(?,?,?)", userAccount, userName, userCredit);
    }

    // max(shareId) is the row just inserted because ids only rise and each test runs its inserts
    // one after another.
    int share(String userAccount, int shareReport) {
        jdbc.update("insert into share(userAccount,shareTagsNum,shareCommentNum,shareReport) values(?,0,0,?)", userAccount, shareReport);
        return count("select max(shareId) from share");
    }

    // teamNumber starts at 1 as after addTeam, but no team_user row is written, so a team made
    // here has no listed members until someone joins.
    int team(String userAccount, String teamType, int teamReport) {
        jdbc.update("insert into team(userAccount,teamType,teamNumber,teamReport,teamTotalNum) values(?,?,1,?,5)", userAccount, teamType, teamReport);
        return count("select max(teamId) from team");
    }

    static MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder request, String body) {
        return request.contentType(MediaType.APPLICATION_JSON).content(body);
    }

    // queryForObject needs exactly one row and the Integer is unboxed, so no row or a null value,
    // such as an unknown account passed to credit, throws.
    int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    int credit(String userAccount) {
        return count("select userCredit from user where userAccount=?", userAccount);
    }
}
