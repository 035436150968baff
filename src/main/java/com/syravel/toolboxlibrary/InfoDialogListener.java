package com.syravel.toolboxlibrary;

/**
 * Clicks of the dialog library's dialogs: a list item, the left or the right button.
 */
public interface InfoDialogListener {
    void onDialogItemClicked(int index);

    void onLeftButtonClicked();

    void onRightButtonClicked();
}
