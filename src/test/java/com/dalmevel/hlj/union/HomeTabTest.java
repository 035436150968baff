/*
 * Robolectric tests for the home tab of MainActivity, served by a StubServer from Waits.server.
 * home() stores the agreement flag in SpUtils, builds the activity and waits until the app/home
 * data shows, so every test starts from a loaded page. tap, item, opened and assertOpens then
 * click views and read the intent the activity started. The tests cover filling the page and
 * pull-to-refresh, the links and icons with their login and membership gates, search and points,
 * and scanning from camera and album. They also cover the news list's templates and read state,
 * and the grey page that UnionApi.blackFlag turns on.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.ui.util.SpUtils;
import cn.bertsir.zbar.QRActivity;
import cn.bertsir.zbar.utils.QRUtils;
import stubs.server.StubServer;
import stubs.server.UnionApi;
import support.Screens;
import support.Session;
import support.Waits;

/** Tab 首页: HomeFragment2 filled from app/home, what its parts open, its news tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = Waits.server();
    }

    /** MainActivity as the splash opens it, once its home tab has loaded. */
    private static MainActivity home() {
        // The key is stored before the activity is built, so it is already present when the
        // activity is created.
        SpUtils.put("first_open_agreement", "first_open_agreement");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // The worker list is filled from app/home, so seeing its row text shows that the response
        // has been applied to the page.
        Waits.until(() -> MainActivityTest.texts(main.findViewById(R.id.home_worker_rv)).contains("李师傅"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays the lists out
        return main;
    }

    private static void tap(View view) {
        view.performClick();
        // idle runs the main-looper tasks the click posted, so started activities, dialogs and
        // toasts exist before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row or cell that shows [text] under [parent]. */
    private static View item(MainActivity main, int parent, String text) {
        // find returns the text view that shows the text, and its parent is the clickable row or
        // cell.
        return (View) MainActivityTest.find(main.findViewById(parent), text).getParent();
    }

    private static Intent opened(MainActivity main) {
        // getNextStartedActivity removes the intent it returns. Each call therefore sees only
        // starts made since the last call, and null when there were none.
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertOpens(MainActivity main, String title, String path) {
        Intent page = opened(main);
        assertEquals(NewsDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("news_title"));
        // The stub builds its links from its own base URL, so the expected value is that base plus
        // the path.
        assertEquals(server.url() + path, page.getStringExtra("news_url"));
    }

    private static String popupText() {
        // Reads the text of the most recently shown dialog, which is where the gated icons put
        // their prompts.
        return MainActivityTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void theHomeDataFillsThePageAndPullingReloadsIt() {
        MainActivity main = home();
        Banner<?, ?> top = main.findViewById(R.id.home_banner);
        assertEquals(1, top.getRealCount());
        assertTrue(MainActivityTest.texts(top).contains("职工之家"));
        ViewPager2 icons = main.findViewById(R.id.home_column_vp); // 10 icons: pages of 8, a dot each
        // Ten icons at eight per page give two pages: 10 / 8, rounded up.
        assertEquals(2, icons.getAdapter().getItemCount());
        ViewGroup dots = main.findViewById(R.id.column_indicator);
        assertEquals(View.VISIBLE, dots.getVisibility());
        assertEquals(2, dots.getChildCount());
        // contains matches only the first page's eight titles, each followed by | as texts joins
        // them.
        assertTrue(MainActivityTest.texts(icons).contains("入会申请|会员卡|法律援助|困难帮扶|职工书屋|技能培训|婚恋交友|疗休养|"));
        assertEquals("工会地图|", MainActivityTest.texts(main.findViewById(R.id.rv_column)));
        assertEquals("李师傅|全国劳动模范|三十年扎根一线|", MainActivityTest.texts(main.findViewById(R.id.home_worker_rv)));
        assertEquals(1, ((Banner<?, ?>) main.findViewById(R.id.home_belt_banner)).getRealCount());
        assertEquals("工会要闻", ((TextView) ((DslTabLayout) main.findViewById(R.id.home_indicator)).getChildAt(0)).getText().toString());

        // The count is taken before the refresh, so the wait below looks for exactly one more
        // app/home request.
        int before = server.received("app/home").size();
        ((SmartRefreshLayout) main.findViewById(R.id.home_refresh_layout)).autoRefresh();
        Waits.until(() -> server.received("app/home").size() == before + 1);
    }

    @Test
    public void bannerWorkerCardAndAllLinkOpenTheirPages() {
        MainActivity main = home();
        tap(item(main, R.id.home_banner, "职工之家"));
        assertOpens(main, "职工之家", "h5/news/1");
        tap(item(main, R.id.home_worker_rv, "李师傅"));
        assertOpens(main, "李师傅", "h5/worker/1");
        tap(main.findViewById(R.id.home_column_info_all));
        assertOpens(main, "更多资讯", "h5/news");
    }

    /** openContentByType: 1 needs a user, 2 a member, 3 a user who is not a member; anything else opens. */
    @Test
    public void iconsOpenThroughTheLoginAndMembershipGates() {
        MainActivity main = home();
        tap(item(main, R.id.home_column_vp, "困难帮扶")); // 0
        assertOpens(main, "困难帮扶", "h5/help");
        for (String gated : Arrays.asList("法律援助", "会员卡", "入会申请")) { // 1, 2, 3: a guest is asked to log in
            tap(item(main, R.id.home_column_vp, gated));
            // For a guest no intent is started; a login prompt dialog appears instead.
            assertNull(opened(main));
            assertTrue(popupText().contains("您还没有登录"));
        }

        Session.signIn("13800000002"); // a registered user without member info
        tap(item(main, R.id.home_column_vp, "法律援助"));
        assertOpens(main, "法律援助", "h5/law");
        tap(item(main, R.id.home_column_vp, "入会申请"));
        assertOpens(main, "入会申请", "h5/join");
        tap(item(main, R.id.home_column_vp, "会员卡"));
        assertNull(opened(main));
        assertTrue(popupText().contains("您尚未认证会员,请前往认证!"));
        // Tapping 去认证 in that dialog opens the certification page, with the {0} token placeholder
        // still in the extra.
        tap(MainActivityTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去认证"));
        assertEquals("https://app.union.example/initiate/appMemberCertification?token={0}", opened(main).getStringExtra("news_url"));

        Session.signIn("13800000001"); // a member
        tap(item(main, R.id.home_column_vp, "会员卡"));
        assertOpens(main, "会员卡", "h5/card");
        tap(item(main, R.id.home_column_vp, "入会申请"));
        // A member who taps 入会申请 gets no page, only the toast checked next.
        assertNull(opened(main));
        assertEquals("您已是会员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchAndPointsOpenTheirPages() {
        Session.signIn("13800000001");
        MainActivity main = home();
        tap(main.findViewById(R.id.home_search));
        assertOpens(main, "搜索", "h5/search");
        tap(main.findViewById(R.id.iv_integral));
        // The points URL also keeps {0} unfilled in the extra.
        assertOpens(main, "积分", "h5/points?token={0}");
    }

    @Test
    public void aScannedLinkOpensAndOtherTextFromAnAlbumPictureIsToldApart() throws Exception {
        // Both permissions are granted up front, so neither the camera scan nor the album asks for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = home();
        tap(main.findViewById(R.id.iv_scan));
        QRActivity scan = Robolectric.buildActivity(QRActivity.class, opened(main)).setup().get();
        // The scan activity's private camera field is read so the test can feed it a preview
        // frame.
        Camera camera = ReflectionHelpers.getField(scan, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is half the preview height on each side. With preview height h it is h/2 by
        // h/2, which leaves a quarter-height margin above and below.
        BitMatrix code = new QRCodeWriter().encode("https://union.example/act/7", BarcodeFormat.QR_CODE, size.height / 2, size.height / 2);
        byte[] frame = new byte[size.width * size.height * 3 / 2]; // NV21: a white frame with the code
        // Every byte starts at 255. The first width × height bytes form the luma plane the decoder
        // reads, where 255 is white.
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Each dark module becomes a 0 luma byte at row y + h/4 and column x + w/4, which
                // places the code in from the frame's top and left edges.
                if (code.get(x, y)) frame[(y + size.height / 4) * size.width + x + size.width / 4] = 0;
            }
        }
        // Hands the frame to the scanner's preview callback, the way the camera would deliver it.
        shadowOf(camera).invokePreviewCallback(frame);
        Intent page = opened(main);
        assertEquals(NewsDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://union.example/act/7", page.getStringExtra("news_url"));

        Thread.sleep(850); // the scan icon ignores a second tap within 800 ms
        tap(main.findViewById(R.id.iv_scan));
        scan = Robolectric.buildActivity(QRActivity.class, opened(main)).setup().get();
        Screens.forgetLastPicker();
        tap(MainActivityTest.find(scan.getWindow().getDecorView(), "相册"));
        // The album button starts the picture selector, which is checked by class name.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", opened(main).getComponent().getClassName());
        File picture = new File(main.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Encodes plain text rather than a link. The expected outcome is the toast below and
            // no opened page.
            QRUtils.getInstance().createQRCode("工会会员", 300, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture.getAbsolutePath());
        // Calls the selector's static result listener directly, as the picker would after a
        // choice.
        PictureSelectionConfig.listener.onResult(List.of(picked)); // the picker returns the picture
        Waits.until(() -> "该图片内没有可识别的二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(opened(main));
    }

    @Test
    public void newsTabListsItsRowsByTemplateAndATappedRowOpensAndTurnsRead() {
        MainActivity main = home();
        RecyclerView rows = main.findViewById(R.id.base_rv);
        // The first news category is served with five rows, so the test waits for the adapter
        // before reading the rows.
        Waits.until(() -> rows.getAdapter().getItemCount() == 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<StubServer.Request> asked = server.received("app/news");
        // The most recent app/news request asked for cateId 1.
        assertEquals("1", asked.get(asked.size() - 1).query.get("cateId"));
        int[] templates = new int[5]; // by showType: 01 one cover, 02 three covers, 03 video, 04 cover, 05 text
        for (int i = 0; i < 5; i++) templates[i] = rows.getAdapter().getItemViewType(i);
        // The five rows give five different view types, so each template is used exactly once.
        assertEquals("[1, 3, 2, 0, 4]", Arrays.toString(templates));
        assertEquals("省总工会召开全委会议|2026-12-01|25阅|", MainActivityTest.texts(rows.getChildAt(0)));
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.item_play_iv).getVisibility());
        TextView title = rows.getChildAt(0).findViewById(R.id.information_title);
        // Unread titles show #333333; after the tap the same view shows #999999.
        assertEquals(Color.parseColor("#333333"), title.getCurrentTextColor());

        tap(rows.getChildAt(0));
        Intent page = opened(main);
        assertEquals(NewsDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("省总工会召开全委会议", page.getStringExtra("news_title"));
        assertEquals(server.url() + "h5/news/n1", page.getStringExtra("news_url"));
        assertEquals(Color.parseColor("#999999"), title.getCurrentTextColor());
        // Read ids are stored as one comma-terminated string, so a single read row gives its id
        // followed by a comma.
        assertEquals("n1,", SpUtils.getString("information_status"));
    }

    @Test
    public void blackFlagGreysTheHomePageAndTheTabBarOnlyOnTheHomeTab() {
        // blackFlag is a static on the stub, so the finally block resets it for the tests that
        // follow.
        UnionApi.blackFlag = 1;
        try {
            MainActivity main = home();
            DslTabLayout tabs = main.findViewById(R.id.indicator);
            View bar = main.findViewById(R.id.mainBottomLayout);
            tap(tabs.getChildAt(1)); // every tab change re-reads the flag; off the home tab the bar keeps its colours
            // A saturation of 1 means the bar's layer paint holds the identity matrix, so colours
            // are unchanged.
            Waits.until(() -> saturation(bar) == 1f);
            tap(tabs.getChildAt(0));
            Waits.until(() -> saturation(bar) == 0f);
            // Every HomeFragment2 in the fragment manager must be grey, not only the visible one.
            for (androidx.fragment.app.Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page instanceof com.dalmevel.hlj.union.home.adapter.HomeFragment2) assertEquals(0f, saturation(page.requireView()), 0f);
            }
        } finally {
            UnionApi.blackFlag = 0;
        }
    }

    /** The saturation of the view's layer paint: 0 grey, 1 colour, -1 no layer. */
    private static float saturation(View view) {
        // mLayerPaint is View's private layer paint, read by reflection.
        Paint paint = ReflectionHelpers.getField(view, "mLayerPaint");
        // A filter is only looked for on a hardware layer that has a paint; any other view reports
        // -1.
        if (view.getLayerType() != View.LAYER_TYPE_HARDWARE || paint == null) return -1;
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) paint.getColorFilter()).getColorMatrix(matrix);
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0f);
        // A new ColorMatrix is the identity, so 1 means no colour change. setSaturation(0) gives
        // the grey matrix, and any other filter gives -1.
        return grey.equals(matrix) ? 0f : new ColorMatrix().equals(matrix) ? 1f : -1;
    }
}
