/*
 * An alert dialog with a title, a body and up to two buttons plus a divider. The Builder collects
 * the settings and build copies them onto a new dialog. onCreate then pushes them into the views,
 * so they take effect when the dialog is first shown. Each button dismisses the dialog before it
 * calls the listener.
 */
package com.xzkb.dialoglibrary.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;
import com.syravel.toolboxlibrary.InfoDialogListener;

/**
 * Title, message and up to two buttons.
 */
public class HintDialog extends BaseDialog {
    private String body;
    /**
     * All three default to true, so both buttons and the divider show unless the Builder turns
     * them off.
     */
    private boolean showLeftButton = true, showRightButton = true, showButtonLine = true;
    private TextView bodyTv;

    private HintDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert);
        // showText hides the title view when StringUtils treats the title as empty, so a dialog
        // without a title has no blank strip.
        showText(findViewById(R.id.dialog_title_tv), title);
        bodyTv = findViewById(R.id.body_textview);
        bodyTv.setText(body);
        findViewById(R.id.dialog_left_tv).setVisibility(showLeftButton ? View.VISIBLE : View.GONE);
        findViewById(R.id.dialog_right_tv).setVisibility(showRightButton ? View.VISIBLE : View.GONE);
        // The divider's visibility is set apart from the buttons. Hiding one button does not hide
        // the divider unless setShowButtonLine(false) is also used.
        findViewById(R.id.have_button_line_tv).setVisibility(showButtonLine ? View.VISIBLE : View.GONE);
        // The left button is wired in bindButtons through leftClicked. This listener handles the
        // right button and calls onRightButtonClicked only after the dialog is dismissed.
        bindButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickDialog != null) {
                    onClickDialog.onRightButtonClicked();
                }
            }
        });
    }

    /**
     * This can replace the Builder's body after build. Before onCreate, bodyTv is null, so the
     * text is only stored and shown later.
     */
    public void setBody(String body) {
        this.body = body;
        if (bodyTv != null) {
            bodyTv.setText(body);
        }
    }

    public static class Builder {
        private String title, body, leftData, rightData;
        private boolean showLeftButton = true, showRightButton = true, showButtonLine = true, cancelable = true;
        private InfoDialogListener onClickDialog;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setLeftData(String leftData) {
            this.leftData = leftData;
            return this;
        }

        public Builder setRightData(String rightData) {
            this.rightData = rightData;
            return this;
        }

        public Builder setShowLeftButton(boolean showLeftButton) {
            this.showLeftButton = showLeftButton;
            return this;
        }

        public Builder setShowRightButton(boolean showRightButton) {
            this.showRightButton = showRightButton;
            return this;
        }

        public Builder setShowButtonLine(boolean showButtonLine) {
            this.showButtonLine = showButtonLine;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnClickDialog(InfoDialogListener onClickDialog) {
            this.onClickDialog = onClickDialog;
            return this;
        }

        public HintDialog build(Context context) {
            HintDialog dialog = new HintDialog(context);
            dialog.title = title;
            dialog.body = body;
            dialog.leftData = leftData;
            dialog.rightData = rightData;
            dialog.showLeftButton = showLeftButton;
            dialog.showRightButton = showRightButton;
            dialog.showButtonLine = showButtonLine;
            dialog.onClickDialog = onClickDialog;
            // cancelable defaults to true, so without setCancelable(false) the back key closes the
            // dialog and neither button callback runs.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
