package com.dalmevel.wizpb;

import android.content.Context;
import android.content.Intent;

import com.dalmevel.wizpb.login.WelcomeActivity;

import app.ui.base.UserInfoManager;
import app.ui.base.UserInfoStore;

/**
 * Entry of the party-building SDK, as the union app's 党建 tab calls it.
 */
public class PartyBuildApi {
    private final Context context;

    private PartyBuildApi(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PartyBuildApi createPartyBuildApi(Context context, Object config) {
        return new PartyBuildApi(context);
    }

    /**
     * Keeps the union account and token where the SDK's profile screen reads them (use_account,
     * updateInfoToken) and opens the SDK at its welcome screen, which logs into the party server.
     */
    public void initLoginAccount(String account, String token) {
        UserInfoStore userInfo = UserInfoManager.getInstance().getUserInfo(context);
        userInfo.saveObject2("use_account", account);
        userInfo.saveObject2("updateInfoToken", token);
        context.startActivity(new Intent(context, WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
