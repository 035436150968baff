/*
 * Opens the information list activity from an Intent that carries a title, a search key and a
 * category id. It waits until the stub server's news rows fill the list, then checks the title
 * bar, the row texts and the category id that the list request sent. One test calls open twice,
 * once by category and once by search, and each call builds a fresh activity.
 */
package com.dalmevel.hlj.union;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.hlj.union.module.information.InformationListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import stubs.server.StubServer;
import support.Waits;

/** InformationListActivity with InformationListFragment2, run from an Intent with title, search and cate_id. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InformationListTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = Waits.server();
    }

    /**
     * Builds and sets up the activity, then blocks until the RecyclerView's adapter has at least
     * one item, so callers never read an empty list. If the list never fills, the wait fails
     * instead of returning.
     */
    private static InformationListActivity open(String title, String search, String cateId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationListActivity.class)
                .putExtra("title", title).putExtra("search", search).putExtra("cate_id", cateId);
        InformationListActivity page = Robolectric.buildActivity(InformationListActivity.class, intent).setup().get();
        RecyclerView rows = page.findViewById(R.id.base_rv);
        Waits.until(() -> rows.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays the rows out
        return page;
    }

    @Test
    public void theListShowsTheNewsOfTheCategoryOrOfTheSearchKey() {
        InformationListActivity page = open("职工法律援助服务专题栏目", "", "2");
        // The expected title is the first nine characters of the given title followed by three
        // dots.
        assertEquals("职工法律援助服务专...", ((TextView) page.findViewById(R.id.base_title)).getText().toString());
        assertEquals("职工法律援助服务指南|2026-12-06|9阅|", MainActivityTest.texts(page.findViewById(R.id.base_rv)));
        // The code takes the last recorded app/news request as the one this list made, and expects
        // its cateId query to match the Intent's cate_id of 2.
        List<StubServer.Request> asked = server.received("app/news");
        assertEquals("2", asked.get(asked.size() - 1).query.get("cateId"));

        // Here cate_id is empty and a search key is given, so the expected row is the one whose
        // title contains the key.
        page = open("搜索", "风采", "");
        assertEquals("劳动模范风采展|2026-12-02|12阅|", MainActivityTest.texts(page.findViewById(R.id.base_rv)));
    }
}
