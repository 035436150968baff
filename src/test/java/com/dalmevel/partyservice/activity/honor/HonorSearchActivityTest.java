/*
 * Follows the honour search path with one test. It opens the list, uses its title icon to reach
 * the search screen, and submits a keyword through the keyboard's search action. It then builds
 * the result list from the Intent that search starts, whose first page comes inside it. Further
 * pages come from the stub server, and the last row is tapped to check the details Intent.
 */
package com.dalmevel.partyservice.activity.honor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalmevel.partyservice.bean.HonorDataInfo;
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

/** 荣誉室 search: the keyword kept in the history, the first page handed over, the next pages asked for, a row's details. */
@RunWith(RobolectricTestRunner.class)
public class HonorSearchActivityTest {

    @Test
    public void searchListsPagedResultsThatOpenTheirDetails() {
        Party.signIn("dangyuan01");
        StubServer server = StubServer.start();
        HonorListActivity honors = Robolectric.buildActivity(HonorListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HonorListActivity.class)).setup().get();
        Waits.until(() -> Screens.shown(honors, "李明"));
        // The Intent this click starts is reused later to build a second search screen and check
        // the history.
        honors.findViewById(IdRes.top_title_right_iv).performClick();
        Intent searchIntent = shadowOf(honors).getNextStartedActivity();
        HonorSearchActivity search = Robolectric.buildActivity(HonorSearchActivity.class, searchIntent).setup().get();
        EditText keyword = search.findViewById(app.resources.IdRes.seach_type_et);
        keyword.setText("优秀");
        // Sending the search action submits the keyword the way the soft keyboard's search key
        // would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the Intent it found, because a lambda can
        // only capture effectively final locals.
        Waits.until(() -> (started[0] = shadowOf(search).getNextStartedActivity()) != null);
        Intent listIntent = started[0];
        assertEquals(HonorSearchListActivity.class.getName(), listIntent.getComponent().getClassName());
        // the next visit lists the keyword
        assertTrue(Screens.shown(Robolectric.buildActivity(HonorSearchActivity.class, searchIntent).setup().get(), "优秀"));

        // The result list is built from the Intent the search started, so the stub server is not
        // asked for the first page.
        HonorSearchListActivity list = Robolectric.buildActivity(HonorSearchListActivity.class, listIntent).setup().get();
        BaseRecycleView rows = list.findViewById(IdRes.list_data_recycleView);
        // 11 is one heading row plus the 10 results carried in the Intent.
        assertEquals(11, rows.getAdapter().getItemCount()); // the heading and the first 10, from the search's reply
        ((BaseFooterView) list.findViewById(IdRes.list_data_footView)).startLoad();
        // 13 is the 11 rows already loaded plus the two results of the second page.
        Waits.until(() -> rows.getAdapter().getItemCount() == 13);
        List<StubServer.Request> asked = server.received("gbs/api/honorRoom/listBySearch");
        // This list pages with a "page" key, not the "pageIndex" used by the other lists.
        assertEquals("2", asked.get(asked.size() - 1).query.get("page"));
        // Scrolling binds the last row so that its name can be found on screen.
        rows.scrollToPosition(12);
        Waits.until(() -> Screens.shown(list, "孙悦"));

        // Position 12 is the last row, the second-page honour h12.
        rows.findViewHolderForAdapterPosition(12).itemView.performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(HonorDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("h12", ((HonorDataInfo) details.getSerializableExtra("Serializable")).getId());
    }
}
