/*
 * Lists, adds and deletes comments on a team, each call in its own transaction.
 */
package com.velletix.sportzucc.service;

import com.velletix.sportzucc.Bean.TeamComment;
import com.velletix.sportzucc.dao.teamCommentDAO;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Transactional
@Service
public class TeamCommentService {
    @Autowired
    teamCommentDAO teamCommentDAO;

    public List<TeamComment> list(int teamId){return teamCommentDAO.findAllByTeamId(teamId);}

    public void createTeamComment(TeamComment teamComment){
        teamCommentDAO.save(teamComment);
    }

    /**
     * Removes by primary key through the inherited deleteById.
     */
    public void deleteComment(int teamCommentId){
        teamCommentDAO.deleteById(teamCommentId);
    }
}
