package com.dalmevel.partyservice.activity.brand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalmevel.home.activity.HomeNewsDetailsActivity;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.refreshview.layout.BaseFooterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.res.ids.IdRes;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/** 党建品牌: the brand articles page by page, in the rows of their info type; a row opens the article. */
@RunWith(RobolectricTestRunner.class)
public class PartyBrandListActivityTest {

    @Test
    public void brandArticlesPageAndOpen() {
        Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        // as BranchFortressFragment's 党建品牌 tile would open it
        PartyBrandListActivity activity = Robolectric.buildActivity(PartyBrandListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PartyBrandListActivity.class)).setup().get();
        // the first two are of info types 3 and 4 (row types 16 and 17)
        Waits.until(() -> Screens.shown(activity, "先锋品牌1号") && Screens.shown(activity, "先锋品牌2号"));

        // the next page, as a pull up at the end of the list loads it
        ((BaseFooterView) activity.findViewById(IdRes.list_data_footView)).startLoad();
        BaseRecycleView rows = activity.findViewById(IdRes.list_data_recycleView);
        Waits.until(() -> rows.getAdapter().getItemCount() == 12);
        rows.scrollToPosition(11);
        Waits.until(() -> Screens.shown(activity, "先锋品牌12号"));
        List<StubServer.Request> asked = server.received("gbs/api/cms/IndexArticle");
        StubServer.Request second = asked.get(asked.size() - 1);
        assertEquals("8000303", second.query.get("categoryId"));
        assertEquals("2", second.query.get("pageIndex"));

        rows.scrollToPosition(0);
        Waits.until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeNewsDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("b301", article.getSerializableExtra("jumpType"));
        assertEquals(server.url() + "wizpbapp/article/b301", article.getSerializableExtra("AllStringJumpVaule"));
    }
}
