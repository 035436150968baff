/*
 * Shows a dialog with an icon and an optional message, built through its Builder. create() hands
 * the builder itself to the dialog and applies both cancel flags at once. message and showMessage
 * are read only in onCreate, which runs on the first show, so builder changes made between
 * create() and that show still reach the text.
 */
package com.custom.baselib.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.LayoutRes
import com.custom.baselib.R

/**
 * 加载中对话框（dialog_loading）：图标加一行可选的提示文字，由 Builder 创建。
 */
class LoadingDialog(context: Context, val builder: Builder) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the window's default background so that only the layout itself is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(LayoutRes.dialog_loading)
        findViewById<TextView>(R.id.loading_message).apply {
            text = builder.message
            // The text is hidden when showMessage is false or the message is empty. Empty is the
            // default, so a builder with no setMessage call shows only the icon.
            visibility = if (builder.showMessage && builder.message.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    class Builder(private val context: Context) {
        var message = ""
            private set
        var showMessage = true
            private set
        private var cancelable = true
        private var cancelOutside = true

        fun setMessage(message: String) = apply { this.message = message }

        fun setShowMessage(showMessage: Boolean) = apply { this.showMessage = showMessage }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setCancelOutside(cancelOutside: Boolean) = apply { this.cancelOutside = cancelOutside }

        fun create(): LoadingDialog = LoadingDialog(context, this).apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelOutside)
        }
    }
}
