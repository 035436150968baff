/*
 * Checks the personal info screen: a camera photo becoming the avatar, a nickname edited in
 * UpdateActivity, sex chosen from a list, and the fields a member cannot edit. Before each test,
 * the stub server starts and deep copies of two stub users are taken. After each test, those users
 * are emptied and refilled from the copies, so edits made here do not carry into other tests. List
 * popups are driven through Robolectric's dialog shadow, and the avatar is checked by drawing the
 * view into a bitmap.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmevel.hlj.union.module.home_tab.my.MyInfoActivity;
import com.dalmevel.hlj.union.module.home_tab.my.UpdateActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer;
import stubs.server.UnionApi;
import support.Screens;
import support.Session;
import support.Waits;

/** 个人信息, opened from the avatar of tab 我的, and the field editor UpdateActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyInfoActivityTest {
    private StubServer server;

    /**
     * Deep copies of the stub users, keyed by account. They are filled before each test and
     * written back after it.
     */
    private final Map<String, JsonObject> stored = new HashMap<>();

    @Before
    public void startServer() {
        server = Waits.server();
        for (String account : new String[]{"13800000001", "13800000002"}) stored.put(account, UnionApi.user(account).deepCopy());
    }

    /** The server's users as they were, for the tests that read them. */
    @After
    public void restoreUsers() {
        // Each live stub user object is emptied in place and refilled with the saved entries,
        // rather than replaced by the copy.
        stored.forEach((account, copy) -> {
            UnionApi.user(account).entrySet().clear();
            copy.entrySet().forEach(e -> UnionApi.user(account).add(e.getKey(), e.getValue()));
        });
    }

    private static MyInfoActivity open() {
        return Robolectric.buildActivity(MyInfoActivity.class, new Intent()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps item [index] of the list popup on screen. */
    private static void choose(int index) {
        // The latest dialog must be an AlertDialog with a list, and any other dialog type makes
        // the cast throw. clickOnItem picks the row, and the looper drain lets its handler run.
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(list).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws the view into a bitmap of its own size and returns the colour of the middle pixel. For
     * a 60 by 40 view that is pixel (30, 20). A width or height of zero makes createBitmap throw.
     */
    private static int centre(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void aPhotoFromTheCameraBecomesTheAvatar() throws Exception {
        Session.signIn("13800000001");
        MyInfoActivity info = open();
        ServiceTabTest.tap(info.findViewById(R.id.view_head));
        Screens.forgetLastPicker();
        choose(0); // 拍照: the camera and storage permissions are asked for, then the camera opens
        // Reads the permission request that the camera choice made. Its first entry must be
        // CAMERA.
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Grants the permissions in the shadow, then delivers the result by hand with one granted
        // code for each of the two requested entries.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // Once the permissions are granted, an activity from the picker library is started.
        assertTrue(shadowOf(info).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));

        // Writes a 60 by 60 solid red PNG to the cache directory. That file is handed to the
        // picker's result listener as the compressed path.
        File photo = new File(info.getCacheDir(), "photo.png"); // what the camera hands back
        Bitmap red = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getAbsolutePath());
        // Counts the upload and updateUserPhone requests first, so the ones this test causes can
        // be found by index.
        int oss = server.received("svc/admin/sys/oss/upload").size(), phone = server.received("svc/api/app/updateUserPhone").size();
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        // Waits for a new updateUserPhone request and the success toast. The request at index
        // phone is the first one this test caused, and its body must carry the account's mobile.
        Waits.until(() -> server.received("svc/api/app/updateUserPhone").size() > phone && "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(oss + 1, server.received("svc/admin/sys/oss/upload").size());
        assertTrue(server.received("svc/api/app/updateUserPhone").get(phone).text().contains("\"mobile\":\"13800000001\""));
        // The avatar on the app's user must equal the one the stub saved.
        assertEquals(App.getInstance().getUserInfo().getAvatar(), UnionApi.user("13800000001").get("avatar").getAsString());
        View sdv = info.findViewById(R.id.my_info_sdv);
        // Each poll advances the looper by one second so the image load can finish, then checks
        // that the avatar's centre pixel is red.
        Waits.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return centre(sdv) == Color.RED;
        });
    }

    @Test
    public void aNicknameEditedInTheEditorIsSavedAndShown() throws Exception {
        UnionApi.user("13800000002").remove("sex"); // no sex chosen yet: 未知
        Session.signIn("13800000002");
        MyInfoActivity info = open();
        ServiceTabTest.tap(info.findViewById(R.id.view_nc));
        // The nickname row starts UpdateActivity for a result, and that captured Intent builds the
        // editor.
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UpdateActivity.class.getName(), asked.intent.getComponent().getClassName());

        UpdateActivity editor = Robolectric.buildActivity(UpdateActivity.class, asked.intent).setup().get();
        assertEquals("昵称", text(editor, R.id.base_title));
        EditText field = editor.findViewById(R.id.et_content);
        // The editor opens with the current nickname. Clearing the field and saving shows a prompt
        // and keeps the editor open.
        assertEquals(App.getInstance().getUserInfo().getNickname(), field.getText().toString());
        field.setText("");
        ServiceTabTest.tap(editor.getSaveTextView());
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        field.setText("阿明");
        Thread.sleep(850); // a second tap within 800 ms is ignored
        ServiceTabTest.tap(editor.getSaveTextView());
        assertTrue(editor.isFinishing());
        // A non-empty nickname finishes the editor with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // Hands the editor's result back to the info screen. The screen then saves the nickname to
        // the server, updates the stored user and shows the new value.
        shadowOf(info).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        Waits.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("阿明", text(info, R.id.my_info_nc));
        assertEquals("阿明", App.getInstance().getUserInfo().getNickname());
        assertEquals("阿明", UnionApi.user("13800000002").get("nickname").getAsString());
        assertEquals("", UnionApi.user("13800000002").get("sex").getAsString()); // not made 女
    }

    @Test
    public void sexIsChosenFromAListAndSaved() {
        Session.signIn("13800000002");
        MyInfoActivity info = open();
        ServiceTabTest.tap(info.findViewById(R.id.view_sex));
        choose(0); // 男
        // After the success toast, the label reads 男 and the stub stores sex as 1.
        Waits.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("男", text(info, R.id.my_info_sex));
        assertEquals("1", UnionApi.user("13800000002").get("sex").getAsString());
    }

    @Test
    public void aMemberCannotEditNameOrSex() {
        Session.signIn("13800000001");
        MyInfoActivity info = open();
        // For this member, the name row shows a fixed value and the arrow icons of the name and
        // sex rows are hidden. Tapping either row starts nothing and shows no dialog.
        assertEquals("王工", text(info, R.id.my_info_name));
        assertFalse(info.findViewById(R.id.right_icon3).isShown());
        assertFalse(info.findViewById(R.id.right_icon4).isShown());
        ServiceTabTest.tap(info.findViewById(R.id.view_name));
        assertNull(shadowOf(info).getNextStartedActivity());
        ServiceTabTest.tap(info.findViewById(R.id.view_sex));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
