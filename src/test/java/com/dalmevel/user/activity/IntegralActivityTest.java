/*
 * Drives the points screens against the stub server with a signed-in user. It covers the summary
 * screen with its task rows and its links to two sub-screens, and the details screen, whose day
 * list decides which day's rows are fetched. It also covers the rules screen, which grows by one
 * page when its footer loads. Each test signs in and starts the stub server before opening a
 * screen, because the screens request their data as soon as they are set up. The helpers open a
 * screen with a plain Intent and read a row only once the list has bound it.
 */
package com.dalmevel.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.refreshview.view.FootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.ids.IdRes;
import app.resources2.ViewIds;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/** 我的积分 and its two screens: 积分明细 (days of points, a day's details) and 积分说明 (the rules, paged). */
@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {

    private static <T extends android.app.Activity> T open(Class<T> screen) {
        // the plain Intent the screens are opened with (IntegralActivity's startbaseActivity)
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * A RecyclerView binds only rows near the visible area, so it scrolls first.
     * findViewHolderForAdapterPosition stays null until layout reaches the position, which is why
     * the wait comes before the row is read.
     */
    private static View row(BaseRecycleView rows, int position) {
        rows.scrollToPosition(position);
        Waits.until(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pointsAndRulesShowAndGoingToARuleReturnsItsResult() throws InterruptedException {
        Party.signIn("dangyuan01");
        StubServer.start();
        IntegralActivity activity = open(IntegralActivity.class);
        // The summary is filled asynchronously from the stub server, so the test waits for a known
        // task name before asserting on totals or rows.
        Waits.until(() -> Screens.shown(activity, "阅读文章"));
        assertTrue(Screens.shown(activity, "35")); // the points of all detail rows
        assertTrue(Screens.shown(activity, "+20分"));
        BaseRecycleView rows = activity.findViewById(ViewIds.integal_add_num_recycleview);
        assertTrue(Screens.shown(row(rows, 0), "已完成")); // 登录: 1 of 1
        assertTrue(Screens.shown(row(rows, 2), "已获2分/上限10分"));

        activity.findViewById(IdRes.top_title_right_text_tv).performClick();
        assertEquals(IntegralDetialsActivity.class.getName(), Screens.nextStarted());
        Thread.sleep(400); // the screen drops a second tap within 300 ms
        activity.findViewById(ViewIds.integal_hint_layout).performClick();
        assertEquals(IntegralGetHintActivity.class.getName(), Screens.nextStarted());
        // Checking that the screen is not yet finishing here shows that the later finish is caused
        // by the row's own tap.
        assertFalse(activity.isFinishing());
        row(rows, 2).findViewById(ViewIds.item_scroe_status_tv).performClick(); // 观看视频 (0003) 去看看
        // Tapping a task's action starts no screen. It finishes the summary with result code 2456.
        assertTrue(activity.isFinishing());
        assertEquals(2456, shadowOf(activity).getResultCode());
    }

    @Test
    public void aDayOfTheBarsShowsItsPoints() throws InterruptedException {
        Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        IntegralDetialsActivity activity = open(IntegralDetialsActivity.class);
        Waits.until(() -> Screens.shown(activity, "+5分")); // the last day is chosen first
        BaseRecycleView days = activity.findViewById(ViewIds.get_integral_recycleview);
        assertTrue(Screens.shown(row(days, 3), "03-04"));

        row(days, 3).performClick();
        Waits.until(() -> Screens.shown(activity, "+9分"));
        assertTrue(Screens.shown(activity, "参加活动"));
        assertTrue(Screens.shown(activity, "15:10:00"));
        // The tapped day is sent as the ScreeningTime query, so row 03-04 maps to 2024-03-04. The
        // last request is read because an earlier one came from the day chosen on opening.
        java.util.List<StubServer.Request> sent = server.received("gbs/api/integral/integralDetailed");
        assertEquals("2024-03-04", sent.get(sent.size() - 1).query.get("ScreeningTime"));
        Thread.sleep(310); // taps within 300 ms of the last one are dropped
        row(days, 0).performClick(); // each listed day has its rows
        // Both marks come from the same day's answer, so the wait ends only when that day's rows
        // have replaced the previous ones.
        Waits.until(() -> Screens.shown(activity, "+6分") && Screens.shown(activity, "08:10:00"));
    }

    @Test
    public void theRulesComeAPageAtATime() {
        Party.signIn("dangyuan01");
        StubServer.start();
        IntegralGetHintActivity activity = open(IntegralGetHintActivity.class);
        Waits.until(() -> Screens.shown(activity, "1.每日登录得1分"));
        BaseRecycleView rows = activity.findViewById(IdRes.list_data_recycleView);
        // The first page holds ten rules. The footer load must bring exactly one more, so adapter
        // position 10 is the eleventh rule.
        assertEquals(10, rows.getAdapter().getItemCount());

        ((FootView) activity.findViewById(IdRes.list_data_footView)).startLoad();
        Waits.until(() -> rows.getAdapter().getItemCount() == 11);
        assertTrue(Screens.shown(row(rows, 10), "11.每答对一题得1分"));
    }
}
