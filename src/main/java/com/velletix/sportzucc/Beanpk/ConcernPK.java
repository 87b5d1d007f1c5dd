/*
 * Composite key class for Concern. Its field names and types must match the two @Id fields there
 * for JPA to build and look up keys.
 */
package com.velletix.sportzucc.Beanpk;

import java.io.Serializable;

public class ConcernPK implements Serializable {
    private String userAccount;

    private int relationshipId;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public int getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(int relationshipId) {
        this.relationshipId = relationshipId;
    }
}
