/*
 * A digit keyboard built inside a host LinearLayout that types into whichever EditText was
 * attached last. The constructor inflates the keys, wires the digit, delete and complete buttons,
 * and hides the host. showKeyBoardLayout attaches a field and shows the host, and the hide methods
 * set the host to GONE. The key handlers read the editText field at tap time, so switching to
 * another field only needs another setOtherEdittext call.
 */
package com.xzkb.keyboardlibrary.keyboard;

import android.app.Activity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;

/**
 * In-app number keyboard shown in a given layout in place of the system one: digit keys type into
 * the current field, 删除 removes the last character, 完成 calls the CompleteListener.
 */
public class KeyboardUtil {
    /**
     * The array index is the digit that the key types: DIGITS[i] inserts String.valueOf(i).
     * Reordering the array changes which digit each key types.
     */
    private static final int[] DIGITS = {R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
            R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9};
    private final LinearLayout keyBoardLayout;
    private final View keyboardView;
    private EditText editText;
    private CompleteListener completeListener;
    private boolean abcPreviewEnable = true;

    public interface CompleteListener {
        void complete();
    }

    public KeyboardUtil(Activity activity, LinearLayout keyBoardLayout) {
        this.keyBoardLayout = keyBoardLayout;
        keyboardView = LayoutInflater.from(activity).inflate(R.layout.have_input_keyboard_layout, keyBoardLayout, false);
        // The keyboard is added full width with wrap-content height.
        keyBoardLayout.addView(keyboardView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < DIGITS.length; i++) {
            final String digit = String.valueOf(i);
            keyboardView.findViewById(DIGITS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editText != null) {
                        // The digit goes in at the cursor. For example, "12" with the cursor at 1
                        // becomes "152" after pressing 5. With no cursor (-1), the digit is
                        // appended at the end.
                        editText.getText().insert(editText.getSelectionStart() < 0 ? editText.length() : editText.getSelectionStart(), digit);
                    }
                }
            });
        }
        keyboardView.findViewById(R.id.button_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null && editText.length() > 0) {
                    Editable text = editText.getText();
                    // The character before the cursor is removed. Without a cursor the last
                    // character is removed, and with the cursor at 0 nothing is removed.
                    int end = editText.getSelectionStart() < 0 ? text.length() : editText.getSelectionStart();
                    if (end > 0) text.delete(end - 1, end);
                }
            }
        });
        keyboardView.findViewById(R.id.button_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The complete key neither hides the keyboard nor detaches the field. It only
                // calls completeListener when one is set.
                if (completeListener != null) {
                    completeListener.complete();
                }
            }
        });
        // The host starts hidden until showKeyBoardLayout is called.
        keyBoardLayout.setVisibility(View.GONE);
    }

    public void setKeyBoardTitle(String title) {
        ((TextView) keyboardView.findViewById(R.id.keyboard_tips_tv)).setText(title);
    }

    public void setABCPreviewEnable(boolean enable) {
        abcPreviewEnable = enable;
    }

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * Shows the keyboard for editText instead of the system one.
     */
    public void showKeyBoardLayout(EditText editText, int keyboardType, int scrollTo) {
        setOtherEdittext(editText);
        keyBoardLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Makes editText take no system keyboard.
     */
    public void setOtherEdittext(EditText editText) {
        this.editText = editText;
        // The field still takes focus and shows its cursor, but focusing it no longer opens the
        // system keyboard. This stays so after the field is detached.
        editText.setShowSoftInputOnFocus(false);
    }

    /**
     * This tells callers whether the host is on screen, so they can hide it, for example on a back
     * press.
     */
    public boolean getKeyboardState() {
        return keyBoardLayout.getVisibility() == View.VISIBLE;
    }

    public void hideKeyboardLayout() {
        keyBoardLayout.setVisibility(View.GONE);
    }

    public void hideAllKeyBoard() {
        hideKeyboardLayout();
    }
}
