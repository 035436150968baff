package com.dalmevel.wizpb;

import static org.junit.Assert.assertEquals;

import com.dalmevel.wizpb.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.base.UserInfoStore;
import support.Party;
import support.Screens;

/** Entry from the union app's 党建 tab (issue 7, job 1). */
@RunWith(RobolectricTestRunner.class)
public class PartyBuildApiTest {

    @Test
    public void theUnionAccountAndTokenAreKeptAndTheWelcomeScreenOpens() {
        UserInfoStore store = Party.store();
        PartyBuildApi api = PartyBuildApi.createPartyBuildApi(RuntimeEnvironment.getApplication(), null);

        api.initLoginAccount("13800000001", "union-token");

        assertEquals("13800000001", store.getValue("use_account"));
        assertEquals("union-token", store.getValue("updateInfoToken"));
        assertEquals(WelcomeActivity.class.getName(), Screens.nextStarted());
    }
}
