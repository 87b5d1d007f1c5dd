/*
 * Maps one row of the share table: a post holding an account, photo, text, time, type and three
 * counters. shareId comes from the database identity column on insert, so callers creating a post
 * leave it unset. CommentController keeps shareCommentNum in step with comments through
 * ShareService. ManagerController reads userAccount to deduct credit before removing a reported
 * share.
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
@Table(name = "share")
@JsonIgnoreProperties({"handler", "hibernateLazyInitializer"})
public class Share {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "shareId")
    private int shareId;

    private String userAccount;

    private String sharePhoto;

    private String shareWord;

    // Starts at 0, so a post created without tags reports none.
    private int shareTagsNum = 0;

    // Starts at 0. Posting a comment calls addCommentNum and deleting one calls reduceCommentNum,
    // so this counter follows the comment rows for this shareId.
    private int shareCommentNum = 0;

    // Stored as a plain string, so any ordering by time depends on the text the client sends.
    private String shareTime;

    private String shareType;

    // Report counter, 0 for a new post; the WebShare objects built by ManagerController do not
    // carry it.
    private int shareReport = 0;

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getSharePhoto() {
        return sharePhoto;
    }

    public void setSharePhoto(String sharePhoto) {
        this.sharePhoto = sharePhoto;
    }

    public String getShareWord() {
        return shareWord;
    }

    public void setShareWord(String shareWord) {
        this.shareWord = shareWord;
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

    public int getShareReport() {
        return shareReport;
    }

    public void setShareReport(int shareReport) {
        this.shareReport = shareReport;
    }
}
