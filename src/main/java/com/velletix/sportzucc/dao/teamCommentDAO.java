/*
 * Repository for TeamComment rows. The team query has no sort, so rows come back in database
 * order.
 */
package com.velletix.sportzucc.dao;

import com.velletix.sportzucc.Bean.TeamComment;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface teamCommentDAO extends JpaRepository<TeamComment,Integer> {
    List<TeamComment> findAllByTeamId(int teamId);
}
