/*
 * Runs the team (activity) lifecycle: listing, paging by id, type or owner, creation, joining,
 * leaving, deletion and reporting. Joining and leaving touch two tables, the teamNumber counter
 * through teamDAO and the membership row through teamUserDAO. Both steps run in one transaction,
 * so an unchecked exception in the second step rolls back the first.
 */
package com.velletix.sportzucc.service;

import com.velletix.sportzucc.Bean.Team;
import com.velletix.sportzucc.dao.teamDAO;
import com.velletix.sportzucc.dao.teamUserDAO;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Transactional
@Service
public class TeamService {
    @Autowired
    teamDAO teamDAO;
    @Autowired
    teamUserDAO teamUserDAO;

    //按活动举报数
    public List<Team> listAllByTeamReport(){
        return teamDAO.findAllByTeamReportDesc();
    }

    //分页
    public List<Team> listAllPageByTeamReport(int teamId){

        return teamDAO.findAllPageTeamReportToManager(teamId);
    }

    //根据teamid查找活动
    public Team getTeamByTeamId(int teamId){return teamDAO.findByTeamId(teamId);}


    //分页查询
    public List<Team> listAllPage(int teamId) {
        return teamDAO.findAllPageOrderByTeamIdDesc(teamId);
    }
    //查询所有
    public List<Team> listAll() {
        return teamDAO.findAll();
    }

    //根据球类类型分布查找
    public List<Team> listAllByTeamType(String teamType) {
        return teamDAO.findAllByTeamType(teamType);
    }

    //根据球类类型分页查找
    public List<Team> listAllByTeamTypePage(int teamId,String teamType) {
        return teamDAO.findAllByTeamTypePage(teamId,teamType);
    }


    //根据用户id查找所有team(用户)
    public List<Team> listAllByUserAccount(String userAccount) {
        return teamDAO.findAllByUserAccount(userAccount);
    }

    //根据用户id分页查找所有team(用户)
    public List<Team> listAllByUserAccountPage(int teamId,String userAccount) {
        return teamDAO.findAllByUserAccountPage(teamId,userAccount);
    }

    //创建组队
    public void createTeam(Team team) {
        teamDAO.save(team);
    }


    //参与活动(+人数+插入组队)
    public void addTeam(int teamId, String userAccount) {
        teamDAO.addTeam(teamId);
        teamUserDAO.addUserToTeam(teamId, userAccount);
    }

    //退出活动(-人数+删除组队)
    public void quitTeam(int teamId, String userAccount) {
        teamDAO.quitTeam(teamId);
        teamUserDAO.quitTeam(teamId, userAccount);
    }


    //删除活动(删除)
    public void deleteTeam(int teamId) {
        teamDAO.deleteAllByTeamId(teamId);
    }

    //举报活动
    public void reportTeam(int teamId){teamDAO.addTeamReport(teamId);};

    //取消举报
    public void cancelReportToTeam(int teamId){teamDAO.cancelTeamReport(teamId);};

    public List<Team> findAllTeamByUserAccountAndTeamReportDesc(String userAccount){
        return teamDAO.findAllByUserAccountOrderByTeamReportDesc(userAccount);
    }

}
