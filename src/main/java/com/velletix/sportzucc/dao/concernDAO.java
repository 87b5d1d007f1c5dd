/*
 * Repository for Concern rows with a composite ConcernPK key. It reads rows by user account and
 * clears them by relationship id.
 */
package com.velletix.sportzucc.dao;

import com.velletix.sportzucc.Bean.Concern;
import com.velletix.sportzucc.Beanpk.ConcernPK;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface concernDAO extends JpaRepository<Concern,ConcernPK> {
    Concern findByUserAccount(String userAccount);
    @Modifying
    @Query(value = "delete from concern where relationshipId=?1",nativeQuery = true)
    void deleteByRelationshipId(int relationshipId);
    List<Concern> findAllByUserAccount(String userAccount);

}
