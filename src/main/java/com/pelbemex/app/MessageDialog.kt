package com.pelbemex.app

import android.content.Context
import android.os.CountDownTimer
import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder

/**
 * A message dialog with an Ok and a Cancel button. With a countdown set, the countdown action runs
 * when the seconds run out while the dialog is still showing, and the dialog closes.
 */
object MessageDialog {

    class Builder(private val ctx: Context) : QMUIDialog.MessageDialogBuilder(ctx) {
        private var okText: CharSequence = ctx.getString(R.string.alert_ok)
        private var cancelText: CharSequence = ctx.getString(R.string.alert_cancel)
        private var okListener: AppActionListener = AppActionListener { dialog, _ -> dialog.cancel() }
        private var cancelListener: AppActionListener = AppActionListener { dialog, _ -> dialog.cancel() }
        private var countdownSeconds = 0
        private var countdownAction: (() -> Unit)? = null
        private var created: QMUIDialog? = null

        /** true shows the app name as the title; false leaves the title out, so only the message shows. */
        fun setShowText(show: Boolean): Builder {
            setTitle(if (show) ctx.applicationInfo.loadLabel(ctx.packageManager).toString() else null)
            return this
        }

        override fun setMessage(message: CharSequence?): Builder {
            super.setMessage(message)
            return this
        }

        fun setBtnOkText(text: CharSequence): Builder = apply { okText = text }

        fun setBtnCancelText(text: CharSequence): Builder = apply { cancelText = text }

        fun setBtnOkListener(listener: AppActionListener): Builder = apply { okListener = listener }

        fun setBtnCancelListener(listener: AppActionListener): Builder = apply { cancelListener = listener }

        /** seconds <= 0 sets no countdown. */
        fun setCountdown(seconds: Int, action: () -> Unit): Builder = apply {
            countdownSeconds = seconds
            countdownAction = action
        }

        fun setOpt(opt: BaseDialog.Opt): Builder = setTouchOutsideCancel(opt.touchOutCancel)

        fun setTouchOutsideCancel(cancel: Boolean): Builder {
            setCanceledOnTouchOutside(cancel)
            return this
        }

        /** Builds the dialog now; show() then shows this one instead of building another. */
        fun createInBackground(): Builder = apply { created = create() }

        override fun create(style: Int): QMUIDialog {
            created?.let { return it }
            val okAction = QMUIDialogAction(okText, okListener)
            addAction(0, cancelText, QMUIDialogAction.ACTION_PROP_NEUTRAL, cancelListener)
            addAction(okAction)
            val dialog = super.create(style)
            if (countdownSeconds > 0) {
                val timer = object : CountDownTimer(countdownSeconds * 1000L, 1000L) {
                    // The remaining time is in the message text; ticks change nothing.
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        if (dialog.isShowing) {
                            countdownAction?.invoke()
                            dialog.dismiss()
                        }
                    }
                }
                dialog.setOnShowListener { timer.start() }
                dialog.setOnDismissListener { timer.cancel() }
            }
            created = dialog
            return dialog
        }

        override fun show(): QMUIDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }
}
