/*
 * Plain object holding only the profile part of User, namely name, head, account and brief, and
 * leaving out id, credit and sex.
 */
package com.velletix.sportzucc.webClass;

public class WebUser {
    private String userName;

    private String userHead;

    /**
     * The key by which other tables refer to this user.
     */
    private String userAccount;

    private String userBrief;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserBrief() {
        return userBrief;
    }

    public void setUserBrief(String userBrief) {
        this.userBrief = userBrief;
    }
}
