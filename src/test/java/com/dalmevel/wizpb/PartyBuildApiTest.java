/*
 * Starts the union app's main screen with a union session and taps its fourth tab. It then checks
 * that the party SDK's welcome screen opens and that the union phone and token have been copied
 * into the party store.
 */
package com.dalmevel.wizpb;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.angcyo.tablayout.DslTabLayout;
import com.dalmevel.hlj.union.App;
import com.dalmevel.hlj.union.MainActivity;
import com.dalmevel.hlj.union.R;
import com.dalmevel.wizpb.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.base.UserInfoStore;
import app.ui.util.SpUtils;
import support.Party;
import support.Screens;
import support.Session;
import support.Waits;

/** Entry from the union app's 党建 tab. */
@RunWith(RobolectricTestRunner.class)
public class PartyBuildApiTest {

    @Test
    public void theUnionAccountAndTokenAreKeptAndTheWelcomeScreenOpens() {
        UserInfoStore store = Party.store();
        Session.signIn("13800000001");
        SpUtils.put("first_open_agreement", "first_open_agreement");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        while (Screens.nextStarted() != null) ; // screens the union app opened itself

        ((DslTabLayout) main.findViewById(R.id.indicator)).getChildAt(3).performClick();
        Waits.until(() -> true);

        // The welcome screen must be the first screen started after the ones drained before the
        // tap.
        assertEquals(WelcomeActivity.class.getName(), Screens.nextStarted());
        assertEquals("13800000001", store.getValue("use_account"));
        // The token kept for updates must equal the union app's live token, read from App at
        // assertion time.
        assertEquals(App.getInstance().getToken(), store.getValue("updateInfoToken"));
    }
}
