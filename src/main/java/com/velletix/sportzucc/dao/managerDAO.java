/*
 * Looks up the Manager for a user account; Spring Data returns null when no row matches.
 */
package com.velletix.sportzucc.dao;

import com.velletix.sportzucc.Bean.Manager;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface managerDAO extends JpaRepository<Manager,Integer> {
    Manager findByUserAccount(String userAccount);
}
