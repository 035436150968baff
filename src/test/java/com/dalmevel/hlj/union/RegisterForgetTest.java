/*
 * Tests RegisterForgetActivity in its register and reset modes, each opened the way
 * LoginActivity's links open it, against the stub server and its UnionApi user table. Each test
 * fills fields, taps past the screen's 800 ms repeat guard and reads the outcome from the latest
 * toast, the requests received and the stored user record. The register test also drives the code
 * button's countdown on the paused main looper. The reset test restores the user's password in
 * finally so that later tests see the original value.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmevel.hlj.union.module.login.LoginActivity;
import com.dalmevel.hlj.union.module.login.RegisterForgetActivity;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.util.SpUtils;
import stubs.server.StubServer;
import stubs.server.UnionApi;
import support.Waits;

/** Register and reset the password, as the login screen's links open them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterForgetTest {
    private StubServer server;
    /**
     * Set by open() and read by every helper, so open() must run before any of them.
     */
    private RegisterForgetActivity screen;

    @Before
    public void startServer() {
        server = Waits.server();
    }

    /** The screen as LoginActivity's 注册 or 忘记密码 opens it. */
    private void open(int link) {
        // The screen is built from the Intent the login link started, so its mode comes from
        // LoginActivity, not from the test.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(link).performClick();
        screen = Robolectric.buildActivity(RegisterForgetActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private void text(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A tap, past the 800 ms that the screen's listeners ignore repeats in. */
    private void tap(int id) throws InterruptedException {
        Thread.sleep(850);
        screen.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void toast(String text) {
        // The toast may follow a server reply, so this polls instead of reading the toast once.
        Waits.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registerAsksACodeCountsDownAndNeedsTheAgreementAndTheRightCode() throws InterruptedException {
        open(R.id.login_register);
        TextView code = screen.findViewById(R.id.tv_get_code);
        assertEquals("注册", ((TextView) screen.findViewById(R.id.base_title)).getText().toString());

        tap(R.id.register_xx);
        Intent agreement = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户服务协议", agreement.getStringExtra("news_title"));

        tap(R.id.tv_get_code);
        // The checks run in order: an empty phone number, a 10-digit number, then a registered
        // number; each stops with a toast before a code is sent.
        toast("请输入您的手机号码");
        text(R.id.et_phone, "1390000000");
        tap(R.id.tv_get_code);
        toast("请输入正确的手机号码");
        text(R.id.et_phone, "13800000001");
        tap(R.id.tv_get_code);
        toast("该手机号已注册");
        // A refused request leaves the code button enabled, with no countdown.
        assertTrue(code.isEnabled());
        text(R.id.et_phone, "13900000003");
        tap(R.id.tv_get_code);
        Waits.until(() -> !code.isEnabled());
        StubServer.Request asked = lastCodeRequest();
        assertEquals("13900000003", asked.json().get("mobile").getAsString());
        // Registration asks for a code with type 0; the reset test sees type 1.
        assertEquals("0", asked.json().get("type").getAsString());
        // The looper clock moves 30 s and then 31 s more: the button is still counting at 30 s and
        // reset by 61 s, so the countdown ends between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(code.isEnabled());
        assertTrue(code.getText().toString().matches("\\d+秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("发送验证码", code.getText().toString());
        assertTrue(code.isEnabled());

        text(R.id.et_code, "654321");
        text(R.id.et_pwd, "abc123");
        text(R.id.et_confirm_pwd, "abc123");
        tap(R.id.register_btn);
        // The agreement box is checked before the code goes to the server, so an unchecked box
        // only produces a toast.
        toast("请勾选同意《用户服务协议和隐私政策》");
        screen.findViewById(R.id.cb).performClick();
        tap(R.id.register_btn);
        // The stub server rejects 654321 and accepts 123456.
        toast("验证码错误");
        assertFalse(screen.isFinishing());

        text(R.id.et_code, "123456");
        tap(R.id.register_btn);
        toast("注册成功");
        assertTrue(screen.isFinishing());
        assertEquals("8f52d9b94700b6787bd5057a88694a19", UnionApi.user("13900000003").get("password").getAsString()); // MD5 of abc123 + salt
        // After a successful registration, the phone number is also kept under cache_phone.
        assertEquals("13900000003", SpUtils.getString("cache_phone"));
    }

    @Test
    public void resetChecksTheFieldsAndTheCodeThenKeepsTheNewPassword() throws InterruptedException {
        // Holds the stored password so that finally can put it back, whatever the test changes.
        String before = UnionApi.user("13800000002").get("password").getAsString();
        try {
            open(R.id.login_forget);
            assertEquals("忘记密码", ((TextView) screen.findViewById(R.id.base_title)).getText().toString());
            // In reset mode the agreement row is hidden and the button is labelled 确定.
            assertEquals(View.GONE, screen.findViewById(R.id.register_xx_ll).getVisibility());
            TextView button = screen.findViewById(R.id.register_btn);
            assertEquals("确定", button.getText().toString());

            text(R.id.et_phone, "13800000002");
            tap(R.id.tv_get_code);
            Waits.until(() -> !screen.findViewById(R.id.tv_get_code).isEnabled());
            StubServer.Request asked = lastCodeRequest();
            assertEquals("1", asked.json().get("type").getAsString());

            text(R.id.et_pwd, "654321");
            text(R.id.et_confirm_pwd, "654320");
            assertFalse(button.isEnabled()); // the code is still empty
            text(R.id.et_code, "111111");
            // The button is enabled once all four fields are filled; the two passwords are
            // compared only on the tap.
            assertTrue(button.isEnabled());
            tap(R.id.register_btn);
            toast("两次密码输入不一致");
            // A password mismatch is caught on the screen itself: no reset request reaches the
            // server.
            assertTrue(server.received("user/action/user/forget/password").isEmpty());

            text(R.id.et_confirm_pwd, "654321");
            tap(R.id.register_btn);
            toast("验证码错误");
            // A wrong code leaves the stored password unchanged.
            assertEquals(before, UnionApi.user("13800000002").get("password").getAsString());

            text(R.id.et_code, "123456");
            tap(R.id.register_btn);
            toast("密码修改成功");
            assertTrue(screen.isFinishing());
            // Only a correct code changes the stored password.
            assertEquals("e4d876680d7381fef73cf6cc63e00ab2", UnionApi.user("13800000002").get("password").getAsString());
        } finally {
            UnionApi.user("13800000002").addProperty("password", before);
        }
    }

    private StubServer.Request lastCodeRequest() {
        // Returns the latest getAuthCode request; list.get throws when none has been received.
        java.util.List<StubServer.Request> list = server.received("user/action/user/getAuthCode");
        return list.get(list.size() - 1);
    }
}
