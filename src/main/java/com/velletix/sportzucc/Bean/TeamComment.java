/*
 * Maps one row of the team_comment table: a text an account wrote under a team, with its time,
 * shaped like Comment but keyed by team instead of share.
 */
package com.velletix.sportzucc.Bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "team_comment")
@JsonIgnoreProperties({"handler", "hibernateLazyInitializer"})
public class TeamComment {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "teamCommentId")
    private int teamCommentId;

    // A plain int with no JPA link to the team, so a row can name a team id that has no team row,
    // as the second addTeamComment call in TeamTest does.
    private int teamId;

    private String userAccount;

    private String teamCommentText;

    // Kept as free text; no format is parsed or checked here.
    private String teamCommentTime;

    public int getTeamCommentId() {
        return teamCommentId;
    }

    public void setTeamCommentId(int teamCommentId) {
        this.teamCommentId = teamCommentId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getTeamCommentText() {
        return teamCommentText;
    }

    public void setTeamCommentText(String teamCommentText) {
        this.teamCommentText = teamCommentText;
    }

    public String getTeamCommentTime() {
        return teamCommentTime;
    }

    public void setTeamCommentTime(String teamCommentTime) {
        this.teamCommentTime = teamCommentTime;
    }
}
