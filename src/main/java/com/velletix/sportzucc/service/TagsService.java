/*
 * Handles likes on shares as Tags rows, one per share and account: it tests a like, toggles it and
 * clears every like of a share.
 */
package com.velletix.sportzucc.service;

import com.velletix.sportzucc.Bean.Tags;
import com.velletix.sportzucc.dao.shareDAO;
import com.velletix.sportzucc.dao.tagsDAO;
import com.velletix.sportzucc.dao.userDAO;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Transactional
@Service
public class TagsService {
    @Autowired
    userDAO userDAO;
    @Autowired
    shareDAO shareDAO;
    @Autowired
    tagsDAO tagsDAO;

    public boolean isTag(int shareId,String userAccount) {
        Tags tags = tagsDAO.getByShareIdAndUserAccount(shareId,userAccount);
        return null!=tags;
    }

    /**
     * A second call with the same pair undoes the first. shareTagsNum is not changed here;
     * ShareService.addTagsNum and reduceTagsNum adjust it.
     */
    public void turnTag(int shareId,String userAccount){
        Tags tags=tagsDAO.getByShareIdAndUserAccount(shareId,userAccount);
//        如果原来已经点过贊了,那么将这个点赞删除
        if(null!=tags){
            tagsDAO.deleteByShareIdAndUserAccount(shareId,userAccount);
        }
//        否则就点赞(插入点赞记录)
        else{
            Tags tag=new Tags();
            tag.setShareId(shareId);
            tag.setUserAccount(userAccount);
            tagsDAO.save(tag);
        }
    }

    public void deleteAllByShareId(int shareId){
        tagsDAO.deleteAllByShareId(shareId);
    }

}
