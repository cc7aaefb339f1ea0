/*
 * Rx consumer that shows a loading tip dialog with the publishing text for any received value,
 * unless the activity is finishing. The dialog is built once and kept in the activity's tipDialog
 * field, so later values reuse the same instance instead of stacking new dialogs.
 */
package com.almefen.module.moment.publish

import com.pelbemex.base.basic.BaseDismissListener
import com.pelbemex.base.basic.KeyDismissListener
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.almefen.module.moment.MomentStringRes

import io.reactivex.rxjava3.functions.Consumer
import com.blankj.utilcode.util.ActivityUtils

internal class ShowPublishingDialogConsumer<T : Any>(private val activity: PublishMomentActivity) :
    Consumer<T> {
    override fun accept(it: T) {
        val strRes = MomentStringRes.str_moment_post_publishing
        if (!activity.isFinishing) {
            // Built only on first use. Later calls find the cached dialog and skip the builder.
            if (activity.tipDialog == null) {
                val builder = QMUITipDialog.Builder(activity)
                builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                builder.setTipWord(activity.getString(strRes))
                val tipDialog = builder.create(true)
                activity.tipDialog = tipDialog
            }

            // Shows the dialog only when its context is alive and it is not already visible, so
            // repeated emissions never show it twice.
            if (ActivityUtils.isActivityAlive(activity.tipDialog!!.context)
                && !activity.tipDialog!!.isShowing
            ) {
                activity.tipDialog?.show()

                // The dismiss listener, touch-outside setting and key listener are set after
                // show(), and again on each show.
                activity.tipDialog?.setOnDismissListener(BaseDismissListener(activity, 0))
                activity.tipDialog?.setCanceledOnTouchOutside(false)
                activity.tipDialog?.setOnKeyListener(KeyDismissListener(0))
            }
        }
    }
}
