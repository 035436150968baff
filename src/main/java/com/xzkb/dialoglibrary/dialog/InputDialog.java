/*
 * A dialog with a title, one text field and two buttons that returns the typed text through
 * onChooseClick. The Builder defaults to plain text input with a length cap of Integer.MAX_VALUE.
 * build copies the settings onto the dialog, and onCreate applies them to the views. The left
 * button goes through leftClicked to the InfoDialogListener. The right button dismisses the dialog
 * and reports position 0 with the text.
 */
package com.xzkb.dialoglibrary.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;
import com.syravel.toolboxlibrary.InfoDialogListener;

/**
 * One input field; the right button hands the typed text to onChooseClick.
 */
public class InputDialog extends BaseDialog {
    private int inputType, maxLength;
    private String hintBody;
    private TextView titleTv;
    private EditText inputEt;

    private InputDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_layout);
        titleTv = findViewById(R.id.dialog_title_tv);
        inputEt = findViewById(R.id.dialog_input_et);
        titleTv.setText(title);
        inputEt.setHint(hintBody);
        // This applies the input type and length cap that the Builder gave, and it also starts the
        // field empty.
        clearInputData(inputType, maxLength);
        bindButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onChooseClick != null) {
                    // The position is always 0 because there is only one field. Dismissing first
                    // does not clear inputEt, so the typed text is still read here.
                    onChooseClick.onChooseData(0, inputEt.getText().toString());
                }
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    /**
     * Empties the field and sets what it accepts.
     */
    public void clearInputData(int inputType, int maxLength) {
        // The values are stored even before onCreate so that it can apply them. Once the view
        // exists, the field is also emptied right away.
        this.inputType = inputType;
        this.maxLength = maxLength;
        if (inputEt != null) {
            inputEt.setText("");
            inputEt.setInputType(inputType);
            // setFilters replaces any earlier filters. With maxLength 11, typing or pasting stops
            // after 11 characters.
            inputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public static class Builder {
        /**
         * These defaults take effect when the Builder's setters are not called.
         */
        private int inputType = InputType.TYPE_CLASS_TEXT, maxLength = Integer.MAX_VALUE;
        private String title, hintBody, leftData, rightData;
        private InfoDialogListener listener;
        private onChooseClick chooseClick;

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setOnClickDialog(InfoDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnChooseClick(onChooseClick chooseClick) {
            this.chooseClick = chooseClick;
            return this;
        }

        public Builder setHintBody(String hintBody) {
            this.hintBody = hintBody;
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

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public InputDialog build(Context context) {
            InputDialog dialog = new InputDialog(context);
            dialog.inputType = inputType;
            dialog.maxLength = maxLength;
            dialog.title = title;
            dialog.hintBody = hintBody;
            dialog.leftData = leftData;
            dialog.rightData = rightData;
            // The listener is stored as onClickDialog and only the left button uses it, through
            // leftClicked. The Builder has no cancelable setter, so the back key can close the
            // dialog.
            dialog.onClickDialog = listener;
            dialog.onChooseClick = chooseClick;
            return dialog;
        }
    }
}
