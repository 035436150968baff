/*
 * Shows one article: the top list row carries a web address, the rows below it are paged comments,
 * and an action bar offers like, comment, share and collect. initBundleData reads the article id,
 * a target string and an int from the intent. init turns the target into showUrl when it contains
 * "http", and requests the article's details unless the id is empty or the int is -100. Each
 * details response is parsed into details, and refreshDetails maps it onto the bar. Posting a
 * comment slides in the input panel; on success the local count is raised and the new comment is
 * added to the list without reloading. The share dialog answers with code 2454, and its left and
 * right buttons send to the two WeChat scenes.
 */
package com.dalmevel.home.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resid.ImageIds;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import app.resid.adapter.DetailDataAdapter;
import app.ui.base.BaseActivity;

import com.dalmevel.home.bean.CommentInfo;
import com.dalmevel.home.bean.DetailsInfo;
import com.xzkb.dialoglibrary.dialog.ShareDialog;
import com.syravel.networklibrary.config.NetworkConfig;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.BitmapUtils;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.toolboxlibrary.ViewUtils;
import com.syravel.toolboxlibrary.wxutils.WxPayAndShare;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AllNewsDetailsActivity extends BaseActivity {
    private ShareDialog shareDialog;
    private DetailsInfo details;
    /**
     * Thumbnail bytes for WeChat sharing; refreshDetails fills them from the default_head resource
     * when they are null or the article has no share picture.
     */
    private byte[] shareIcon;

    private LinearLayout actionLayout;
    private LinearLayout zanLayout;
    private ImageView zanIcon;
    private TextView zanText;
    private LinearLayout talkLayout;
    private TextView talkText;
    private LinearLayout shareLayout;
    private TextView shareText;
    private LinearLayout collectLayout;
    private ImageView collectIcon;
    private TextView collectText;

    private RelativeLayout opinionLayout;
    private TextView opinionCancel;
    private TextView opinionOk;
    private EditText opinionInput;
    private DetailDataAdapter commentAdapter;

    private TranslateAnimation hideAnim;
    private TranslateAnimation showAnim;

    /**
     * Number of comment pages already loaded: startLoadData asks for the next page, and the
     * success handler commits the increment.
     */
    private int pageIndex = 0;
    private List<CommentInfo> commentList = new ArrayList<CommentInfo>();

    /**
     * Target state of the input panel; animListener reads it when an animation ends to decide
     * between GONE and opening the keyboard.
     */
    private boolean isShowInput = false;
    private long animDuration = 1000l;

    /**
     * Stays empty unless typeId contains "http"; it is passed to the first list row.
     */
    private String showUrl = "";

    private String articleId = "";
    private String typeId = "";
    /**
     * The value -100 stops init from requesting the article details.
     */
    private int intType = -1;

    /**
     * Local toggle states; doClick flips them before sending, and toggleCollect and toggleLike map
     * true to state 0 and false to state 1.
     */
    private boolean isCollect = false;
    private boolean isZan = false;

    /**
     * Builds a display-only comment from the stored user fields, with time "刚刚" ("just now") and
     * view type 2 like fetched comments. It hands it to the adapter through setData(isRefresh,
     * ...) and clears the input.
     */
    private void sendComment(){
        List<CommentInfo> commentInfos = new ArrayList<CommentInfo>();
        CommentInfo commentInfo = new CommentInfo();
        commentInfo.setRealName(getMyUserInfo().getDataMsgInfoOrDefault("realName","")+"");
        commentInfo.setAvatar(getMyUserInfo().getDataMsgInfo("avatar"));
        commentInfo.setContent(opinionInput.getEditableText().toString());
        commentInfo.setAuid(getMyUserInfo().getDataMsgInfo("auid"));
        commentInfo.setCreateTime("刚刚");
        commentInfo.setViewType(2);
        commentInfos.add(commentInfo);
        commentAdapter.setData(isRefresh,commentInfos);
        opinionInput.setText("");
    }

    /**
     * Does nothing until details exists. Share text fields go through StringUtils.backInput before
     * the WeChat call, and the share is then reported to the server.
     */
    private void shareToWx(int scene){
        if(null!=details){
            LogUtil.showLog("toShareWx","分享URL："+details.getShareUrl());
            LogUtil.showLog("toShareWx","分享描述："+details.getShareTitle());
            LogUtil.showLog("toShareWx","分享title："+details.getShareDescribe());
            WxPayAndShare.getInstance(CTX).shareToWXSceneSession(StringUtils.backInput(details.getShareUrl()),shareIcon,StringUtils.backInput(details.getShareTitle()),StringUtils.backInput(details.getShareDescribe()),scene);
            reportShare();
        }
    }

    private void postComment(String value){
        // Posts a top-level comment (commentType 0) against articleId; the success handler updates
        // the screen.
        needLoadRequest(AllRequestAppliction.commentAndReply,new MessageInfo("content",value),new MessageInfo("articleCommentId",articleId),new MessageInfo("commentType",0));
    }

    private void showComments(List<CommentInfo> commentInfos) {
        LogUtil.showLog("initShowData",""+commentInfos.size());
        // An empty page undoes the increment made in the success handler, so the next load asks
        // for the same page again. Example: pageIndex 2 becomes 3 on success, an empty result sets
        // it back to 2. The >0 guard keeps it from going negative.
        if(ListUtils.backArrayListSize(commentInfos)>0){
            commentAdapter.setData(isRefresh,commentInfos);
        }else{
            if(pageIndex>0)pageIndex = pageIndex-1;
        }
    }

    /**
     * Both animations are built once and reused. Show slides the panel up from one own height
     * below to rest, hide slides it down by one own height. Show makes the panel visible first;
     * hide leaves it visible until animListener sets GONE at the end.
     */
    private void toggleInput(boolean toShow){
        isShowInput = toShow;
        if(null==showAnim){
            showAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF
                    ,0f,Animation.RELATIVE_TO_SELF,1f,Animation.RELATIVE_TO_SELF,0f);
            showAnim.setDuration(animDuration);
            showAnim.setAnimationListener(animListener);
        }

        if(null==hideAnim){
            hideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF
                    ,0f,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,1f);
            hideAnim.setDuration(animDuration);
            hideAnim.setAnimationListener(animListener);
        }
        if(isShowInput){
            opinionLayout.setVisibility(View.VISIBLE);
            opinionLayout.startAnimation(showAnim);
        }else{
            hidePhoneKeyboard(opinionInput);
            opinionLayout.startAnimation(hideAnim);
        }
    }

    /**
     * The icon changes before the server replies; the request sends state 0 when isZan is now
     * true, 1 when false.
     */
    private void toggleLike(){
        if(isZan){
            zanIcon.setImageResource(ImageIds.news_zan_on);
        }else{
            zanIcon.setImageResource(ImageIds.news_zan);
        }
        needLoadRequest(AllRequestAppliction.thumpsUp,new MessageInfo("articleId",articleId)
                ,new MessageInfo("commentType",0),new MessageInfo("state",isZan?0:1));
    }

    private void loadComments(){
        // Fetches pageSize 10 comments of type 0 for the page number currently in pageIndex.
        needLoadRequest(AllRequestAppliction.getCommentAndReplyList,new MessageInfo("id",articleId),new MessageInfo("pageIndex",pageIndex)
                ,new MessageInfo("pageSize",10),new MessageInfo("type",0));
    }


    Animation.AnimationListener animListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Clearing the animation first keeps the panel from snapping back when its visibility
            // changes.
            opinionLayout.clearAnimation();
            if (!isShowInput) {
                opinionLayout.setVisibility(View.GONE);
            }else{
                showInput(opinionInput);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    private void reportShare(){
        // Reports the share with state 0 through noNeedLoadRequest rather than needLoadRequest.
        noNeedLoadRequest(AllRequestAppliction.shareUp,new MessageInfo("articleId",articleId),new MessageInfo("commentType",0),new MessageInfo("state",0));
    }

    /**
     * Same pattern as toggleLike: the icon is updated first, then state 0 is sent for collected
     * and 1 for not collected.
     */
    private void toggleCollect(){
        if(isCollect){
            collectIcon.setImageResource(ImageIds.news_collect_on);
        }else{
            collectIcon.setImageResource(ImageIds.news_collect);
        }

        needLoadRequest(AllRequestAppliction.collUp,new MessageInfo("articleId",articleId)
                ,new MessageInfo("commentType",0),new MessageInfo("state",isCollect?0:1));
    }

    private void showShareDialog(){
        LogUtil.showLog("toShareWx",""+details.toString());
        // The dialog is built once and tagged with request code 2454, which onLeftClicked and
        // onRightClicked check before sharing.
        if(null==shareDialog){
            shareDialog = new ShareDialog.Builder().setOnClickDialog(backInfoDialogListener(2454)).build(CTX);
            ViewUtils.fillToshow(shareDialog);
        }
        shareDialog.show();
    }


    @Override
    protected int getContentViewId() {
        return LayoutIds.new_activity_news_details_layout;
    }

    @Override
    protected void init() {
        setTitle("");
        initRefreshView();
        // The header is turned off here; refreshDetails turns the footer (load more) on or off
        // from the topic flag.
        listDataPullrefreshlayout.setHasHeader(false);
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));

        opinionLayout = (RelativeLayout)findViewById(ViewIds.have_new_opinion_layout);
        opinionCancel = (TextView)findViewById(ViewIds.new_opinion_cancle_tv);
        opinionOk = (TextView)findViewById(ViewIds.new_opinion_ok_tv);
        opinionInput = (EditText) findViewById(ViewIds.new_opinion_input_et);

        actionLayout = (LinearLayout)findViewById(ViewIds.about_news_action_layout);
        zanLayout = (LinearLayout)findViewById(ViewIds.new_zan_layout);
        zanIcon = (ImageView)findViewById(ViewIds.new_zan_iv);
        zanText = (TextView)findViewById(ViewIds.new_zan_tv);
        talkLayout = (LinearLayout)findViewById(ViewIds.new_talk_layout);
        ImageView talkIcon = (ImageView)findViewById(ViewIds.new_talk_iv);
        talkText = (TextView)findViewById(ViewIds.new_talk_tv);
        shareLayout = (LinearLayout)findViewById(ViewIds.new_share_layout);
        ImageView shareImage = (ImageView)findViewById(ViewIds.new_share_iv);
        shareText = (TextView)findViewById(ViewIds.new_share_tv);
        collectLayout = (LinearLayout)findViewById(ViewIds.new_collect_layout);
        collectIcon = (ImageView)findViewById(ViewIds.news_collect_iv);
        collectText = (TextView)findViewById(ViewIds.news_collect_tv);

        zanLayout.setOnClickListener(this);
        talkLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        opinionOk.setOnClickListener(this);
        opinionCancel.setOnClickListener(this);
        LogUtil.printInfo("typeId:"+typeId);

        // For a web target an empty DetailsInfo is created, so the screen has an object before any
        // details response. The token is appended only when the address starts with
        // NetworkConfig.getHtml(). Example: that prefix plus "a.html" becomes "...a.html?token=T".
        if(-1!=typeId.indexOf("http")){
            details = new DetailsInfo();
            showUrl = typeId+ (typeId.startsWith(NetworkConfig.getHtml()) ? "?token="+getMyUserInfo().getToken() : "");
            LogUtil.printInfo("showUrl:"+showUrl);
            refreshDetails();
        }

        // Details are requested only with a non-empty id and intType other than -100; the response
        // is handled in doAfterRequestSuccess.
        if(!StringUtils.isStringToNUll(articleId)&&-100!=intType){
            needLoadRequest(AllRequestAppliction.ARTICLEID,new MessageInfo("companyId",articleId));
        }

        // Row 0 is the web-content row (view type 1); comments of view type 2 follow it.
        CommentInfo commentInfo = new CommentInfo();
        commentInfo.setViewType(1);
        commentInfo.setShowWebUrl(showUrl);
        commentList.add(commentInfo);

        commentAdapter = new DetailDataAdapter(this,commentList);
        listDataRecycleView.setAdapter(commentAdapter);
    }

    private void refreshDetails(){
        if(null!=details){
            // Each of the four feature flags that is 0 hides its button and adds to hideCount;
            // when all four are 0, the whole action bar is hidden.
            int hideCount = 0;
            if(0==details.getCollect()){
                collectLayout.setVisibility(View.GONE);
                hideCount++;
            }else{
                collectLayout.setVisibility(View.VISIBLE);
                isCollect = details.getCollectUp()==0?false:true;
                collectIcon.setImageResource(isCollect?ImageIds.news_collect_on:ImageIds.news_collect);
                collectText.setText(details.getCollectionNum()+"");
            }
            // A topic flag of 0 also removes the load-more footer, so no comment pages are
            // fetched.
            if(0==details.getTopic()){
                hideCount++;
                talkLayout.setVisibility(View.GONE);
                listDataPullrefreshlayout.setHasFooter(false);
            }else{
                listDataPullrefreshlayout.setHasFooter(true);
                talkLayout.setVisibility(View.VISIBLE);
                talkText.setText(details.getCommentNum()+"");
            }
            if(0==details.getLiked()){
                hideCount++;
                zanLayout.setVisibility(View.GONE);
            }else{
                zanLayout.setVisibility(View.VISIBLE);
                isZan = details.getLikeUp()==0?false:true;
                zanIcon.setImageResource(isZan?ImageIds.news_zan_on:ImageIds.news_zan);
                zanText.setText(details.getLiked()+"");
            }
            if(0== details.getShare()){
                hideCount++;
                shareLayout.setVisibility(View.GONE);
            }else{
                shareLayout.setVisibility(View.VISIBLE);
                shareText.setText(details.getShare()+"");
            }
            if(4==hideCount){
                actionLayout.setVisibility(View.GONE);
            }else{
                actionLayout.setVisibility(View.VISIBLE);
            }
            if(null==shareIcon||StringUtils.isStringToNUll(details.getSharePicture())){
                shareIcon = BitmapUtils.resToByte(this, ImageIds.default_head);
            }
        }
    }

    @Override
    protected void initBundleData() {
        articleId = IntentDataUtils.getStringData(getIntent(), "jumpType");
        typeId = IntentDataUtils.getStringData(getIntent(), "AllStringJumpVaule");
        intType = IntentDataUtils.getIntData(getIntent(), "jumpIntType");
    }


    @Override
    public void doClick(View view) {
        super.doClick(view);
        if(view==zanLayout){
            isZan = !isZan;
            toggleLike();
        }else if(view==shareLayout){
            showShareDialog();
        }else if(view==talkLayout){
            toggleInput(true);
        }else if(view==collectLayout){
            isCollect = !isCollect;
            toggleCollect();
        }else if(view==opinionCancel){
            toggleInput(false);
        }else if(view==opinionOk){
            String inputValue = opinionInput.getEditableText().toString();
            // An empty input is not sent; a toast asks for comment text ("请输入评论内容").
            if(!StringUtils.isStringToNUll(inputValue)){
                postComment(inputValue);
            }else{
                showToast("请输入评论内容");
            }
        }
    }

    @Override
    public void doAfterRequestSuccess(String requestName, String jsonData) {
        super.doAfterRequestSuccess(requestName, jsonData);
        if(AllRequestAppliction.ARTICLEID.equals(requestName)){
            // A parse failure is ignored, so details keeps its previous value; when that is null,
            // refreshDetails does nothing.
            try{
                details = (DetailsInfo) FastJsonUtils.jsonToBean(jsonData,DetailsInfo.class);
            }catch (Exception e){
            }
            refreshDetails();
        }else if(AllRequestAppliction.commentAndReply.equals(requestName)){
            // After a successful post the count is raised by one locally, the bar is redrawn, the
            // panel is hidden and the comment is added, with no reload.
            if(null!=details){
                int commentNum = details.getCommentNum()+1;
                details.setCommentNum(commentNum);
                refreshDetails();

                toggleInput(false);
                sendComment();
            }
        }else if(AllRequestAppliction.getCommentAndReplyList.equals(requestName)){
            // Load-more results advance pageIndex here; refresh results do not.
            if(!isRefresh)pageIndex = pageIndex+1;
            List<CommentInfo> commentInfos = new ArrayList<CommentInfo>();
            // A JSONException stops parsing, and the comments parsed before it are still shown.
            try{
                JSONArray newsArry = new JSONArray(jsonData);
                for (int i = 0; i < newsArry.length(); i++) {
                    CommentInfo commentInfo = (CommentInfo) FastJsonUtils.jsonToBean(newsArry.getString(i),CommentInfo.class);
                    commentInfo.setViewType(2);
                    commentInfos.add(commentInfo);
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
            showComments(commentInfos);
        }
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The request goes out with the next page number but pageIndex is restored at once, so a
        // failed request leaves it unchanged. Example: 0 asks for page 1, goes back to 0, and
        // becomes 1 only on success.
        pageIndex = pageIndex+1;
        loadComments();
        pageIndex = pageIndex-1;
    }

    @Override
    public void onLeftClicked(int requestCode) {
        super.onLeftClicked(requestCode);
        // Code 2454 comes from the share dialog: the left button shares to the timeline, the right
        // one to a chat session.
        if(requestCode==2454){
            shareToWx(WxPayAndShare.WXSceneTimeline);
        }
    }

    @Override
    public void onRightClicked(int requestCode) {
        super.onRightClicked(requestCode);
        if(requestCode==2454){
            shareToWx(WxPayAndShare.WXSceneSession);
        }
    }
}
