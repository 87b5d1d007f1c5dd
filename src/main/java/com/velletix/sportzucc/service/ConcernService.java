/*
 * Records and lists a user's Concern rows, and removes the concern rows tied to the relationship
 * between two users.
 */
package com.velletix.sportzucc.service;

import com.velletix.sportzucc.Bean.Concern;
import com.velletix.sportzucc.Bean.Relationship;
import com.velletix.sportzucc.Bean.User;
import com.velletix.sportzucc.dao.concernDAO;
import com.velletix.sportzucc.dao.relationshipDAO;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Transactional
@Service
public class ConcernService {
    @Autowired
    concernDAO concernDAO;
    @Autowired
    relationshipDAO relationshipDAO;

    public void createConcern(Concern concern){
        concernDAO.save(concern);
    }

    /**
     * Finds the relationship from user1 to user2, then deletes the concern rows carrying its id;
     * the relationship row itself stays, and RelationshipService.deleteRelationship removes it. If
     * no such relationship exists, the lookup yields null and getRelationshipId fails before
     * anything is deleted.
     */
    public void deleteRelationship(User user1,User user2){
        Relationship relationship=relationshipDAO.findByUserAccount1AndUserAccount2(user1.getUserAccount(),user2.getUserAccount());
        concernDAO.deleteByRelationshipId(relationship.getRelationshipId());
    }

    public List<Concern> listAll(String userAccount){
        return concernDAO.findAllByUserAccount(userAccount);
    }
}
