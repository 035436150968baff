/*
 * Drives the login screen, the session-expiry path and the screens that require a user, all
 * against the stub server that starts before each test. Taps go through a helper that clicks and
 * then drains the main looper. The activity a tap started is taken from its Robolectric shadow and
 * built from the captured Intent. Login is checked end to end: the request body, the stored user
 * and token, the refreshed labels of the 我的 tab, and the token that a later request carries.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.angcyo.tablayout.DslTabLayout;
import com.dalmevel.hlj.union.module.home_tab.my.MyInfoActivity;
import com.dalmevel.hlj.union.module.home_tab.my.SettingActivity;
import com.dalmevel.hlj.union.module.login.LoginActivity;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.util.SpUtils;
import stubs.server.StubServer;
import stubs.server.UnionApi;
import support.Session;
import support.Waits;

/** The union login screen, session expiry and the login gates. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = Waits.server();
        // Stores the first-run agreement flag with the same key and value that
        // MainActivityTest.open(true) writes, so MainActivity opens without its agreement dialog.
        SpUtils.put("first_open_agreement", "first_open_agreement");
    }

    /**
     * Clicks the view, then runs every task queued on the main looper, so the click's effects,
     * such as started activities or dialogs, exist before the next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes and consumes the next Intent the activity started. A second call returns the one after
     * it, or null when none is left.
     */
    private static Intent opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the confirm button of the popup on screen, whose text says why. */
    private static void confirm(String content, String button) {
        // Reads the latest dialog Robolectric recorded and checks that its texts contain the
        // message. It then taps the view whose whole text equals the button label, and find
        // returns null when no such view exists.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(MainActivityTest.texts(popup).contains(content));
        tap(MainActivityTest.find(popup, button));
    }

    @Test
    public void loginFromTheMyTabSavesTheUserAndTheTabShowsIt() {
        // The cached phone should pre-fill the phone field, and the registration key should come
        // back in the login body as registrationId.
        SpUtils.putString("cache_phone", "13800000002");
        App.getInstance().setRegisterKey("rid-9");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // Child 4 of the tab bar is the 我的 tab. Tapping its login label starts LoginActivity,
        // which is then built from that Intent.
        tap(((DslTabLayout) main.get().findViewById(R.id.indicator)).getChildAt(4));
        tap(main.get().findViewById(R.id.my_login_tv));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened(main.get())).setup().get();
        // Pausing and stopping main puts it behind the login screen, so the later start and resume
        // run the path back from login.
        main.pause().stop();

        assertEquals("13800000002", ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
        TextView button = login.findViewById(R.id.login_btn);
        // The phone is already filled, and the button stays disabled until the password field has
        // text.
        assertFalse(button.isEnabled());
        text(login, R.id.et_pwd, "123456");
        assertTrue(button.isEnabled());
        tap(button);
        // A successful login finishes the activity, and the wait ends once that happens.
        Waits.until(login::isFinishing);

        // The most recent login request is the one just made. Its JSON body carries the phone, the
        // hashed password and the registration id.
        JsonObject sent = last("user/action/user/login").json();
        assertEquals("13800000002", sent.get("mobile").getAsString());
        assertEquals("44caec16fa59a971d698d209efb9fdf5", sent.get("password").getAsString()); // MD5 of 123456 + salt
        assertEquals("rid-9", sent.get("registrationId").getAsString());
        assertEquals("13800000002", App.getInstance().getUserInfo().getAccount());
        // The token held in memory must equal the one saved under login_user_token.
        assertEquals(App.getInstance().getToken(), SpUtils.getString("login_user_token"));

        main.start().resume(); // back from the login screen
        shadowOf(Looper.getMainLooper()).idle();
        // With a user, the login label is gone, and the name and level labels show the new
        // account's values.
        assertEquals(View.GONE, main.get().findViewById(R.id.my_login_tv).getVisibility());
        assertEquals("新用户", ((TextView) main.get().findViewById(R.id.my_name)).getText().toString());
        assertEquals("注册用户", ((TextView) main.get().findViewById(R.id.my_level)).getText().toString());
        // the token the login gave is the one later requests carry
        Waits.until(() -> !server.received("app/my").isEmpty() && App.getInstance().getToken().equals(last("app/my").header("token")));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        // Opens without an Intent, types both fields, and uses a password that the stub rejects.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.et_phone, "13800000001");
        text(login, R.id.et_pwd, "654321");
        tap(login.findViewById(R.id.login_btn));
        Waits.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed attempt, the screen stays open and no user is stored.
        assertFalse(login.isFinishing());
        assertNull(App.getInstance().getUserInfo());
    }

    @Test
    public void aRequestAnswered401ClearsTheUserAndAsksForANewLogin() {
        // Signs in locally, then marks the account expired on the stub, so the user refresh made
        // when MainActivity opens is answered 401.
        Session.signIn("13800000002");
        UnionApi.expire("13800000002");

        Robolectric.buildActivity(MainActivity.class, new Intent()).setup(); // refreshes the stored user

        Waits.until(() -> "用户信息已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // Once the toast shows, the user, the token and both stored keys are cleared. The token
        // becomes an empty string rather than null, while both stored values read back as null.
        assertNull(App.getInstance().getUserInfo());
        assertEquals("", App.getInstance().getToken());
        assertNull(SpUtils.get("cache_user_key"));
        assertNull(SpUtils.getString("login_user_token"));
    }

    @Test
    public void withoutAUserTheGatesAskToLogInAndTheLoginPromptOpensLogin() {
        // With no user, three gates are checked in turn: the info row in settings, the avatar on
        // the 我的 tab, and the web bridge's isLogin call. Each gate shows the same prompt, and
        // accepting it starts LoginActivity.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.view_info));
        confirm("您还没有登录", "去登录");
        assertEquals(LoginActivity.class.getName(), opened(setting).getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        tap(((DslTabLayout) main.findViewById(R.id.indicator)).getChildAt(4));
        tap(main.findViewById(R.id.my_sdv));
        confirm("您还没有登录", "去登录");
        assertEquals(LoginActivity.class.getName(), opened(main).getComponent().getClassName());

        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, new Intent()).setup().get();
        // isLogin answers false and also raises the login prompt, which confirm then accepts.
        assertFalse(new NewsDetailActivity.JsBridge(page).isLogin());
        confirm("您还没有登录", "去登录");
        assertEquals(LoginActivity.class.getName(), opened(page).getComponent().getClassName());
    }

    @Test
    public void withAUserTheGatesRunTheAction() {
        Session.signIn("13800000001");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Clears the recorded dialogs, so the final null check sees only dialogs shown from this
        // point on.
        ShadowDialog.reset();
        tap(setting.findViewById(R.id.view_info));
        // With a user, the info row opens MyInfoActivity directly instead of prompting.
        assertEquals(MyInfoActivity.class.getName(), opened(setting).getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        tap(((DslTabLayout) main.findViewById(R.id.indicator)).getChildAt(4));
        tap(main.findViewById(R.id.my_sdv));
        assertEquals(MyInfoActivity.class.getName(), opened(main).getComponent().getClassName());

        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, new Intent()).setup().get();
        // With a user, isLogin answers true and shows no prompt.
        assertTrue(new NewsDetailActivity.JsBridge(page).isLogin());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Returns the most recent request recorded for a path. If nothing was recorded, the list is
     * empty and get(-1) throws.
     */
    private StubServer.Request last(String path) {
        List<StubServer.Request> list = server.received(path);
        return list.get(list.size() - 1);
    }
}
