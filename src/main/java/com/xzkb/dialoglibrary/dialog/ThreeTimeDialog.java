/*
 * A DatePicker dialog that returns the picked date as zero-padded "yyyy-MM-dd" text through
 * onChooseClick. setShowTime parses a date into showDate. onCreate applies showDate when the
 * picker is created, and a later setShowTime call moves the live picker directly.
 */
package com.xzkb.dialoglibrary.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;
import com.syravel.toolboxlibrary.StringUtils;

import java.util.Calendar;

/**
 * A year / month / day picker; the right button hands "yyyy-MM-dd" to onChooseClick.
 */
public class ThreeTimeDialog extends BaseDialog {
    private DatePicker datePicker;
    private Calendar showDate;

    private ThreeTimeDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_linkage_layout);
        datePicker = findViewById(R.id.dialog_linkaog_wheelview1);
        // Without setShowTime, the picker keeps the date it opens on by default.
        if (showDate != null) {
            datePicker.updateDate(showDate.get(Calendar.YEAR), showDate.get(Calendar.MONTH), showDate.get(Calendar.DAY_OF_MONTH));
        }
        ((TextView) findViewById(R.id.dialog_title_tv)).setText(title);
        bindButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onChooseClick != null) {
                    // DatePicker months start at 0, so 1 is added. For example, month index 2 and
                    // day 5 are written as "03" and "05", and the year is padded to four digits.
                    onChooseClick.onChooseData(0, String.format("%04d-%02d-%02d", datePicker.getYear(),
                            datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                }
            }
        });
    }

    /**
     * Puts the picker on the date "yyyy-MM-dd", or on today when the text is empty.
     */
    public void setShowTime(String time) {
        Calendar calendar = Calendar.getInstance();
        String[] parts = StringUtils.backInput(time).split("-");
        // Any text that does not split into exactly three parts leaves the calendar at the current
        // moment.
        if (parts.length == 3) {
            // Calendar months start at 0, hence the minus 1. A part that is not a number makes
            // parseInt throw NumberFormatException. Calendar is lenient by default, so a day past
            // the month's end rolls into the next month.
            calendar.set(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) - 1, Integer.parseInt(parts[2].trim()));
        }
        showDate = calendar;
        if (datePicker != null) {
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    public static class Builder {
        private String title, leftData, rightData;
        private onChooseClick chooseClick;

        public Builder setOnChooseClick(onChooseClick chooseClick) {
            this.chooseClick = chooseClick;
            return this;
        }

        public Builder setTitleData(String title) {
            this.title = title;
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

        /**
         * There is no cancelable setter, so the back key can close the dialog without any
         * callback.
         */
        public ThreeTimeDialog build(Context context) {
            ThreeTimeDialog dialog = new ThreeTimeDialog(context);
            dialog.title = title;
            dialog.leftData = leftData;
            dialog.rightData = rightData;
            dialog.onChooseClick = chooseClick;
            return dialog;
        }
    }
}
