/*
 * Single-field edit screen. The caller passes a key name, a title and the current value as Intent
 * extras, and the screen shows the value in an EditText with the cursor at its end. Its save
 * button hands the edited text back. initData copies the extras into fields and init builds the UI
 * from them, so init relies on initData having run first. Views are looked up through a
 * per-activity cache. The static access$ methods let the save listener read the private key name
 * and title.
 */
package com.dalmevel.hlj.union.module.home_tab.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.ViewIds;
import com.dalmevel.hlj.union.base.BaseActivity;
import com.dalmevel.hlj.union.common.ViewUtils2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateActivity extends BaseActivity {
    /**
     * Cache of views found by findView, keyed by id, created empty in the constructor.
     */
    public Map<Integer, View> viewCache11;
    private String keyName = "";
    private String title = "";
    private String oldValue = "";

    static {
        new Companion();
    }

    public UpdateActivity() {
        super();
        this.viewCache11 = new LinkedHashMap<>();
    }

    public static final String access$getKeyName$p(UpdateActivity updateActivity) {
        return updateActivity.keyName;
    }

    public static final String access$getTitle$p(UpdateActivity updateActivity) {
        return updateActivity.title;
    }

    @Override
    public View findView(int i) {
        View found;
        Map<Integer, View> map = this.viewCache11;
        View view = map.get(Integer.valueOf(i));
        // Only a non-null lookup is cached, so an id that is missing now is searched again on the
        // next call.
        if (view == null && (found = findViewById(i)) != null) {
            view = found;
            map.put(Integer.valueOf(i), found);
        }
        return view;
    }

    @Override
    protected void onEmptyRetry() {
    }

    @Override
    protected void onErrorRetry() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_user_update;
    }

    @Override
    protected void init() {
        ((EditText) findView(ViewIds.et_content)).requestFocus();
        setTitleText(this.title);
        ((EditText) findView(ViewIds.et_content)).setText(this.oldValue);
        EditText editText = (EditText) findView(ViewIds.et_content);
        EditText editText2 = (EditText) findView(ViewIds.et_content);
        // Moves the cursor past the pre-filled text; for example, an old value "abc" puts it at 3.
        editText.setSelection(ViewUtils2.getText(editText2).length());
        TextView saveTextView = getSaveTextView();
        if (saveTextView != null) {
            // 0 is View.VISIBLE, which reveals the save view. Both null checks skip their step
            // when getSaveTextView returns none.
            saveTextView.setVisibility(0);
        }
        View saveTextView2 = getSaveTextView();
        if (saveTextView2 != null) {
            // 800 ms is the minimum gap between handled taps on the save view.
            saveTextView2.setOnClickListener(new UpdateActivity$DebounceClickListener(saveTextView2, 800L, this));
        }
    }

    @Override
    protected void initData() {
        // Missing extras fall back to "", so these fields are never null and the save listener can
        // build its prompt from the title without a check.
        String stringExtra = getIntent().getStringExtra("key_name");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.keyName = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("title");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.title = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("old_value");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.oldValue = stringExtra3;
    }

    @Override
    protected boolean isTitleVisible() {
        return true;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
