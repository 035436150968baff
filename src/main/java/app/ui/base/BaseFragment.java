package app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syravel.customviewlibrary.WaterMarkBg;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.refreshview.layout.BaseFooterView;
import com.syravel.customviewlibrary.refreshview.layout.BaseHeaderView;
import com.syravel.customviewlibrary.refreshview.layout.PullRefreshLayout;
import com.syravel.customviewlibrary.refreshview.view.FootView;
import com.syravel.customviewlibrary.refreshview.view.HeadView;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.utils.HttpCacheUtil;
import com.syravel.toolboxlibrary.AppInfoProvider;
import com.syravel.toolboxlibrary.DateUtil;
import com.syravel.toolboxlibrary.InfoDialogListener;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.PermissionUtils;
import com.syravel.toolboxlibrary.StringUtils;

import app.res.ids.IdRes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment twin of BaseActivity for the SDK's tab pages. A page does not send requests itself: it
 * hands them to its host through the RequestSender, and the host passes each reply back through
 * doAfterRequestSuccess / doAfterRequestFail. Cached replies are read per user (auid) and saveType.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Sends a request for the page; the host implements it.
     */
    public interface RequestSender {
        void sendReq(String tag, MessageInfo... infos);
    }

    /**
     * Told when a page has read its cache: the page's index and its key.
     */
    public interface AfterReadCacheListener {
        void OnAfterReadCache(int index, String key);
    }

    /**
     * Opens the SDK screen of this simple name once the permissions are granted; the host
     * implements it.
     */
    public interface NeedOpenPermissionToStartActivity {
        void NeedOpenPermissionAndActivityName(String className, String[] permissions, int requestCode);
    }

    private static final int READDATAEND = 0x05;

    protected View rootView;
    protected Bundle bundle = new Bundle();
    protected boolean isRefresh = false;
    /**
     * Set once a request of this page has succeeded, so a later onRefre does not load again.
     */
    protected boolean isRequest = false;
    /**
     * Set once the page's cache has been read.
     */
    protected boolean isReadFinish = false;
    protected String saveType = "";
    protected PullRefreshLayout listDataPullrefreshlayout;
    protected BaseRecycleView listDataRecycleView;
    private HeadView listDataHeadView;
    private FootView listDataFootView;
    protected PermissionUtils permissionUtils;
    protected View watermarkView;
    private final List<String> labels = new ArrayList<>();
    private long lastClickTime = 0;

    private Context fragmentContext;
    private RequestSender dataToFragment;
    // The page behind each unanswered page request and that request's tag, oldest first.
    private final List<BaseFragment> askers = new ArrayList<>();
    private final List<String> askedTags = new ArrayList<>();
    /**
     * Told when this page has read its cache; a page whose host does not listen tells nobody.
     */
    private AfterReadCacheListener onAfterReadCache = new AfterReadCacheListener() {
        @Override
        public void OnAfterReadCache(int index, String key) {
        }
    };
    private NeedOpenPermissionToStartActivity needOpenPermissionToStartActivity;

    private final PermissionUtils.AfterRequestPermissions afterRequestPermission = new PermissionUtils.AfterRequestPermissions() {
        @Override
        public void CloseNeedPermission(int requestCode) {
            afterPermissionClose(requestCode);
        }

        @Override
        public void OpenNeedPermission(int requestCode) {
            afterPermissionOpen(requestCode);
        }
    };

    private final Handler baseHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == READDATAEND) {
                String[] keyAndData = (String[]) msg.obj;
                isReadFinish = true;
                readFileDataEnd(keyAndData[0], keyAndData[1]);
            }
        }
    };

    //=========== requests ===========

    public void setDataToFragment(RequestSender dataToFragment) {
        this.dataToFragment = dataToFragment;
    }

    public RequestSender getDataToFragment() {
        return dataToFragment;
    }

    /**
     * Sends for a page of this host and records it as the asker, so the reply finds it after a
     * swipe.
     */
    protected RequestSender senderFor(final BaseFragment page) {
        return new RequestSender() {
            @Override
            public void sendReq(String tag, MessageInfo... infos) {
                askers.add(page);
                askedTags.add(tag);
                getDataToFragment().sendReq(tag, infos);
            }
        };
    }

    /**
     * Pages share tags, so a reply is taken to answer the oldest unanswered request of its tag;
     * null when no page sent one.
     */
    protected BaseFragment askerOf(String tag) {
        int index = askedTags.indexOf(tag);
        if (index < 0) return null;
        askedTags.remove(index);
        return askers.remove(index);
    }

    public void setRequest(boolean request) {
        isRequest = request;
    }

    public void doAfterRequestSuccess(String requestTag, String result) {
        isRequest = true;
        stopLoadData();
        stopRefreshData();
    }

    public void doAfterRequestFail(String requestTag, Object errorType, Object message) {
        LogUtil.showLog("doAfterRequestFail", requestTag + ":" + message);
        stopLoadData();
        stopRefreshData();
    }

    /**
     * The page is shown (first time or after a tab change); object is what the host passes on.
     */
    public void onRefre(Object object) {
    }

    //=========== refresh and cache ===========

    protected void initRefreshView() {
        listDataPullrefreshlayout = rootView.findViewById(IdRes.list_data_pullrefreshlayout);
        listDataHeadView = rootView.findViewById(IdRes.list_data_headView);
        listDataFootView = rootView.findViewById(IdRes.list_data_footView);
        listDataRecycleView = rootView.findViewById(IdRes.list_data_recycleView);
        listDataHeadView.setOnRefreshListener(new BaseHeaderView.OnRefreshListener() {
            @Override
            public void onRefresh(BaseHeaderView headerView) {
                isRefresh = true;
                startRefreshData();
            }
        });
        listDataFootView.setOnLoadListener(new BaseFooterView.OnLoadListener() {
            @Override
            public void onLoad(BaseFooterView footerView) {
                isRefresh = false;
                startLoadData();
            }
        });
    }

    public void startReadCache() {
    }

    public void startRefreshData() {
    }

    public void startLoadData() {
    }

    public void stopLoadData() {
        if (listDataFootView != null) {
            listDataFootView.stopLoad();
        }
    }

    public void stopRefreshData() {
        if (listDataHeadView != null) {
            listDataHeadView.stopRefresh();
        }
    }

    /**
     * Reads the cached reply of apiName on a worker thread; readFileDataEnd gets saveType + apiName
     * and the text (null when nothing is cached) on the main thread.
     */
    protected void readUserApiData(final Context context, final String apiName) {
        final String key = saveType + apiName;
        final String auid = getUserInfo().getString("auid");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String data = HttpCacheUtil.getHttpCacheUtil().readCacheData(context, auid + key);
                baseHandler.sendMessage(baseHandler.obtainMessage(READDATAEND, new String[]{key, data}));
            }
        }).start();
    }

    protected void saveUserApiData(final Context context, String apiName, final String data) {
        if (StringUtils.isStringToNUll(data)) {
            return;
        }
        final String key = getUserInfo().getString("auid") + saveType + apiName;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpCacheUtil.getHttpCacheUtil().saveCacheData(context, key, data);
            }
        }).start();
    }

    public void readFileDataEnd(String apiName, String data) {
        LogUtil.showLog("readFileDataEnd", "data:" + data);
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    public void setOnAfterReadCache(AfterReadCacheListener onAfterReadCache) {
        this.onAfterReadCache = onAfterReadCache;
    }

    public AfterReadCacheListener getOnAfterReadCache() {
        return onAfterReadCache;
    }

    //=========== context and navigation ===========

    public void setFragmentContext(Context fragmentContext) {
        this.fragmentContext = fragmentContext;
    }

    public Context getFragmentContext() {
        return fragmentContext != null ? fragmentContext : getActivity();
    }

    public UserInfoStore getUserInfo() {
        return UserInfoManager.getInstance().getUserInfo(getFragmentContext());
    }

    public ActivityNameConfig getAllUiClassNameConfig() {
        return ActivityNameConfig.getInstance();
    }

    public Class getClassInstanceByName(String className) {
        return AppInfoProvider.getClasses(getFragmentContext(), className);
    }

    public void toJumpActivity(Class<?> cls) {
        toJumpActivity(cls, null);
    }

    public void toJumpActivity(Class<?> cls, Bundle bundle) {
        if (cls != null) {
            Intent intent = new Intent(getFragmentContext(), cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
    }

    /**
     * Opens cls with this page's bundle.
     */
    public void toJumpActivity(Context context, Class<?> cls) {
        if (cls != null) {
            Intent intent = new Intent(context, cls);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public void setNeedOpenPermissionToStartActivity(NeedOpenPermissionToStartActivity needOpenPermissionToStartActivity) {
        this.needOpenPermissionToStartActivity = needOpenPermissionToStartActivity;
    }

    public NeedOpenPermissionToStartActivity getNeedOpenPermissionToStartActivity() {
        return needOpenPermissionToStartActivity;
    }

    //=========== permissions, pictures, dialogs ===========

    public PermissionUtils backPer() {
        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils();
        }
        return permissionUtils;
    }

    public void initPermissionUtils(int requestCode) {
        backPer().setRequestCode(requestCode);
        permissionUtils.setAfterRequestPermissions(afterRequestPermission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtils != null) {
            permissionUtils.afterRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void afterPermissionOpen(int requestCode) {
    }

    public void afterPermissionClose(int requestCode) {
    }

    /**
     * A photo from the camera or the album, passed on by the host.
     */
    public void showPicFromCamera(int requestCode, Bitmap bitmap, String filePath) {
    }

    public void onOtherClicked(int index, int requestCode) {
    }

    public void onLeftClicked(int requestCode) {
    }

    public void onRightClicked(int requestCode) {
    }

    public InfoDialogListener backInfoDialogListener(final int requestCode) {
        return new InfoDialogListener() {
            @Override
            public void onDialogItemClicked(int index) {
                onOtherClicked(index, requestCode);
            }

            @Override
            public void onLeftButtonClicked() {
                onLeftClicked(requestCode);
            }

            @Override
            public void onRightButtonClicked() {
                onRightClicked(requestCode);
            }
        };
    }

    //=========== view ===========

    public void addWaterMark(int viewId) {
        String realName = getUserInfo().getString("realName");
        if (!StringUtils.isStringToNUll(realName) && rootView != null) {
            watermarkView = rootView.findViewById(viewId);
            watermarkView.setVisibility(View.VISIBLE);
            watermarkView.setBackgroundColor(Color.argb(0, 0, 0, 0));
            labels.clear();
            labels.add(realName);
            watermarkView.setBackground(new WaterMarkBg(getFragmentContext(), labels, -45, 12));
        }
    }

    /**
     * Whether the page has its own history to go back in (the host asks before it closes).
     */
    public boolean canGoBack() {
        return false;
    }

    public void goBack() {
    }

    public void doClick(View view) {
    }

    @Override
    public void onClick(View v) {
        long nowTime = DateUtil.getMillis(new Date());
        if ((nowTime - lastClickTime) <= BaseActivity.MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = nowTime;
        doClick(v);
    }

    public void showToast(String toastData) {
        if (!StringUtils.isStringToNUll(toastData)) {
            LogUtil.showToast(getFragmentContext(), toastData);
        }
    }
}
