/*
 * Manages team_user membership rows keyed by TeamUserPK (teamId, userAccount). Joining and leaving
 * go through native insert and delete statements, so no TeamUser object is built for them; reads
 * use derived queries.
 */
package com.velletix.sportzucc.dao;

import com.velletix.sportzucc.Bean.TeamUser;
import com.velletix.sportzucc.Beanpk.TeamUserPK;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface teamUserDAO extends JpaRepository<TeamUser, TeamUserPK> {
    /**
     * Arguments bind in order: teamId first, then userAccount.
     */
    @Modifying
    @Query(value = "insert into team_user(teamId,userAccount) values(?1,?2)",nativeQuery = true)
    void addUserToTeam(int teamId, String userAccount);

    @Modifying
    @Query(value = "delete from team_user where teamId=?1 and userAccount=?2",nativeQuery = true)
    void quitTeam(int teamId, String userAccount);

    void deleteAllByTeamId(int teamId);

    List<TeamUser> findAllByTeamId(int teamId);

    TeamUser findByTeamIdAndUserAccount(int teamId, String userAccount);

    List<TeamUser> findByUserAccount(String userAccount);

}
