/*
 * Opens the branch list and waits for its two branches. It triggers the footer's load-more and
 * checks that a second request is made while the list still holds only those two rows. It then
 * taps the second row and checks that the members screen Intent carries branch 3002.
 */
package com.dalmevel.partyservice.activity.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalmevel.partyservice.bean.PartyBranchInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.refreshview.layout.BaseFooterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.res.ids.IdRes;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/** 通讯录: the branches of the committee list, a tapped one opening its members. */
@RunWith(RobolectricTestRunner.class)
public class PartyBranchListActivityTest {
    /**
     * The stub server is obtained as the test instance is created, so it is ready before the
     * activity makes its first request.
     */
    private final StubServer server = Waits.server();

    @Test
    public void aBranchOpensItsMembers() {
        Party.signIn("dangyuan01");
        // as BranchFortressFragment's 通讯录 tile opens it
        PartyBranchListActivity activity = Robolectric.buildActivity(PartyBranchListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PartyBranchListActivity.class)).setup().get();
        Waits.until(() -> Screens.shown(activity, "第一党支部") && Screens.shown(activity, "第二党支部"));

        BaseRecycleView rows = activity.findViewById(IdRes.list_data_recycleView);
        // the list is not paged: loading more shows the same branches once
        ((BaseFooterView) activity.findViewById(IdRes.list_data_footView)).startLoad();
        // Two requests are the first load plus the one the footer started.
        Waits.until(() -> server.received("gbs/api/partyOrg/getBranchCommitteeList").size() == 2);
        // Waiting for the loading dialog to close means the second reply has been applied before
        // the rows are counted.
        Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Two rows, not four, shows that the repeated reply replaced the list instead of being
        // appended to it.
        assertEquals(2, rows.getAdapter().getItemCount());
        // The second row is the branch with id 3002.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartyBranchMemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3002", ((PartyBranchInfo) next.getSerializableExtra("Serializable")).getId());
    }
}
