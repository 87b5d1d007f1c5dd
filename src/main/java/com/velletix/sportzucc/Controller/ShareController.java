/*
 * Exposes HTTP endpoints for posts: creating and deleting them, listing them ten at a time, liking
 * and unliking, and flagging or unflagging reports. Writes go through ShareService, TagsService,
 * CommentService and UserService. Creating, deleting, liking and unliking also change a user's
 * credit by fixed amounts, and each undo reverses exactly what the matching action granted. The
 * list endpoints turn Share rows into WebShare objects and add the author's user name, looked up
 * by account. Mutating endpoints answer with the integer 200 in the response body.
 */
package com.velletix.sportzucc.Controller;

import com.velletix.sportzucc.Bean.Share;
import com.velletix.sportzucc.Bean.User;
import com.velletix.sportzucc.service.CommentService;
import com.velletix.sportzucc.service.ShareService;
import com.velletix.sportzucc.service.TagsService;
import com.velletix.sportzucc.service.UserService;
import com.velletix.sportzucc.webClass.WebShare;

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
public class ShareController {
    /**
     * Credit granted per post. The reversal below is derived as its negation, so 50 gives -50 and
     * create and delete stay symmetric.
     */
    private final int shareCredit=50;
    private final int backShareCredit=(-1)*this.shareCredit;
    /**
     * Credit for a like. backTagsCredit is -10, so a like followed by an unlike nets zero for that
     * account.
     */
    private final int tagsCredit=10;
    private final int backTagsCredit=(-1)*this.tagsCredit;
    @Autowired
    ShareService shareService;
    @Autowired
    UserService userService;
    @Autowired
    TagsService tagsService;
    @Autowired
    CommentService commentService;

    @PostMapping("/api/toShare")
    @CrossOrigin
    //添加帖子
    public int addOrUpdate(@RequestBody Share share) throws Exception{
        System.out.println("增加帖子Id:"+share.getShareId());
        // The post is stored first and only then does its author's account get shareCredit, so if
        // createShare throws, no credit is granted.
        shareService.createShare(share);
        userService.updateUserCredit(this.shareCredit, share.getUserAccount());
        return 200;
    }

    @GetMapping("/api/deleteShare")
    @CrossOrigin
    //删除帖子
    public int deleteShare(@RequestParam int shareId) throws Exception{
        System.out.println("删除帖子Id:"+shareId);
        // The author's account is taken from the post row, so it must be read before that row is
        // deleted. After the post goes, its comments and likes are removed, and the author loses
        // the 50 credits granted on creation.
        String userAccount=shareService.getShareById(shareId).getUserAccount();
        shareService.deleteShareById(shareId);
        commentService.deleteCommentByShareId(shareId);
        tagsService.deleteAllByShareId(shareId);
        userService.updateUserCredit(this.backShareCredit, userAccount);
        return 200;
    }

    @GetMapping("/api/getShare")
    @CrossOrigin
    //获取帖子
    public List<WebShare> list(@RequestParam int shareId) throws Exception{
        List<Share> list=null;
        // A shareId of 0 asks for the first page from list(); any other value is handed to
        // listPage as the paging key.
        if(shareId==0) {
            list=shareService.list();
        }
        else{
            list=shareService.listPage(shareId);
        }
        // Caps the result at ten. A list of 25 yields elements 0 to 9, a list of 4 yields all
        // four, and an empty list yields an empty subList view.
        int len=10;
        int size=list.size();
        if(size<10)len=size;
        List<Share> subList=list.subList(0,len);
        List<WebShare> list2=new ArrayList<WebShare>();

        for(Share o:subList){
            WebShare webShare=new WebShare();
            // One user lookup per post supplies the author's display name; every other field is
            // copied straight from the Share.
            User user=userService.getByAccount(o.getUserAccount());
            webShare.setUserAccount(o.getUserAccount());
            webShare.setShareId(o.getShareId());
            webShare.setSharePhoto(o.getSharePhoto());
            webShare.setShareTagsNum(o.getShareTagsNum());
            webShare.setShareCommentNum(o.getShareCommentNum());
            webShare.setShareTime(o.getShareTime());
            webShare.setShareType(o.getShareType());
            webShare.setShareWord(o.getShareWord());
            webShare.setUserName(user.getUserName());
            list2.add(webShare);
        }
        System.out.println("读取帖子列表");
        return list2;
    }

    @GetMapping("/api/getMyShare")
    @CrossOrigin
    //获取我的帖子信息
    public List<WebShare> listMy(@RequestParam int shareId, @RequestParam String userAccount) throws Exception{
        List<Share> list=null;
        // Same paging and ten-item cap as list, but restricted to posts by userAccount; 0 requests
        // the first page.
        if(shareId==0) {
            list=shareService.listByUser(userAccount);
        }
        else{
            list=shareService.listByUserPage(shareId, userAccount);
        }
        int len=10;
        int size=list.size();
        if(size<10)len=size;
        List<Share> subList=list.subList(0,len);
        List<WebShare> list2=new ArrayList<WebShare>();

        for(Share o:subList){
            WebShare webShare=new WebShare();
            User user=userService.getByAccount(o.getUserAccount());
            webShare.setUserAccount(o.getUserAccount());
            webShare.setShareId(o.getShareId());
            webShare.setSharePhoto(o.getSharePhoto());
            webShare.setShareTagsNum(o.getShareTagsNum());
            webShare.setShareCommentNum(o.getShareCommentNum());
            webShare.setShareTime(o.getShareTime());
            webShare.setShareType(o.getShareType());
            webShare.setShareWord(o.getShareWord());
            webShare.setUserName(user.getUserName());
            list2.add(webShare);
        }
        System.out.println("读取帖子列表");
        return list2;
    }

    @GetMapping("/api/getTag")
    @CrossOrigin
    //判断是否有点赞
    public boolean getTag(@RequestParam int shareId,@RequestParam String userAccount){
        return  tagsService.isTag(shareId,userAccount);
    }

    @GetMapping("/api/giveLike")
    @CrossOrigin
    //点赞 +1
    public int giveLike(@RequestParam int shareId,@RequestParam String userAccount){
        System.out.println("点赞+1"+userAccount);
        // If this account has already liked the post, the method returns at once, so repeated
        // calls don't raise the like count or credit twice. Otherwise turnTag records the like,
        // the post's count rises by one, and the liking account gets tagsCredit.
        if(tagsService.isTag(shareId,userAccount))return 200;
        tagsService.turnTag(shareId,userAccount);
        shareService.addTagsNum(shareId);
        userService.updateUserCredit(this.tagsCredit,userAccount);
        return  200;
    }

    @GetMapping("/api/backLike")
    @CrossOrigin
    //点赞 -1
    public int backLike(@RequestParam int shareId,@RequestParam String userAccount){
        // Mirror of giveLike: nothing happens unless a like exists. When one does, turnTag flips
        // it back, the post's count drops by one, and the liking account loses the 10 credits.
        if(!tagsService.isTag(shareId,userAccount))return 200;
        tagsService.turnTag(shareId,userAccount);
        shareService.reduceTagsNum(shareId);
        userService.updateUserCredit(this.backTagsCredit,userAccount);
        return  200;
    }

    @GetMapping("/api/reportShare")
    @CrossOrigin
    //帖子被举报
    public int reportShare(@RequestParam int shareId){
        // Only the post id is passed on; how the report is stored is left to ShareService.
        shareService.reportShare(shareId);
        return  200;
    }

    @GetMapping("/api/cancelReportToShare")
    @CrossOrigin
    //撤销帖子被举报
    public int cancelReportToShare(@RequestParam int shareId){
        shareService.cancelReportToShare(shareId);
        return  200;
    }
}
