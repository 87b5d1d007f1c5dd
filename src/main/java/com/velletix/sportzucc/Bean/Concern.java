/*
 * Maps one row of the concern table. The row is keyed jointly by relationshipId and userAccount
 * through ConcernPK, so an account may appear under many relationship ids but each pair appears
 * only once. Jackson skips the handler and hibernateLazyInitializer properties that lazy Hibernate
 * proxies carry.
 */
package com.velletix.sportzucc.Bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.velletix.sportzucc.Beanpk.ConcernPK;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(ConcernPK.class)
@Table(name = "concern")
@JsonIgnoreProperties({"handler", "hibernateLazyInitializer"})
public class Concern implements Serializable {
    // First half of the composite key; its name and type must match the field of the same name in
    // ConcernPK.
    @Id
    @Column(name = "relationshipId")
    private int relationshipId;

    @Id
    @Column(name = "userAccount")
    private String userAccount;

    public int getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(int relationshipId) {
        this.relationshipId = relationshipId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
