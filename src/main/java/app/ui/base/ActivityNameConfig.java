/*
 * Holds the names of the app's screens as mutable public strings on one lazily created, shared
 * instance. The first block lists each screen name once, under two package strings. The later
 * blocks alias those names to the roles that callers look up, such as main page, article detail,
 * search, scan, management, branch and personal pages, so several role fields can hold the same
 * screen name. Field initializers run in declaration order, so each alias copies the value its
 * source field had when the instance was built; reassigning a source field later leaves its
 * aliases unchanged.
 */
package app.ui.base;

//页面名称配置
public class ActivityNameConfig {

    /**
     * Volatile so that a thread seeing a non-null reference also sees a fully constructed object
     * under the double-checked locking below.
     */
    private static volatile ActivityNameConfig instance=null;
    /**
     * The unsynchronized first check skips the lock once the instance exists; the second check
     * inside the lock stops two threads that both saw null from each building an instance.
     */
    public static ActivityNameConfig getInstance(){
        if (instance==null){
            synchronized (ActivityNameConfig.class){
                if (instance==null){
                    instance=new ActivityNameConfig();
                }
            }
        }
        return instance;
    }

    //主页面包名
    public String activityPackage="com.dalmevel.wizpb.activity";
    /**
     * Base screen names; the role fields further down copy these values at construction time.
     */
    public String appMainActivity="AppMainActivity";
    public String loginPackage="com.dalmevel.wizpb.login";
    public String welcomeActivity="WelcomeActivity";
    public String loginActivity="LoginActivity";
    public String webviewActivity="WebviewActivity";
    public String allListSearchActivity="AllListSearchActivity";
    public String homeNewsDetailsActivity="HomeNewsDetailsActivity";
    public String themeEducationActivity="ThemeEducationActivity";
    public String noticeActivity="NoticeActivity";
    public String branchLifeActivity="BranchLifeActivity";
    public String educationActivity="EducationActivity";
    public String userInfoActivity="UserInfoActivity";
    public String settingActivity="SettingActivity";
    public String partyBranchMemberActivity="PartyBranchMemberActivity";
    public String userManualActivity="UserManualActivity";
    public String userCollectActivity="UserCollectActivity";
    public String integralActivity="IntegralActivity";
    public String scannerActivity="ScannerActivity";
    public String partyAdviceActivity="PartyAdviceActivity";
    public String partyBranchListActivity="PartyBranchListActivity";
    public String honorListActivity="HonorListActivity";
    public String partyBrandListActivity="PartyBrandListActivity";
    public String readBookActivity="ReadBookActivity";
    public String volunteerActivity="VolunteerActivity";
    public String joinPartyCommActivity="JoinPartyCommActivity";
    //主页面(登录后进入)
    public String mainActivityName=appMainActivity;
    //文章详情
    public String newsDetailsClassName=homeNewsDetailsActivity;
    /**
     * Every field in this group, the one named h included, copies homeNewsDetailsActivity.
     */
    public String articleDetailClassName=homeNewsDetailsActivity;
    public String openNewsClassName=homeNewsDetailsActivity;
    public String jumpClassName=homeNewsDetailsActivity;
    public String detailPage=homeNewsDetailsActivity;
    public String h=homeNewsDetailsActivity;
    //搜索
    public String homeTitleTargetClassName=allListSearchActivity;
    public String homeJumpClassName=allListSearchActivity;
    public String homeTitleActivity=allListSearchActivity;
    public String searchPage=allListSearchActivity;
    //扫一扫
    public String scanClassName=scannerActivity;
    public String cameraClassName=scannerActivity;
    public String cameraActivity=scannerActivity;
    //管理
    public String manageTopActionClassName=noticeActivity;
    public String themeEducationClassName=themeEducationActivity;
    public String branchLifeClassName=branchLifeActivity;
    public String educationTrainingClassName=educationActivity;
    //支部堡垒
    public String addressBookActivity=partyBranchListActivity;
    public String honorRoomActivity=honorListActivity;
    public String partyBrandActivity=partyBrandListActivity;
    /**
     * The join-party role goes to the generic web view screen, as partyFeeActivity does below.
     */
    public String joinPartyActivity=webviewActivity;
    //我的
    public String partyBranchActivity=partyBranchMemberActivity;
    public String collectionActivity=userCollectActivity;
    public String myCollectionActivity=userCollectActivity;
    public String joinPartyDayActivity=joinPartyCommActivity;
    public String partyFeeActivity=webviewActivity;
    //本应用中没有的页面
    public String essayActivity="";
    /**
     * These roles hold empty strings because no screen in this app fills them, so a lookup yields
     * an empty name rather than null.
     */
    public String testActivity="";
    public String otherServiceActivity="";


}
