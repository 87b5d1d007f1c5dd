/*
 * Repository for Relationship rows, each linking userAccount1 to userAccount2 under an Integer
 * relationshipId.
 */
package com.velletix.sportzucc.dao;

import com.velletix.sportzucc.Bean.Relationship;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface relationshipDAO extends JpaRepository<Relationship,Integer> {
    Relationship findByRelationshipId(int relationshipId);

    void deleteByRelationshipId(int relationshipId);

    /**
     * The match depends on direction: (a, b) and (b, a) are separate lookups.
     */
    Relationship findByUserAccount1AndUserAccount2(String userAccount1,String userAccount2);

    List<Relationship> findAllByUserAccount1(String userAccount1);

    /**
     * Uses the same filter as the method above; RelationshipService.isFriend calls it as an
     * existence test.
     */
    Relationship findAllByUserAccount1AndUserAccount2(String userAccount1,String userAccount2);
}
