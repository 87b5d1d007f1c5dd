/*
 * Maps one row of the team table: a group with an owner account, owner name, type, brief, area,
 * start and end times, and counters. teamId comes from the database identity column on insert.
 * Membership is kept separately in team_user rows keyed by teamId, so deleting a team also needs
 * its TeamUser rows removed, which ManagerController does first. The owner's userAccount is the
 * account whose credit is cut when a reported team is deleted.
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
@Table(name = "team")
@JsonIgnoreProperties({"handler", "hibernateLazyInitializer"})
public class Team {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "teamId")
    private int teamId;

    private String userName;

    // Starts at 1 rather than 0 for a newly built team.
    private int teamNumber = 1;

    private String teamType;

    private String teamBrief;

    private String teamArea;

    private String userAccount;

    // Start and end times are plain strings, so neither their format nor their order is checked
    // here.
    private String teamStarttime;

    private String teamEndtime;

    // Report counter, 0 for a new team.
    private int teamReport = 0;

    // Has no initializer, so a team built without setting it holds 0.
    private int teamTotalNum;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getTeamNumber() {
        return teamNumber;
    }

    public void setTeamNumber(int teamNumber) {
        this.teamNumber = teamNumber;
    }

    public String getTeamType() {
        return teamType;
    }

    public void setTeamType(String teamType) {
        this.teamType = teamType;
    }

    public String getTeamArea() {
        return teamArea;
    }

    public void setTeamArea(String teamArea) {
        this.teamArea = teamArea;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getTeamStarttime() {
        return teamStarttime;
    }

    public void setTeamStarttime(String teamStarttime) {
        this.teamStarttime = teamStarttime;
    }

    public String getTeamEndtime() {
        return teamEndtime;
    }

    public void setTeamEndtime(String teamEndtime) {
        this.teamEndtime = teamEndtime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getTeamReport() {
        return teamReport;
    }

    public void setTeamReport(int teamReport) {
        this.teamReport = teamReport;
    }

    public String getTeamBrief() {
        return teamBrief;
    }

    public void setTeamBrief(String teamBrief) {
        this.teamBrief = teamBrief;
    }

    public int getTeamTotalNum() {
        return teamTotalNum;
    }

    public void setTeamTotalNum(int teamTotalNum) {
        this.teamTotalNum = teamTotalNum;
    }
}
