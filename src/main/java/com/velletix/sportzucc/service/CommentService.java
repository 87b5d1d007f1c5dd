/*
 * Wraps commentDAO to list, add, remove and fetch share comments inside transactions. It never
 * touches the share's shareCommentNum; ShareService.addCommentNum and reduceCommentNum change that
 * count separately.
 */
package com.velletix.sportzucc.service;

import com.velletix.sportzucc.Bean.Comment;
import com.velletix.sportzucc.dao.commentDAO;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Transactional
@Service
public class CommentService {
    @Autowired
    commentDAO commentDAO;
    //按shareId查找评论,按commentId倒序排列
    public List<Comment> list(int shareId){
        return commentDAO.findAllByShareIdOrderByCommentIdDesc(shareId);
    }

    public List<Comment> listUserComment(String userAccount){
        return commentDAO.findByUserAccountOrderByCommentIdDesc(userAccount);
    }

    public void createComment(Comment comment){
        commentDAO.save(comment);
    }

    public void deleteCommentByCommentId(int commentId){
        commentDAO.deleteByCommentId(commentId);
    }

    public void deleteCommentByShareId(int shareId){
        commentDAO.deleteAllByShareId(shareId);
    }

    public Comment findByCommentId(int commentId){
        return commentDAO.findByCommentId(commentId);
    }
}
