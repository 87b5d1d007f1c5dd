/*
 * Spring Data repository for Comment rows keyed by an Integer id. Spring Data builds each query
 * from the method name, and both list methods return the highest commentId first.
 */
package com.velletix.sportzucc.dao;

import com.velletix.sportzucc.Bean.Comment;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface commentDAO extends JpaRepository<Comment,Integer> {
    List<Comment> findAllByShareIdOrderByCommentIdDesc(int shareId);

    List<Comment> findByUserAccountOrderByCommentIdDesc(String userAccount);

    void deleteByCommentId(int commentId);

    Comment findByCommentId(int commentId);

    /**
     * Spring Data runs a derived delete by loading the matching comments and removing them one by
     * one, so it needs a transaction opened by the caller.
     */
    void deleteAllByShareId(int shareId);
}
