/*
 * Serves a user's credit balance and a profile summary built from several services. getUser reads
 * the user record, counts the user's posts, teams and friends, and totals the likes received
 * across the user's posts. All of it is packed into one WebUserDes for the client.
 */
package com.velletix.sportzucc.Controller;

import com.velletix.sportzucc.Bean.Share;
import com.velletix.sportzucc.Bean.User;
import com.velletix.sportzucc.service.RelationshipService;
import com.velletix.sportzucc.service.ShareService;
import com.velletix.sportzucc.service.TagsService;
import com.velletix.sportzucc.service.TeamUserService;
import com.velletix.sportzucc.service.UserService;
import com.velletix.sportzucc.webClass.WebUserDes;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserController {
    @Autowired
    UserService userService;
    @Autowired
    ShareService shareService;
    @Autowired
    TagsService tagsService;
    @Autowired
    RelationshipService relationshipService;
    @Autowired
    TeamUserService teamUserService;

    @GetMapping("/api/getCredit")
    @CrossOrigin
    //通过用户账号获取用户积分
    public int getUserCredit(@RequestParam String userAccount){
        // Loads the full user record and returns only its credit field.
        return userService.getByAccount(userAccount).getUserCredit();
    }


    @GetMapping("/api/getUser")
    @CrossOrigin
    //通过用户账号获取用户详细信息
    public WebUserDes getUser(@RequestParam String userAccount){
        System.out.println("用户信息Id:" + userAccount);
        User user = userService.getByAccount(userAccount);
        // The post, team and friend counts are the sizes of the full lists each service returns.
        // The post list is fetched a second time below to total its like counts.
        int shareNum=shareService.listByUser(userAccount).size();
        int tagsNum=0;
        int teamNum=teamUserService.listAllUserTeam(userAccount).size();
        int friendNum=relationshipService.list(userAccount).size();

        List<Share> list=shareService.listByUser(userAccount);
        // tagsNum is the sum of the like counts over the user's posts; for example, posts with 3,
        // 0 and 5 likes give 8.
        for(Share o:list){
            tagsNum+=o.getShareTagsNum();
        }

        WebUserDes webUserDes=new WebUserDes();
        webUserDes.setUserId(user.getUserId());
        webUserDes.setUserAccount(user.getUserAccount());
        webUserDes.setUserName(user.getUserName());
        webUserDes.setUserCredit(user.getUserCredit());
        webUserDes.setTagsNum(tagsNum);
        webUserDes.setFriendNum(friendNum);
        webUserDes.setShareNum(shareNum);
        webUserDes.setUserHead(user.getUserHead());
        webUserDes.setUserSex(user.getUserSex());
        webUserDes.setUserBrief(user.getUserBrief());
        webUserDes.setTeamNum(teamNum);
        return webUserDes;
    }

}
