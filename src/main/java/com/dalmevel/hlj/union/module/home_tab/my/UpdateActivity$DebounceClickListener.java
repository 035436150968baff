/*
 * Handles taps on UpdateActivity's save button. It drops repeat taps that come too soon and checks
 * the edit field. If the field holds text, it returns that text to the caller as the activity
 * result and closes the screen. The last handled time is kept per view through ViewUtils2, so the
 * listener holds no changing state of its own.
 */
package com.dalmevel.hlj.union.module.home_tab.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;

import com.dalmevel.hlj.union.ViewIds;
import com.dalmevel.hlj.union.common.ViewUtils2;

import app.ui.ext.ToastExtKt;
import app.ui.util.UiHelper;

/**
 * {@link UpdateActivity} 保存按钮的防多次快速点击 OnClickListener
 */
public final class UpdateActivity$DebounceClickListener implements View.OnClickListener {
    final View targetView;
    final long intervalMillis;
    final UpdateActivity activity;

    public UpdateActivity$DebounceClickListener(View view, long intervalMillis, UpdateActivity updateActivity) {
        this.targetView = view;
        this.intervalMillis = intervalMillis;
        this.activity = updateActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A tap counts only if more than intervalMillis have passed since the last counted one.
        // With 800 ms and a last tap at 1000, a tap at 1500 is ignored (500), and one at 1900 runs
        // (900). Checkable views are never throttled.
        if (currentTimeMillis - ViewUtils2.getLastClickTime(targetView) > intervalMillis || targetView instanceof Checkable) {
            // Stored before validation, so a tap that only shows the empty-input toast still
            // blocks further taps for intervalMillis.
            ViewUtils2.setLastClickTime(targetView, currentTimeMillis);
            EditText editText = (EditText) activity.findView(ViewIds.et_content);
            if (ViewUtils2.getText(editText).length() == 0) {
                // Prompts "请输入" (please enter), followed by the screen title.
                ToastExtKt.showToast(activity, "请输入" + UpdateActivity.access$getTitle$p(activity));
            } else {
                UiHelper uiHelper = UiHelper.instance;
                Context context = activity.getContext();
                EditText editText2 = (EditText) activity.findView(ViewIds.et_content);
                uiHelper.hideKeyboard(context, editText2);
                Intent intent = new Intent();
                EditText editText3 = (EditText) activity.findView(ViewIds.et_content);
                intent.putExtra("result", ViewUtils2.getText(editText3));
                intent.putExtra("key_name", UpdateActivity.access$getKeyName$p(activity));
                // -1 is Activity.RESULT_OK. The caller gets the text under "result" and the field
                // it belongs to under "key_name".
                activity.setResult(-1, intent);
                activity.finish();
            }
        }
    }
}
