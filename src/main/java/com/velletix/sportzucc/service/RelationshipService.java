/*
 * Lists, creates, deletes and tests directed relationships, each stored as userAccount1 to
 * userAccount2 under a relationshipId. Every lookup matches the pair in that order only, so a row
 * from a to b does not relate b to a.
 */
package com.velletix.sportzucc.service;

import com.velletix.sportzucc.Bean.Relationship;
import com.velletix.sportzucc.dao.concernDAO;
import com.velletix.sportzucc.dao.relationshipDAO;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Transactional
@Service
public class RelationshipService {
    @Autowired
    concernDAO concernDAO;
    @Autowired
    relationshipDAO relationshipDAO;

    /**
     * Returns only the rows where this user is userAccount1.
     */
    public List<Relationship> list(String userAccount){
        //查看当前用户的所有关系
        return relationshipDAO.findAllByUserAccount1(userAccount);
    }

    public void createRelationship(Relationship relationship) {
        relationshipDAO.save(relationship);
    }

    //删除两个用户之间的关系
    public void deleteRelationship(String userAccount1,String userAccount2){
        // Direction matters: only the row from userAccount1 to userAccount2 is found. With no such
        // row, getRelationshipId throws a NullPointerException.
        Relationship relationship=relationshipDAO.findByUserAccount1AndUserAccount2(userAccount1,userAccount2);
        relationshipDAO.deleteByRelationshipId(relationship.getRelationshipId());
    }

    /**
     * True when a row with the same two accounts in the same order exists; the relationshipId of
     * the argument is not used.
     */
    public boolean isFriend(Relationship relationship){
        return null!=relationshipDAO.findAllByUserAccount1AndUserAccount2(relationship.getUserAccount1(),relationship.getUserAccount2());
    }


}
