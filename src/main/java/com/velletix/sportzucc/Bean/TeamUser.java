/*
 * Maps one row of the team_user table, recording that an account belongs to a team. The pair of
 * userAccount and teamId is the key, declared through TeamUserPK, so an account joins a given team
 * at most once and there is no generated id.
 */
package com.velletix.sportzucc.Bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.velletix.sportzucc.Beanpk.TeamUserPK;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(TeamUserPK.class)
@Table(name = "team_user")
@JsonIgnoreProperties({"handler", "hibernateLazyInitializer"})
public class TeamUser implements Serializable {
    @Id
    @Column(name = "userAccount")
    private String userAccount;

    @Id
    @Column(name = "teamId")
    private int teamId;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }
}
