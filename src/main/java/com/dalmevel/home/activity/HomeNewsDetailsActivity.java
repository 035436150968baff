/*
 * Shows an article web page above a bottom bar of comment, collect, like and share actions, each
 * shown or hidden from a DetailsInfo. init reads the intent extras and may request the article
 * details. It then builds the page URL and loads it into the BridgeWebView. doAfterRequestSuccess
 * redraws the bar from returned details or raises the comment count after a post. doClick routes
 * taps: it flips and sends the collect or like state, slides the comment input in or out, opens
 * the comment list, or opens the share dialog. The shared inputVisible flag tells the animation
 * listener what to do when a slide ends.
 */
package com.dalmevel.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmevel.home.bean.DetailsInfo;
import com.xzkb.dialoglibrary.dialog.ShareDialog;
import com.syravel.customviewlibrary.jsbridge.BridgeWebChromeClient;
import com.syravel.customviewlibrary.jsbridge.BridgeWebView;
import com.syravel.networklibrary.config.NetworkConfig;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.BitmapUtils;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.toolboxlibrary.ViewUtils;
import com.syravel.toolboxlibrary.wxutils.WxPayAndShare;

import app.resid.ImageIds;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import app.ui.base.BaseActivity;

public class HomeNewsDetailsActivity extends BaseActivity {

    private TextView cancelCommentTv, sendCommentTv;

    private EditText commentInput;

    /**
     * Target state of the comment input. It is set before each slide and read when the slide ends.
     */
    private boolean inputVisible = false;

    private TextView commentCountTv, commentEntryTv;

    private BridgeWebView webView;

    /**
     * Address actually loaded: pageUrl, with a token query parameter appended in some cases.
     */
    private String url = "";

    private String articleId = "", pageUrl = "";
    /**
     * A value of -100 suppresses the article-details request in init.
     */
    private int jumpIntType = -1;

    private ShareDialog shareDialog;

    /**
     * updateDetailsView and the post-comment count do nothing while this is null.
     */
    private DetailsInfo details;

    private RelativeLayout commentInputLayout;
    private RelativeLayout commentLayout;

    private LinearLayout otherActionLayout;

    private ImageView collectIv, likeIv;


    /**
     * 内容是否收藏
     */
    private boolean collected = false;

    /**
     * 是否点赞过改内容
     */
    private boolean liked = false;


    private TranslateAnimation showAnimation, hideAnimation;

    /**
     * Slide duration in milliseconds, shared by both comment-input animations.
     */
    private long animationDuration = 1000;

    @Override
    protected void initBundleData() {
        articleId = IntentDataUtils.getStringData(getIntent(), "jumpType");
        pageUrl = IntentDataUtils.getStringData(getIntent(), "AllStringJumpVaule");
        jumpIntType = IntentDataUtils.getIntData(getIntent(), "jumpIntType");
    }

    @Override
    protected int getContentViewId() {
        return LayoutIds.activity_new_detials_layout;
    }

    @Override
    protected void init() {
        setTitleContent("");
        commentInputLayout = (RelativeLayout) findViewById(ViewIds.have_new_opinion_layout);
        cancelCommentTv = (TextView) findViewById(ViewIds.new_opinion_cancle_tv);
        sendCommentTv = (TextView) findViewById(ViewIds.new_opinion_ok_tv);
        commentInput = (EditText) findViewById(ViewIds.new_opinion_input_et);
        otherActionLayout = (LinearLayout) findViewById(ViewIds.have_other_action_layout);
        webView = (BridgeWebView) findViewById(ViewIds.news_show_webview);
        commentEntryTv = (TextView) findViewById(ViewIds.go_new_opinion_tv);
        commentCountTv = (TextView) findViewById(ViewIds.new_opinion_tv);
        collectIv = (ImageView) findViewById(ViewIds.new_collect_iv);
        likeIv = (ImageView) findViewById(ViewIds.new_zan_iv);
        commentLayout = (RelativeLayout) findViewById(ViewIds.new_opinion_layout);
        sendCommentTv.setOnClickListener(this);
        cancelCommentTv.setOnClickListener(this);
        commentEntryTv.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        collectIv.setOnClickListener(this);
        likeIv.setOnClickListener(this);
        // 判读是否登录
        boolean isLogin = getMyUserInfo().isLogin();
        // 判断是单纯显示网页文本 还是 网页文本以及其设置
        if (isLogin && !StringUtils.isStringToNUll(articleId) && -100 != jumpIntType) {
            needLoadRequest(AllRequestAppliction.ARTICLEID, new MessageInfo("companyId", articleId));
        }
        // Any page URL containing "http" gets a blank DetailsInfo, so the bar can be laid out
        // before, or without, the details response.
        if (-1 != pageUrl.indexOf("http")) {
            details = new DetailsInfo();
            // The token goes only to the party pages' own site.
            url = pageUrl +  (isLogin && pageUrl.startsWith(NetworkConfig.getHtml()) ? (pageUrl.contains("?") ? "&" : "?") + "token=" + getMyUserInfo().getToken() : "");
            // The separator follows any existing query. With token T, a page URL ending "/a" loads
            // as "/a?token=T", and one ending "/a?x=1" loads as "/a?x=1&token=T". Only pageUrl,
            // without the token, is logged.
            LogUtil.printInfo("showUrl:" + pageUrl);
            loadWebPage();
            updateDetailsView();
        }
    }

    @Override
    public void doAfterRequestSuccess(String methodName, String successJsonVaule) {
        super.doAfterRequestSuccess(methodName, successJsonVaule);
        if (AllRequestAppliction.ARTICLEID.equals(methodName)) {
            try {
                // A parse failure is ignored, so the previous details object, blank or null, is
                // kept when the bar is redrawn.
                details = FastJsonUtils.jsonToBean(successJsonVaule, DetailsInfo.class);
            } catch (Exception e) {

            }
            updateDetailsView();
        } else if (AllRequestAppliction.commentAndReply.equals(methodName)) {// 评论数+1
            // The count is raised locally rather than fetched again. With no details nothing
            // changes, and the input stays open.
            if (null != details) {
                int commentCountAddOne = details.getCommentNum() + 1;
                details.setCommentNum(commentCountAddOne);
                updateDetailsView();
                toggleCommentInput(false);

            }
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v == sendCommentTv) {
            String inputString = commentInput.getEditableText().toString();
            if (!StringUtils.isStringToNUll(inputString)) {
                sendComment(inputString);
            } else {
                showToast("请输入评论内容");
            }
        } else if (v == cancelCommentTv) {
            toggleCommentInput(false);
        } else if (v == commentEntryTv) {
            toggleCommentInput(true);
        } else if (v == commentLayout) {
            // The article id goes under "jumpType", the key HomeNewsCommentListActivity reads it
            // from.
            Bundle bundle = new Bundle();
            bundle.putSerializable("jumpType", articleId);
            startbaseActivity(HomeNewsCommentListActivity.class, bundle);
        } else if (v == collectIv) {
            // The flag flips before toggleCollect, which sends the new state; the like branch
            // works the same way.
            collected = !collected;
            toggleCollect();
        } else if (v == likeIv) {
            liked = !liked;
            toggleLike();
        } else if (v.getId() == ViewIds.top_title_right_iv) {
            showShareDialog();
        }
    }

    /**
     * 收藏 取消
     */
    private void toggleCollect() {
        // The icon changes at once, before any result comes back. State 0 is sent when the item is
        // now collected, and 1 when it is not.
        collectIv.setImageResource(collected ? ImageIds.news_collect_on : ImageIds.news_collect);
        needLoadRequest(AllRequestAppliction.collUp, new MessageInfo("articleId", articleId), new MessageInfo
                ("commentType", 0), new MessageInfo("state", collected ? 0 : 1));
    }

    /**
     * 点赞 取消
     */
    private void toggleLike() {
        // Same scheme as toggleCollect: state 0 after liking, 1 after unliking.
        likeIv.setImageResource(liked ? ImageIds.news_zan_on : ImageIds.news_zan);
        needLoadRequest(AllRequestAppliction.thumpsUp, new MessageInfo("articleId", articleId), new MessageInfo
                ("commentType", 0), new MessageInfo("state", liked ? 0 : 1));
    }

    private void reportShare() {// 汇报分享
        // Sent through noNeedLoadRequest with state 0 each time shareToWx hands a share to
        // WxPayAndShare.
        noNeedLoadRequest(AllRequestAppliction.shareUp, new MessageInfo("articleId", articleId), new MessageInfo
                ("commentType", 0), new MessageInfo("state", 0));
    }

    private void sendComment(String inputComment) {
        needLoadRequest(AllRequestAppliction.commentAndReply, new MessageInfo("content", inputComment), new
                MessageInfo("articleCommentId", articleId), new MessageInfo("commentType", 0));
    }

    private void toggleCommentInput(boolean show) {
        // Set first because the animation listener reads it when the slide ends.
        inputVisible = show;
        // Both animations are built once and reused. Show moves the layout up from one own height
        // below to its place, and hide does the reverse.
        if (null == showAnimation) {
            showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation
                    .RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            showAnimation.setDuration(animationDuration);
            showAnimation.setAnimationListener(animationListener);
        }
        if (null == hideAnimation) {
            hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation
                    .RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
            hideAnimation.setDuration(animationDuration);
            hideAnimation.setAnimationListener(animationListener);
        }
        if (show) {
            // The layout must be visible before the slide-in starts. On hide it stays visible
            // until the slide ends and the listener sets it GONE.
            commentInputLayout.setVisibility(View.VISIBLE);
            commentInputLayout.startAnimation(showAnimation);
        } else {
            // The keyboard is hidden before the input slides out.
            hidePhoneKeyboard(commentInput);
            commentInputLayout.startAnimation(hideAnimation);
        }
    }

    private void updateDetailsView() {
        if (null != details) {
            // Counts the four actions (collect, comment, like, share) whose flag is 0. For
            // example, collect 0, topic 1, liked 0 and share 0 give 3, so the bar stays visible
            // with only the comment controls.
            int hideActionCount = 0;
            if (details.getCollect() == 0) {
                collectIv.setVisibility(View.GONE);
                hideActionCount++;
            } else {
                collectIv.setVisibility(View.VISIBLE);
                // The collected flag follows the server's collectUp and overwrites the local
                // value.
                collected = details.getCollectUp() != 0;
                collectIv.setImageResource(collected ? ImageIds.news_collect_on : ImageIds.news_collect);
            }
            if (details.getTopic() == 0) {
                hideActionCount++;
                commentEntryTv.setVisibility(View.GONE);
                commentLayout.setVisibility(View.GONE);
            } else {
                // The count box shows only for a positive count. The write-comment entry shows
                // whenever topic is nonzero.
                if (details.getCommentNum() > 0) {
                    commentCountTv.setText("" + details.getCommentNum());
                    commentLayout.setVisibility(View.VISIBLE);
                } else {
                    commentLayout.setVisibility(View.GONE);
                }
                commentEntryTv.setVisibility(View.VISIBLE);
            }

            if (details.getLiked() == 0) {
                hideActionCount++;
                likeIv.setVisibility(View.GONE);
            } else {
                liked = details.getLikeUp() != 0;
                likeIv.setVisibility(View.VISIBLE);
                likeIv.setImageResource(liked ? ImageIds.news_zan_on : ImageIds.news_zan);
            }

            // A zero share flag only adds to the count; it does not clear a title image set
            // earlier.
            if (details.getShare() == 0) {
                hideActionCount++;
            } else {
                setTitleRightImg(ImageIds.news_share);

            }
            // hide the action bar when all four actions are hidden
            if (4 == hideActionCount) {
                otherActionLayout.setVisibility(View.GONE);
            } else {
                otherActionLayout.setVisibility(View.VISIBLE);
            }
            // Falls back to the default_head image bytes when no bytes are held yet or the details
            // carry no share picture.
            if (null == sharePictureBytes || StringUtils.isStringToNUll((String) details.getSharePicture())) {
                sharePictureBytes = BitmapUtils.resToByte(this, ImageIds.default_head);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (null != webView) {
            // The WebView is removed from its parent before destroy(), so it is out of the view
            // tree when released. super.onDestroy runs last.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 加载网页
     */
    private void loadWebPage() {
        // The client extends BridgeWebChromeClient and calls super, so the only addition to its
        // behavior is a progress log.
        webView.setWebChromeClient(new BridgeWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtil.showLog("onProgressChanged", "newProgress:" + newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        // url must already have been built in init.
        webView.loadUrl(url);
    }


    /**
     * Image bytes sent with each WeChat share; updateDetailsView fills them.
     */
    private byte[] sharePictureBytes;

    private void showShareDialog() {
        LogUtil.showLog("toShareWx", "" + details.toString());
        if (null == shareDialog) {
            // The dialog is built once with id 2454. onLeftClicked and onRightClicked match that
            // id to pick the share scene.
            shareDialog = new ShareDialog.Builder().setOnClickDialog(backInfoDialogListener(2454)).build(CTX);
            ViewUtils.fillToshow(shareDialog);
        }
        shareDialog.show();
    }

    /**
     * 微信分享
     */
    private void shareToWx(int shareType) {
        // Without details nothing is shared or reported. shareType picks the scene: the dialog's
        // left button gives the timeline, the right button gives the session.
        if (null != details) {
            LogUtil.showLog("toShareWx", "分享URL：" + details.getShareUrl());
            LogUtil.showLog("toShareWx", "分享描述：" + details.getShareTitle());
            LogUtil.showLog("toShareWx", "分享title：" + details.getShareDescribe());
            WxPayAndShare.getInstance(CTX).shareToWXSceneSession(StringUtils.backInput(details.getShareUrl()),
                    sharePictureBytes, StringUtils.backInput(details.getShareTitle()), StringUtils.backInput(
                    details.getShareDescribe())
                    , shareType);
            reportShare();
        }
    }

    @Override
    public void onLeftClicked(int whichDialog) {
        super.onLeftClicked(whichDialog);
        if (whichDialog == 2454) {
            shareToWx(WxPayAndShare.WXSceneTimeline);
        }
    }

    @Override
    public void onRightClicked(int whichDialog) {
        super.onRightClicked(whichDialog);
        if (whichDialog == 2454) {
            shareToWx(WxPayAndShare.WXSceneSession);
        }
    }

    Animation.AnimationListener animationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The finished animation is cleared, then inputVisible decides the outcome: a hidden
            // input becomes GONE, and a shown input is passed to showInput.
            commentInputLayout.clearAnimation();
            if (!inputVisible) {
                commentInputLayout.setVisibility(View.GONE);
            } else {
                showInput(commentInput);
            }
        }
    };
}
