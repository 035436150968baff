/*
 * A share dialog with two targets and a cancel row. Taps on the two targets become the
 * InfoDialogListener's left and right callbacks, and the Builder carries only that listener. The
 * layout has no button texts, so bindButtons is not used.
 */
package com.xzkb.dialoglibrary.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalmevel.hlj.union.R;
import com.syravel.toolboxlibrary.InfoDialogListener;

/**
 * Share choices: 朋友圈 reports the left button, 微信好友 the right one.
 */
public class ShareDialog extends BaseDialog {

    private ShareDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_layout);
        findViewById(R.id.share_to_wx_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // leftClicked dismisses the dialog and then calls onLeftButtonClicked.
                leftClicked();
            }
        });
        findViewById(R.id.share_to_wx_friend_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the left target: dismiss first, then onRightButtonClicked.
                dismiss();
                if (onClickDialog != null) {
                    onClickDialog.onRightButtonClicked();
                }
            }
        });
        findViewById(R.id.cancle_dialog_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog and calls no listener method.
                dismiss();
            }
        });
    }

    public static class Builder {
        private InfoDialogListener listener;

        public Builder setOnClickDialog(InfoDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public ShareDialog build(Context context) {
            ShareDialog dialog = new ShareDialog(context);
            dialog.onClickDialog = listener;
            return dialog;
        }
    }
}
