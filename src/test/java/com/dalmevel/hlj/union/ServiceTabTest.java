/*
 * Tests the service tab of MainActivity and provides the static helpers tab, tap and page that
 * MyTabTest and SettingActivityTest reuse. tab() stores the first-open agreement key, builds
 * MainActivity and taps one index in the bottom tab bar. The tests check that the two group tabs
 * and the grid list follow each other in both directions, and that a cell opens NewsDetailActivity
 * with its title and URL. They also check that a failed app/service load shows an error view whose
 * tap fetches again.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.dalmevel.hlj.union.home.adapter2.ServiceFragment;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.ui.util.SpUtils;
import stubs.server.StubServer;
import stubs.server.UnionApi;
import support.Waits;

/** Tab 服务. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceTabTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = Waits.server();
    }

    /** MainActivity as the splash opens it, with tab [tab] tapped. */
    static MainActivity tab(int tab) {
        // The first-open agreement key is stored before MainActivity is built, so the screen
        // starts past that step.
        SpUtils.put("first_open_agreement", "first_open_agreement");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Indices match the bottom bar: 1 is the service tab and 4 is the tab MyTabTest covers.
        tap(((DslTabLayout) main.findViewById(R.id.indicator)).getChildAt(tab));
        return main;
    }

    static void tap(View view) {
        view.performClick();
        // Idling afterwards runs the click's posted work, such as fragment changes, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DslTabLayout groups(MainActivity main) {
        DslTabLayout groups = main.findViewById(R.id.service_indicator);
        // Waits for the two groups served by the stub; the short idle that follows lets the list
        // be laid out.
        Waits.until(() -> groups.getChildCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays the list out
        return groups;
    }

    /** The cell named [name] in the list of grids. */
    private static View cell(MainActivity main, String name) {
        return (View) MainActivityTest.find(main.findViewById(R.id.service_column_rv), name).getParent();
    }

    /** The root view of MainActivity's page of class [page]. */
    static View page(MainActivity main, Class<?> page) {
        // Returns the view of the first fragment of that class, or throws an AssertionError naming
        // the class when none matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (page.isInstance(f)) return f.requireView();
        throw new AssertionError(page);
    }

    private static Intent opened(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void groupTabsFollowTheListAndACellOpensItsPage() {
        MainActivity main = tab(1);
        DslTabLayout groups = groups(main);
        RecyclerView list = main.findViewById(R.id.service_column_rv);
        assertEquals("会员服务", ((TextView) groups.getChildAt(0)).getText().toString());
        assertEquals("职工福利", ((TextView) groups.getChildAt(1)).getText().toString());
        assertTrue(MainActivityTest.texts(list).contains("入会申请|会员卡|法律援助|困难帮扶|"));

        tap(groups.getChildAt(1)); // the tapped group scrolls to the top of the list
        // An exact 320 by 470 pixel layout gives the list real geometry, so that
        // findFirstVisibleItemPosition has rows to report; after the second group is tapped,
        // position 1 is at the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        assertEquals(1, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        list.scrollToPosition(0); // scrolling the list moves the tab after 200 ms
        list.layout(0, 0, 320, 470);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // After 200 ms of looper time the group tabs have followed the scroll back to index 0.
        assertEquals(0, groups.getCurrentItemIndex());

        tap(cell(main, "困难帮扶"));
        Intent page = opened(main);
        assertEquals(NewsDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("困难帮扶", page.getStringExtra("news_title"));
        // The cell's page URL is the server base plus its path, and the title is the cell's label.
        assertEquals(server.url() + "h5/help", page.getStringExtra("news_url"));
    }

    @Test
    public void aFailedLoadShowsTheErrorViewWhoseTapReloads() {
        // Listing a path in UnionApi.down makes the stub fail it; finally removes it again so the
        // retry and other tests succeed.
        UnionApi.down.add("app/service");
        MainActivity main;
        View error;
        try {
            main = tab(1);
            error = page(main, ServiceFragment.class).findViewById(R.id.base_error);
            Waits.until(error::isShown);
        } finally {
            UnionApi.down.remove("app/service");
        }
        // Counting before the tap lets the test assert exactly one new app/service request.
        int before = server.received("app/service").size();
        tap(error);
        assertEquals(2, groups(main).getChildCount());
        assertEquals(before + 1, server.received("app/service").size());
        // After a successful reload, the two groups are shown and the error view is hidden.
        assertFalse(error.isShown());
    }
}
