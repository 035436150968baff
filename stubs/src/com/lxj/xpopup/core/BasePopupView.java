// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which no registry here serves. Written from this
// project's call sites: the popup's view, shown in an android Dialog by show() and closed by dismiss() or
// dismissWith(runnable), which runs the runnable once the popup is closed.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCancelable(!Boolean.FALSE.equals(popupInfo.dismissOnBackPressed));
            dialog.setCanceledOnTouchOutside(!Boolean.FALSE.equals(popupInfo.dismissOnTouchOutside));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (Boolean.FALSE.equals(popupInfo.hasShadowBg)) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
        }
        dialog.show();
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShow()) {
            dialog.dismiss();
        }
    }

    public void dismissWith(Runnable runnable) {
        dismiss();
        if (runnable != null) {
            runnable.run();
        }
    }
}
