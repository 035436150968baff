/*
 * Opens the member search screen from its own Intent. The test waits until the partyBranch request
 * has been made and the loading dialog has closed. It checks the four sample rows, dials the
 * second row's number after the confirm dialog, and then opens the branch picker, whose wheel
 * lists the three branch names from the server.
 */
package com.dalmevel.partyservice.activity.member;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import com.dalmevel.hlj.union.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.xzkb.dialoglibrary.dialog.TimeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.resources.IdRes;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/** 支委成员搜索 (run from its Intent: nothing opens it): its sample members, whose phone is dialled after asking, and the branch picker from allPartyBranch. */
@RunWith(RobolectricTestRunner.class)
public class PartyBranchSearchActivityTest {

    @Test
    public void pickerOffersTheServersBranches() {
        Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        PartyBranchSearchActivity activity = Robolectric.buildActivity(PartyBranchSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PartyBranchSearchActivity.class)).setup().get();
        // The loading dialog is grabbed right after setup, before the later dialogs replace it as
        // the latest one.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Both conditions together mean the branch reply has arrived and been handled.
        Waits.until(() -> server.received("gbs/api/partyBuild/democraticReviewManage/partyBranch").size() == 1 && !loading.isShowing());
        BaseRecycleView rows = activity.findViewById(IdRes.search_show_view);
        // The list holds four sample rows.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue(Screens.shown(activity, "张三") && Screens.shown(activity, "第一支部") && Screens.shown(activity, "党委书记") && Screens.shown(activity, "党龄2年"));
        // getChildAt(1) is the second laid-out child view, not an adapter position.
        rows.getChildAt(1).findViewById(IdRes.item_member_phone_tv).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shown(ask.getWindow().getDecorView(), "是否拨打电话:12332112321"));
        ask.findViewById(R.id.dialog_right_tv).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // Action and data are joined so that a failure shows both at once.
        assertEquals(Intent.ACTION_DIAL + " tel:12332112321", dial.getAction() + " " + dial.getDataString());

        activity.findViewById(IdRes.choose_branch_tv).performClick();
        // The branch picker reuses the wheel dialog type that the filters use.
        TimeDialog picker = (TimeDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.shown(picker.getWindow().getDecorView(), "选择党支部"));
        assertArrayEquals(new String[]{"第一党支部", "第二党支部", "第三党支部"},
                ((NumberPicker) picker.findViewById(R.id.dialog_wheelview)).getDisplayedValues());
    }
}
