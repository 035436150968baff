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


}
