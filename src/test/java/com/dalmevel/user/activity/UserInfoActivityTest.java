package com.dalmevel.user.activity;

import static org.junit.Assert.assertArrayEquals;

import android.content.Intent;
import android.widget.NumberPicker;

import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.xzkb.dialoglibrary.dialog.TimeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.resources2.ViewIds;
import com.dalmevel.hlj.union.R;
import com.syravel.networklibrary.utils.HttpCacheUtil;
import stubs.server.StubServer;
import support.Party;
import support.Waits;

/** 个人信息: the 所属组织 picker keeps the organisations of the last visit when the server fails them. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private static UserInfoActivity open() {
        // as the account page's header opens it
        return Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)).setup().get();
    }

    @Test
    public void organisationPickerFallsBackToTheKeptList() {
        Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        open();
        Waits.until(() -> HttpCacheUtil.getHttpCacheUtil().readCacheData(RuntimeEnvironment.getApplication(), "getBranchCommitteeList") != null);

        int asked = server.received("gbs/api/partyOrg/getBranchCommitteeList").size();
        StubServer.Handler committee = server.route("GET", "gbs/api/partyOrg/getBranchCommitteeList", r -> StubServer.Reply.envelope(500, "服务异常", null));
        UserInfoActivity activity = open();
        Waits.until(() -> server.received("gbs/api/partyOrg/getBranchCommitteeList").size() == asked + 1);
        BaseRecycleView rows = activity.findViewById(ViewIds.userinfo_list_data_recycleView);
        rows.scrollToPosition(16);
        Waits.until(() -> rows.findViewHolderForAdapterPosition(16) != null);
        rows.findViewHolderForAdapterPosition(16).itemView.performClick();

        TimeDialog picker = (TimeDialog) ShadowDialog.getLatestDialog();
        assertArrayEquals(new String[]{"第一党支部", "第二党支部"},
                ((NumberPicker) picker.findViewById(R.id.dialog_wheelview)).getDisplayedValues());
        server.route("GET", "gbs/api/partyOrg/getBranchCommitteeList", committee); // the server, shared with later tests, answers again
    }
}
