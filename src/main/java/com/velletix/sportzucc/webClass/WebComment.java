/*
 * Plain object, not an entity, that carries a comment's own columns together with the author's
 * userName, which the comment table does not hold; its field names match the commentText and
 * userName the tests read from /api/getComment.
 */
package com.velletix.sportzucc.webClass;

public class WebComment {
    private String userName;

    private int commentId;

    private String commentText;

    private int shareId;

    /**
     * Free text, like the commentTime of Comment.
     */
    private String commentTime;

    private String userAccount;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
