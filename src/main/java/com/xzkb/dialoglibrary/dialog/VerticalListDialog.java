/*
 * A vertical column of text rows, one inflated row for each string, that reports the index of a
 * tapped row through onDialogItemClicked. showList rebuilds every row from list. onCreate calls it
 * once, and setList calls it again once the layout exists.
 */
package com.xzkb.dialoglibrary.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmevel.hlj.union.R;
import com.syravel.toolboxlibrary.InfoDialogListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of choices; a tap reports the choice's index through onDialogItemClicked.
 */
public class VerticalListDialog extends BaseDialog {
    private List<String> list = new ArrayList<>();
    private boolean showItemBg;
    private LinearLayout listLayout;

    private VerticalListDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_have_list_layout);
        // Until this assignment, listLayout is null, which is why setList only stores its list
        // before the dialog is created.
        listLayout = findViewById(R.id.dialog_have_listview);
        showList();
    }

    public void setList(List<String> list) {
        this.list = list;
        if (listLayout != null) {
            showList();
        }
    }

    private void showList() {
        // Old rows are removed first, so a rebuild after setList does not add rows a second time.
        listLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Each row keeps its own index. The third row reports 2.
            final int index = i;
            // Passing the parent with false gives the row layout params from listLayout without
            // attaching it. addView attaches it below.
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.dialog_list_item, listLayout, false);
            item.setText(list.get(i));
            // showItemBg is false by default, so rows keep the background from their own layout
            // unless the Builder sets it.
            if (showItemBg) {
                item.setBackgroundResource(R.drawable.dialog_list_bg);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does not dismiss the dialog. It stays open unless the listener closes
                    // it.
                    if (onClickDialog != null) {
                        onClickDialog.onDialogItemClicked(index);
                    }
                }
            });
            listLayout.addView(item);
        }
    }

    public static class Builder {
        private boolean showItemBg;
        private List<String> list = new ArrayList<>();
        private InfoDialogListener listener;

        public Builder setShowItemBg(boolean showItemBg) {
            this.showItemBg = showItemBg;
            return this;
        }

        public Builder setList(List<String> list) {
            this.list = list;
            return this;
        }

        public Builder setInfoDialogListener(InfoDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public VerticalListDialog build(Context context) {
            VerticalListDialog dialog = new VerticalListDialog(context);
            dialog.showItemBg = showItemBg;
            // The dialog holds the same list object that the Builder was given.
            dialog.list = list;
            dialog.onClickDialog = listener;
            return dialog;
        }
    }
}
