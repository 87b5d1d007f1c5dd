/*
 * Maps one row of the relationship table, which pairs two accounts by their userAccount strings
 * under an id the database generates on insert.
 */
package com.velletix.sportzucc.Bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "relationship")
@JsonIgnoreProperties({"handler", "hibernateLazyInitializer"})
public class Relationship {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "relationshipId")
    private int relationshipId;

    // Both accounts are kept exactly as set; this class neither orders the pair nor marks it
    // unique, so which account sits in which field is up to the code that saves it.
    private String userAccount1;

    private String userAccount2;

    public int getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(int relationshipId) {
        this.relationshipId = relationshipId;
    }

    public String getUserAccount1() {
        return userAccount1;
    }

    public void setUserAccount1(String userAccount1) {
        this.userAccount1 = userAccount1;
    }

    public String getUserAccount2() {
        return userAccount2;
    }

    public void setUserAccount2(String userAccount2) {
        this.userAccount2 = userAccount2;
    }
}
