/*
 * Repository for User rows. It looks users up by account or name and patches credit and brief with
 * native updates.
 */
package com.velletix.sportzucc.dao;

import com.velletix.sportzucc.Bean.User;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface userDAO extends JpaRepository<User,Integer> {

    User findByUserAccount(String userAccount);

    User findByUserName(String userName);

    /**
     * Adds cost to the stored credit, so a negative cost subtracts. Example: credit 10 with cost
     * -3 becomes 7.
     */
    @Modifying
    @Query(value = "update user set userCredit = userCredit + ?1 where userAccount = ?2 ", nativeQuery = true)
    void updateUserCredit(int cost, String userAccount);

    @Modifying
    @Query(value = "update user set userBrief=?1 where userAccount = ?2 ", nativeQuery = true)
    void updateUserBrief(String userBrief, String userAccount);
}
