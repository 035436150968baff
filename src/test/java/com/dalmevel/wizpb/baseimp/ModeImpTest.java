/*
 * Sends two requests back to back through one ModeImp and checks that each reply reaches the view
 * under the tag of the request that asked for it. The view records every callback as a line of
 * text in events. Success lines hold the tag followed by the reply data, so the test tells the
 * replies apart by prefix. Each test signs the account in first to get the token passed to
 * initCallData.
 */
package com.dalmevel.wizpb.baseimp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmevel.wizpb.base.BaseModeToView;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import support.Party;
import support.Waits;

/** ModeImp against the stand-in party server: replies keep the tags of their requests. */
@RunWith(RobolectricTestRunner.class)
public class ModeImpTest {
    /**
     * One entry per view callback in arrival order. The order of the two replies is not asserted.
     */
    private final List<String> events = new ArrayList<>();
    private final BaseModeToView view = new BaseModeToView() {
        public void showProgressDialog() {
        }

        public void dismissProgressDialog() {
        }

        public void doAfterRequestFail(String application, Object errorType, String failData) {
            events.add("fail " + application + " " + errorType + " " + failData);
        }

        public void doAfterRequestSuccess(String application, String successData) {
            events.add("success " + application + " " + successData);
        }

        public void showToast(String toastData) {
            events.add("toast " + toastData);
        }

        public void enterLoginPageActivity() {
            events.add("login");
        }
    };
    private String token;

    @Before
    public void signIn() {
        token = Party.signIn("dangyuan01");
    }

    @Test
    public void repliesKeepTheTagOfTheirRequestWhenSentBackToBack() throws Exception {
        ModeImp model = new ModeImp();
        // Issued without waiting in between, so both requests are in flight at once.
        model.initCallData(token, view, AllRequestAppliction.USERINFO, false);
        model.initCallData(token, view, AllRequestAppliction.getQiniuUrl, false);
        // Any fail, toast or login event also counts toward the two and then fails the prefix
        // checks below.
        Waits.until(() -> events.size() == 2);
        // Exactly one success must carry the USERINFO tag; the other must carry getQiniuUrl.
        assertEquals(1, events.stream().filter(e -> e.startsWith("success " + AllRequestAppliction.USERINFO + " ")).count());
        for (String event : events) {
            if (event.startsWith("success " + AllRequestAppliction.USERINFO + " ")) {
                // Strips the prefix to parse the USERINFO reply as JSON, whose realName must be
                // 李党员.
                JSONObject data = new JSONObject(event.substring(("success " + AllRequestAppliction.USERINFO + " ").length()));
                assertEquals("李党员", data.getString("realName"));
            } else {
                // The getQiniuUrl reply is a URL on the local server at 127.0.0.1.
                assertTrue(event, event.startsWith("success " + AllRequestAppliction.getQiniuUrl + " http://127.0.0.1:"));
            }
        }
    }
}
