/*
 * REST endpoints for friend relationships between two accounts: listing, adding, removing and
 * checking them. Relationship rows carry userAccount1 and userAccount2. Listing treats the queried
 * account's rows as pointing at friends through userAccount2 and turns each friend into a WebUser
 * with name, head, account and brief.
 */
package com.velletix.sportzucc.Controller;

import com.velletix.sportzucc.Bean.Relationship;
import com.velletix.sportzucc.Bean.User;
import com.velletix.sportzucc.service.ConcernService;
import com.velletix.sportzucc.service.RelationshipService;
import com.velletix.sportzucc.service.UserService;
import com.velletix.sportzucc.webClass.WebUser;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class FriendController {

    @Autowired
    RelationshipService relationshipService;

    @Autowired
    UserService userService;

    @Autowired
    ConcernService concernService;

    // 查询好友列表
    @GetMapping("/api/getFriend")
    @CrossOrigin
    public List<WebUser> list(@RequestParam String userAccount) {
        // Each returned row's userAccount2 is resolved to a full User, one lookup per friend.
        List<Relationship> list = relationshipService.list(userAccount);
        List<WebUser> list2 = new ArrayList<>();
        for(Relationship o : list){
            WebUser webUser = new WebUser();
            User friend = userService.getByAccount(o.getUserAccount2());
            webUser.setUserName(friend.getUserName());
            webUser.setUserHead(friend.getUserHead());
            webUser.setUserAccount(friend.getUserAccount());
            webUser.setUserBrief(friend.getUserBrief());
            list2.add(webUser);
        }
        return list2;
    }

    // 删除好友
    @RequestMapping("/api/deleteFriend")
    @CrossOrigin
    public int deleteFriend(@RequestBody Relationship relationship) {
        // The @RequestMapping above accepts any HTTP method. The two accounts are passed to the
        // service in body order, first then second.
        relationshipService.deleteRelationship(relationship.getUserAccount1(), relationship.getUserAccount2());
        return 200;
    }

    // 添加为好友
    @PostMapping("/api/toFriend")
    @CrossOrigin
    public int addToFriend(@RequestBody Relationship relationship) {
        // The body's relationship is handed to the service as given, and 200 is returned once the
        // call completes.
        relationshipService.createRelationship(relationship);
        return 200;
    }

    // 查询是否是好友
    @PostMapping("/api/isFriend")
    @CrossOrigin
    public boolean isFriend(@RequestBody Relationship relationship){
        // Prints the pair being checked to standard output before delegating; the answer comes
        // entirely from RelationshipService.
        System.out.println(relationship.getUserAccount1() + ":" +relationship.getUserAccount2());
        return relationshipService.isFriend(relationship);
    }

}
