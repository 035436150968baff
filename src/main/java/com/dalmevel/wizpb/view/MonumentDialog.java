/*
 * Shows a message in a dialog with a single confirm button, which passes the click to the callback
 * returned by getOnClickDialog() and then closes the dialog.
 */
package com.dalmevel.wizpb.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalmevel.wizpb.main.R;
import com.xzkb.dialoglibrary.dialog.BaseDialog;
import com.syravel.toolboxlibrary.StringUtils;

/**
 * 通用单按钮确认弹出框
 */
public class MonumentDialog extends BaseDialog {

    private String content;
    private TextView tvContent;
    private Button btnConfirm;

    public MonumentDialog(Context context, String content) {
        super(context, R.style.my_dialog);
        // Keeps the context in the field inherited from BaseDialog.
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monument_dialog);
        tvContent = findViewById(R.id.tv_content);
        btnConfirm = findViewById(R.id.btn_confirm);
        // When StringUtils.isStringToNUll flags the content, the text view is set to GONE rather
        // than INVISIBLE, so it takes no layout space.
        tvContent.setVisibility(StringUtils.isStringToNUll(content) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss(), so it runs while the dialog is still
                // showing.
                getOnClickDialog().onRightButtonClicked();
                dismiss();
            }
        });
    }

}
