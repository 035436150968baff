/*
 * Tests the article screens: AllListSearchActivity with its per-user history, the paged
 * AllSearchDataActivity, the detail screens HomeNewsDetailsActivity and AllNewsDetailsActivity,
 * and HomeNewsCommentListActivity. JUnit makes a new instance for each test, so the field
 * initialisers and the instance block run once per test. Each test therefore gets the stub server,
 * a Party sign-in and the login fields in UserInfoStore. Screens are built from Intents carrying
 * the extras the app's own taps put in. The tests check shown text, icon resources, started
 * Intents, and the requests recorded after before, which sent() counts. The tall screen qualifier
 * lets the lists bind many rows at once.
 */
package com.dalmevel.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.refreshview.layout.BaseFooterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.resid.ImageIds;
import app.resid.ViewIds;
import app.ui.base.UserInfoStore;
import stubs.server.StubServer;
import support.Party;
import support.Screens;
import support.Waits;

/** Article search, its results, the article detail (two screens) and the comment list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ArticlesTest {
    /**
     * Field order matters: the server starts, the sign-in runs, and only then is before taken, so
     * the sign-in's requests are left out of every count.
     */
    private final StubServer server = Waits.server();
    private final String token = Party.signIn("dangyuan01");
    private final UserInfoStore store = UserInfoStore.getInstance(RuntimeEnvironment.getApplication());
    private final int before = server.received.size(); // the requests of this test come after

    {
        // what the login chain keeps of USERINFO and sets after it
        store.saveObject2("auid", "20001");
        // realName is the name shown as the author of a newly posted comment.
        store.saveObject2("realName", "李党员");
        store.setLogin(true);
    }

    private static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        // The extras are copied into an explicit Intent for the screen, and setup runs create,
        // start and resume before the activity is returned.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)).setup().get();
    }

    /** The Intent an article row opens the detail with (AllSearchDataActivity's row tap). */
    private Bundle article(String id) {
        Bundle b = new Bundle();
        // jumpType carries the article id, and AllStringJumpVaule carries its page on the stub
        // server.
        b.putString("jumpType", id);
        b.putString("AllStringJumpVaule", server.url() + "wizpbapp/article/" + id);
        return b;
    }

    private static void tap(Activity screen, int id) throws InterruptedException {
        Thread.sleep(310); // taps within 300 ms of the last one are dropped
        screen.findViewById(id).performClick();
    }

    private static void type(Activity screen, int id, String text, int action) {
        EditText input = screen.findViewById(id);
        input.setText(text);
        // onEditorAction with the given action plays the keyboard's search or send key.
        input.onEditorAction(action);
    }

    private static void row(Activity screen, int list, int position) {
        BaseRecycleView rows = screen.findViewById(list);
        // A view holder exists only once the row is bound, so the tap waits for it.
        Waits.until(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int icon(Activity screen, int id) {
        // The ImageView's drawable is traced back to its resource id, so icons can be compared
        // with ImageIds.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** How many requests to the path this test sent with the value under key. */
    private int sent(String path, String key, String value) {
        int n = 0;
        // GET requests are matched on the query value, all others on the JSON body, so every
        // non-GET request to the path must carry the key.
        for (StubServer.Request r : server.received.subList(before, server.received.size())) {
            if (!r.path.equals("gbs/api/" + path)) continue;
            String v = r.method.equals("GET") ? r.query.get(key) : r.json().get(key).getAsString();
            if (value.equals(v)) n++;
        }
        return n;
    }

    private AllListSearchActivity searchScreen() {
        Bundle b = new Bundle();
        b.putString("jumpType", "home"); // as the home page's title tap builds it
        return open(AllListSearchActivity.class, b);
    }

    @Test
    public void searchKeepsTheUsersHistoryWhichSearchesAgainUntilDeleted() throws InterruptedException {
        AllListSearchActivity search = searchScreen();
        ShadowActivity shadow = shadowOf(search);
        // Even an empty keyword opens the results screen for a result.
        type(search, ViewIds.seach_type_et, "", EditorInfo.IME_ACTION_SEARCH);
        Waits.until(() -> shadow.peekNextStartedActivityForResult() != null);
        // Returning RESULT_CANCELED brings the search screen back as if the user had gone back.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        type(search, ViewIds.seach_type_et, "廉政", EditorInfo.IME_ACTION_SEARCH);
        Waits.until(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent results = shadow.getNextStartedActivityForResult().intent;
        assertEquals(AllSearchDataActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("廉政", results.getStringExtra("AllStringJumpVaule"));
        assertEquals(1, sent("cms/IndexArticle", "keyword", "廉政"));
        assertEquals("廉政,", store.getString("20001home")); // kept per user and page; the empty keyword is not
        shadow.receiveResult(results, Activity.RESULT_CANCELED, null);
        // Back on the search screen, the stored keyword is listed as history.
        Waits.until(() -> Screens.shown(search.findViewById(ViewIds.seach_listdata_baserecycleview), "廉政"));
        type(search, ViewIds.seach_type_et, "", EditorInfo.IME_ACTION_SEARCH);
        Waits.until(() -> shadow.peekNextStartedActivityForResult() != null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("廉政,", store.getString("20001home")); // nor with a history

        type(search, ViewIds.seach_type_et, "无此标题", EditorInfo.IME_ACTION_SEARCH);
        Waits.until(() -> shadow.peekNextStartedActivityForResult() != null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // History is listed newest first, so after a second search the older keyword moves to
        // position 1.
        row(search, ViewIds.seach_listdata_baserecycleview, 1); // 廉政, below the newer entry
        Waits.until(() -> sent("cms/IndexArticle", "keyword", "廉政") == 2);
        Waits.until(() -> shadow.peekNextStartedActivityForResult() != null);
        assertEquals("廉政", shadow.getNextStartedActivityForResult().intent.getStringExtra("AllStringJumpVaule")); // its next pages ask for it
        // The delete icon empties the stored history to an empty string, and the list falls back
        // to its empty row.
        tap(search, ViewIds.seach_delete_iv);
        Waits.until(() -> Screens.shown(search, "暂无数据"));
        assertEquals("", store.getString("20001home"));
    }

    @Test
    public void resultsPageOnAndARowOpensItsArticle() {
        AllListSearchActivity search = searchScreen();
        type(search, ViewIds.seach_type_et, "廉政", EditorInfo.IME_ACTION_SEARCH);
        Waits.until(() -> shadowOf(search).peekNextStartedActivityForResult() != null);
        // The results screen is built from the Intent the search started, keyword extra included.
        AllSearchDataActivity results = Robolectric.buildActivity(AllSearchDataActivity.class,
                shadowOf(search).getNextStartedActivityForResult().intent).setup().get();
        Waits.until(() -> Screens.shown(results, "廉政知识竞赛圆满结束"));
        // The second page's titles stay hidden until the footer loads more.
        assertFalse(Screens.shown(results, "廉政承诺公开"));

        ((BaseFooterView) results.findViewById(ViewIds.list_data_footView)).startLoad(); // pulled up at the end
        Waits.until(() -> Screens.shown(results, "廉政建设半年总结"));
        // The footer load asks for page 2 exactly once.
        assertEquals(1, sent("cms/IndexArticle", "pageIndex", "2"));

        // Tapping the row at position 10 starts the detail with that article's id and its page
        // URL.
        row(results, ViewIds.list_data_recycleView, 10);
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(HomeNewsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c111", detail.getStringExtra("jumpType"));
        assertEquals(server.url() + "wizpbapp/article/c111", detail.getStringExtra("AllStringJumpVaule"));
    }

    @Test
    public void detailLikesCollectsCommentsAndShares() throws InterruptedException {
        HomeNewsDetailsActivity detail = open(HomeNewsDetailsActivity.class, article("c101"));
        // A page on the stub server's host gets the signed-in token appended as a query parameter.
        assertEquals(server.url() + "wizpbapp/article/c101?token=" + token,
                shadowOf((WebView) detail.findViewById(ViewIds.news_show_webview)).getLastLoadedUrl());
        Waits.until(() -> text(detail, ViewIds.new_opinion_tv).equals("1")); // the comment count
        // The article starts out not liked, with the plain like icon.
        assertEquals(ImageIds.news_zan, icon(detail, ViewIds.new_zan_iv));

        // Each tap goes through the 310 ms gap, so like, collect and open-comment-box are all
        // accepted.
        tap(detail, ViewIds.new_zan_iv);
        tap(detail, ViewIds.new_collect_iv);
        tap(detail, ViewIds.go_new_opinion_tv);
        assertTrue(detail.findViewById(ViewIds.have_new_opinion_layout).isShown());
        ((EditText) detail.findViewById(ViewIds.new_opinion_input_et)).setText("认真学习");
        tap(detail, ViewIds.new_opinion_ok_tv);
        // Sending the comment raises the count from 1 to 2.
        Waits.until(() -> text(detail, ViewIds.new_opinion_tv).equals("2"));
        // The like and the collect are each sent once with state 0.
        assertEquals(1, sent("cms/thumpsUp", "state", "0"));
        assertEquals(1, sent("cms/collUp", "state", "0"));
        assertEquals(1, sent("cms/commentAndReply", "content", "认真学习"));

        // Tapping the comment count opens the comment list, with the article id in jumpType.
        tap(detail, ViewIds.new_opinion_layout);
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(HomeNewsCommentListActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("c101", comments.getStringExtra("jumpType"));

        tap(detail, ViewIds.top_title_right_iv);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_to_wx_friend_layout).performClick();
        // Choosing the share row records the share on the server for this article.
        Waits.until(() -> sent("cms/shareUp", "articleId", "c101") == 1);
        // the share went to the WeChat SDK, which finds no WeChat app on this device
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "sendReq failed for wechat app signature check failed".equals(l.msg)));

        // A second detail screen for the same article reads the liked and collected states and the
        // count back from the server, so the earlier actions were stored.
        HomeNewsDetailsActivity again = open(HomeNewsDetailsActivity.class, article("c101"));
        Waits.until(() -> text(again, ViewIds.new_opinion_tv).equals("2"));
        assertEquals(ImageIds.news_zan_on, icon(again, ViewIds.new_zan_iv));
        assertEquals(ImageIds.news_collect_on, icon(again, ViewIds.new_collect_iv));

        Bundle elsewhere = article("c101");
        elsewhere.putString("AllStringJumpVaule", "https://news.example/c101"); // a page on another site gets no token
        assertEquals("https://news.example/c101", shadowOf((WebView) open(HomeNewsDetailsActivity.class, elsewhere)
                .findViewById(ViewIds.news_show_webview)).getLastLoadedUrl());
    }

    @Test
    public void aFirstCommentTakesThePlaceOfTheEmptyRow() {
        Bundle b = new Bundle();
        b.putSerializable("jumpType", "c102"); // as the detail's comment count opens it
        HomeNewsCommentListActivity list = open(HomeNewsCommentListActivity.class, b);
        Waits.until(() -> Screens.shown(list, "暂无数据"));
        // The comment list asks for its first page with a page size of 10.
        assertEquals(1, sent("cms/getCommentAndReplyList", "pageSize", "10"));

        // The send key posts the comment straight from the list screen.
        type(list, ViewIds.new_opinion_et, "第一条评论", EditorInfo.IME_ACTION_SEND);
        Waits.until(() -> text(list, ViewIds.new_opinion_et).isEmpty()); // the box clears once the comment is listed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's row animations end
        assertTrue(Screens.shown(list, "第一条评论"));
        // The new row shows the realName written in the instance block.
        assertTrue(Screens.shown(list, "李党员"));
        assertFalse(Screens.shown(list, "暂无数据"));

        // A fresh list screen shows the comment again, so it came back from the server and was not
        // only added on screen.
        HomeNewsCommentListActivity again = open(HomeNewsCommentListActivity.class, b);
        Waits.until(() -> Screens.shown(again, "李党员"));
    }

    @Test
    public void olderDetailShowsThePageItsCommentsAndTheActionCounts() throws InterruptedException {
        AllNewsDetailsActivity detail = open(AllNewsDetailsActivity.class, article("c103"));
        // The older detail screen shows the counts from the server: 5 likes and 1 comment.
        Waits.until(() -> text(detail, ViewIds.new_zan_tv).equals("5"));
        assertEquals("1", text(detail, ViewIds.new_talk_tv));
        WebView page = detail.findViewById(ViewIds.news_show_webview);
        // This screen appends the token to a page on the server's host in the same way as the
        // newer one.
        assertEquals(server.url() + "wizpbapp/article/c103?token=" + token, shadowOf(page).getLastLoadedUrl());

        ((BaseFooterView) detail.findViewById(ViewIds.list_data_footView)).startLoad();
        // The footer load brings in the comments below the page.
        Waits.until(() -> Screens.shown(detail, "排查要细致到岗位"));
        tap(detail, ViewIds.new_zan_layout);
        Waits.until(() -> sent("cms/thumpsUp", "articleId", "c103") == 1);
        // Liking through the layout sends one request and switches the icon to its liked state at
        // once.
        assertEquals(ImageIds.news_zan_on, icon(detail, ViewIds.new_zan_iv));
        tap(detail, ViewIds.new_share_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_to_wx_layout).performClick();
        // The other share option is recorded on the server just as the first one was.
        Waits.until(() -> sent("cms/shareUp", "articleId", "c103") == 1);
    }
}
