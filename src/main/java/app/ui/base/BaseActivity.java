/*
 * Abstract base screen that layers shared behavior over BaseActivity2. onCreate marks the window
 * secure, calls the initStatusBar hook, sets the layout from getContentViewId, and then runs
 * initBundleData before init. Clicks pass through a 300 ms debounce before reaching doClick, while
 * keyboard, text-change, permission, photo and list events are routed to overridable empty hooks.
 * A Handler acts as the hub: pull-to-refresh gestures, network completion and background cache
 * reads all post message codes to it, and it calls back into the hooks or stops the header and
 * footer animations.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.xzkb.keyboardlibrary.keyboard.KeyboardUtil;
import com.syravel.customviewlibrary.WaterMarkBg;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.refreshview.layout.BaseFooterView;
import com.syravel.customviewlibrary.refreshview.layout.BaseHeaderView;
import com.syravel.customviewlibrary.refreshview.layout.PullRefreshLayout;
import com.syravel.customviewlibrary.refreshview.view.FootView;
import com.syravel.customviewlibrary.refreshview.view.HeadView;
import com.syravel.networklibrary.utils.HttpCacheUtil;
import com.syravel.toolboxlibrary.DateUtil;
import com.syravel.toolboxlibrary.FileUtiles;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.PermissionUtils;
import com.syravel.toolboxlibrary.StringUtils;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * UI中合并所有reference需要继承的Activity
 */
public abstract class BaseActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * Created lazily by hidePhoneKeyboard and showInput, or eagerly by initKeyBoard.
     */
    protected InputMethodManager imm = null;
    /**
     * Null until initKeyBoard runs; the touch handler in setEdittextUseKeyBoard and the body of
     * setOtherNoUserKb both dereference it, so initKeyBoard must be called first.
     */
    protected KeyboardUtil mKeyboardUtil;
    /**
     * Path of the file the camera writes to; set by takeCardPic and read back when a RESULT_OK
     * result with request code 4114 arrives in a later callback.
     */
    protected String imgTempName = "";
    /**
     * Handler message code that hands msg.obj to otherSendEnd; it must stay distinct from the list
     * codes further down so the switch can tell them apart.
     */
    public final static int OtherSendWhat = 0x06;
    //快速点击间隔时间
    public static final int MIN_CLICK_DELAY_TIME = 300;
    //快速点击上次时间
    private long lastClickTime = 0;

    /**
     * Null until initPermissionUtils runs; while it is null, onRequestPermissionsResult forwards
     * nothing to it.
     */
    protected PermissionUtils permissionUtils;
    /**
     * Bridges PermissionUtils callbacks to the overridable open and close hooks and passes the
     * request code through, so a subclass can tell which request finished.
     */
    public PermissionUtils.AfterRequestPermissions afterRequestPermission = new PermissionUtils.AfterRequestPermissions() {
        @Override
        public void CloseNeedPermission(int requestCode) {
            afterPermissionClose(requestCode);
        }

        @Override
        public void OpenNeedPermission(int requestCode) {
            afterPermissionOpen(requestCode);

        }
    };

    /**
     * 初始化拍照后，或从相册选择后的调用
     *
     * @param crf
     * @param bitmap
     * @param filePath
     */
    public void showPicFromCamera(int crf, Bitmap bitmap, String filePath) {
    }

    /**
     * 权限回调
     *
     * @param requestCode
     * @param permission
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        // Results reach PermissionUtils before the superclass sees them.
        if (permissionUtils != null) {
            permissionUtils.afterRequestPermissionsResult(requestCode, permission, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
    }

    /**
     * 权限打开之后作业
     *
     * @param requestCode
     */
    public void afterPermissionOpen(int requestCode) {

    }

    /**
     * 权限关闭后作业，可提示用户去打开权限
     *
     * @param requestCode
     */
    public void afterPermissionClose(int requestCode) {

    }


    /**
     * 初始化权限类-使用时每个页面必须用唯一请求码，否则与其他混用的话会在回调时解析上会混乱
     */
    public void initPermissionUtils(int requestCode) {
        // A second call reuses the same instance and only replaces its request code and listener.
        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils();
        }
        permissionUtils.setRequestCode(requestCode);
        permissionUtils.setAfterRequestPermissions(afterRequestPermission);
    }

    /**
     * 页面初始化
     */
    protected abstract void init();

    protected abstract void initBundleData();

    /**
     * Layout resource id that onCreate passes to setContentView.
     */
    protected abstract int getContentViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting FLAG_SECURE here blocks screenshots and screen recording on every subclass
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//禁止截屏
        // Status bar setup runs before setContentView; subclasses override initStatusBar, for
        // example to call setStatusBarTransparent.
        initStatusBar();
        setContentView(getContentViewId());
        // Runs after the layout is set and before init, so init can rely on both the views and the
        // intent extras.
        initBundleData();
        init();
    }


    /**
     * 隐藏软键盘
     */
    public void hidePhoneKeyboard(View mEditext) {
        // Fetched lazily because initKeyBoard may never have run on this screen.
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        }
        // Hides only when the input method is active; the passed view's window token tells it
        // which window to hide from.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(mEditext.getWindowToken(), 0);
        }
    }

    /**
     * 初始化键盘
     *
     * @param keyBoladLL
     */
    public void initKeyBoard(LinearLayout keyBoladLL, String keyTitle) {
        imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        mKeyboardUtil = new KeyboardUtil(this, keyBoladLL);
        mKeyboardUtil.setKeyBoardTitle(keyTitle);
        mKeyboardUtil.setABCPreviewEnable(false);
        // The keyboard's complete key hides every custom keyboard and then fires onHideComplete
        // for subclasses.
        mKeyboardUtil.setCompleteListener(new KeyboardUtil.CompleteListener() {
            @Override
            public void complete() {
                mKeyboardUtil.hideAllKeyBoard();
                onHideComplete();
            }
        });

    }

    /**
     * Called on every touch of a field wired by setEdittextUseKeyBoard or setOtherNoUserKb, before
     * any keyboard opens.
     */
    public void onEditTextTouch(EditText editText, MotionEvent event) {

    }


    /**
     * 隐藏键盘后调用
     **/
    public void onHideComplete() {

    }

    /**
     * 设置软键盘
     *
     * @param editText
     */
    public void setEdittextUseKeyBoard(final EditText editText, final int keyboardType) {
        if (editText != null) {
            // Returning false leaves the touch unconsumed, so the EditText still handles it
            // normally, for example by moving the cursor.
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    onEditTextTouch(editText, event);
                    mKeyboardUtil.showKeyBoardLayout(editText, keyboardType, -1);
                    return false;
                }
            });
            // Also routes this field's focus and text events to the activity's hooks.
            setUseEdittext(editText);
        }
    }

    public void hideKeyboard() {

        // Same as the overload below, with no bottom view to slide back.
        hideKeyboard(null);
    }

    public void hideKeyboard(View bottomView) {

        // Hides only while the custom keyboard reports that it is showing.
        if (mKeyboardUtil != null && mKeyboardUtil.getKeyboardState()) {
            mKeyboardUtil.hideKeyboardLayout();
        }
        if (bottomView != null) {
            // Animates the bottom view's vertical translation back to 0.
            bottomView.animate().translationY(0);
        }
    }

    /**
     * 设置其他自定义键盘：如身份证/车牌
     */
    public void setOtherNoUserKb(final EditText editText) {
        // Registers the field with the custom keyboard; unlike setEdittextUseKeyBoard, its touch
        // listener opens no keyboard itself and only reports to onEditTextTouch.
        mKeyboardUtil.setOtherEdittext(editText);
        setUseEdittext(editText);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onEditTextTouch(editText, event);

                return false;
            }
        });
    }


    /**
     * edittext控件焦点和输入改变监听
     *
     * @param editText
     */
    protected void setUseEdittext(final EditText editText) {
        // Each listener forwards to the same-named overridable method with the source EditText
        // added, so one override can serve several fields by checking which field it received.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                BaseActivity.this.onFocusChange(editText, hasFocus);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable b) {
                BaseActivity.this.afterTextChanged(editText, b);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                BaseActivity.this.beforeTextChanged(editText, s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BaseActivity.this.onTextChanged(editText, s, start, before, count);
            }
        });
    }


    public void afterTextChanged(EditText editText, Editable b) {

    }

    public void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {

    }

    public void onFocusChange(EditText editText, boolean hasFocus) {

    }


    /**
     * 点击事件
     *
     * @param v
     */
    public void doClick(View v) {
    }

    @Override
    public void onClick(View v) {
        /**
         * 快速点击过滤
         */
        long nowTime = DateUtil.getMillis(new Date());
        // A click within 300 ms of the last accepted click is dropped and does not move
        // lastClickTime. For example, with clicks at 1000, 1200 and 1350 ms, the first passes,
        // 1200 is dropped (200 ≤ 300) and 1350 passes (350 > 300 measured from 1000). The timer is
        // shared by all views, so a quick tap on a different button is dropped too.
        if ((nowTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = nowTime;
        doClick(v);
    }

    /**
     * 获取某个资源ID的文字内容
     *
     * @param resId
     * @return
     */
    public String getResStr(int resId) {
        return this.getResources().getString(resId);
    }


    /**
     * 返回文字录入框内的内容,去除空格
     *
     * @param editText
     * @return
     */
    public String backInputData(EditText editText) {
        if (editText != null) {
            // Removes every space character, inner ones included, while other whitespace such as
            // tabs stays; a null field gives an empty string.
            return editText.getText().toString().replace(" ", "");
        }
        return "";
    }

    /**
     * 结束当前activity界面
     */
    public void back(View v) {
        finish();
    }

    public int getAppColor(int colorID) {
        return getResources().getColor(colorID);
    }

    public void initStatusBar() {

    }

    /**
     * 设置透明状态栏
     */
    public void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The translucent flag is cleared first because setStatusBarColor has no effect while
            // it is set; KitKat falls back to a translucent bar, and older versions are left
            // unchanged.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * 调用系统相机拍照，结果在onActivityResult中处理
     */
    public void takeCardPic(int taskCode) {
        // Any exception is only logged and no camera starts, so the caller gets no result
        // callback.
        try {
            String fileName = FileUtiles.creatPicUrl("");
            LogUtil.showLog("takeCardPic", fileName);
            // Kept for onActivityResult, which compresses this file when the photo comes back.
            imgTempName = fileName;
            //获取的图片存放路径
            File imagePath = new File(fileName);
            Uri imageUri = null;
            //激活系统拍照功能
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (!imagePath.getParentFile().exists()) {
                    imagePath.getParentFile().mkdirs();
                }
                imageUri = FileProvider.getUriForFile(CTX, this.getPackageName() + ".fileprovider", imagePath);

                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            } else {
                imageUri = Uri.fromFile(imagePath);
            }

            // With EXTRA_OUTPUT the camera writes the image to the file, which is why the result
            // handling reads imgTempName and not the returned intent.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            LogUtil.showLog("takeCardPic", "imageUri:" + imageUri);
            cameraIntent.putExtra("scale", true);
            startActivityForResult(cameraIntent, taskCode);
        } catch (Exception e) {
            LogUtil.showLog("takeCardPic", "error:" + e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.showLog("onActivityResult", "resultCode:" + resultCode);
        LogUtil.showLog("onActivityResult", "requestCode:" + requestCode);
        // Only successful results are handled, and only codes 4114 (camera, from takeCardPic) and
        // 4113 (album, from toAlbumToGetPic); callers must pass these codes for showPicFromCamera
        // to fire.
        if (resultCode == RESULT_OK) {
            String imgurl = "";
            if (4114 == requestCode) {
                //压缩之后的图片路径
                imgurl = FileUtiles.compress(imgTempName, imgTempName, 4);
                showPicFromCamera(requestCode, null, imgurl);
            } else if (4113 == requestCode) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                String fileUrl = "";
                // 可能是content://开头的内容
                if (uri != null && uri.toString().startsWith("content")) {
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    fileUrl = cursor.getString(column_index);
                    cursor.close();
                } else {
                    fileUrl = uri.toString().substring(7);
                }
                //压缩后的图片路径
                imgurl = FileUtiles.compress(FileUtiles.creatPicUrl("Album"), fileUrl, 4);

                showPicFromCamera(requestCode, null, imgurl);
            }
        }
    }

    /**
     * The result returns to onActivityResult under the given code, which handles only 4113.
     */
    public void toAlbumToGetPic(int requestCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            LogUtil.showLog("toAlbumToGetPic", "error:" + e);
        }

    }

    private List<String> labels = new ArrayList<>();

    /**
     * 添加水印
     */
    public void addWaterMark(int viewID) {
        String realName = getMyUserInfo().getString("realName");
        if (!StringUtils.isStringToNUll(realName)) {//判断姓名是否为空
            // Kept in watermarkView for subclasses; the background is replaced only on Jelly Bean
            // and later, where View.setBackground exists.
            View view = watermarkView = findViewById(viewID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackgroundColor(Color.argb(0, 0, 0, 0));
                // labels is shared by both watermark methods; each call starts it again with
                // realName and WaterMarkBg receives the whole list.
                labels.clear();
                labels.add(realName);
                watermarkView.setBackground(new WaterMarkBg(this, labels, -45, 12));
            }
        }
    }

    /**
     * Set only by addWaterMark; showWatermarkView uses a local variable of the same name and
     * leaves this field as it was.
     */
    protected View watermarkView;

    /**
     * 初始化刷新控件
     */
    protected void initRefreshView() {

        // The layout must contain these four ids with these view types; the listener calls below
        // dereference the head and foot views.
        listDataPullrefreshlayout = (PullRefreshLayout) findViewById(IdRes.list_data_pullrefreshlayout);
        listDataHeadView = (HeadView) findViewById(IdRes.list_data_headView);
        listDataFootView = (FootView) findViewById(IdRes.list_data_footView);
        listDataRecycleView = (BaseRecycleView) findViewById(IdRes.list_data_recycleView);
        listDataHeadView.setOnRefreshListener(new BaseHeaderView.OnRefreshListener() {
            @Override
            public void onRefresh(BaseHeaderView headerView) {
                // isRefresh records which gesture started the load; the work itself goes through
                // baseHandler, so startRefreshData runs from the message queue rather than inside
                // the gesture callback.
                isRefresh = true;
                baseHandler.sendEmptyMessage(REFRESHDATA);
            }
        });
        listDataFootView.setOnLoadListener(new BaseFooterView.OnLoadListener() {
            @Override
            public void onLoad(BaseFooterView footerView) {
                isRefresh = false;
                baseHandler.sendEmptyMessage(LOADDATA);
            }
        });
    }

    protected PullRefreshLayout listDataPullrefreshlayout;
    private HeadView listDataHeadView;
    private FootView listDataFootView;
    protected BaseRecycleView listDataRecycleView;
    protected boolean isRefresh = false;

    /**
     * Codes switched on in baseHandler; they must stay distinct from one another and from
     * OtherSendWhat.
     */
    public final static int REFRESHDATA = 0X00;
    public final static int LOADDATA = 0X01;
    public final static int STOPREFRESH = 0X02;
    public final static int STOPLOAD = 0X04;
    public final static int READDATAEND = 0X05;

    /**
     * Hook run on REFRESHDATA, after a pull-down gesture.
     */
    public void startRefreshData() {

    }

    /**
     * Hook run on LOADDATA, after a pull-up gesture.
     */
    public void startLoadData() {

    }

    public void stopRefreshData() {
        // Posted rather than called directly, so the header is stopped on the handler's thread no
        // matter which thread calls this.
        baseHandler.sendEmptyMessage(STOPREFRESH);
    }

    public void stopLoadData() {
        baseHandler.sendEmptyMessage(STOPLOAD);
    }

    @Override
    public void doAfterRequestFail(String requestTag, Object error, String message) {
        super.doAfterRequestFail(requestTag, error, message);
        // Success and failure alike stop both animations; each stop does nothing if its view was
        // never set up.
        stopLoadData();
        stopRefreshData();
    }

    @Override
    public void doAfterRequestSuccess(String requestTag, String result) {
        super.doAfterRequestSuccess(requestTag, result);
        stopLoadData();
        stopRefreshData();
    }

    /**
     * Receives msg.obj from an OtherSendWhat message on the handler's thread.
     */
    public void otherSendEnd(Object msg) {

    }

    /**
     * The default only logs; overrides get the cached text for apiName.
     */
    public void readFileDataEnd(String apiName, String retStr) {
        LogUtil.showLog("readFileDataEnd", "data:" + retStr);
    }

    /**
     * The no-argument Handler constructor binds it to the thread that builds the activity, which
     * is the main thread.
     */
    protected Handler baseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESHDATA:
                    startRefreshData();
                    break;
                case LOADDATA:
                    startLoadData();
                    break;
                case STOPREFRESH:
                    if (listDataHeadView != null) {
                        listDataHeadView.stopRefresh();
                    }
                    break;
                case READDATAEND:
                    String msgStr = (String) msg.obj;
                    // The payload is "apiName@data", split at the first @, so an apiName must not
                    // contain @ while the data may; "news@{x@y}" yields apiName news and data
                    // {x@y}.
                    readFileDataEnd(msgStr.substring(0, msgStr.indexOf("@")), msgStr.substring(msgStr.indexOf("@") + 1));
                    break;
                case OtherSendWhat:
                    otherSendEnd(msg.obj);
                    break;
                case STOPLOAD:
                    if (listDataFootView != null) {
                        listDataFootView.stopLoad();
                    }
                    break;
            }
        }
    };

    /**
     * 发送消息到handle实现
     *
     * @param baseHandler
     * @param what
     * @param obj
     */
    public void sendMessageToHandler(Handler baseHandler, int what, Object obj) {
        Message msg = new Message();
        msg.what = what;
        // A null obj leaves msg.obj unset; the handler parameter shadows the field, so the message
        // can go to any handler.
        if (obj != null) {
            msg.obj = obj;
        }
        baseHandler.sendMessage(msg);
    }

    /**
     * 获取本地存储的用户信息数据
     *
     * @param key
     * @return
     */
    public String getSaveUserInfoString(String key) {
        // Spaces are stripped from the key before lookup, so "real Name" reads the realName entry.
        return getMyUserInfo().getString(key.replace(" ", ""));
    }

    protected void readUserApiData(final String apiName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread and keys the cache by the user's auid followed by
                // apiName, so each signed-in user has separate cached responses.
                String apiDataString = HttpCacheUtil.getHttpCacheUtil().readCacheData(CTX, getMyUserInfo().getString("auid") + apiName);
                Message msg = new Message();
                msg.what = READDATAEND;
                // If readCacheData returns null, concatenation turns it into the text "null", and
                // readFileDataEnd receives that text rather than a null reference.
                msg.obj = apiName + "@" + apiDataString;
                baseHandler.sendMessage(msg);
            }
        }).start();
    }

    protected void saveUserApiData(final String apiName, final String data) {
        // Empty data is never written, so an earlier cached copy for the same key stays in place.
        if (StringUtils.isStringToNUll(data)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same auid + apiName key as readUserApiData, so a save can be read back there.
                HttpCacheUtil.getHttpCacheUtil().saveCacheData(CTX, getMyUserInfo().getString("auid") + apiName, data + "");
            }
        }).start();
    }

    /**
     * 设置有自定义头和尾的title数据
     *
     * @param titleResId
     */
    protected void setTitleContent(int titleResId) {
        // The layout must contain a TextView with IdRes.top_title_center_tv.
        TextView backLeftTv = findViewById(IdRes.top_title_center_tv);
        backLeftTv.setText(getResStr(titleResId));
    }

    /**
     * 设置有自定义头和尾的title数据
     *
     * @param title
     */
    protected void setTitleContent(String title) {
        TextView backLeftTv = findViewById(IdRes.top_title_center_tv);
        backLeftTv.setText(title);
    }

    /**
     * 显示键盘
     */
    public void showInput(EditText editText) {
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        }
        editText.requestFocus();
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT); //显示软键盘
    }

    protected void setRightActionTv(String tittle) {
        TextView backRightTitleTv = findViewById(IdRes.top_title_right_text_tv);
        backRightTitleTv.setText(tittle);
        // Clicks on the right title text go through onClick, so they are debounced before reaching
        // doClick.
        backRightTitleTv.setOnClickListener(this);
    }

    protected void setTitleRightImg(int imgsrc) {
        ImageView back_Right_titleIv = findViewById(IdRes.top_title_right_iv);
        back_Right_titleIv.setImageResource(imgsrc);
        // As with the right text, image clicks are debounced through onClick.
        back_Right_titleIv.setOnClickListener(this);
    }

    /**
     * 根据是否要隐藏配置表决定是否显示水印
     *
     * @param context
     */
    public void showWatermarkView(Activity context) {
        String realName = getMyUserInfo().getString("realName");

        if (!StringUtils.isStringToNUll(realName)) {//判断姓名是否为空
            // The inflated watermark is added as the last child of the content root, on top of
            // what the subclass set with setContentView; each call adds another overlay.
            ViewGroup viewGroup = context.getWindow().getDecorView().findViewById(android.R.id.content);
            View watermarkView = LayoutInflater.from(context).inflate(LayoutIds.all_activity_watermark_view, null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                watermarkView.setBackgroundColor(Color.argb(0, 0, 0, 0));
                labels.clear();
                labels.add(realName);
                watermarkView.setBackground(new WaterMarkBg(this, labels, -45, 12));
            }
            viewGroup.addView(watermarkView);
        }
    }

    //需要隐藏水印的页面配置
    private String[] activityNames = new String[]{getAllUiClassNameConfig().welcomeActivity,
            getAllUiClassNameConfig().loginActivity, getAllUiClassNameConfig().appMainActivity};
    //添加水印
    public void filterActivityToAdd() {
        // A screen is skipped when its fully qualified class name contains any configured name as
        // a substring, so the welcome, login and main screens get no watermark; a class named
        // LoginActivityX would also match LoginActivity.
        boolean isShowWatermark = true;
        String className = getClass().getName();
        for (String activityName : activityNames) {
            if (-1 != className.indexOf(activityName)) {
                isShowWatermark = false;
            }
        }

        if (isShowWatermark) {
            showWatermarkView(this);
        }
    }
}
