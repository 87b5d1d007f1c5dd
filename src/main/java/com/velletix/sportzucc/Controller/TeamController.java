/*
 * Exposes HTTP endpoints for teams: listing all teams, a user's teams or teams of one type ten at
 * a time, creating and deleting teams, joining and quitting, team comments, reports and member
 * lists. Creating and joining cost credit, and the user's current balance is read from UserService
 * and checked before anything is written. Membership lives in TeamUserService. The join, quit and
 * isJoin paths consult it first, so repeated requests change nothing. Results come back as integer
 * codes in the response body: 200 for success or a no-op, 404 when credit is too low.
 */
package com.velletix.sportzucc.Controller;

import com.velletix.sportzucc.Bean.Team;
import com.velletix.sportzucc.Bean.TeamComment;
import com.velletix.sportzucc.Bean.TeamUser;
import com.velletix.sportzucc.Bean.User;
import com.velletix.sportzucc.service.TeamCommentService;
import com.velletix.sportzucc.service.TeamService;
import com.velletix.sportzucc.service.TeamUserService;
import com.velletix.sportzucc.service.UserService;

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
public class TeamController {
    /**
     * Costs are stored as negative deltas so they can be passed straight to updateUserCredit. The
     * thresholds in createTeam and addTeam (100 and 50) match their magnitudes, so a user who
     * passes the check is left with zero or more credits.
     */
    private final int createTeamCost=-100;
    private final int addTeamCost=-50;
    @Autowired
    TeamService teamService;
    @Autowired
    TeamCommentService teamCommentService;
    @Autowired
    UserService userService;
    @Autowired
    TeamUserService teamUserService;

    @GetMapping("/api/getTeam")
    @CrossOrigin
    //查看全部队伍
    public List<Team> listTeam( @RequestParam int teamId)throws Exception{
        System.out.println("获取队伍大厅信息");
       List<Team> list=null;
       // A teamId of 0 asks for the first page; any other id is handed to listAllPage as the
       // paging key. The result is then cut to at most ten, so 13 teams give the first 10 and 3
       // give all three.
       if(teamId==0) {
            list=teamService.listAll();
        }
       else{
            list=teamService.listAllPage(teamId);
        }
        int len=10;
        int size=list.size();
        if(size<10)len=size;
        List<Team> subList=list.subList(0,len);
       return subList;
    }

    @GetMapping("/api/getMyTeam")
    @CrossOrigin
    //查看自己队伍
    public List<Team> listMyTeam( @RequestParam int teamId,@RequestParam String userAccount)throws Exception{
        System.out.println("获取队伍大厅信息");
        List<Team> list=null;
        if(teamId==0) {
            // Same paging scheme and ten-item cap as listTeam, limited to the teams TeamService
            // ties to userAccount.
            list=teamService.listAllByUserAccount(userAccount);
        }
        else{
            list=teamService.listAllByUserAccountPage(teamId,userAccount);
        }

        int len=10;
        int size=list.size();
        if(size<10)len=size;
        List<Team> subList=list.subList(0,len);
        return subList;
    }

    @GetMapping("/api/getTeamType")
    @CrossOrigin
    //获取对应队伍类型
    public List<Team> listByType(@RequestParam int teamId,@RequestParam String teamType)throws Exception{
        System.out.println("获取队伍大厅类型信息");
        List<Team> list=null;
        // Same paging scheme and cap again, filtered by teamType.
        if(teamId==0) {
            list=teamService.listAllByTeamType(teamType);
        }
        else{
            list=teamService.listAllByTeamTypePage(teamId,teamType);
        }
        int len=10;
        int size=list.size();
        if(size<10)len=size;
        List<Team> subList=list.subList(0,len);
        return subList;
    }

    @PostMapping("/api/addTeam")
    @CrossOrigin
    //创建组队
    public int createTeam(@RequestBody Team team)throws Exception{
        User user=userService.getByAccount(team.getUserAccount());
        // A user with exactly 100 credits may create a team and ends with 0. The deduction happens
        // before the team is stored, and the creator is then registered as a member under the
        // team's id.
        if(user.getUserCredit()>=100){
            System.out.println(user.getUserCredit()+" "+this.createTeamCost);
            userService.updateUserCredit(this.createTeamCost,team.getUserAccount());
            teamService.createTeam(team);
            teamUserService.addTeam(team.getTeamId(),team.getUserAccount());
            return 200;

        }
        else{
            // 404 here is a value in the response body meaning insufficient credit, not an HTTP
            // status.
            return 404;
        }
    }

    @GetMapping("/api/deleteTeam")
    @CrossOrigin
    //删除组队
    public int deleteTeam( @RequestParam int teamId){
        // Members are removed first, so membership entries are cleared while the team row still
        // exists.
        teamUserService.deleteTeamAllMember(teamId);
        teamService.deleteTeam(teamId);
        return 200;
    }


    @GetMapping("/api/joinTeam")
    @CrossOrigin
    //加入队伍
    public int addTeam( @RequestParam int teamId,@RequestParam String userAccount)throws Exception{
        // A user who is already a member gets 200 without being charged again. Otherwise at least
        // 50 credits are needed; the 50 are deducted and the membership is then recorded through
        // TeamService.
        if(teamUserService.isJoinTeam(teamId,userAccount))return 200;
        User user=userService.getByAccount(userAccount);
        if(user.getUserCredit()>=50){
            userService.updateUserCredit(this.addTeamCost,userAccount);
            teamService.addTeam(teamId,userAccount);
            return 200;
        }
        else{
            return 404;
        }

    }

    @GetMapping("/api/isJoin")
    @CrossOrigin
    //判断是否参加队伍
    public boolean isJoinTeam( @RequestParam int teamId,@RequestParam String userAccount)throws Exception{
        return teamUserService.isJoinTeam(teamId,userAccount);
    }

    @GetMapping("/api/quitTeam")
    @CrossOrigin
    //退出队伍
    public int quitTeam( @RequestParam int teamId,@RequestParam String userAccount)throws Exception{
        // Quitting a team the user isn't in is a no-op that still returns 200. Members go through
        // TeamService with no credit change.
        if(!teamUserService.isJoinTeam(teamId,userAccount))return 200;
        teamService.quitTeam(teamId,userAccount);
        return 200;
    }

    @GetMapping("/api/getTeamComment")
    @CrossOrigin
    //获取队伍评论
    public List<TeamComment> listTeamComment(@RequestParam int teamId)throws Exception{
       return teamCommentService.list(teamId);
    }

    @PostMapping("/api/addTeamComment")
    @CrossOrigin
    //添加队伍评论
    public int addTeamComment(@RequestBody TeamComment teamComment)throws Exception{
        // The comment body is stored as received; no membership or credit check happens here.
        teamCommentService.createTeamComment(teamComment);
        return 200;
    }

    @GetMapping("/api/reportTeam")
    @CrossOrigin
    //队伍被举报
    public int reportTeam(@RequestParam int teamId)throws Exception{
        teamService.reportTeam(teamId);
        return 200;
    }

    @GetMapping("/api/deReportTeam")
    @CrossOrigin
    //撤销队伍被举报
    public int cancelReportToTeam(@RequestParam int teamId)throws Exception{
        teamService.cancelReportToTeam(teamId);
        return 200;
    }

    @GetMapping("/api/deleteTeamComment")
    @CrossOrigin
    //删除队伍评论
    public int deleteTeamComment(@RequestParam int teamCommentId){
        teamCommentService.deleteComment(teamCommentId);
        return 200;
    }

    @GetMapping("/api/listAllTeamMember")
    @CrossOrigin
    //列举队伍所有用户
    public List<User> listAllTeamMember(@RequestParam int teamId){
        // Turns each membership row into a full User, with one lookup per member, and keeps the
        // order of the membership list.
        List<TeamUser> list=teamUserService.listAllTeamMember(teamId);
        User user=null;
        List<User> list2=new ArrayList<User>();
        for(TeamUser o:list){
            user=userService.getByAccount(o.getUserAccount());
            list2.add(user);
        }
        return list2;
    }


}
