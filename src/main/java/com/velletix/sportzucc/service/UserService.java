/*
 * Looks up users by account or by name and updates their credit and brief with in-place SQL.
 */
package com.velletix.sportzucc.service;

import com.velletix.sportzucc.Bean.User;
import com.velletix.sportzucc.dao.userDAO;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Transactional
@Service
public class UserService {
    @Autowired
    userDAO userDAO;

    public User getByAccount(String openId) {
        return userDAO.findByUserAccount(openId);
    }

    /**
     * cost is added to the stored credit, so pass a negative value to deduct. User objects already
     * loaded in this transaction keep the old credit.
     */
    public void updateUserCredit(int cost, String userAccount){
        userDAO.updateUserCredit(cost,userAccount);
    }

    public void updateUserBrief(String userBrief,String userAccount){
        userDAO.updateUserBrief(userBrief,userAccount);
    }

    public User getByUserName(String userName){
        return userDAO.findByUserName(userName);
    }
}
