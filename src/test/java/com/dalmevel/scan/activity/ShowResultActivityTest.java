/*
 * Opens the result screen twice, each time with a decoded string in the text_from_pic extra, and
 * checks which of its two views is shown. A plain string goes to the text view with the web view
 * gone, while a URL is loaded into the web view with the text view gone.
 */
package com.dalmevel.scan.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resource.IdRes;

/** A decoded text shown as text, or loaded in the web view when it is a link. */
@RunWith(RobolectricTestRunner.class)
public class ShowResultActivityTest {

    @Test
    public void plainTextIsShownAndALinkIsLoaded() {
        ShowResultActivity text = open("会议签到 7");
        assertEquals("会议签到 7", ((TextView) text.findViewById(IdRes.tv)).getText().toString());
        assertEquals(View.GONE, text.findViewById(IdRes.web_content).getVisibility());

        ShowResultActivity link = open("http://party.example/meeting/7");
        WebView web = link.findViewById(IdRes.web_content);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, link.findViewById(IdRes.tv).getVisibility());
        // The shadow records the last URL passed to the web view, so this proves the string itself
        // was loaded, not only that the web view became visible.
        assertEquals("http://party.example/meeting/7", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * setup() runs the full start of the lifecycle, so the extra has been read and the views
     * filled before any check runs.
     */
    private static ShowResultActivity open(String decoded) {
        return Robolectric.buildActivity(ShowResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowResultActivity.class).putExtra("text_from_pic", decoded)).setup().get();
    }
}
