/*
 * Administrator endpoints that check whether an account is a manager, list and search reported
 * teams and shares, and delete them. Each deletion first looks up the owner account and deducts
 * punish from its credit. It then removes the item together with its dependent rows: team members
 * for a team, or tags and comments for a share. Share results are converted to WebShare so each
 * carries the owner's user name. Searches resolve a user name to an account first and then query
 * by that account.
 */
package com.velletix.sportzucc.Controller;

import com.velletix.sportzucc.Bean.Share;
import com.velletix.sportzucc.Bean.Team;
import com.velletix.sportzucc.Bean.User;
import com.velletix.sportzucc.service.CommentService;
import com.velletix.sportzucc.service.ManagerService;
import com.velletix.sportzucc.service.ShareService;
import com.velletix.sportzucc.service.TagsService;
import com.velletix.sportzucc.service.TeamService;
import com.velletix.sportzucc.service.TeamUserService;
import com.velletix.sportzucc.service.UserService;
import com.velletix.sportzucc.webClass.WebShare;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ManagerController {

    /**
     * Applied once per deletion, so an owner with two removed shares loses 100.
     */
    private final int punish = -50;     //运动小组或圈子被举报所要扣的诚信分

    @Autowired
    ManagerService managerService;

    @Autowired
    ShareService shareService;

    @Autowired
    TagsService tagsService;

    @Autowired
    CommentService commentService;

    @Autowired
    TeamService teamService;

    @Autowired
    TeamUserService teamUserService;

    @Autowired
    UserService userService;

    // 判断用户是否是管理员
    @GetMapping("/api/getManager")
    @CrossOrigin
    public boolean isManager(@RequestParam String userAccount) {
        // Any non-null manager record means true; an account with no record gets false rather than
        // an error.
        return null != managerService.getManager(userAccount);
    }

    // 查询所有被举报运动小组信息
    @GetMapping("/api/getReportTeam")
    @CrossOrigin
    public List<Team> listReportTeam() {
        return teamService.listAllByTeamReport();
    }

    // 查询所有被举报运动圈信息
    @GetMapping("/api/getReportShare")
    @CrossOrigin
    public List<WebShare> listReportShare() {
        // Each share gets its owner's name from a separate lookup, and shareReport is not copied
        // into the WebShare.
        List<Share> list = shareService.listAllByReportShare();
        List<WebShare> list2 = new ArrayList<>();
        for (Share o : list) {
            WebShare webShare = new WebShare();
            User user = userService.getByAccount(o.getUserAccount());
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
        return list2;
    }
    
    // 删除被举报的运动小组
    @GetMapping("/api/deleteReportTeam")
    @CrossOrigin
    public int deleteReportTeam(@RequestParam int teamId) {
        // The owner is read before anything is deleted, since the team row is gone afterwards.
        String userAccount = teamService.getTeamByTeamId(teamId).getUserAccount();
        // Credit is cut before the delete calls. Members are then removed before the team itself,
        // so no team_user rows remain with a teamId whose team is gone.
        userService.updateUserCredit(punish, userAccount);
        //删除所有team_user
        teamUserService.deleteTeamAllMember(teamId);

        //删除team
        teamService.deleteTeam(teamId);

        // Returned only after the credit change and both deletions have completed.
        return 200;
    }


    // 删除被举报的运动圈
    @GetMapping("/api/deleteReportShare")
    @CrossOrigin
    public int deleteReportShare(@RequestParam int shareId) {
        // The owner is read while the share still exists. The tag and comment deletions that
        // follow need only the shareId already held in the parameter, so they can run after the
        // share row is removed.
        String userAccount = shareService.getShareById(shareId).getUserAccount();
        userService.updateUserCredit(punish, userAccount);
        shareService.deleteShareById(shareId);
        //删除所有tags
        tagsService.deleteAllByShareId(shareId);
        //删除所有comment
        commentService.deleteCommentByShareId(shareId);

        // Returned only after the share, its tags and its comments have all been deleted.
        return 200;
    }

    // 按照用户名查找被举报的运动圈
    @GetMapping("/api/searchReportShare")
    @CrossOrigin
    public List<WebShare> searchReportShareByUserName(@RequestParam String userName) {
        // A user with this name is expected to exist. Its single result supplies both the account
        // to search and the userName on every returned WebShare, so no per-row lookup is needed.
        User user = userService.getByUserName(userName);
        List<Share> list = shareService.findAllShareByUserAccountAndShareReportDesc(user.getUserAccount());
        List<WebShare> list2 = new ArrayList<>();
        for (Share o : list) {
            WebShare webShare = new WebShare();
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
        return list2;
    }

    // 按照用户名查找被举报的运动小组
    @GetMapping("/api/searchReportTeam")
    @CrossOrigin
    public List<Team> searchReportTeamByUserName(@RequestParam String userName) {
        // Uses the same name-to-account resolution as the share search; teams are returned as
        // entities, not wrapped.
        User user = userService.getByUserName(userName);
        return teamService.findAllTeamByUserAccountAndTeamReportDesc(user.getUserAccount());
    }

}
