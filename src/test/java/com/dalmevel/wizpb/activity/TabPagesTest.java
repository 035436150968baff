/*
 * Drives each tab of AppMainActivity, and pages opened from it, against the stub server. The tests
 * check which query parameters were sent, which texts appear, and which Intent each tap produces.
 * open signs an account in, runs WelcomeActivity until it asks for AppMainActivity, then builds
 * that screen itself and keeps it in main, which tab and the tests read. Waits.until and step poll
 * for results that arrive asynchronously, and last reads the newest request to a path. Taps are
 * spaced more than 300 ms apart because the app drops quicker repeats.
 */
package com.dalmevel.wizpb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmevel.communication.activity.PartyBuildActivity;
import com.dalmevel.home.activity.AllListSearchActivity;
import com.dalmevel.home.activity.HomeNewsDetailsActivity;
import com.dalmevel.partyservice.activity.honor.HonorListActivity;
import com.dalmevel.partyservice.activity.member.PartyBranchListActivity;
import com.dalmevel.scan.activity.ScannerActivity;
import com.dalmevel.user.activity.IntegralActivity;
import com.dalmevel.user.activity.SettingActivity;
import com.dalmevel.wizpb.adapter.HomeViewpageAdapter;
import com.dalmevel.wizpb.fragment.communication.CommunicationFragment;
import com.dalmevel.wizpb.login.WelcomeActivity;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.jsbridge.BridgeWebView;
import com.syravel.customviewlibrary.refreshview.layout.BaseFooterView;
import com.syravel.customviewlibrary.refreshview.layout.BaseHeaderView;
import com.syravel.networklibrary.utils.HttpCacheUtil;
import com.syravel.xxbusiness.activity.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.res.ids.IdRes;
import app.ui.base.UserInfoStore;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/**
 * The pages of AppMainActivity, the organisation pages and the per-user API cache, each
 * reached as a person reaches it: the account signed in, the SDK's entry (WelcomeActivity) loading
 * the user, then the main screen it opens and its tabs. A tall screen shows whole lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class TabPagesTest {
    /**
     * Shared by all tests in the class, and its received lists keep earlier requests. Tests
     * therefore compare counts taken beforehand or read the last entry, never the first.
     */
    private final StubServer server = Waits.server();
    /**
     * Assigned by open; tab and most assertions read it, so open must run before them.
     */
    private AppMainActivity main;

    private AppMainActivity open(String account) {
        // Signs in first so WelcomeActivity finds a logged-in account and moves on to the main
        // screen.
        Party.signIn(account);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Advances the main looper's clock by 100 ms so work WelcomeActivity posted with a delay
        // inside that window runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Robolectric only records the started Intent and launches nothing, so the next line
        // builds the main screen itself.
        assertEquals(AppMainActivity.class.getName(), Screens.awaitStarted());
        return main = Robolectric.buildActivity(AppMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class)).setup().get();
    }

    private void tab(int index) throws InterruptedException {
        Thread.sleep(310); // taps within 300 ms of the last one are dropped
        ((ViewGroup) main.findViewById(R.id.app_main_tab_layout)).getChildAt(index).performClick();
    }

    /** Taps the shown text where a person would: on the nearest view that takes the tap. */
    private static void tap(Activity activity, String text) {
        // Climbs from the view showing the text to the first ancestor with a click listener, such
        // as a whole row, and clicks that view.
        View v = Screens.find(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private StubServer.Request last(String path) {
        // Returns the newest request to the path. It throws IndexOutOfBoundsException when the
        // path was never requested.
        return server.received(path).get(server.received(path).size() - 1);
    }

    @Test
    public void homeShowsCategoriesWithTheirArticlesPagesRefreshesAndOpens() throws InterruptedException {
        // Counts earlier banner requests because the server is shared. After open and the
        // pull-down refresh, exactly two more are expected (banners + 2).
        int banners = server.received("gbs/api/cms/IndexBanner").size();
        open("dangyuan01");
        Waits.until(() -> Screens.shown(main, "党建要闻") && Screens.shown(main, "基层党组织建设经验交流会召开"));
        assertFalse(Screens.shown(main, "通知公告"));
        // The first page asks only for category 8000101 with limit 3. The second category, 通知公告,
        // appears only after loading more.
        assertEquals("8000101", last("gbs/api/cms/IndexArticle").query.get("categoryId"));
        assertEquals("3", last("gbs/api/cms/IndexArticle").query.get("limit"));

        ((BaseFooterView) main.findViewById(IdRes.list_data_footView)).startLoad(); // pulled up at the end
        Waits.until(() -> Screens.shown(main, "通知公告") && Screens.shown(main, "关于开展主题党日活动的通知"));
        // Loading more appends the next category and keeps the first one.
        assertTrue(Screens.shown(main, "党建要闻"));

        ((BaseHeaderView) main.findViewById(IdRes.list_data_headView)).startRefresh(); // pulled down at the top
        // A refresh requests the banner again and drops the appended category, so only the first
        // page remains.
        Waits.until(() -> server.received("gbs/api/cms/IndexBanner").size() == banners + 2 && !Screens.shown(main, "通知公告"));
        Waits.until(() -> Screens.shown(main, "深入学习贯彻党的二十大精神"));

        tap(main, "深入学习贯彻党的二十大精神");
        Intent detail = Screens.awaitIntent();
        assertEquals(HomeNewsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The article id travels as jumpType, and its URL, built on the server's base URL, as
        // AllStringJumpVaule.
        assertEquals("a101", detail.getStringExtra("jumpType"));
        assertEquals(server.url() + "wizpbapp/article/a101", detail.getStringExtra("AllStringJumpVaule"));

        tap(main, "搜索");
        Intent search = Screens.awaitIntent();
        assertEquals(AllListSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("home", search.getStringExtra("jumpType"));

        // Waits out the 300 ms tap guard after the search tap.
        Thread.sleep(310);
        main.findViewById(R.id.home_title_right_iv).performClick();
        // The scan icon first requests permissions. The reply grants two entries, matching the two
        // permissions the screen is expected to ask for, and then ScannerActivity must start.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(ScannerActivity.class.getName(), Screens.awaitStarted());
    }

    @Test
    public void servicePagesFilterShowAndOpen() throws InterruptedException {
        open("dangyuan01");
        tab(1);
        Waits.until(() -> Screens.shown(main, "党务公开") && Screens.shown(main, "省委文件") && Screens.shown(main, "中国共产党支部工作条例"));
        // The service tab's default list is category 8000301.
        assertEquals("8000301", last("gbs/api/cms/IndexArticle").query.get("categoryId"));

        tap(main, "省委文件");
        Waits.until(() -> Screens.shown(main, "关于加强基层党组织建设的意见") && !Screens.shown(main, "中国共产党支部工作条例"));
        // Choosing the 省委文件 filter sends the query again with fileType 2, and the new list
        // replaces the old one.
        assertEquals("2", last("gbs/api/cms/IndexArticle").query.get("fileType"));
        tap(main, "关于加强基层党组织建设的意见");
        Intent file = Screens.awaitIntent();
        assertEquals(HomeNewsDetailsActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("a303", file.getStringExtra("jumpType"));

        tap(main, "党务公开");
        Waits.until(() -> Screens.shown(main, "第一党支部党费收缴情况公示"));
        // Climbs from the row text to the view directly inside the RecyclerView, then clicks child
        // 0 of that RecyclerView, which is the banner.
        View row = Screens.find(main.getWindow().getDecorView(), "第一党支部党费收缴情况公示");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        ((RecyclerView) row.getParent()).getChildAt(0).performClick(); // the banner above the list
        assertEquals("b301", Screens.awaitIntent().getStringExtra("jumpType"));

        tap(main, "支部堡垒");
        Waits.until(() -> Screens.shown(main, "通讯录") && Screens.shown(main, "荣誉室"));
        // The 支部堡垒 filter shows entry tiles but not 党建品牌.
        assertFalse(Screens.shown(main, "党建品牌"));
        tap(main, "通讯录");
        assertEquals(PartyBranchListActivity.class.getName(), Screens.awaitStarted());
        tap(main, "荣誉室");
        assertEquals(HonorListActivity.class.getName(), Screens.awaitStarted());

        tap(main, "搜索");
        Intent search = Screens.awaitIntent();
        assertEquals(AllListSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("service", search.getStringExtra("jumpType"));
    }

    /** The page calling window.WebViewJavascriptBridge.callHandler(name, data, callbackId). */
    private static void call(BridgeWebView web, String name, String data) throws Exception {
        // Fetches the object the web view registered under that name, then calls its three-string
        // callHandler by reflection, as page script would. cb1 serves as the callback id, and
        // setAccessible permits the call even if the class is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge");
        Method callHandler = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        callHandler.setAccessible(true);
        callHandler.invoke(bridge, name, data, "cb1");
        // Called with an always-true condition to let work queued by the handler run before the
        // caller asserts.
        Waits.until(() -> true);
    }

    @Test
    public void theManagementPageOpensAnArticleAndShowsAndHidesTheWatermark() throws Exception {
        open("dangyuan01");
        tab(2);
        BridgeWebView web = main.findViewById(R.id.bridgewebview);

        // The openNews message with actName jump opens HomeNewsDetailsActivity and passes the id
        // and jumpUrl through unchanged.
        call(web, "openNews", "{\"actName\":\"jump\",\"id\":\"a101\",\"jumpUrl\":\"http://h5/article/a101\"}");
        Intent detail = Screens.awaitIntent();
        assertEquals(HomeNewsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a101", detail.getStringExtra("jumpType"));
        assertEquals("http://h5/article/a101", detail.getStringExtra("AllStringJumpVaule"));

        // The watermark view is found through the web view's parent, not the activity.
        View watermark = ((ViewGroup) web.getParent()).findViewById(R.id.watermarkview);
        call(web, "showwatermark", "");
        assertTrue(watermark.isShown());
        List<String> drawn = new ArrayList<>();
        // The watermark is painted by its background drawable. Drawing it at 100x100 into a Canvas
        // that records drawText calls reveals the painted text, here the signed-in user's name.
        watermark.getBackground().setBounds(0, 0, 100, 100);
        watermark.getBackground().draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        assertTrue(drawn.contains("李党员"));

        call(web, "closewatermark", "");
        // closewatermark hides the view with GONE, which takes it out of layout.
        assertEquals(View.GONE, watermark.getVisibility());
    }

    @Test
    public void categoriesShowTheirCompaniesAndACompanyItsArticles() throws InterruptedException {
        open("dangyuan01");
        tab(3);
        Waits.until(() -> Screens.shown(main, "区县党委") && Screens.shown(main, "市委办公室") && Screens.shown(main, "市政府办公室"));
        // The communication tab asks for the first category's (9001) companies with limit 18.
        assertEquals("9001", last("gbs/api/communication/getDictsCompany").query.get("companyId"));
        assertEquals("18", last("gbs/api/communication/getDictsCompany").query.get("limit"));

        tap(main, "区县党委");
        Waits.until(() -> Screens.shown(main, "南岗区委"));
        tap(main, "南岗区委");
        // A company under 区县党委 passes its tenant code T9101 as jumpType.
        assertEquals("T9101", Screens.awaitIntent().getStringExtra("jumpType"));

        tap(main, "市直机关");
        Waits.until(() -> Screens.shown(main, "市委办公室"));
        tap(main, "市委办公室");
        Intent company = Screens.awaitIntent();
        assertEquals(MechanismMainActivity.class.getName(), company.getComponent().getClassName());
        // Builds the company page from the Intent the grid produced, so the article query carries
        // that company's tenant code T9001.
        MechanismMainActivity page = Robolectric.buildActivity(MechanismMainActivity.class, company).setup().get();
        Waits.until(() -> Screens.shown(page, "市委办公室") && Screens.shown(page, "市委办公室召开党员大会"));
        assertEquals("T9001", last("gbs/api/cms/IndexArticle").query.get("tenantCode"));
    }

    @Test
    public void aCategorysCompaniesAnsweredAfterASwipeStayOffTheNextCategory() throws InterruptedException {
        String path = "gbs/api/communication/getDictsCompany";
        // route returns the handler it replaces. The one-element array lets the new lambda forward
        // to that earlier handler after a 1 s delay.
        StubServer.Handler[] companies = new StubServer.Handler[1];
        companies[0] = server.route("GET", path, r -> {
            Thread.sleep(1000); // a slow answer; the server answers one request at a time
            return companies[0].handle(r);
        });
        try {
            int asked = server.received(path).size();
            open("dangyuan01");
            tab(3);
            // Waits until the first category's request reaches the server, so its slow answer is
            // still pending when the next category is chosen.
            Waits.until(() -> server.received(path).size() > asked); // 市直机关 (9001) asks for its companies
            tap(main, "区县党委"); // on to the next category before that answer
            View next = null;
            // Finds the communication fragment's pager and takes the view of page 1, the 区县党委
            // page, so only that page is checked.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof CommunicationFragment) next = ((HomeViewpageAdapter) ((ViewPager) f.getView()
                        .findViewById(R.id.home_fragment_data_viewpager)).getAdapter()).getItem(1).getView();
            }
            View page = next;
            // Waits for either company list on that page. The delayed 9001 answer (市委办公室) must
            // never land there.
            Waits.until(() -> Screens.shown(page, "南岗区委") || Screens.shown(page, "市委办公室"));
            assertFalse(Screens.shown(page, "市委办公室"));
        } finally {
            // Puts the original handler back even on failure, so later tests get prompt answers.
            server.route("GET", path, companies[0]);
        }
    }

    @Test
    public void anOrganisationsPartyPageListsItsArticlesByKeyword() throws InterruptedException {
        Party.signIn("dangyuan01");
        // nothing in the app starts it: its Intent as the company grid's for MechanismMainActivity
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyBuildActivity.class)
                .putExtra("jumpType", "市委办公室").putExtra("AllStringJumpVaule", "市委办公室");
        PartyBuildActivity page = Robolectric.buildActivity(PartyBuildActivity.class, intent).setup().get();
        // The first page stops before 第11期, and each row shows its source and comment count.
        Waits.until(() -> Screens.shown(page, "市委办公室党建") && Screens.shown(page, "市委办公室党建动态第10期"));
        assertFalse(Screens.shown(page, "市委办公室党建动态第11期"));
        assertTrue(Screens.shown(page, "市委办公室") && Screens.shown(page, "0评论")); // a row's source and its comments

        ((BaseFooterView) page.findViewById(IdRes.list_data_footView)).startLoad(); // pulled up at the end
        Waits.until(() -> Screens.shown(page, "市委办公室党建动态第11期"));
        // Loading more requests pageIndex 2 and keeps the earlier rows.
        assertEquals("2", last("gbs/api/cms/IndexArticle").query.get("pageIndex"));
        assertTrue(Screens.shown(page, "市委办公室召开党员大会"));
        tap(page, "市委办公室党建动态第11期");
        Intent detail = Screens.awaitIntent();
        assertEquals(HomeNewsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a911", detail.getStringExtra("jumpType"));

        tap(page, "通知");
        // The selected tab text turns white, and the other one turns grey 0xff999999.
        assertEquals(Color.WHITE, ((TextView) Screens.find(page.getWindow().getDecorView(), "通知")).getCurrentTextColor());
        assertEquals(0xff999999, ((TextView) Screens.find(page.getWindow().getDecorView(), "动态")).getCurrentTextColor());

        // Waits out the 300 ms tap guard after the tab tap.
        Thread.sleep(310);
        // The search icon's id comes from app.res.IdRes, not this module's R. The jumpType
        // asserted is the string the page sends, spelled as it stands.
        page.findViewById(app.res.IdRes.top_title_right_iv).performClick();
        Intent search = Screens.awaitIntent();
        assertEquals(AllListSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("communation", search.getStringExtra("jumpType"));
    }

    @Test
    public void anAccountRowOpensTheScreenItsNameResolvesTo() throws InterruptedException {
        open("dangyuan01");
        // Read before switching tabs so the fee URL can be checked with the token appended.
        String token = UserInfoStore.getInstance(main).getToken();
        tab(4);
        Waits.until(() -> Screens.shown(main, "通知管理") && Screens.shown(main, "设置"));
        tap(main, "设置");
        assertEquals(SettingActivity.class.getName(), Screens.awaitStarted());
        tap(main, "积分管理");
        assertEquals(IntegralActivity.class.getName(), Screens.awaitStarted());
        tap(main, "我的党费");
        Intent fee = Screens.awaitIntent();
        assertEquals(WebviewActivity.class.getName(), fee.getComponent().getClassName());
        // The fee row opens WebviewActivity with jumpIntType 7 and the party fee URL as jumpType.
        assertEquals(7, fee.getIntExtra("jumpIntType", 0));
        assertEquals(server.url() + "wizpbapp/management/partycost/native?token=" + token, fee.getStringExtra("jumpType"));

        tap(main, "我的征文"); // a name with no screen in this app
        Waits.until(() -> true);
        // The row's name maps to no screen, so no Intent is started.
        assertNull(Screens.nextStarted());
    }

    /** Runs the main looper a task at a time until done, so what a later task replaces is seen too. */
    private static void step(BooleanSupplier done) throws InterruptedException {
        // Gives up after 30 s. It runs one queued task at a time and rechecks the condition after
        // each, so a list that is shown and then replaced within one drain is still observed. When
        // the looper is idle, it sleeps 5 ms so background replies can post.
        long end = System.currentTimeMillis() + 30_000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            if (looper.isIdle()) Thread.sleep(5);
            else looper.runOneTask();
        }
    }

    @Test
    public void aListShowsItsUsersCachedReplyFirstAndNoOtherUserSeesIt() throws InterruptedException {
        // what dangyuan01 (auid 20001) was shown of 市直机关 (9001) on an earlier visit
        HttpCacheUtil.getHttpCacheUtil().saveCacheData(RuntimeEnvironment.getApplication(), "20001" + "9001" + "getDictsCompany",
                "{\"list\":[{\"companyId\":\"9001\",\"name\":\"市委老干部局\",\"tenantCode\":\"T9009\"}]}");
        // dangyuan02 has a different auid, so its cache key differs and the saved list must not be
        // shown to it.
        open("dangyuan02");
        tab(3);
        boolean[] seen = {false};
        // seen[0] latches if the cached company ever appears. The non-short-circuit | still
        // evaluates both checks, and the loop ends once the server's list shows.
        step(() -> (seen[0] |= Screens.shown(main, "市委老干部局")) | Screens.shown(main, "市委办公室"));
        assertFalse(seen[0]);

        open("dangyuan01");
        tab(3);
        // For dangyuan01, the cached list shows first, before the server's reply.
        step(() -> Screens.shown(main, "市委老干部局"));
        assertFalse(Screens.shown(main, "市委办公室"));
        // The server's reply then replaces the cached company.
        Waits.until(() -> Screens.shown(main, "市委办公室") && !Screens.shown(main, "市委老干部局"));
    }
}
