/*
 * Tests the tab at index 4 of MainActivity for a guest, a signed-in member and a signed-in user
 * without member info. It checks the header texts, the menu rows served by GET app/my and the
 * activity each tap starts. Each test gets the stub server in @Before and opens the tab through
 * ServiceTabTest.tab. It then waits in my() until the menu has been bound before it asserts.
 * Started activities are read off the Robolectric shadow in the order they were started.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalmevel.hlj.union.module.home_tab.my.MyFragment;
import com.dalmevel.hlj.union.module.home_tab.my.SettingActivity;
import com.dalmevel.hlj.union.module.login.LoginActivity;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;
import support.Session;
import support.Waits;

/** Tab 我的: header, shortcuts and menu from GET app/my, 设置 and the avatar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTabTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = Waits.server();
    }

    /**
     * Returns MyFragment's root view, but only after its texts include the 设置 row, which appears
     * once the server's menu has been bound; asserting earlier would race that load.
     */
    private static View my(MainActivity main) {
        View my = ServiceTabTest.page(main, MyFragment.class);
        Waits.until(() -> MainActivityTest.texts(my).contains("设置"));
        return my;
    }

    /**
     * Pops the next Intent from the shadow's started-activity queue, so each call consumes one
     * start and the calls must match the taps one to one.
     */
    private static String opened(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aGuestSeesTheLoginLinkAndTheMenuFromTheServer() {
        MainActivity main = ServiceTabTest.tab(4);
        View my = my(main);
        // The whole run of labels must appear as one substring, so the rows are checked in screen
        // order, not just for being present.
        assertTrue(MainActivityTest.texts(my).contains("登录/注册|我的积分|我的申请|我的收藏|我的消息|会员认证|意见反馈|设置|"));
        assertTrue(my.findViewById(R.id.my_login_tv).isShown());

        ServiceTabTest.tap(my.findViewById(R.id.my_login_tv));
        assertEquals(LoginActivity.class.getName(), opened(main));
        // The row is tapped through the parent of the label found by its text.
        ServiceTabTest.tap((View) MainActivityTest.find(my, "设置").getParent());
        assertEquals(SettingActivity.class.getName(), opened(main));
        ServiceTabTest.tap((View) MainActivityTest.find(my, "意见反馈").getParent()); // loginFlag 0 opens for anyone
        // The feedback row's Intent carries its page as the server base URL plus the row's path.
        assertEquals(server.url() + "h5/feedback", shadowOf(main).getNextStartedActivity().getStringExtra("news_url"));
    }

    @Test
    public void aMemberSeesNameAndLevelAndOpensShortcuts() {
        Session.signIn("13800000001");
        MainActivity main = ServiceTabTest.tab(4);
        View my = my(main);
        // A member's header shows the account's name and the member level from the server, not the
        // login link.
        assertEquals("王工", ((TextView) my.findViewById(R.id.my_name)).getText().toString());
        assertEquals("工会会员", ((TextView) my.findViewById(R.id.my_level)).getText().toString());

        ServiceTabTest.tap(my.findViewById(R.id.my_collect));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("我的收藏", page.getStringExtra("news_title"));
        // The shortcut's URL still holds its {0} placeholder here; NewsDetailTest shows the detail
        // screen fills such placeholders when it loads the page.
        assertEquals(server.url() + "h5/collect?token={0}", page.getStringExtra("news_url"));
    }

    @Test
    public void aUserWithoutMemberInfoIsARegisteredUser() {
        Session.signIn("13800000002");
        View my = my(ServiceTabTest.tab(4));
        // An account without member info gets the registered-user label in my_level instead of a
        // member level.
        assertEquals("注册用户", ((TextView) my.findViewById(R.id.my_level)).getText().toString());
    }
}
