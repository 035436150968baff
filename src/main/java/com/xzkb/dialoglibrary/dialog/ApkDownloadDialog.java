/*
 * A dialog that the back key cannot close, showing a progress bar and a percent text. setTip may
 * be called before the dialog is shown, because onCreate applies the stored percent once the views
 * exist.
 */
package com.xzkb.dialoglibrary.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;

/**
 * Download progress of the new app version, in percent.
 */
public class ApkDownloadDialog extends BaseDialog {
    private ProgressBar progressBar;
    private TextView stateTv;
    private int percent;

    public ApkDownloadDialog(Context context) {
        super(context, R.style.my_dialog);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updateapk_layout);
        progressBar = findViewById(R.id.pro_state);
        stateTv = findViewById(R.id.tv_state);
        setTip(percent);
    }

    public void setTip(int percent) {
        this.percent = percent;
        // Both views are null until onCreate runs, so an earlier call only stores the percent.
        if (progressBar != null) {
            progressBar.setProgress(percent);
            stateTv.setText("正在下载" + percent + "%");
        }
    }
}
