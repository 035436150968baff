package app.ui.base;

//页面名称配置
public class ActivityNameConfig {

    /**
     * volatile lets other threads see the fully built instance published by the double-checked
     * lock below.
     */
    private static volatile ActivityNameConfig instance=null;
    public static ActivityNameConfig getInstance(){
        if (instance==null){
            synchronized (ActivityNameConfig.class){
                // Checked again inside the lock so two threads racing past the first check create
                // only one instance.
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
     * Simple class names, not full names. BaseActivity matches them as substrings of
     * getClass().getName() to decide where the watermark is hidden.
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
    public String mainActivityName="AppMainActivity";
    //文章详情
    public String newsDetailsClassName="HomeNewsDetailsActivity";
    public String articleDetailClassName="HomeNewsDetailsActivity";
    public String openNewsClassName="HomeNewsDetailsActivity";
    public String jumpClassName="HomeNewsDetailsActivity";
    public String detailPage="HomeNewsDetailsActivity";
    public String h="HomeNewsDetailsActivity";
    //搜索
    public String homeTitleTargetClassName="AllListSearchActivity";
    public String homeJumpClassName="AllListSearchActivity";
    public String homeTitleActivity="AllListSearchActivity";
    public String searchPage="AllListSearchActivity";
    //扫一扫
    public String scanClassName="ScannerActivity";
    public String cameraClassName="ScannerActivity";
    public String cameraActivity="ScannerActivity";
    //管理
    public String manageTopActionClassName="NoticeActivity";
    public String themeEducationClassName="ThemeEducationActivity";
    public String branchLifeClassName="BranchLifeActivity";
    public String educationTrainingClassName="EducationActivity";
    //支部堡垒
    public String addressBookActivity="PartyBranchListActivity";
    public String honorRoomActivity="HonorListActivity";
    public String partyBrandActivity="PartyBrandListActivity";
    public String joinPartyActivity="WebviewActivity";
    //我的
    public String partyBranchActivity="PartyBranchMemberActivity";
    public String collectionActivity="UserCollectActivity";
    public String myCollectionActivity="UserCollectActivity";
    public String joinPartyDayActivity="JoinPartyCommActivity";
    public String partyFeeActivity="WebviewActivity";
    //本应用中没有的页面
    public String essayActivity="";
    public String testActivity="";
    public String otherServiceActivity="";


}
