/*
 * Shows one anniversary testimonial. The JoinPartyInfo from the intent supplies the id for an
 * anniversaryDetail request, and the response is parsed into a JoinPartyDetialInfo. showDetail
 * then fills the avatar, name, join date and testimonial views.
 */
package com.dalmevel.partyservice.activity.joinparty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmevel.partyservice.bean.JoinPartyDetialInfo;
import com.dalmevel.partyservice.bean.JoinPartyInfo;
import com.syravel.customviewlibrary.CircleImageView;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.StringUtils;

import app.resources.IdRes;
import app.resources.Layouts;
import app.resources.PartyResourceIds;
import app.ui.base.BaseActivity;

public class JoinPartyDetailsActivity extends BaseActivity {

    /**
     * Read from the intent's "Serializable" extra. Only its id is used.
     */
    JoinPartyInfo partyInfo;
    /**
     * Stays null until a response parses.
     */
    JoinPartyDetialInfo detail;

    private CircleImageView avatarView;
    private TextView nameView;
    private TextView dateView;
    private TextView adviceView;
    private ImageView rightIcon;

    /**
     * Does nothing until detail is set. The "" + concatenations turn each field into a String for
     * the views.
     */
    private void showDetail() {
        if(detail != null) {
            // Falls back to default_head for the avatar.
            ImageViewUtils.getInstance().showUrlAsBitmap(CTX, "" + detail.getAvatar(), avatarView, PartyResourceIds.default_head);
            nameView.setText("" + detail.getName());
            dateView.setText("入党日期:" + detail.getOfficialPartyOrgDate());
            adviceView.setText("" + StringUtils.backInput("" + detail.getTestimonial()));
        }
    }

    /**
     * Without a JoinPartyInfo from the intent, no request is sent.
     */
    private void requestDetail() {
        if(partyInfo != null)
            needLoadRequest(AllRequestAppliction.anniversaryDetail, new MessageInfo("anniversaryID", partyInfo.getId()));
    }

    @Override
    protected int getContentViewId() {
        return Layouts.activity_joinparty_details_layout;
    }

    /**
     * Views are looked up before requestDetail so that showDetail has targets when the reply
     * arrives. The right arrow icon from the shared row layout is hidden.
     */
    @Override
    protected void init() {
        setTitleContent("感言详情");
        avatarView = (CircleImageView) findViewById(IdRes.item_join_user_head_iv);
        nameView = (TextView) findViewById(IdRes.item_join_user_name_tv);
        dateView = (TextView) findViewById(IdRes.item_join_time_iv);
        rightIcon = (ImageView) findViewById(IdRes.item_join_right_iv);
        adviceView = (TextView) findViewById(IdRes.user_jion_advice_tv);
        rightIcon.setVisibility(View.GONE);
        requestDetail();
    }

    @Override
    protected void initBundleData() {
        partyInfo = (JoinPartyInfo) IntentDataUtils.getSerializableData(getIntent(), "Serializable");
    }

    /**
     * A parse failure is swallowed and leaves detail unchanged, so showDetail shows nothing if no
     * detail was parsed before.
     */
    @Override
    public void doAfterRequestSuccess(String act, String resultMsg) {
        super.doAfterRequestSuccess(act, resultMsg);
        if(AllRequestAppliction.anniversaryDetail.equals((act))) {
            try {
                detail = (JoinPartyDetialInfo) FastJsonUtils.jsonToBean(resultMsg, JoinPartyDetialInfo.class);
            }catch (Exception e) {
                // 忽略
            }
            showDetail();
        }
    }
}
