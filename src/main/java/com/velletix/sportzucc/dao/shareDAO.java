/*
 * Reads and updates share rows for the feed, the user pages and the report list. Paging works by
 * cursor: the caller passes the smallest shareId already shown and gets every row with a lower id,
 * with no row limit. Counters for tags, comments and reports change through in-place update
 * statements rather than by loading and saving the entity, so Share objects already loaded in the
 * same transaction keep their old values.
 */
package com.velletix.sportzucc.dao;

import com.velletix.sportzucc.Bean.Share;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface shareDAO extends JpaRepository<Share,Integer> {
    /**
     * Most-reported first, and equal report counts fall back to the newest id. Example: (id 5, 2
     * reports), (id 7, 0), (id 3, 2) come back as 5, 3, 7.
     */
    @Query(value = "select * from share Order By shareReport DESC,shareId DESC ",nativeQuery = true)
    List<Share> findAllByShareReportDesc();

    /**
     * The cursor filters on id, but the sort is by reports. Example: cursor 10 keeps ids 1 to 9
     * and orders them by report count, then by id.
     */
    @Query(value = "select * from share where shareId<?1 Order By shareReport DESC, shareId DESC ",nativeQuery = true)
    List<Share> findAllShareReportToManager(int shareId);
    //根据userAccount寻找所有的动态
    List<Share> findAllByUserAccountOrderByShareReportDesc(String userAccount);


    //分页的时候要确认哪个是最后一个
    @Query(value = "select * from share where shareId<?1 Order By shareId DESC ",nativeQuery = true)
    List<Share> findAllPageOrderByShareIdDesc(int shareId);

    @Query(value = "select * from share Order By shareId DESC ",nativeQuery = true)
    List<Share> findAllOrderByShareIdDesc();

    Share findByShareId(int shareId);

    List<Share> findByUserAccountOrderByShareIdDesc(String userAccount);

    @Query(value = "select * from share where shareId<?1 and userAccount=?2 Order By shareId DESC ",nativeQuery = true)
    List<Share> findByUserAccountPage(int shareId,String userAccount);

    /**
     * The database does the +1 itself, so two concurrent likes both count and neither overwrites
     * the other.
     */
    @Modifying
    @Query(value = "update share set shareTagsNum=shareTagsNum+1 where shareId=?1",nativeQuery = true)
    void addTagNum(int shareId);

    @Modifying
    @Query(value = "update share set shareTagsNum=shareTagsNum-1 where shareId=?1",nativeQuery = true)
    void reduceTagNum(int shareId);

    @Modifying
    @Query(value = "update share set shareCommentNum=shareCommentNum+1 where shareId=?1",nativeQuery = true)
    void addCommentNum(int shareId);

    @Modifying
    @Query(value = "update share set shareCommentNum=shareCommentNum-1 where shareId=?1",nativeQuery = true)
    void reduceCommentNum(int shareId);

    /**
     * Written in JPQL against the Share entity rather than native SQL; it has the same effect of
     * adding one in place.
     */
    @Modifying
    @Query("update Share set shareReport=shareReport+1 where shareId=?1")
    void addShareReport(int shareId);

    @Modifying
    @Query("update Share set shareReport=shareReport-1 where shareId=?1")
    void cancelShareReport(int shareId);


}
