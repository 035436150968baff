/*
 * Base activity for the union app. It caches view lookups, gates actions on a logged-in user and
 * forwards pause and resume to JPush. A user counts as logged in when the app's getUserInfo() is
 * non-null; otherwise a confirm popup offers to open LoginActivity.
 */
package com.dalmevel.hlj.union.base;

import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.dalmevel.hlj.union.App;
import com.dalmevel.hlj.union.model.UserInfo;
import com.dalmevel.hlj.union.module.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.core.app.base.CoreActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseActivity extends CoreActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Static wrapper so lambdas can open a screen through the given activity's openActivity.
     */
    public static final void launchActivity(BaseActivity activity, Class cls) {
        activity.openActivity(cls);
    }

    // 缓存已查找过的视图
    @Override
    public View _$_findCachedViewById(int id) {
        // Only found views are stored, so an id that isn't in the layout is searched again on
        // every call. Nothing in this class clears viewCache.
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    // 已登录时执行回调，否则提示去登录
    public final boolean invokeConfirmCallback(Function0<Unit> callback) {
        // Runs the callback synchronously when a user is present and returns true. Otherwise it
        // shows the login popup and returns false, without the callback ever running later.
        UserInfo token = App.Companion.getApp().getUserInfo();
        if (token != null) {
            callback.invoke();
            return true;
        }
        showConfirmPopup("温馨提示", "您还没有登录", "去登录", () -> {
            launchActivity(this, LoginActivity.class);
            return Unit.INSTANCE;
        });
        return false;
    }

    // 未登录时提示去登录
    public final boolean isLoggedIn() {
        // Performs the same login check and popup as invokeConfirmCallback, but has no callback.
        UserInfo token = App.Companion.getApp().getUserInfo();
        if (token != null) {
            return true;
        }
        showConfirmPopup("温馨提示", "您还没有登录", "去登录", () -> {
            launchActivity(this, LoginActivity.class);
            return Unit.INSTANCE;
        });
        return false;
    }

    @Override
    protected int getTopLayoutId() {
        return 0;
    }

    @Override
    protected int getBottomLayoutId() {
        return 0;
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // JPush is notified after the base lifecycle step, in both onPause and onResume.
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }
}
