package com.dalmevel.partyservice.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmevel.partyservice.bean.PartyBranchInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources.IdRes;
import stubs.server.StubServer;
import support.Party;
import support.Waits;

/** The two member tabs of a branch: each tab's fragment is added, shown and the other hidden. */
@RunWith(RobolectricTestRunner.class)
public class PartyBranchMemberActivityTest {

    private static boolean shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shown(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void eachTabShowsItsOwnListOfTheBranch() {
        Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        PartyBranchInfo branch = new PartyBranchInfo();
        branch.setId("3001");
        branch.setSimplename("第一党支部");
        // as PartyBranchListActivity builds it for a tapped branch
        Bundle bundle = new Bundle();
        bundle.putSerializable("Serializable", branch);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyBranchMemberActivity.class).putExtras(bundle);
        PartyBranchMemberActivity activity = Robolectric.buildActivity(PartyBranchMemberActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        Waits.until(() -> shown(root, "王书记"));
        activity.findViewById(IdRes.party_meber_tv).performClick();
        Waits.until(() -> shown(root, "赵党员"));

        assertFalse(shown(root, "王书记"));
        assertEquals(1, server.received("gbs/api/app/partyMember/3001").size());
    }
}
