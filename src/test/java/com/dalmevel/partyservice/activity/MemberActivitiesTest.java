/*
 * Robolectric tests that sign a member in with Party.signIn and then drive the 入党纪念日, 建言献策 and
 * 志愿活动 screens. Each screen is opened with an Intent; started then takes the Intent the app
 * started for the next screen, which the test opens in turn. tapRow clicks a list row once its
 * text shows. submit fills a form, clicks send and hands the form's result code back to the list
 * that opened it, so the list can show the new entry. Toasts and the double-tap guard are checked
 * on a form sent without text or type.
 */
package com.dalmevel.partyservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.partyservice.activity.advice.BrowseAdvicePicActivity;
import com.dalmevel.partyservice.activity.advice.MyAdviceActivity;
import com.dalmevel.partyservice.activity.advice.PartyAdviceActivity;
import com.dalmevel.partyservice.activity.advice.PartyAdviceDetialsActivity;
import com.dalmevel.partyservice.activity.joinparty.JoinPartyCommActivity;
import com.dalmevel.partyservice.activity.joinparty.JoinPartyDetailsActivity;
import com.dalmevel.partyservice.activity.joinparty.JoinPartyPublishActivity;
import com.dalmevel.partyservice.activity.volunteer.VolunteerActivity;
import com.syravel.networklibrary.config.NetworkConfig;
import com.syravel.xxbusiness.activity.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.resources.IdRes;
import support.Party;
import support.Screens;
import support.Waits;

/** 入党纪念日, 建言献策 and 志愿活动, as the 我的 page's rows (or their own Intents) open them. */
@RunWith(RobolectricTestRunner.class)
public class MemberActivitiesTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create to resume and makes it visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // A bare Intent with no extras, as the 我的 page rows open these screens.
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The next Intent the app started for the screen. */
    private static Intent started(Class<?> screen) {
        Intent intent;
        // Pops started Intents in order and discards any without a component or for another class.
        // The discarded ones are gone for later calls.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !screen.getName().equals(intent.getComponent().getClassName())));
        // Fails naming the class when the queue empties without a match.
        assertNotNull(screen.getName(), intent);
        return intent;
    }

    /** Taps the list row that shows the text, once it shows. */
    private static void tapRow(Activity screen, String text) {
        // Waits for the text, then climbs from its view to the direct child of a RecyclerView, the
        // row itself, whose own click handler is what runs.
        Waits.until(() -> Screens.shown(screen, text));
        View row = Screens.find(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    /** Writes the text, taps the button, and hands the screen's result back to the one that opened it. */
    private static void submit(Activity opener, Intent opened, Activity screen, int input, String text, int button) {
        ((EditText) screen.findViewById(input)).setText(text);
        // Clicks send and waits until the form finishes.
        screen.findViewById(button).performClick();
        Waits.until(screen::isFinishing);
        // Delivers the form's result code with null data to the opener's result handling.
        shadowOf(opener).receiveResult(opened, shadowOf(screen).getResultCode(), null);
    }

    @Test
    public void aPostedTestimonialIsListedUnderMine() throws InterruptedException {
        Party.signIn("dangyuan02");
        // as the 我的 page's 入党纪念日 row opens it (AccountFragmnt.jumpToActivity, no extras)
        JoinPartyCommActivity days = open(JoinPartyCommActivity.class);
        Waits.until(() -> Screens.shown(days, "发表感言"));

        // The top-right title text starts the publish form.
        days.findViewById(IdRes.top_title_right_text_tv).performClick();
        Intent publishing = started(JoinPartyPublishActivity.class);
        JoinPartyPublishActivity publish = open(JoinPartyPublishActivity.class, publishing);
        submit(days, publishing, publish, IdRes.publish_input_advice_et, "不忘初心，牢记使命。", IdRes.publish_my_advice_next);
        // Once the opener has the result, the posted entry shows with its join date.
        Waits.until(() -> Screens.shown(days, "王党员"));
        assertTrue(Screens.shown(days, "入党时间:2016-07-01"));

        Thread.sleep(350); // the screen drops a tap that comes within 300 ms of the last
        // Switches to the all tab before a row there is tapped.
        days.findViewById(IdRes.all_join_party_tv).performClick();
        tapRow(days, "王书记");
        JoinPartyDetailsActivity details = open(JoinPartyDetailsActivity.class, started(JoinPartyDetailsActivity.class));
        Waits.until(() -> Screens.shown(details, "入党二十余年，初心不改，继续为群众办实事。"));
    }

    @Test
    public void aSuggestionWithAnAlbumPictureIsListedAndItsPictureBrowsed() throws Exception {
        Party.signIn("dangyuan01");
        // nothing names 建言献策 (ActivityNameConfig.partyAdviceActivity is read by no page): its own Intent
        PartyAdviceActivity list = open(PartyAdviceActivity.class);
        Waits.until(() -> Screens.shown(list, "建议每月开展一次党员志愿服务。"));

        list.findViewById(IdRes.top_title_right_text_tv).performClick();
        Intent advising = started(MyAdviceActivity.class);
        MyAdviceActivity advice = open(MyAdviceActivity.class, advising);
        tapRow(advice, "组织生活");
        // Storage permissions are granted before the picture cell is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pictures = advice.findViewById(IdRes.sendpic_baserecycleview);
        // The first cell of the picture grid starts an ACTION_PICK for a result.
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pick = shadowOf(advice).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A three-byte temp file is returned as the picked picture's Uri with RESULT_OK.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(advice).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The list is the opener, so its result handling receives the form's code.
        submit(list, advising, advice, IdRes.input_advice_et, "建议支部学习资料按月更新。", IdRes.my_advice_next);

        tapRow(list, "建议支部学习资料按月更新。");
        PartyAdviceDetialsActivity details = open(PartyAdviceDetialsActivity.class, started(PartyAdviceDetialsActivity.class));
        // The details page shows the chosen type as its heading.
        assertTrue(Screens.shown(details, "组织生活方面的建议"));
        RecyclerView grid = details.findViewById(IdRes.sendpic_baserecycleview);
        // Waits until the first picture cell is bound before clicking it.
        Waits.until(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        BrowseAdvicePicActivity browse = open(BrowseAdvicePicActivity.class, started(BrowseAdvicePicActivity.class));
        // The browser shows 1/1, one picture in all.
        assertTrue(Screens.shown(browse, "1/1"));
    }

    @Test
    public void aSuggestionWithoutTextOrTypeIsRefused() throws InterruptedException {
        Party.signIn("dangyuan01");
        MyAdviceActivity advice = open(MyAdviceActivity.class);
        Waits.until(() -> Screens.shown(advice, "组织生活"));

        // Clicking send with empty text and no type selected.
        advice.findViewById(IdRes.my_advice_next).performClick();

        // The empty-text check comes before the type check.
        assertEquals("请输入您宝贵的意见", ShadowToast.getTextOfLatestToast());
        ((EditText) advice.findViewById(IdRes.input_advice_et)).setText("建议支部学习资料按月更新。");
        Thread.sleep(400); // past the screen's double-tap guard, which reads the wall clock
        advice.findViewById(IdRes.my_advice_next).performClick(); // no type chosen
        assertEquals("请选择建议类型", ShadowToast.getTextOfLatestToast());
        // A refused form stays open.
        assertFalse(advice.isFinishing());
    }

    @Test
    public void volunteerActivitiesShowTheirStateAndOpenTheirPage() {
        // The returned token must appear in the page URL checked at the end.
        String token = Party.signIn("dangyuan01");
        // as the 支部堡垒 page's 志愿活动 tile opens it
        VolunteerActivity volunteer = open(VolunteerActivity.class);
        Waits.until(() -> Screens.shown(volunteer, "未开始") && Screens.shown(volunteer, "进行中"));
        ((RecyclerView) volunteer.findViewById(IdRes.list_data_recycleView)).scrollToPosition(2);
        Waits.until(() -> Screens.shown(volunteer, "已结束"));

        // Switches to the tab with the member's own activities.
        volunteer.findViewById(IdRes.my_join_party_tv).performClick();
        tapRow(volunteer, "社区环境清洁志愿行");
        // After the tab switch and the row tap, 义务献血 is no longer listed.
        assertFalse(Screens.shown(volunteer, "义务献血"));

        Intent page = started(WebviewActivity.class);
        // The page URL is the HTML base, the detail path and the token, carried in the "jumpType"
        // extra.
        assertEquals(NetworkConfig.getHtml() + "service/activity/detail/v101?token=" + token, page.getStringExtra("jumpType"));
    }
}
