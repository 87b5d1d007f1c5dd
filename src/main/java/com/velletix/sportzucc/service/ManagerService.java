/*
 * Fetches the Manager entry for an account, or null when none exists; the class declares no
 * transaction of its own.
 */
package com.velletix.sportzucc.service;

import com.velletix.sportzucc.Bean.Manager;
import com.velletix.sportzucc.dao.managerDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ManagerService {
    @Autowired
    managerDAO managerDAO;

    public Manager getManager(String userAccount){
        return managerDAO.findByUserAccount(userAccount);
    }
}
