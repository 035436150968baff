/*
 * Dialog holding a progress bar with a 0–100 range that callers update through setProgress.
 */
package com.dalmevel.hlj.union.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.dalmevel.hlj.union.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyProgressDialog extends Dialog {
    private ProgressBar progressBar;

    public MyProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Bit 2 of i picks the default style. With i = 2 the dialog uses MyDialogStyle and ignores
     * themeResId, and with i = 0 it uses themeResId.
     */
    public MyProgressDialog(Context context, int themeResId, int i, DefaultConstructorMarker marker) {
        this(context, (i & 2) != 0 ? R.style.MyDialogStyle : themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化界面控件
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_my_progress_dialog, null);
        progressBar = view.findViewById(R.id.item_pb);
        if (progressBar != null) {
            // With a max of 100, setProgress(45) fills 45% of the bar.
            progressBar.setMax(100);
        }
        setContentView(view);
    }

    public final void setProgress(int progress) {
        // Until onCreate has inflated the layout, progressBar is null and this call does nothing.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }

    }
}
