/*
 * A one-column NumberPicker over a list of strings that returns the picked index and string
 * through onChooseClick. The picker's range is 0 to size-1, with the strings shown as its values.
 * showList rebuilds that range, and setDataList only stores the list until onCreate has created
 * the picker.
 */
package com.xzkb.dialoglibrary.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column picker; the right button hands the picked index and text to onChooseClick.
 */
public class TimeDialog extends BaseDialog {
    private List<String> dataList = new ArrayList<>();
    private TextView titleTv;
    private NumberPicker picker;

    private TimeDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_layout);
        titleTv = findViewById(R.id.dialog_title_tv);
        picker = findViewById(R.id.dialog_wheelview);
        titleTv.setText(title);
        showList();
        bindButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                int index = picker.getValue();
                // An empty list still shows one blank entry at index 0, and the size check keeps
                // that entry from being reported.
                if (onChooseClick != null && index < dataList.size()) {
                    onChooseClick.onChooseData(index, dataList.get(index));
                }
            }
        });
    }

    public void setTitleData(String title) {
        this.title = title;
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    public void setDataList(List<String> dataList) {
        // A null list becomes an empty one, so showList can still read its size.
        this.dataList = dataList == null ? new ArrayList<String>() : dataList;
        if (picker != null) {
            showList();
        }
    }

    private void showList() {
        // The old values are cleared before the range changes. Otherwise the new range would be
        // checked against an old values array of a different length.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // For three items the range is 0..2. For an empty list it stays 0..0.
        picker.setMaxValue(Math.max(0, dataList.size() - 1));
        // The blank entry gives the 0..0 range exactly one value to show.
        picker.setDisplayedValues(dataList.isEmpty() ? new String[]{""} : dataList.toArray(new String[0]));
        // Each rebuild selects the first item again.
        picker.setValue(0);
    }

    public static class Builder {
        private String title, leftData, rightData;
        private List<String> dataList = new ArrayList<>();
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

        public Builder setDataList(List<String> dataList) {
            this.dataList = dataList;
            return this;
        }

        public TimeDialog build(Context context) {
            TimeDialog dialog = new TimeDialog(context);
            dialog.title = title;
            dialog.leftData = leftData;
            dialog.rightData = rightData;
            // The dialog holds the same list object that the Builder was given.
            dialog.dataList = dataList;
            dialog.onChooseClick = chooseClick;
            return dialog;
        }
    }
}
