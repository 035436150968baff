/*
 * Covers the personal-info form against the stub server, which answers both the party API and the
 * union API. One test makes the organisation list fail after a good visit has cached it, and
 * checks that the picker still offers the cached names. The other test signs in to both sides,
 * edits education, avatar, birthday and landline through their dialogs, and saves. It then checks
 * that each server received the values in its own format. Helpers tap a form row by position once
 * it is bound, confirm the latest dialog with its right button, and read the newest request on a
 * path.
 */
package com.dalmevel.user.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.dalmevel.hlj.union.App;
import com.dalmevel.wizpb.PartyBuildApi;
import com.google.gson.JsonObject;

import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.xzkb.dialoglibrary.dialog.TimeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.res.ids.IdRes;
import app.resources2.ViewIds;
import app.ui.base.UserInfoStore;
import com.dalmevel.hlj.union.R;
import com.syravel.networklibrary.utils.HttpCacheUtil;
import stubs.server.PartyApi;
import stubs.server.StubServer;
import support.Party;
import support.Session;
import support.Waits;

/**
 * 个人信息: the form edited through its dialogs and saved to both servers; the 所属组织 picker keeps
 * the organisations of the last visit when the server fails them.
 */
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
        // The first open fetches the list successfully. Waiting for its HTTP cache entry ensures
        // the names are stored before the route is made to fail.
        Waits.until(() -> HttpCacheUtil.getHttpCacheUtil().readCacheData(RuntimeEnvironment.getApplication(), "getBranchCommitteeList") != null);

        // route returns the handler it replaces, which is kept so the normal answer can be
        // restored at the end.
        StubServer.Handler committee = server.route("GET", "gbs/api/partyOrg/getBranchCommitteeList", r -> StubServer.Reply.envelope(500, "服务异常", null));
        UserInfoActivity activity = open();
        Waits.until(() -> { // the names are filled once the failed answer has come back
            // Row 16 is tapped again and again until its TimeDialog is showing, because the picker
            // cannot open before the failed answer has been handled.
            tap(activity, 16);
            return ShadowDialog.getLatestDialog() instanceof TimeDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        TimeDialog picker = (TimeDialog) ShadowDialog.getLatestDialog();
        // The wheel shows the two names from the earlier successful answer, although the current
        // request failed.
        assertArrayEquals(new String[]{"第一党支部", "第二党支部"},
                ((NumberPicker) picker.findViewById(R.id.dialog_wheelview)).getDisplayedValues());
        server.route("GET", "gbs/api/partyOrg/getBranchCommitteeList", committee); // the server, shared with later tests, answers again
    }

    private static void tap(UserInfoActivity activity, int row) {
        BaseRecycleView rows = activity.findViewById(ViewIds.userinfo_list_data_recycleView);
        rows.scrollToPosition(row);
        Waits.until(() -> rows.findViewHolderForAdapterPosition(row) != null);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private static StubServer.Request last(StubServer server, String path) {
        // The last entry is the newest request received on that path.
        return server.received(path).get(server.received(path).size() - 1);
    }

    private static void confirm() {
        // Only the most recently shown dialog is confirmed, so each call must follow the tap that
        // opened its dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_tv).performClick();
    }

    @Test
    public void avatarAndPickedValuesAreSavedToBothServers() throws Exception {
        UserInfoStore store = Party.store();
        Session.signIn("13800000001");
        String unionToken = App.getInstance().getToken();
        // initLoginAccount hands the union phone and token to the SDK; the union update later
        // carries that token in its header.
        PartyBuildApi.createPartyBuildApi(RuntimeEnvironment.getApplication(), null).initLoginAccount("13800000001", unionToken);
        // The party login token is stored as token2, the second session the party API is reached
        // with.
        store.setToken2(PartyApi.login("dangyuan01"));
        StubServer server = StubServer.start();
        open().getUserInfo(); // the party login leaves the user's info cached
        Waits.until(() -> "20001".equals(store.getValue("auid")));
        UserInfoActivity activity = open();
        Waits.until(() -> { // 学历, once the dictionaries have come
            tap(activity, 11);
            return ShadowDialog.getLatestDialog() instanceof TimeDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wheelview)).setValue(1);
        confirm();
        tap(activity, 0); // 上传头像 → 相册选取, after the storage permission
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_have_listview)).getChildAt(1).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The permission request is answered by hand: the permissions are granted first, and then
        // the screen gets the result with its own request code so it goes on to the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // A real 40x40 PNG is written so the picked file can be read and uploaded as an image.
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // Returning RESULT_OK with the file Uri completes the album pick that the screen started.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        tap(activity, 3); // 生日
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_linkaog_wheelview1)).updateDate(1985, 5, 1);
        // DatePicker months count from zero, so updateDate(1985, 5, 1) picks 1 June 1985, later
        // sent as 1985-06-01 to the party API and 19850601 to the union API.
        confirm();
        tap(activity, 8); // 座机
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_input_et)).setText("04512345678");
        confirm();
        // The count taken before saving lets the wait spot the one new union request, which may
        // arrive after the screen has finished.
        int saved = server.received("user/updateMstMemberInfo").size();
        activity.findViewById(IdRes.top_title_right_text_tv).performClick(); // 保存
        Waits.until(activity::isFinishing);
        Waits.until(() -> server.received("user/updateMstMemberInfo").size() == saved + 1);

        // After both saves the screen finishes with result code 2457.
        assertEquals(2457, shadowOf(activity).getResultCode());
        JsonObject party = last(server, "gbs/api/app/updateUserInfo").json();
        String avatar = party.get("avatar").getAsString();
        // The avatar must point into the server's uploads folder, showing that the picture was
        // uploaded and the URL the server returned is the one saved.
        assertTrue(avatar, avatar.startsWith(server.url() + "gbs/uploads/"));
        assertEquals(avatar, store.getValue("avatar"));
        assertEquals("1985-06-01", party.get("birthday").getAsString());
        assertEquals("04512345678", party.get("landline").getAsString());
        assertEquals("4", party.get("education").getAsString());
        StubServer.Request union = last(server, "user/updateMstMemberInfo");
        // The union update is authorised by the union session's token in a header, and it names
        // the account by its phone number.
        assertEquals(unionToken, union.header("token"));
        assertEquals("13800000001", union.json().get("oriMobile").getAsString());
        assertEquals("19850601", union.json().get("birthday").getAsString());
        open().getUserInfo(); // the edits come back with the user's info
        Waits.until(() -> "硕士研究生".equals(store.getValue("education")));

        UserInfoActivity again = open(); // saved again, without a new picture
        again.findViewById(IdRes.top_title_right_text_tv).performClick();
        Waits.until(again::isFinishing);
        // A save with no new picture leaves the uploaded avatar URL in the store unchanged.
        assertEquals(avatar, store.getValue("avatar"));
    }
}
