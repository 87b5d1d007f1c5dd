/*
 * REST endpoints that list, post and delete comments on a share. Each write touches three things
 * in order: the comment row, the share's comment counter and the author's credit. Posting and then
 * deleting one comment therefore returns both the counter and the credit to where they started
 * (+20, then -20). Listing joins each comment to its author's name.
 */
package com.velletix.sportzucc.Controller;

import com.velletix.sportzucc.Bean.Comment;
import com.velletix.sportzucc.Bean.User;
import com.velletix.sportzucc.service.CommentService;
import com.velletix.sportzucc.service.ShareService;
import com.velletix.sportzucc.service.UserService;
import com.velletix.sportzucc.webClass.WebComment;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CommentController {

    /**
     * Credit awarded per posted comment; backCommentCredit is its exact negative, so a deletion
     * undoes the award.
     */
    private final int commentCredit = 20;
    private final int backCommentCredit = -20;

    @Autowired
    CommentService commentService;

    @Autowired
    UserService userService;

    @Autowired
    ShareService shareService;

    // 获取某条运动圈的所有评论
    @GetMapping("/api/getComment")
    @CrossOrigin
    public List<WebComment> getComment(@RequestParam int shareId) {
        List<WebComment> list2 = new ArrayList<>();
        // One user lookup per comment fills userName, so a share with n comments costs n extra
        // lookups.
        List<Comment> list1 = commentService.list(shareId);

        for(Comment o : list1) {
            WebComment webComment = new WebComment();
            User user = userService.getByAccount(o.getUserAccount());
            webComment.setUserName(user.getUserName());
            webComment.setCommentId(o.getCommentId());
            webComment.setCommentText(o.getCommentText());
            webComment.setShareId(o.getShareId());
            webComment.setCommentTime(o.getCommentTime());
            webComment.setUserAccount(o.getUserAccount());
            list2.add(webComment);
        }
        return list2;
    }

    // 删除评论
    @GetMapping("/api/deleteComment")
    @CrossOrigin
    public int deleteComment(@RequestParam int commentId) {
        // The comment is loaded before deletion because its shareId and author account are needed
        // afterwards; once the row is deleted they could no longer be read.
        Comment comment = commentService.findByCommentId(commentId);
        shareService.reduceCommentNum(comment.getShareId());
        commentService.deleteCommentByCommentId(commentId);
        String userAccount = comment.getUserAccount();
        userService.updateUserCredit(backCommentCredit, userAccount);
        System.out.println("被删除的评论ID："+ commentId);
        // Returns 200 whenever the calls complete; failures surface as exceptions, not as another
        // code.
        return 200;
    }

    // 发表评论
    @PostMapping("/api/toComment")
    @CrossOrigin
    public int toComment(@RequestBody Comment comment) {
        // The comment is created before the counter is bumped; shareId and userAccount come from
        // the request body.
        commentService.createComment(comment);
        shareService.addCommentNum(comment.getShareId());
        String userAccount = comment.getUserAccount();
        userService.updateUserCredit(commentCredit, userAccount);
        return 200;
    }

}
