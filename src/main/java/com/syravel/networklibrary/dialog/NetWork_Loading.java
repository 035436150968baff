/*
 * Waiting dialog that a tap outside does not dismiss; its hint text can be set either before or
 * after the view is built.
 */
package com.syravel.networklibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;

/**
 * Waiting dialog shown while a request runs, with an optional hint text.
 */
public class NetWork_Loading extends Dialog {
    private TextView hintTv;
    private String hint = "加载中...";

    public NetWork_Loading(Context context) {
        super(context, R.style.my_dialog);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_dialog_layout);
        hintTv = findViewById(R.id.have_load_tv);
        hintTv.setText(hint);
    }

    /**
     * Before onCreate the text is only kept in hint and applied when the view is built; after
     * onCreate the TextView changes at once.
     */
    public void setShowHintTv(String hint) {
        this.hint = hint;
        if (hintTv != null) {
            hintTv.setText(hint);
        }
    }
}
