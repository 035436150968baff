package com.dalmevel.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.refreshview.layout.BaseFooterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.res.ids.IdRes;
import app.resources2.ViewIds;
import com.dalmevel.hlj.union.R;
import support.Party;
import support.Screens;
import support.Waits;

/** 我的党支部 (the sample screen): its rows under two tabs and after load more; a phone number is dialled after asking. */
@RunWith(RobolectricTestRunner.class)
public class UserBranchActivityTest {

    @Test
    public void aMembersPhoneIsDialledAfterAsking() {
        Waits.server(); // the SDK's client is made once, for the server the app is pointed at then
        Party.store();
        // the plain Intent its code expects (no row names it)
        UserBranchActivity activity = Robolectric.buildActivity(UserBranchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserBranchActivity.class)).setup().get();
        activity.findViewById(ViewIds.party_meber_tv).performClick();
        BaseRecycleView rows = activity.findViewById(IdRes.list_data_recycleView);
        Waits.until(() -> rows.findViewHolderForAdapterPosition(2) != null);
        assertTrue(Screens.shown(rows.findViewHolderForAdapterPosition(2).itemView, "党龄3年"));
        assertEquals(4, rows.getAdapter().getItemCount()); // the other tab shows the same four

        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.item_member_phone_tv).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shown(ask.getWindow().getDecorView(), "是否拨打电话:13800000002"));
        ask.findViewById(R.id.dialog_right_tv).performClick();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        ((BaseFooterView) activity.findViewById(IdRes.list_data_footView)).startLoad(); // pulled up at the end
        Waits.until(() -> rows.getAdapter().getItemCount() == 8);
        rows.scrollToPosition(6);
        Waits.until(() -> rows.findViewHolderForAdapterPosition(6) != null);
        rows.findViewHolderForAdapterPosition(6).itemView.findViewById(ViewIds.item_member_phone_tv).performClick();
        assertTrue(Screens.shown(ask.getWindow().getDecorView(), "是否拨打电话:13800000002"));
    }
}
