/*
 * Drives the honour list screen against a stub server after signing in. open() builds the screen
 * and waits for its first row. tap() spaces clicks past the screen's 300 ms tap guard. choose()
 * sets the latest filter dialog's wheel and confirms it. shownList() finds the list of whichever
 * tab fragment is visible. The tests combine these to switch tabs, apply level and year filters,
 * and then check the rows shown, the honorType and honorLevel the server received, and the Intent
 * a tapped row starts.
 */
package com.dalmevel.partyservice.activity.honor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.dalmevel.hlj.union.R;
import com.dalmevel.partyservice.bean.HonorDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.refreshview.layout.BaseFooterView;
import com.xzkb.dialoglibrary.dialog.TimeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.resources.IdRes;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/** 荣誉室: the honorLevel dictionary, the three type tabs, the year and level filters, a row's details. */
@RunWith(RobolectricTestRunner.class)
public class HonorListActivityTest {

    private static HonorListActivity open() {
        Party.signIn("dangyuan01");
        // as BranchFortressFragment's 荣誉室 tile opens it
        HonorListActivity activity = Robolectric.buildActivity(HonorListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HonorListActivity.class)).setup().get();
        // Waiting for 李明, a first-page row, means every caller starts with the first reply already
        // on screen.
        Waits.until(() -> Screens.shown(activity, "李明"));
        return activity;
    }

    /** The screen drops a tap within 300 ms of the one before. */
    private static void tap(HonorListActivity activity, int id) {
        try {
            // This sleeps in real time, one millisecond past the 300 ms window, so the click is
            // not dropped as too close to the one before.
            Thread.sleep(301);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure instead of a click made too early.
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
    }

    /** Picks the filter dialog's item at index and confirms it. */
    private static void choose(int index) {
        // This reads the most recently shown dialog, so it must run right after the tap that
        // opened the filter; the cast fails if that dialog is not a TimeDialog.
        TimeDialog dialog = (TimeDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.dialog_wheelview)).setValue(index);
        // The right-hand button confirms the value the wheel now shows.
        dialog.findViewById(R.id.dialog_right_tv).performClick();
    }

    private static BaseRecycleView shownList(HonorListActivity activity) {
        // Tab fragments that are hidden report not visible, so the first visible one holds the
        // current tab's list; the list id is fully qualified because this file imports a different
        // IdRes class.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f.getView().findViewById(app.res.ids.IdRes.list_data_recycleView);
        }
        // It fails loudly if no tab is showing, instead of returning null.
        throw new AssertionError("no list shown");
    }

    @Test
    public void levelFilterNarrowsATabAndARowOpensItsDetails() {
        StubServer server = StubServer.start();
        HonorListActivity activity = open();
        // This switches to the tab whose requests carry honorType "2", as the later assertion
        // checks.
        tap(activity, IdRes.party_branch_tv);
        Waits.until(() -> Screens.shown(activity, "第一党支部") && Screens.shown(activity, "第二党支部"));

        tap(activity, IdRes.choose_hierarchy_tv);
        // Wheel index 2 displays 市级, and picking it sends honorLevel "3"; wheel indexes and level
        // values are not the same number.
        assertEquals("市级", ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wheelview)).getDisplayedValues()[2]);
        choose(2);
        // The first branch disappearing is the sign that the filtered reply has replaced the list.
        Waits.until(() -> !Screens.shown(activity, "第一党支部"));
        assertTrue(Screens.shown(activity, "第二党支部"));
        List<StubServer.Request> lists = server.received("gbs/api/honorRoom/list");
        // The latest request is the one the level filter made.
        StubServer.Request last = lists.get(lists.size() - 1);
        assertEquals("2", last.query.get("honorType"));
        assertEquals("3", last.query.get("honorLevel"));

        // The second row of the filtered list carries honour h14, which the started Intent holds
        // under "Serializable".
        shownList(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("h14", ((HonorDataInfo) details.getSerializableExtra("Serializable")).getId());
        // The details screen is built from the very Intent the row started, as the system would
        // deliver it.
        HonorDetailsActivity detail = Robolectric.buildActivity(HonorDetailsActivity.class, details).setup().get();
        Waits.until(() -> Screens.shown(detail, "先进基层党组织"));
        assertTrue(Screens.shown(detail, "支部荣誉"));
        assertTrue(Screens.shown(detail, "市级"));
        assertTrue(Screens.shown(detail, "第二党支部获评先进基层党组织"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void filtersAskFromPageOneWithEachKeyAndGoWithTheTab() {
        // The tall screen qualifier lets the rows of both pages be laid out at once, so they can
        // be seen without scrolling.
        HonorListActivity activity = open();
        ((BaseFooterView) ((View) shownList(activity).getParent()).findViewById(app.res.ids.IdRes.list_data_footView)).startLoad(); // load more
        // 孙悦 only comes with the second page.
        Waits.until(() -> Screens.shown(activity, "孙悦")); // page 2
        tap(activity, IdRes.choose_hierarchy_tv);
        choose(0); // 国家级
        // 孙悦 going away shows that a filter reloads from page one instead of adding to the loaded
        // pages.
        Waits.until(() -> !Screens.shown(activity, "孙悦"));
        assertTrue(Screens.shown(activity, "李明") && Screens.shown(activity, "吴敏"));
        tap(activity, IdRes.choose_time_tv);
        // Index 0 is 1921年, so index 100 is 1921 + 100 = 2021年.
        choose(100); // 2021年
        Waits.until(() -> !Screens.shown(activity, "李明"));
        // Switching tab here keeps the chosen level and year, so the other tab asks with both
        // filters.
        tap(activity, IdRes.my_join_party_tv); // 党委荣誉 of that level and year
        Waits.until(() -> Screens.shown(activity, "机关党委"));
        assertFalse(Screens.shown(activity, "吴敏"));
    }

    @Test
    public void aYearWithoutHonoursEmptiesTheList() {
        HonorListActivity activity = open();
        tap(activity, IdRes.choose_time_tv);
        // The first year on the wheel.
        choose(0); // 1921年
        // 暂无数据 is the empty-list text that appears when a reply has no rows.
        Waits.until(() -> Screens.shown(activity, "暂无数据"));
        assertFalse(Screens.shown(activity, "李明"));
    }
}
