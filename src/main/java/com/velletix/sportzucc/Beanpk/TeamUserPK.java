/*
 * Composite key class for TeamUser, pairing userAccount and teamId. Names and types must stay
 * identical to TeamUser's @Id fields.
 */
package com.velletix.sportzucc.Beanpk;

import java.io.Serializable;

public class TeamUserPK implements Serializable {
    private String userAccount;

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
