/*
 * Reads and updates team rows for the activity list, the per-type and per-user lists, and the
 * report list. Lists come newest teamId first. The paged variants take the smallest teamId already
 * shown and return every lower id, with no row limit. teamNumber and teamReport change through
 * in-place JPQL updates, which TeamService pairs with team_user inserts and deletes.
 */
package com.velletix.sportzucc.dao;

import com.velletix.sportzucc.Bean.Team;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface teamDAO extends JpaRepository<Team, Integer> {
    /**
     * Example: cursor 10 keeps teams 1 to 9 and sorts them by report count, then by id.
     */
    @Query(value = "select * from team where teamId<?1 Order By teamReport DESC,teamId DESC",nativeQuery = true)
    List<Team> findAllPageTeamReportToManager(int teamId);

    @Query(value = "select * from team order by teamReport DESC ,teamId DESC ",nativeQuery = true)
    List<Team> findAllByTeamReportDesc();

    //根据userAccount寻找所有的活动
    List<Team> findAllByUserAccountOrderByTeamReportDesc(String userAccount);


    @Query(value = "select * from team where teamId<?1  Order By teamId DESC ", nativeQuery = true)
    List<Team> findAllPageOrderByTeamIdDesc(int teamId);

    /**
     * Overrides the inherited findAll, so every caller of findAll gets the whole table newest
     * first.
     */
    @Override
    @Query(value = "select * from team order by teamId DESC ", nativeQuery = true)
    List<Team> findAll();

    @Query(value = "select * from team where teamType = ?1  Order by teamId DESC", nativeQuery = true)
    List<Team> findAllByTeamType(String teamType);

    /**
     * Placeholders are numbered, not positional in the SQL: ?1 binds the first argument, teamId,
     * and ?2 binds teamType.
     */
    @Query(value = "select * from team where teamType = ?2  and teamId<?1 Order by teamId DESC", nativeQuery = true)
    List<Team> findAllByTeamTypePage(int teamId, String teamType);

    Team findByTeamId(int teamId);

    //根据teamId和开始时间查找活动
    Team findByTeamIdAndTeamStarttime(int teamId, String teamStarttime);

    //根据用户id查找所有team(用户)
    @Query(value = "select * from team where userAccount = ?1 Order by teamId DESC", nativeQuery = true)
    List<Team> findAllByUserAccount(String userAccount);

    //根据用户id分页查找所有team(用户)
    @Query(value = "select * from team where  teamId<?1 and userAccount = ?2 Order by teamId DESC", nativeQuery = true)
    List<Team> findAllByUserAccountPage(int teamId,String userAccount);

    /**
     * Runs the same SQL as findAllByUserAccount: every team of the account, newest first.
     */
    @Query(value = "select * from team where userAccount = ?1 Order by teamId DESC", nativeQuery = true)
    List<Team> findAllByUserAccountAndFinish(String userAccount);

    /**
     * Raises the member count by one; the team_user row is inserted separately through
     * teamUserDAO.
     */
    @Modifying
    @Query("update Team set teamNumber=teamNumber+1 where teamId=?1")
    void addTeam(int teamId);

    @Modifying
    @Query("update Team set teamNumber=teamNumber-1 where teamId=?1")
    void quitTeam(int teamId);

    /**
     * This derived delete needs the caller's transaction and removes only team rows, not team_user
     * rows.
     */
    void deleteAllByTeamId(int teamId);

    @Modifying
    @Query("update Team set teamReport=teamReport+1 where teamId=?1")
    void addTeamReport(int teamId);

    @Modifying
    @Query("update Team set teamReport=teamReport-1 where teamId=?1")
    void cancelTeamReport(int teamId);
}
