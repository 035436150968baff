package com.dalmevel.wizpb.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.home.activity.AllListSearchActivity;
import com.dalmevel.home.activity.HomeNewsDetailsActivity;
import com.dalmevel.scan.activity.ScannerActivity;
import com.dalmevel.wizpb.activity.AppMainActivity;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.refreshview.layout.BaseFooterView;
import com.syravel.customviewlibrary.refreshview.layout.BaseHeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.res.ids.IdRes;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/** 首页 of AppMainActivity (issue 10, job 1): categories, three articles each, paging, refresh and its links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MainHomeFragmentTest {
    private final StubServer server = Waits.server();
    {
        Party.signIn("dangyuan01");
    }
    private final int banners = server.received("gbs/api/cms/IndexBanner").size();
    private final AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class)).setup().get();

    /** The row of the list that shows text. */
    private View row(String text) {
        RecyclerView list = main.findViewById(IdRes.list_data_recycleView);
        for (int i = 0; i < list.getChildCount(); i++) if (Screens.shown(list.getChildAt(i), text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /** The next screen the app starts (the system's permission screen left out). */
    private static Intent started() {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    @Test
    public void categoriesWithTheirArticlesPageRefreshAndOpen() throws InterruptedException {
        Waits.until(() -> Screens.shown(main, "党建要闻") && Screens.shown(main, "基层党组织建设经验交流会召开"));
        assertFalse(Screens.shown(main, "通知公告"));
        StubServer.Request first = server.received("gbs/api/cms/IndexArticle").get(server.received("gbs/api/cms/IndexArticle").size() - 1);
        assertEquals("8000101", first.query.get("categoryId"));
        assertEquals("3", first.query.get("limit"));

        ((BaseFooterView) main.findViewById(IdRes.list_data_footView)).startLoad(); // pulled up at the end
        Waits.until(() -> Screens.shown(main, "通知公告") && Screens.shown(main, "关于开展主题党日活动的通知"));
        assertEquals(true, Screens.shown(main, "党建要闻"));

        ((BaseHeaderView) main.findViewById(IdRes.list_data_headView)).startRefresh(); // pulled down at the top
        Waits.until(() -> server.received("gbs/api/cms/IndexBanner").size() == banners + 2 && !Screens.shown(main, "通知公告"));
        Waits.until(() -> Screens.shown(main, "深入学习贯彻党的二十大精神"));

        row("深入学习贯彻党的二十大精神").performClick();
        Intent detail = started();
        assertEquals(HomeNewsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a101", detail.getStringExtra("jumpType"));
        assertEquals(server.url() + "wizpbapp/article/a101", detail.getStringExtra("AllStringJumpVaule"));

        main.findViewById(R.id.home_title_tv).performClick();
        Intent search = started();
        assertEquals(AllListSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("home", search.getStringExtra("jumpType"));

        Thread.sleep(310); // taps within 300 ms of the last one are dropped
        main.findViewById(R.id.home_title_right_iv).performClick();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(ScannerActivity.class.getName(), Screens.awaitStarted());
    }
}
