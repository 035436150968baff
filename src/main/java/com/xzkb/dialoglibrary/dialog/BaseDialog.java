package com.xzkb.dialoglibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;
import com.syravel.toolboxlibrary.InfoDialogListener;
import com.syravel.toolboxlibrary.StringUtils;

/**
 * Base of the library's dialogs: the button listener, the chosen-value listener, and the title /
 * left / right texts every Builder sets.
 */
public class BaseDialog extends Dialog {
    protected Context context;
    protected InfoDialogListener onClickDialog;
    protected onChooseClick onChooseClick;
    protected String title, leftData, rightData;

    /**
     * A value picked or typed in the dialog.
     */
    public interface onChooseClick {
        void onChooseData(int position, String value);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public InfoDialogListener getOnClickDialog() {
        return onClickDialog;
    }

    /**
     * Shows text in the view, or hides the view when there is none.
     */
    protected void showText(View view, String text) {
        view.setVisibility(StringUtils.isStringToNUll(text) ? View.GONE : View.VISIBLE);
        ((TextView) view).setText(text);
    }

    /**
     * Left button: closes the dialog and tells the listener.
     */
    protected void leftClicked() {
        dismiss();
        if (onClickDialog != null) {
            onClickDialog.onLeftButtonClicked();
        }
    }

    /**
     * The left and right buttons' texts; the left one runs leftClicked, the right one the given action.
     */
    protected void bindButtons(View.OnClickListener right) {
        TextView leftTv = findViewById(R.id.dialog_left_tv);
        TextView rightTv = findViewById(R.id.dialog_right_tv);
        leftTv.setText(leftData);
        rightTv.setText(rightData);
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClicked();
            }
        });
        rightTv.setOnClickListener(right);
    }
}
