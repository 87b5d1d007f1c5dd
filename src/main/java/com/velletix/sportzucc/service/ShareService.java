/*
 * Service layer over shareDAO for the share feed: listing newest first or by report count, cursor
 * paging, create and delete, and counter changes for tags, comments and reports. The class-level
 * @Transactional runs each public method in one transaction, which the @Modifying counter updates
 * require. Deleting a share removes only its row; CommentService.deleteCommentByShareId and
 * TagsService.deleteAllByShareId clear its comments and likes.
 */
package com.velletix.sportzucc.service;

import com.velletix.sportzucc.Bean.Share;
import com.velletix.sportzucc.dao.shareDAO;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Transactional
@Service
public class ShareService {
    @Autowired
    shareDAO shareDAO;

    //按举报顺序查询所有动态
    public List<Share> listAllByReportShare(){
        return shareDAO.findAllByShareReportDesc();
    }

    //分页查询所有动态
    public List<Share> listAllPageByShareReport(int shareId){
        return shareDAO.findAllShareReportToManager(shareId);
    }


    //按shareId的相反次序查询所有动态
    public List<Share> list() {
        return shareDAO.findAllOrderByShareIdDesc();
    }

    //按userId查询
    public List<Share> listByUser(String userAccount){
        return shareDAO.findByUserAccountOrderByShareIdDesc(userAccount);
    }

    //用户分页查询
    public List<Share> listByUserPage(int shareId,String userAccount){
        return shareDAO.findByUserAccountPage(shareId,userAccount);
    }

    //按shareId查询
    public Share getShareById(int shareId){
        return shareDAO.findByShareId(shareId);
    }

    //创建一个share
    public void createShare(Share share) {
        shareDAO.save(share);
    }

    //根据编号删除share
    public void deleteShareById(int shareId){
        shareDAO.deleteById(shareId);
    }

    /**
     * Only moves the stored count; TagsService.turnTag adds or removes the like row itself.
     */
    public void addTagsNum(int shareId){
        shareDAO.addTagNum(shareId);
    }

    public void reduceTagsNum(int shareId){
        shareDAO.reduceTagNum(shareId);
    }

    public void addCommentNum(int shareId){
        shareDAO.addCommentNum(shareId);
    }

    public void reduceCommentNum(int shareId){
        shareDAO.reduceCommentNum(shareId);
    }

    //返回比输入的shareId小的所有数据
    public List<Share> listPage(int shareId){
        return shareDAO.findAllPageOrderByShareIdDesc(shareId);
    }

    //举报动态
    public void reportShare(int shareId){shareDAO.addShareReport(shareId);};

    //取消举报
    public void cancelReportToShare(int shareId){shareDAO.cancelShareReport(shareId);};

    /**
     * One user's shares, highest report count first; the query has no tiebreak on equal counts.
     */
    public List<Share> findAllShareByUserAccountAndShareReportDesc(String userAccount){
        return shareDAO.findAllByUserAccountOrderByShareReportDesc(userAccount);
    }
}
