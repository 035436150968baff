/*
 * The five pages are built along with the activity and wired in init, where each gets its own
 * request sender, this activity as context and the shared permission opener. showPage swaps the
 * visible page and recolors the tab labels, so tab child i must match pages[i]. askers is filled
 * at send time keyed by tag, so the most recent sender of a tag gets that tag's reply. A
 * permission request records its target class first, and the grant callback then opens it.
 */
package com.dalmevel.wizpb.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.dalmevel.wizpb.fragment.account.MainAccountFragment;
import com.dalmevel.wizpb.fragment.communication.CommunicationFragment;
import com.dalmevel.wizpb.fragment.home.MainHomeFragment;
import com.dalmevel.wizpb.fragment.manage.WebViewFragment;
import com.dalmevel.wizpb.fragment.service.OrgServiceFragment;
import com.dalmevel.wizpb.main.R;
import com.syravel.networklibrary.model.MessageInfo;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 党建主页面: the tabs 首页, 服务, 管理, 通讯录 and 我的, one page each. The pages send their requests
 * through this screen, which hands each reply to the page that sent it, and passes on permission
 * results, pictures from the camera or the album, and the back key (the page's own history first).
 */
public class AppMainActivity extends BaseActivity {

    /**
     * init reads one tab child for each page, and doClick maps a child index straight into this
     * array, so the order here must follow the layout.
     */
    private final BaseFragment[] pages = {new MainHomeFragment(), new OrgServiceFragment(), new WebViewFragment(),
            new CommunicationFragment(), new MainAccountFragment()};
    //请求名 -> 发出请求的页面
    private final Map<String, BaseFragment> askers = new HashMap<>();
    /**
     * Null until init calls showPage(0); the permission, camera and back handlers use it without a
     * null check.
     */
    private BaseFragment currentPage;
    private LinearLayout tabLayout;
    //获得权限后要打开的页面
    private String permissionClassName;

    private final BaseFragment.NeedOpenPermissionToStartActivity permissionOpener = new BaseFragment.NeedOpenPermissionToStartActivity() {
        @Override
        public void NeedOpenPermissionAndActivityName(String className, String[] permissions, int requestCode) {
            // Stored before the check so afterPermissionOpen knows which screen to start; a second
            // request before the first is answered overwrites it.
            permissionClassName = className;
            initPermissionUtils(requestCode);
            permissionUtils.checkUsePermission(AppMainActivity.this, permissions);
        }
    };

    /**
     * Binds a sender to one page; the tag is registered before needLoadRequest so the entry exists
     * even if the reply comes back at once.
     */
    private BaseFragment.RequestSender senderFor(final BaseFragment page) {
        return new BaseFragment.RequestSender() {
            @Override
            public void sendReq(String tag, MessageInfo... infos) {
                askers.put(tag, page);
                needLoadRequest(tag, infos);
            }
        };
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_app_main_layout;
    }

    @Override
    protected void initBundleData() {
    }

    @Override
    protected void init() {
        tabLayout = findViewById(R.id.app_main_tab_layout);
        for (int i = 0; i < pages.length; i++) {
            pages[i].setDataToFragment(senderFor(pages[i]));
            pages[i].setFragmentContext(this);
            pages[i].setNeedOpenPermissionToStartActivity(permissionOpener);
            tabLayout.getChildAt(i).setOnClickListener(this);
        }
        showPage(0);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // indexOfChild returns -1 for a view that is not a direct tab, so such clicks are skipped;
        // tapping the tab already shown does nothing.
        int index = tabLayout.indexOfChild(v);
        if (index >= 0 && pages[index] != currentPage) {
            showPage(index);
        }
    }

    private void showPage(int index) {
        // The old page is hidden rather than removed, so each page keeps its state; a page is
        // added on its first show and only shown after that.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentPage != null) {
            transaction.hide(currentPage);
        }
        currentPage = pages[index];
        if (currentPage.isAdded()) {
            transaction.show(currentPage);
        } else {
            transaction.add(R.id.app_main_content, currentPage);
        }
        // commitNow applies the change at once, so the page is attached before onRefre runs below.
        transaction.commitNow();
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            ((TextView) tabLayout.getChildAt(i)).setTextColor(getAppColor(i == index ? R.color.color_e32416 : R.color.color_666666));
        }
        // Every switch, including the first one from init, calls onRefre with null on the newly
        // shown page.
        currentPage.onRefre(null);
    }

    @Override
    public void doAfterRequestSuccess(String requestTag, String result) {
        super.doAfterRequestSuccess(requestTag, result);
        // Entries are never removed from askers, so a later reply with the same tag also goes to
        // the page that last sent it.
        BaseFragment page = askers.get(requestTag);
        if (page != null) {
            page.doAfterRequestSuccess(requestTag, result);
        }
    }

    @Override
    public void doAfterRequestFail(String requestTag, Object error, String message) {
        super.doAfterRequestFail(requestTag, error, message);
        BaseFragment page = askers.get(requestTag);
        if (page != null) {
            page.doAfterRequestFail(requestTag, error, message);
        }
    }

    @Override
    public void afterPermissionOpen(int requestCode) {
        super.afterPermissionOpen(requestCode);
        startbaseActivity(getClassToJump(permissionClassName));
    }

    @Override
    public void afterPermissionClose(int requestCode) {
        super.afterPermissionClose(requestCode);
        showToast("请前往设置界面打开相应权限进行授权");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        // Only the visible page receives the result, so a hidden page gets none.
        currentPage.onRequestPermissionsResult(requestCode, permission, grantResults);
    }

    @Override
    public void showPicFromCamera(int requestCode, Bitmap bitmap, String filePath) {
        super.showPicFromCamera(requestCode, bitmap, filePath);
        currentPage.showPicFromCamera(requestCode, bitmap, filePath);
    }

    @Override
    public void onBackPressed() {
        // When the visible page reports nothing to go back to, the default back handling runs for
        // the activity.
        if (currentPage.canGoBack()) {
            currentPage.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
