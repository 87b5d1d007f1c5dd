/*
 * Plain object, not an entity, carrying a share's columns plus the author's userName, the two
 * fields the share lists in ShareTest and ManagerTest are checked for; it has no field for the
 * report count.
 */
package com.velletix.sportzucc.webClass;

public class WebShare {
    private String userAccount;

    private int shareId;

    private String sharePhoto;

    /**
     * Like count as stored on the share row; ShareTest shows giveLike and backLike moving it by
     * one per account, with repeated calls counted once.
     */
    private int shareTagsNum;

    /**
     * Comment count as stored on the share row, raised by toComment and lowered by deleteComment
     * in ShareTest.
     */
    private int shareCommentNum;

    private String shareTime;

    private String shareType;

    private String shareWord;

    private String userName;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public String getSharePhoto() {
        return sharePhoto;
    }

    public void setSharePhoto(String sharePhoto) {
        this.sharePhoto = sharePhoto;
    }

    public int getShareTagsNum() {
        return shareTagsNum;
    }

    public void setShareTagsNum(int shareTagsNum) {
        this.shareTagsNum = shareTagsNum;
    }

    public int getShareCommentNum() {
        return shareCommentNum;
    }

    public void setShareCommentNum(int shareCommentNum) {
        this.shareCommentNum = shareCommentNum;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareWord() {
        return shareWord;
    }

    public void setShareWord(String shareWord) {
        this.shareWord = shareWord;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
