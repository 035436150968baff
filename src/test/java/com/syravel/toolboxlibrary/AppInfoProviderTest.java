package com.syravel.toolboxlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.base.ActivityNameConfig;

/** The simple-name lookup behind every SDK jump finds the SDK's own screens, never the union app's. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoProviderTest {

    @Test
    public void theSdksLoginAndMainScreensAreFoundAndAnUnknownNameIsNot() {
        ActivityNameConfig names = ActivityNameConfig.getInstance();
        assertEquals(com.dalmevel.wizpb.login.LoginActivity.class, AppInfoProvider.getClasses(RuntimeEnvironment.getApplication(), names.loginActivity));
        assertEquals(com.dalmevel.wizpb.activity.AppMainActivity.class, AppInfoProvider.getClasses(RuntimeEnvironment.getApplication(), names.mainActivityName));
        assertNull(AppInfoProvider.getClasses(RuntimeEnvironment.getApplication(), "MainActivity"));
    }
}
