/*
 * Works on team_user membership rows directly: joining, leaving, clearing a team, and listing a
 * team's members or a user's teams. Unlike TeamService.addTeam and quitTeam, these methods leave
 * the team's teamNumber unchanged.
 */
package com.velletix.sportzucc.service;

import com.velletix.sportzucc.Bean.TeamUser;
import com.velletix.sportzucc.dao.teamUserDAO;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Transactional
@Service
public class TeamUserService {
    @Autowired
    teamUserDAO teamUserDAO;
    //用户加入活动
    public void addTeam(int teamId,String userAccount){
        teamUserDAO.addUserToTeam(teamId, userAccount);
    }

    //用户退出活动
    public void quitTeam(int teamId,String userAccount){
        teamUserDAO.quitTeam(teamId, userAccount);
    }

    //删除活动全部成员
    public void deleteTeamAllMember(int teamId){teamUserDAO.deleteAllByTeamId(teamId);
    }

    //判断用户是否参加了该活动
    public boolean isJoinTeam(int teamId,String userAccount){
        TeamUser teamUser=teamUserDAO.findByTeamIdAndUserAccount(teamId, userAccount);
        return teamUser!=null;
    }

    //查找活动里的所有用户
    public List<TeamUser> listAllTeamMember(int teamId){return teamUserDAO.findAllByTeamId(teamId);}

    //查找用户所有参加的活动
    public List<TeamUser> listAllUserTeam(String userAccount){return teamUserDAO.findByUserAccount(userAccount);}


}
