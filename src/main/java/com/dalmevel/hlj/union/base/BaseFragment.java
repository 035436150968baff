/*
 * Base fragment for the union app that gates content on login and on membership. Gating goes
 * through confirm popups leading to LoginActivity or to a certification page. openContentByType
 * chooses a gate by type and nests them, running invokeConfirmCallback first and then
 * requireMembership or a member check inside it. viewCache is cleared whenever the fragment's view
 * is destroyed.
 */
package com.dalmevel.hlj.union.base;

import android.view.View;

import com.dalmevel.hlj.union.App;
import com.dalmevel.hlj.union.model.UserInfo;
import com.dalmevel.hlj.union.module.login.LoginActivity;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.core.app.base.CoreFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseFragment extends CoreFragment {
    /**
     * Cleared by _$_clearFindViewByIdCache, which onDestroyView calls.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final void launchActivity(BaseFragment fragment, Class cls) {
        fragment.openActivity(cls);
    }

    public final void launchActivity(Class cls) {
        openActivity(cls);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    protected int getTopLayoutId() {
        return 0;
    }

    // 已登录时执行回调，否则提示去登录
    public final boolean invokeConfirmCallback(Function0<Unit> callback) {
        // Uses the same login test as the activity version: a non-null getUserInfo() runs the
        // callback and returns true; otherwise it shows the login popup and returns false.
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

    // 已认证会员时执行回调，否则提示去认证
    public final boolean requireMembership(Function0<Unit> callback) {
        // With no user it returns false silently, with no popup. A user with non-null
        // getMemberInfo() counts as a member.
        UserInfo userInfo = App.Companion.getApp().getUserInfo();
        if (userInfo == null) {
            return false;
        }
        if (userInfo.getMemberInfo() != null) {
            callback.invoke();
            return true;
        }
        showConfirmPopup("温馨提示", "您尚未认证会员,请前往认证!", "去认证", () -> {
            // The certification page opens with its URL exactly as written, including the "{0}"
            // token.
            NewsDetailActivity.launch(getContext2(), "", "会员认证", "https://app.union.example/initiate/appMemberCertification?token={0}");
            return Unit.INSTANCE;
        });
        return false;
    }

    // 按类型打开内容：1 需登录，2 需会员，3 需登录且非会员，其它直接打开
    public final void openContentByType(int type, String title, String jumpUrl) {
        // A null or empty jumpUrl does nothing at all. Every other type except 1, 2 and 3 opens
        // directly, with no login check.
        if (!(jumpUrl == null || jumpUrl.length() == 0)) {
            Function0<Unit> action;
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        NewsDetailActivity.launch(getContext2(), "", title, jumpUrl);
                        return;
                    } else {
                        // Type 3 runs only after invokeConfirmCallback has found a user, so the
                        // null check here always passes. Members get a toast and non-members get
                        // the page.
                        action = () -> {
                            UserInfo token = App.Companion.getApp().getUserInfo();
                            if (token != null) {
                                if (token.getMemberInfo() != null) {
                                    showNormalToast("您已是会员");
                                } else {
                                    NewsDetailActivity.launch(getContext2(), "", title, jumpUrl);
                                }
                            }
                            return Unit.INSTANCE;
                        };
                    }
                } else {
                    // Example: a logged-in non-member with type 2 passes the login gate, and then
                    // requireMembership shows the certification popup instead of opening the page.
                    action = () -> {
                        requireMembership(new NewsDetailOpener(BaseFragment.this, title, jumpUrl));
                        return Unit.INSTANCE;
                    };
                }
            } else {
                action = () -> {
                    NewsDetailActivity.launch(getContext2(), "", title, jumpUrl);
                    return Unit.INSTANCE;
                };
            }
            invokeConfirmCallback(action);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views cached from the destroyed hierarchy must not be returned after the view is
        // recreated.
        _$_clearFindViewByIdCache();
    }
}
