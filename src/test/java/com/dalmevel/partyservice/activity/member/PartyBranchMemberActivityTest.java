/*
 * Covers the branch members screen in its two modes. Given a PartyBranchInfo under "Serializable",
 * it lists that branch's members in two tabs from a single request to partyMember/3002, and only
 * the selected tab is shown. Given no branch, it titles itself 我的党支部 and lists the user's own
 * branch. That list pages through the visible fragment's footer with pageIndex 1 and then 2, and a
 * row's phone is dialled only after a confirm dialog.
 */
package com.dalmevel.partyservice.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalmevel.hlj.union.R;
import com.dalmevel.partyservice.bean.PartyBranchInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.refreshview.layout.BaseFooterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.resources.IdRes;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/**
 * The two member tabs of a branch, its own members: each tab's fragment is added, shown and the other hidden. Without a branch
 * (我的党支部) the user's own lists, paged, and a member's phone dialled.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyBranchMemberActivityTest {

    @Test
    public void eachTabShowsItsOwnListOfTheBranch() {
        Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        // The branch is built by hand with just the id and short name that the screen reads.
        PartyBranchInfo branch = new PartyBranchInfo();
        branch.setId("3002"); // another branch than the user's
        branch.setSimplename("第二党支部");
        // as PartyBranchListActivity builds it for a tapped branch
        Bundle bundle = new Bundle();
        bundle.putSerializable("Serializable", branch);
        // The branch goes in through a Bundle under "Serializable", the same key the list screen's
        // Intent is checked for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyBranchMemberActivity.class).putExtras(bundle);
        PartyBranchMemberActivity activity = Robolectric.buildActivity(PartyBranchMemberActivity.class, intent).setup().get();
        // The decor view holds every fragment's views, so text can be searched across both tabs.
        View root = activity.getWindow().getDecorView();

        // 王书记 belongs to the user's own branch, so its absence shows that the screen asked about
        // 3002.
        Waits.until(() -> Screens.shown(root, "刘书记"));
        assertFalse(Screens.shown(root, "王书记"));
        // This switches to the second member tab.
        activity.findViewById(IdRes.party_meber_tv).performClick();
        Waits.until(() -> Screens.shown(root, "马党员"));

        // The first tab's 刘书记 is now hidden, and 赵党员 from the user's own branch never appears.
        assertFalse(Screens.shown(root, "刘书记") || Screens.shown(root, "赵党员"));
        // One request serves both tabs, because switching tab does not ask the server again.
        assertEquals(1, server.received("gbs/api/app/partyMember/3002").size());
    }

    @Test
    public void myBranchPagesItsMembersAndDialsOne() {
        Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        // as the account page's 我的党支部 row opens it: no branch
        PartyBranchMemberActivity activity = Robolectric.buildActivity(PartyBranchMemberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PartyBranchMemberActivity.class)).setup().get();
        // Without a branch in the Intent the title reads 我的党支部.
        Waits.until(() -> Screens.shown(activity, "我的党支部") && Screens.shown(activity, "王书记"));
        activity.findViewById(IdRes.party_meber_tv).performClick();
        Waits.until(() -> Screens.shown(activity, "赵党员"));

        // the next page, as the list's footer loads it (the fragment turns the pull up that starts it off)
        View page = null;
        // Only the current tab's fragment is visible, so page ends up as the view of the list
        // being shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.isVisible()) page = f.getView();
        ((BaseFooterView) page.findViewById(app.res.ids.IdRes.list_data_footView)).startLoad();
        BaseRecycleView rows = page.findViewById(app.res.ids.IdRes.list_data_recycleView);
        // 12 rows is the first page and the second page together.
        Waits.until(() -> rows.getAdapter().getItemCount() == 12);
        rows.scrollToPosition(11);
        Waits.until(() -> Screens.shown(activity, "蒋党员"));
        List<String> pages = new ArrayList<>();
        // The pageIndex of each request is collected in the order received; ["1", "2"] shows each
        // page was asked for once.
        for (StubServer.Request r : server.received("gbs/api/app/partyMember")) pages.add(r.query.get("pageIndex"));
        assertEquals(List.of("1", "2"), pages);

        // The phone view inside the last row, which comes from the second page.
        rows.findViewHolderForAdapterPosition(11).itemView.findViewById(IdRes.item_member_phone_tv).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirm dialog states the number before anything is dialled.
        assertTrue(Screens.shown(ask.getWindow().getDecorView(), "是否拨打电话:13900000123"));
        // The right-hand button confirms the call.
        ask.findViewById(R.id.dialog_right_tv).performClick();
        // The dial Intent is taken from the application's shadow, not the activity's, because it
        // is checked as started through the application.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000123", dial.getDataString());
    }
}
