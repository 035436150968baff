/*
 * Inflates its row layout into itself and takes the left label from the standard android:text
 * attribute. The right side shows either text or an image, never both: each right-side setter
 * hides the other view before showing its own.
 */
package com.syravel.customviewlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;
import com.syravel.toolboxlibrary.ImageViewUtils;

/**
 * Settings-style row: a name on the left (android:text), a value or a picture on the right and an
 * arrow.
 */
public class HorizontalActionLayout extends RelativeLayout {
    private final TextView nameTv;
    private final TextView rightTv;
    private final ImageView rightIv;

    /**
     * Only this XML constructor exists, so creating the row in code needs an AttributeSet.
     */
    public HorizontalActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.horizontal_action_layout, this);
        nameTv = findViewById(R.id.function_layout_name_tv);
        rightTv = findViewById(R.id.function_layout_right_tv);
        rightIv = findViewById(R.id.function_layout_right_iv);
        // Index 0 matches the single attribute requested; when android:text is absent, getText
        // returns null and the label stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        nameTv.setText(a.getText(0));
        // recycle hands the TypedArray back to the system and must come after the last read from
        // it.
        a.recycle();
    }

    public void showLeftHintData(String name) {
        nameTv.setText(name);
    }

    /**
     * Calling this after showRihgtImg switches the right side back from the picture to text.
     */
    public void showRihgtHintData(String value) {
        rightIv.setVisibility(View.GONE);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(value);
    }

    public void showRihgtImg(String url, int errorRes) {
        rightTv.setVisibility(View.GONE);
        rightIv.setVisibility(View.VISIBLE);
        ImageViewUtils.getInstance().showUrlImg(getContext(), url, rightIv, errorRes);
    }
}
