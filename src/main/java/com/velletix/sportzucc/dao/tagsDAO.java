/*
 * Repository for Tags rows, one per like of a share by an account. TagsService uses it to test,
 * add and remove likes.
 */
package com.velletix.sportzucc.dao;

import com.velletix.sportzucc.Bean.Tags;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface tagsDAO extends JpaRepository<Tags,Integer> {
    Tags getByShareIdAndUserAccount(int shareId,String userAccount);

    void deleteAllByShareId(int shareId);

    void deleteByShareIdAndUserAccount(int shareId,String userAccount);
}
