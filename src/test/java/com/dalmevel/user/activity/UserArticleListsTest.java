package com.dalmevel.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalmevel.home.activity.HomeNewsDetailsActivity;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.refreshview.view.FootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.ids.IdRes;
import app.resid.ViewIds;
import app.ui.base.UserInfoStore;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/** 收藏 (the user's own, the latest first) and 使用手册: their articles a page of ten at a time; a row opens the article detail. */
@RunWith(RobolectricTestRunner.class)
public class UserArticleListsTest {

    /** Opens the list with a plain Intent, loads its second page and taps its eleventh row. */
    private static void pagesAndOpens(Class<? extends Activity> screen, String path, String first, String eleventh, String id) {
        StubServer server = StubServer.start();
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        BaseRecycleView rows = activity.findViewById(IdRes.list_data_recycleView);
        Waits.until(() -> Screens.shown(activity, first));
        assertEquals(10, rows.getAdapter().getItemCount());

        ((FootView) activity.findViewById(IdRes.list_data_footView)).startLoad();
        Waits.until(() -> rows.getAdapter().getItemCount() == 11);
        java.util.List<StubServer.Request> sent = server.received(path);
        assertEquals("2", sent.get(sent.size() - 1).query.get("pageIndex"));
        rows.scrollToPosition(10);
        Waits.until(() -> rows.findViewHolderForAdapterPosition(10) != null);
        assertTrue(Screens.shown(rows.findViewHolderForAdapterPosition(10).itemView, eleventh));

        rows.findViewHolderForAdapterPosition(10).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeNewsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("jumpType"));
        assertEquals(server.url() + "wizpbapp/article/" + id, detail.getStringExtra("AllStringJumpVaule"));
    }

    /** Opens the article's detail as a search result row does, and taps its collect icon once the article's settings show it. */
    private static void collect(String id) throws InterruptedException {
        StubServer server = StubServer.start();
        Bundle article = new Bundle();
        article.putString("jumpType", id);
        article.putString("AllStringJumpVaule", server.url() + "wizpbapp/article/" + id);
        Activity detail = Robolectric.buildActivity(HomeNewsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeNewsDetailsActivity.class).putExtras(article)).setup().get();
        Waits.until(() -> detail.findViewById(ViewIds.new_collect_iv).isShown());
        Thread.sleep(310); // taps within 300 ms of the last one are dropped
        int sent = server.received("gbs/api/cms/collUp").size();
        detail.findViewById(ViewIds.new_collect_iv).performClick();
        Waits.until(() -> server.received("gbs/api/cms/collUp").size() == sent + 1);
    }

    @Test
    public void collectionsOfTheMyPagesRow() throws InterruptedException {
        Party.signIn("dangyuan02");
        UserInfoStore.getInstance(RuntimeEnvironment.getApplication()).setLogin(true); // as the login chain leaves it
        collect("c11"); // its first collection, taken back
        collect("a101");
        // as the 我的 page's 我的收藏 row builds it
        pagesAndOpens(UserCollectActivity.class, "gbs/api/cms/myCollect", "深入学习贯彻党的二十大精神", "党史学习教育", "c10");
    }

    @Test
    public void manualsOfCategory8000501() {
        Party.signIn("dangyuan01");
        // no row names it: the plain Intent its code expects
        pagesAndOpens(UserManualActivity.class, "gbs/api/cms/IndexArticle", "如何登录", "清除缓存", "m11");
        java.util.List<StubServer.Request> sent = Waits.server().received("gbs/api/cms/IndexArticle");
        assertEquals("8000501", sent.get(sent.size() - 1).query.get("categoryId"));
    }
}
