/*
 * Wraps a loading dialog from UiHelper in a DialogFragment so it can be shown through a
 * FragmentManager. onCreate builds the dialog with a default message, onCreateDialog returns that
 * same instance, and setLoadingText can rebuild it through its builder.
 */
package com.custom.baselib.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.util.UiHelper

class LoadingDialogFragment : DialogFragment() {

    private lateinit var dialog: LoadingDialog
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    companion object {
        fun newInstance(): LoadingDialogFragment {
            return LoadingDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity as Context
        // The dialog is lateinit, so calling setLoadingText before onCreate throws
        // UninitializedPropertyAccessException.
        dialog = UiHelper.instance.createLoadingDialog(mContext, "正在加载..")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return dialog
    }

    fun setLoadingText(text: String) {
        // The dialog is rebuilt only while it is not showing, and the new one is used only if
        // onCreateDialog runs after this call.
        if (!dialog.isShowing) {
            dialog = dialog.builder.setMessage(text).create()
        }
    }

    /**
     * Adds the fragment in its own transaction and commits it; the dialog appears once the
     * fragment creates it.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

}
