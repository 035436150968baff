/*
 * Posts a join-party testimonial. An empty input is rejected with a toast. Otherwise an
 * anniversaryAdd request is sent, and on success the activity sets result 2457 and finishes.
 * JoinPartyCommActivity.onActivityResult checks that code to refresh tab 1.
 */
package com.dalmevel.partyservice.activity.joinparty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.StringUtils;

import app.resources.IdRes;
import app.resources.Layouts;
import app.ui.base.BaseActivity;

public class JoinPartyPublishActivity extends BaseActivity {

    private EditText adviceInput;
    private Button submitButton;

    /**
     * The text is read at click time and sent as "testimonial".
     */
    private void submitAdvice() {
        String advice = adviceInput.getEditableText().toString();
        // Empty input shows a toast and sends no request.
        if(StringUtils.isStringToNUll(advice)) {
            showToast("请输入入党感言");
            return ;
        }
        needLoadRequest(AllRequestAppliction.anniversaryAdd, new MessageInfo("testimonial", advice));
    }

    @Override
    protected int getContentViewId() {
        return Layouts.activity_publish_layout;
    }

    @Override
    protected void init() {
        setTitleContent("发表感言");

        adviceInput = (EditText) findViewById(IdRes.publish_input_advice_et);
        submitButton = (Button) findViewById(IdRes.publish_my_advice_next);

        // Clicks reach doClick through the activity's listener.
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    public void doAfterRequestSuccess(String act, String resultMsg) {
        super.doAfterRequestSuccess(act, resultMsg);
        if(AllRequestAppliction.anniversaryAdd.equals(act)) {
            // This code must match the one JoinPartyCommActivity checks, or tab 1 will not
            // refresh.
            setResult(2457);
            finish();
        }
    }

    /**
     * Only the submit button is handled here. Other clicks go to the base class.
     */
    @Override
    public void doClick(View v) {
        super.doClick(v);
        if(v == submitButton)
            submitAdvice();
    }
}
