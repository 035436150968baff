/*
 * Hooks that return 0 for the top or bottom layout are skipped, so a subclass overrides only the
 * parts it has. The only dialog state is one LoadingDialog, made on the first showLoading and then
 * reused. onDestroy dismisses that dialog before it cancels the scope, so no dialog outlives the
 * window. The remaining helpers wrap the title bar's views and the status-bar icon colour, and
 * open confirm popups through XPopup and list popups through an AlertDialog.
 */
package lib.core.app.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.WindowInsetsControllerCompat;

import app.base.LayoutRes;
import app.ui.bar.StatusBar;
import app.ui.util.UiHelper;

import com.custom.baselib.weight.LoadingDialog;
import com.dalmevel.hlj.union.R;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * 页面基类（activity_base）：顶部标题栏（返回、标题、保存、关闭），其下依次为顶部布局、内容布局（getLayoutId）与底部布局。
 * 创建时先 initData 后 init；页面带自己的协程作用域（主线程），销毁时取消。
 */
public abstract class CoreActivity extends AppCompatActivity implements CoroutineScope {
    /**
     * MainScope is a SupervisorJob on Dispatchers.Main. getCoroutineContext exposes it, so a
     * launch on this activity starts on the main thread and ends in onDestroy.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    protected Context mContext;
    /**
     * Dispatchers for subclasses to switch to with withContext: IO for blocking calls and Default
     * for CPU work.
     */
    protected final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    protected final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void init();

    protected abstract void initData();

    protected abstract void onEmptyRetry();

    protected abstract void onErrorRetry();

    protected boolean isTitleVisible() {
        return true;
    }

    protected int getTopLayoutId() {
        return 0;
    }

    protected int getBottomLayoutId() {
        return 0;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        StatusBar.applyTo(this);
        setContentView(LayoutRes.activity_base);
        // This runs after setContentView because it looks up base_top_card in activity_base.
        // isTitleVisible runs before initData, so it cannot rely on state that initData sets.
        setTopCardVisible(isTitleVisible());
        findViewById(R.id.base_back).setOnClickListener(v -> goBack());
        inflateInto(R.id.base_top, getTopLayoutId());
        // The content layout goes through the same 0 check, so a subclass that returns 0 from
        // getLayoutId simply gets an empty content area.
        inflateInto(R.id.base_content, getLayoutId());
        inflateInto(R.id.base_bottom, getBottomLayoutId());
        // initData runs only after all three layouts are inflated, so views from getLayoutId can
        // already be found here.
        initData();
        init();
    }

    private void inflateInto(int containerId, int layoutId) {
        // attachToRoot true adds the inflated views straight into the container, which must be a
        // ViewGroup in activity_base.
        if (layoutId != 0) getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(containerId), true);
    }

    @Override
    protected void onDestroy() {
        // Dismissing happens while the window still exists. This call does nothing when
        // showLoading never ran.
        dismissLoading();
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /** The title bar's back button. */
    public void goBack() {
        finish();
    }

    public View findView(int id) {
        return findViewById(id);
    }

    /**
     * Nothing is cached here: each call runs findViewById again.
     */
    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }

    public Context getContext() {
        return this;
    }

    public Context getActivityContext() {
        return this;
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void setTitleText(String title) {
        ((TextView) findViewById(R.id.base_title)).setText(title);
    }

    public void setTopCardVisible(boolean visible) {
        findViewById(R.id.base_top_card).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTopCardElevation(float elevation) {
        ((CardView) findViewById(R.id.base_top_card)).setCardElevation(elevation);
    }

    /** The title bar's 保存 text, hidden until a page shows it. */
    public TextView getSaveTextView() {
        return findViewById(R.id.base_save);
    }

    /** Dark status-bar icons when true (for a light background), light ones when false. */
    public void setStatusBarMode(boolean dark) {
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(dark);
    }

    public void showLoading() {
        // The dialog is made once for this activity and kept. Later calls only show the same
        // instance again.
        if (loadingDialog == null) loadingDialog = UiHelper.instance.createLoadingDialog(this, "");
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /** A confirm popup: 取消 closes it, the confirm button closes it and runs confirm. */
    public void showConfirmPopup(String title, String content, String confirmText, Function0<Unit> confirm) {
        // confirm::invoke adapts the Kotlin function to the confirm listener XPopup expects. No
        // listener is passed for the 取消 button.
        new XPopup.Builder(this).asConfirm(title, content, "取消", confirmText, confirm::invoke, null, false).show();
    }

    /** A list of the array's texts; a tap closes it and gives the position and text. */
    public void showListPopup(@ArrayRes int arrayId, Function2<Integer, String, Unit> select) {
        // The array is read once, so the index and the text handed to select come from the same
        // array.
        String[] items = getResources().getStringArray(arrayId);
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> select.invoke(which, items[which])).show();
    }
}
