package com.dalmevel.wizpb.fragment.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.home.activity.AllListSearchActivity;
import com.dalmevel.home.activity.HomeNewsDetailsActivity;
import com.dalmevel.partyservice.activity.member.PartyBranchListActivity;
import com.dalmevel.partyservice.activity.honor.HonorListActivity;
import com.dalmevel.wizpb.activity.AppMainActivity;
import com.dalmevel.wizpb.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/** 服务 of AppMainActivity (issue 10, job 2): the tabs of serviceDict, 党内文件 by type, 党务公开 with its banner, 支部堡垒's tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrgServiceFragmentTest {
    private final StubServer server = Waits.server();

    {
        Party.signIn("dangyuan01");
    }

    private final AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class)).setup().get();

    /** Taps the shown text where a person would: on the nearest view that takes the tap. */
    private void tap(String text) {
        View v = find(main.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private StubServer.Request lastArticles() {
        return server.received("gbs/api/cms/IndexArticle").get(server.received("gbs/api/cms/IndexArticle").size() - 1);
    }

    private static Intent started() {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    @Test
    public void servicePagesFilterShowAndOpen() throws InterruptedException {
        Thread.sleep(310); // taps within 300 ms of the last one are dropped
        ((ViewGroup) main.findViewById(R.id.app_main_tab_layout)).getChildAt(1).performClick();
        Waits.until(() -> Screens.shown(main, "党务公开") && Screens.shown(main, "省委文件") && Screens.shown(main, "中国共产党支部工作条例"));
        assertEquals("8000301", lastArticles().query.get("categoryId"));

        tap("省委文件");
        Waits.until(() -> Screens.shown(main, "关于加强基层党组织建设的意见") && !Screens.shown(main, "中国共产党支部工作条例"));
        assertEquals("2", lastArticles().query.get("fileType"));
        tap("关于加强基层党组织建设的意见");
        Intent file = started();
        assertEquals(HomeNewsDetailsActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("a303", file.getStringExtra("jumpType"));

        tap("党务公开");
        Waits.until(() -> Screens.shown(main, "第一党支部党费收缴情况公示"));
        View row = find(main.getWindow().getDecorView(), "第一党支部党费收缴情况公示");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        ((RecyclerView) row.getParent()).getChildAt(0).performClick(); // the banner above the list
        assertEquals("b301", started().getStringExtra("jumpType"));

        tap("支部堡垒");
        Waits.until(() -> Screens.shown(main, "通讯录") && Screens.shown(main, "荣誉室"));
        assertFalse(Screens.shown(main, "党建品牌"));
        tap("通讯录");
        assertEquals(PartyBranchListActivity.class.getName(), Screens.awaitStarted());
        tap("荣誉室");
        assertEquals(HonorListActivity.class.getName(), Screens.awaitStarted());

        tap("搜索");
        Intent search = started();
        assertEquals(AllListSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("service", search.getStringExtra("jumpType"));
    }
}
