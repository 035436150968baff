/*
 * Shows one organisation's articles by hosting a HomeDataFrgment and relaying network traffic
 * between the two. initBundleData must run before init, because init builds the title and the
 * fragment's arguments from the tenant code and name it reads from the Intent. Requests the
 * fragment makes go out through the activity's needLoadRequest. Every success or failure the
 * activity then receives is handled by the base class and passed on to the fragment.
 */
package com.dalmevel.wizpb.activity;

import android.os.Bundle;

import com.dalmevel.wizpb.fragment.home.HomeDataFrgment;
import com.dalmevel.wizpb.main.R;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.toolboxlibrary.IntentDataUtils;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

/**
 * An organisation's page from the address book: its name as the title and its articles (the
 * -100 mode of HomeDataFrgment, by tenantCode). Started with jumpType = tenantCode and
 * AllStringJumpVaule = the organisation's name.
 */
public class MechanismMainActivity extends BaseActivity {
    /**
     * Created with the activity rather than in init, so the result forwarding below always has a
     * non-null target.
     */
    private final HomeDataFrgment articlePage = new HomeDataFrgment();
    private String tenantCode = "";
    private String name = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mechanism_main_layout;
    }

    @Override
    protected void initBundleData() {
        tenantCode = IntentDataUtils.getStringData(getIntent(), "jumpType");
        name = IntentDataUtils.getStringData(getIntent(), "AllStringJumpVaule");
    }

    @Override
    protected void init() {
        setTitleContent(name);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpIntType", -100);
        bundle.putString("jumpType", tenantCode);
        articlePage.setArguments(bundle);
        articlePage.setFragmentContext(this);
        // Requests handed to this sender are issued by the activity under their tag, which is why
        // the activity must pass their results back through the two callbacks below.
        articlePage.setDataToFragment(new BaseFragment.RequestSender() {
            @Override
            public void sendReq(String tag, MessageInfo... infos) {
                needLoadRequest(tag, infos);
            }
        });
        // init must run only once: adding this same fragment instance a second time throws
        // IllegalStateException.
        getSupportFragmentManager().beginTransaction().add(R.id.mechanism_content, articlePage).commit();
    }

    @Override
    public void doAfterRequestSuccess(String requestTag, String result) {
        // The fragment gets every result, whatever its tag, so it has to ignore tags it did not
        // send.
        super.doAfterRequestSuccess(requestTag, result);
        articlePage.doAfterRequestSuccess(requestTag, result);
    }

    @Override
    public void doAfterRequestFail(String requestTag, Object error, String message) {
        super.doAfterRequestFail(requestTag, error, message);
        articlePage.doAfterRequestFail(requestTag, error, message);
    }
}
