/*
 * Shows a dialog holding one progress bar that neither the back key nor an outside touch can
 * dismiss; the caller pushes new values through setProgress while it is up.
 */
package com.dalmevel.hlj.union.progress

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.dalmevel.hlj.union.R

/**
 * 下载进度对话框（layout_my_progress_dialog）：进度 0..100，下载期间不可取消。
 */
class ProgressDialogFragment : DialogFragment() {
    private var progress = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), R.style.MyDialogStyle).apply {
        setContentView(R.layout.layout_my_progress_dialog)
        setCanceledOnTouchOutside(false)
        isCancelable = false
        // Applies the value last kept by setProgress, so a call made before the dialog was built
        // is not lost.
        findViewById<ProgressBar>(R.id.item_pb).progress = progress
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // dialog is null before the dialog is built, so then only the field changes and the next
        // onCreateDialog picks the value up.
        dialog?.findViewById<ProgressBar>(R.id.item_pb)?.progress = progress
    }
}
