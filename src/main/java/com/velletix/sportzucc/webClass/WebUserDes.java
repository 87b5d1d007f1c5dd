/*
 * Plain object holding every User column plus four counts, tagsNum, friendNum, shareNum and
 * teamNum, that no User column stores; this class only carries those numbers and does not compute
 * them.
 */
package com.velletix.sportzucc.webClass;

public class WebUserDes {
    /**
     * The User id; other tables link users by userAccount, not by this number.
     */
    private int userId;

    private String userAccount;

    private String userName;

    private int userCredit;

    /**
     * The count fields are ints, so a count never set reads 0, which a reader cannot tell apart
     * from a real zero.
     */
    private int tagsNum;

    private int friendNum;

    private int shareNum;

    private String userHead;

    private String userSex;

    private String userBrief;

    private int teamNum;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserCredit() {
        return userCredit;
    }

    public void setUserCredit(int userCredit) {
        this.userCredit = userCredit;
    }

    public int getTagsNum() {
        return tagsNum;
    }

    public void setTagsNum(int tagsNum) {
        this.tagsNum = tagsNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserBrief() {
        return userBrief;
    }

    public void setUserBrief(String userBrief) {
        this.userBrief = userBrief;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }
}
