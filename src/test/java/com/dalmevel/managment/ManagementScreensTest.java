/*
 * Robolectric tests that open the management screens with the Intents their callers build, then
 * check titles, row counts, row texts, tab colours and the Intents that taps start. Intents come
 * from fromManagementPage, which resolves a class by its configured name, or from fromBranchLife,
 * which taps a fresh 支部生活 menu and takes the Intent it started. open drives each screen through
 * setup(), so views exist before any assertion. list and rows read the shared list id. tap and
 * pull send the clicks and drag gestures, and Waits.server() runs before every test.
 */
package com.dalmevel.managment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.managment.activity.NoticeActivity;
import com.dalmevel.managment.activity.ThemeEducationActivity;
import com.dalmevel.managment.activity.branch.BranchLifeActivity;
import com.dalmevel.managment.activity.branch.DeliberateActivity;
import com.dalmevel.managment.activity.branch.ThreeMeetsOneClassActivity;
import com.dalmevel.managment.activity.education.EducationActivity;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.toolboxlibrary.AppInfoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.res.ids.IdRes;
import java.util.ArrayList;
import java.util.List;
import app.res2.ColorIds;
import app.res2.ViewIds;
import app.ui.base.ActivityNameConfig;
import support.Screens;
import support.Waits;

/**
 * The management screens, each opened by the Intent its caller builds: the native
 * management page ManagementFragment (unhosted) or the 支部生活 menu. They show the rows their own
 * code builds; a tall screen shows whole lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ManagementScreensTest {
    /**
     * Shared singleton of configured class names; the tests read its *ClassName fields to resolve
     * the screen the management page would open.
     */
    private static final ActivityNameConfig NAMES = ActivityNameConfig.getInstance();

    /** The Intent ManagementFragment's toJumpActivity builds for a tapped grid item. */
    private static Intent fromManagementPage(String className, Bundle bundle) {
        // getClasses turns the configured name string into the Class, and putExtras adds every
        // extra of the bundle to the Intent.
        Context app = RuntimeEnvironment.getApplication();
        return new Intent(app, AppInfoProvider.getClasses(app, className)).putExtras(bundle);
    }

    /**
     * One-string Bundle, used here for the "jumpType" extra that the screens show as their title.
     */
    private static Bundle extra(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() runs create, start, postCreate, resume and makes the activity visible, so lists
        // are laid out before the test reads them.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static BaseRecycleView list(Activity activity) {
        // Every list screen here uses this same recycler id.
        return activity.findViewById(IdRes.list_data_recycleView);
    }

    private static int rows(Activity activity) {
        // Counts adapter items, not laid-out children, so a page of data counts in full even when
        // some rows are off screen.
        return list(activity).getAdapter().getItemCount();
    }

    /** Taps view after the 300 ms in which the screens drop a second tap. */
    private static void tap(View view) throws InterruptedException {
        // 310 ms leaves a 10 ms margin over the 300 ms guard; the sleep is paid before every tap,
        // the first included.
        Thread.sleep(310);
        view.performClick();
        // A condition that holds at once, checked after the click.
        Waits.until(() -> true);
    }

    /** A finger pulling the list dy pixels down (or up, when negative). */
    private static void pull(Activity activity, float dy) {
        View layout = activity.findViewById(IdRes.list_data_pullrefreshlayout);
        // DOWN, MOVE and UP all share this one time as both down time and event time.
        long t = SystemClock.uptimeMillis();
        // The gesture starts at the layout's centre.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Only DOWN sits at y; MOVE and UP land at y + dy. With dy = -200 they are 200 px
            // above the start, an upward drag; with 200 they are below it.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, action == MotionEvent.ACTION_DOWN ? y : y + dy, 0));
        }
        Waits.until(() -> true);
    }

    @Before
    public void pointTheSdkAtTheServer() {
        Waits.server(); // the SDK's client is made once, for the server the app is pointed at then
    }

    @Test
    public void noticesToDosAndMessagesByTheTappedActionWithRefreshAndLoadMore() throws InterruptedException {
        Bundle bundle = new Bundle();
        // jumpIntType picks the list: 0 gives 公告, 1 gives 待办 and 2 gives 消息, as the title checks
        // below show.
        bundle.putInt("jumpIntType", 0);
        NoticeActivity notices = open(NoticeActivity.class, fromManagementPage(NAMES.manageTopActionClassName, bundle));
        assertTrue(Screens.shown(notices, "公告"));
        assertTrue(Screens.shown(notices, "2019央视中秋晚会阵容+时间+直播入口") && Screens.shown(notices, "党组织工会"));
        // The first row's attachment icon must be visible and hold an image.
        ImageView fileIcon = list(notices).getChildAt(0).findViewById(ViewIds.item_notice_file_iv);
        assertTrue(fileIcon.isShown());
        assertNotNull(fileIcon.getDrawable());
        // The first page holds 10 rows.
        assertEquals(10, rows(notices));

        pull(notices, -200); // load more at the end of the list
        // A second page of 10 is appended: 10 + 10 = 20.
        assertEquals(20, rows(notices));
        pull(notices, 200); // refresh at its top
        // Refresh drops the appended page, back to the first page's 10 rows.
        assertEquals(10, rows(notices));
        // After both gestures neither the header nor the footer stays shown.
        assertFalse(notices.findViewById(IdRes.list_data_headView).isShown() || notices.findViewById(IdRes.list_data_footView).isShown());

        // The same bundle is reused; putInt overwrites the key for the next screen.
        bundle.putInt("jumpIntType", 1);
        NoticeActivity toDos = open(NoticeActivity.class, fromManagementPage(NAMES.manageTopActionClassName, bundle));
        assertTrue(Screens.shown(toDos, "待办") && Screens.shown(toDos, "推动形成优势互补高质量发展的区域经济布局 发挥优势提升产业基础能力和产业链水平"));
        assertEquals(10, rows(toDos));
        tap(list(toDos).getChildAt(2).findViewById(ViewIds.item_join_tv)); // taps in rows reach the screen's own listener
        // Both buttons are tapped before any test listener is set, and only completing without
        // error is checked.
        tap(list(toDos).getChildAt(3).findViewById(ViewIds.item_not_join_tv));
        List<Integer> codes = new ArrayList<>();
        // Replacing the listener routes each row button's code into the codes list.
        list(toDos).setOnBaseRecycleItemViewCLick((code, position) -> codes.add(code));
        // Both taps hit row 2, so the only difference between the two codes is which button was
        // tapped.
        tap(list(toDos).getChildAt(2).findViewById(ViewIds.item_join_tv));
        tap(list(toDos).getChildAt(2).findViewById(ViewIds.item_not_join_tv));
        assertNotEquals(codes.get(0), codes.get(1)); // a listener tells joining from declining

        bundle.putInt("jumpIntType", 2);
        NoticeActivity messages = open(NoticeActivity.class, fromManagementPage(NAMES.manageTopActionClassName, bundle));
        assertTrue(Screens.shown(messages, "消息") && Screens.shown(messages, "查看更多"));
        assertEquals(10, rows(messages));
        // Only that tapping row 1's more link completes is checked.
        tap(list(messages).getChildAt(1).findViewById(ViewIds.item_to_more_tv));
    }

    @Test
    public void themeEducationTitledByTheTappedItemAndItsTabsRebuildTheList() throws InterruptedException {
        ThemeEducationActivity screen = open(ThemeEducationActivity.class,
                fromManagementPage(NAMES.themeEducationClassName, extra("jumpType", "主题教育")));
        assertTrue(Screens.shown(screen, "主题教育"));
        assertTrue(Screens.shown(screen, "人民日报钟声：中国坚定反制的立场决不动摇") && Screens.shown(screen, "人民日报社"));
        assertTrue(Screens.shown(screen, "1") && Screens.shown(screen, "10"));
        assertEquals(10, rows(screen));

        // The second tab.
        TextView mine = screen.findViewById(ViewIds.top_action_tv2);
        tap(mine);
        // The selected tab's text turns white, and the first tab's text must then differ from it.
        int white = screen.getResources().getColor(ColorIds.color_ffffff);
        assertEquals(white, mine.getCurrentTextColor());
        assertFalse(white == ((TextView) screen.findViewById(ViewIds.top_action_tv1)).getCurrentTextColor());
        // Switching tabs rebuilds the list with another 10 rows.
        assertEquals(10, rows(screen));
    }

    private static BranchLifeActivity branchLife() {
        // Opened with the Intent the management page builds for its 支部生活 item.
        return open(BranchLifeActivity.class, fromManagementPage(NAMES.branchLifeClassName, extra("jumpType", "支部生活")));
    }

    /** The Intent the 支部生活 menu builds for a tapped entry. */
    private static Intent fromBranchLife(int entry) throws InterruptedException {
        // A new menu on each call, so no earlier started Intent is pending on it.
        BranchLifeActivity menu = branchLife();
        tap(menu.findViewById(entry));
        // Pops the Intent the tap started; a second read would not return it again.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void branchLifeMenuOpensTheMeetingListsAndTheReviews() throws InterruptedException {
        BranchLifeActivity menu = branchLife();
        assertTrue(Screens.shown(menu, "支部生活"));
        // Columns: the tapped view id, the screen class expected to start and its expected
        // "jumpType". The democratic appraisal layout and text both lead to DeliberateActivity
        // with "民主会议".
        Object[][] entries = {
                {ViewIds.have_three_meets_one_class_layout, ThreeMeetsOneClassActivity.class, "全部"},
                {ViewIds.branch_meeting_tv, ThreeMeetsOneClassActivity.class, "支部党员大会"},
                {ViewIds.branch_committee_tv, ThreeMeetsOneClassActivity.class, "支部委员会"},
                {ViewIds.branch_party_class_tv, ThreeMeetsOneClassActivity.class, "党课"},
                {ViewIds.branch_party_group_tv, ThreeMeetsOneClassActivity.class, "党小组会"},
                {ViewIds.branch_democratic_appraisal_layout, DeliberateActivity.class, "民主会议"},
                {ViewIds.branch_democratic_appraisal_tv, DeliberateActivity.class, "民主会议"},
        };
        for (Object[] entry : entries) {
            // Every entry is tapped on the same menu; the sleep inside tap keeps each tap outside
            // the 300 ms guard.
            tap(menu.findViewById((Integer) entry[0]));
            // Popping each Intent leaves the next iteration only its own.
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            assertEquals(entry[2], next.getStringExtra("jumpType"));
        }
    }

    @Test
    public void meetingListsOfThreeMeetsOneClassAndEducationTraining() throws InterruptedException {
        // Opened with the Intent the 党课 entry starts.
        Activity meetings = open(ThreeMeetsOneClassActivity.class, fromBranchLife(ViewIds.branch_party_class_tv));
        Activity training = open(EducationActivity.class,
                fromManagementPage(NAMES.educationTrainingClassName, extra("jumpType", "教育培训")));

        assertTrue(Screens.shown(meetings, "三会一课"));
        assertTrue(Screens.shown(training, "教育培训"));
        // Both screens use the same row layout and are checked with the same expected texts.
        for (Activity screen : new Activity[]{meetings, training}) {
            assertEquals(10, rows(screen));
            // Index 6 is the seventh row; each expected text carries that 6, as in "0000-06",
            // "1:00-1:06" and "第6会议室".
            View row = list(screen).getChildAt(6);
            assertEquals("0000-06", ((TextView) row.findViewById(ViewIds.item_threemeet_date_tv)).getText().toString());
            assertEquals("06", ((TextView) row.findViewById(ViewIds.item_threemeet_weeknum_tv)).getText().toString());
            assertEquals("星期0", ((TextView) row.findViewById(ViewIds.item_threemeet_weekday_tv)).getText().toString());
            assertEquals("8月份党支部委员会召开全体党员大会", ((TextView) row.findViewById(ViewIds.item_threemeet_title_tv)).getText().toString());
            assertEquals("1:00-1:06", ((TextView) row.findViewById(ViewIds.item_threemeet_time_tv)).getText().toString());
            assertEquals("第6会议室", ((TextView) row.findViewById(ViewIds.item_threemeet_address_tv)).getText().toString());
        }
    }

    private static int solid(View tab) {
        // Reads the default colour of the tab background's fill, so the background must be a
        // GradientDrawable.
        return ((GradientDrawable) tab.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void reviewsTabsShowTheirGroupsOfNestedDepartmentRows() throws InterruptedException {
        // Opened with the Intent the democratic appraisal text entry starts.
        DeliberateActivity reviews = open(DeliberateActivity.class, fromBranchLife(ViewIds.branch_democratic_appraisal_tv));
        assertTrue(Screens.shown(reviews, "民主评议") && Screens.shown(reviews, "历史评测"));
        // The default tab shows one group.
        assertEquals(1, rows(reviews));
        View group = list(reviews).getChildAt(0);
        assertTrue(Screens.shown(group, "2000"));
        RecyclerView departments = group.findViewById(ViewIds.item_deliberate_baseRecycleview);
        // The group holds 5 department rows in its nested list.
        assertEquals(5, departments.getAdapter().getItemCount());
        assertTrue(Screens.shown(departments.getChildAt(0), "第s大:张三"));
        // A bottom line shows on row 3 but not on row 4, the last of the 5.
        assertTrue(departments.getChildAt(3).findViewById(ViewIds.item_bottom_line_tv).isShown());
        assertFalse(departments.getChildAt(4).findViewById(ViewIds.item_bottom_line_tv).isShown());

        View secondTab = reviews.findViewById(ViewIds.deliberate_branch_all_tv);
        tap(secondTab); // the second tab shows its two groups
        assertEquals(2, rows(reviews));
        // The selected tab's fill is color_e32416; the other tab's fill is color_fe6b6a.
        assertEquals(reviews.getResources().getColor(ColorIds.color_e32416), solid(secondTab));
        assertEquals(reviews.getResources().getColor(ColorIds.color_fe6b6a), solid(reviews.findViewById(ViewIds.deliberate_all_tv)));
        RecyclerView last = list(reviews).getChildAt(1).findViewById(ViewIds.item_deliberate_baseRecycleview);
        // Only that tapping row 1's department link in the last group completes is checked.
        tap(last.getChildAt(1).findViewById(ViewIds.to_department_tv));
    }
}
