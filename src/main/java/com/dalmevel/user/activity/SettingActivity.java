/*
 * Settings screen: shows the app version and the Glide image cache size on their rows, and routes
 * taps to an update check, the password screen, cache clearing or logout. cacheSize is shared by
 * init, the clear tap and otherSendEnd, which resets it after a clear so a second tap does not
 * clear again.
 */
package com.dalmevel.user.activity;

import android.view.View;
import android.widget.Button;

import com.syravel.customviewlibrary.HorizontalActionLayout;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.AppInfoProvider;
import com.syravel.toolboxlibrary.glideutils.GlideCacheUtil;

import app.resources2.ViewIds;
import app.ui.base.BaseActivity;
import app.resources2.LayoutResources;

/**
 * 设置 - activity
 */

public class SettingActivity extends BaseActivity {

    private HorizontalActionLayout updateLayout, updatePwLayout, aboutUsLayout,clearCacheLayout;
    private Button logoutBtn;

    /**
     * Size text shown on the cache row; the clear check treats its last character as a unit and
     * strips it.
     */
    private String cacheSize = "0.00";

    @Override
    protected int getContentViewId() {
        return LayoutResources.activity_setting_layout;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void init() {

        setTitleContent("设置");

        updateLayout = findViewById(ViewIds.set_ckeck_update_layout);
        updatePwLayout = findViewById(ViewIds.set_update_pw_layout);
        clearCacheLayout = findViewById(ViewIds.set_clear_cache_layout);
        aboutUsLayout = findViewById(ViewIds.set_about_us_layout);
        logoutBtn = findViewById(ViewIds.set_log_out_bt);

        updateLayout.setOnClickListener(this);
        updatePwLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        aboutUsLayout.setOnClickListener(this);
        logoutBtn.setOnClickListener(this);

        String version = "当前版本号:" + AppInfoProvider.getVersion(this);
        updateLayout.showRihgtHintData(version);

        // Read once here and replaced only when otherSendEnd sets it to 0.00B.
        cacheSize = GlideCacheUtil.getCacheSize(this);
        clearCacheLayout.showRihgtHintData(cacheSize);
    }

    @Override
    public void doAfterClientUpdateReq() {
        super.doAfterClientUpdateReq();
        // Called after the base update request; here it only reports that the installed version is
        // already the latest.
        showToast("已是最新版本");
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v == updateLayout) {
            doClientUpdate();
        } else if (v == updatePwLayout) {
            startbaseActivity(SetNewLoginPWActivity.class);
        } else if (v == clearCacheLayout) {
            // Drops the last character and compares with 0.00: "0.00B" gives "0.00" and is
            // skipped, while "12.35M" gives "12.35" and clears. An empty cacheSize would make
            // substring throw, so it needs at least one character.
            if (!"0.00".equals(cacheSize.substring(0, cacheSize.length() - 1))) {
                clearCache();
            }
        } else if (v == aboutUsLayout) {
            // no action for this entry
        } else if (v == logoutBtn) {
            // The loading text is set before the logout request is sent.
            showHintData = "退出登录中……";
            needLoadRequest(AllRequestAppliction.USERLOGOUT);
        }
    }

    private void clearCache() {
        showToast("清理中请稍候……");
        // Clears Glide's image caches using CTX, then posts empty message 6 to baseHandler after
        // 3000 ms.
        GlideCacheUtil.clearImageAllCache(CTX);
        baseHandler.sendEmptyMessageDelayed(6, 3000);
    }

    @Override
    public void otherSendEnd(Object info) {
        super.otherSendEnd(info);
        showToast("清理成功");
        // Reset to the zero text so the check in doClick sees 0.00 and skips a second clear.
        cacheSize = "0.00B";
        clearCacheLayout.showRihgtHintData(cacheSize);
    }
}
