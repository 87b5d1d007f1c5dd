/*
 * Maps one row of the manager table, which holds nothing but a generated id and an account string;
 * ManagerTest shows /api/getManager answering true only for an account that has such a row.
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
@Table(name = "manager")
@JsonIgnoreProperties({"handler", "hibernateLazyInitializer"})
public class Manager {

    // IDENTITY: the database assigns the id on insert.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "managerId")
    private int managerId;

    private String userAccount;

    public int getManagerId() {
        return managerId;
    }

    public void setManagerId(int managerId) {
        this.managerId = managerId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
