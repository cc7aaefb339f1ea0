/*
 * Builds the QMUI dialog that lets the user minimize or exit a group, and reports the choice to
 * the caller as a code. Clicking groupMini dismisses the dialog and calls back 1, clicking
 * groupExit dismisses it and calls back 2, and tapping exitContent only dismisses it. The two
 * animator fields hold slide-in animations for those buttons. Each animator is cancelled before it
 * is replaced, and again when the dialog is shown.
 */
package com.pelbemex.module.group.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.DialogGroupExitLayoutBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout

class GroupExitDialogBuilder(mContext: Context, val callback: (Int) -> Unit) : BaseQMUIDialogBuilder<GroupExitDialogBuilder, DialogGroupExitLayoutBinding>(mContext, DialogGroupExitLayoutBinding::inflate){

    /**
     * Kept in a field so a later show or dismissal can cancel an animation that is still running.
     */
    var miniAnimator: ObjectAnimator? = null
    var exitAnimator: ObjectAnimator? = null

    override fun onCreateContent(
        dialog: QMUIDialog,
        rootLayout: QMUIDialogRootLayout,
        context: Context,
    ) {
        val binding = this.binding!!
        binding.exitContent.onClick {
            dialog.dismiss()
        }

        binding.groupMini.onClick1000{
            dialog.dismiss()
            callback.invoke(1)
        }

        binding.groupExit.onClick1000{
            dialog.dismiss()
            callback.invoke(2)
        }
    }

    override fun onDialogShow() {
        try {
            // Exceptions from cancel are swallowed so release() still runs.
            miniAnimator?.cancel()
            exitAnimator?.cancel()
        } catch (e: Exception) {
        }

        release()
    }

    override fun onDismissed(which: Int) {
        super.onDismissed(which)

        // Only a dismissal with which == 2 starts the animations; any other value gets just the
        // base handling.
        if( which == 2) {
            try {
                miniAnimator?.cancel()
                // Mini moves up by dp70 (negative translationY) while exit moves down by the same
                // amount.
                miniAnimator = createSlideAnimator(
                    binding!!.groupMini,
                    -ContextUtils.getDimenPixelSize(R.dimen.dp70).toFloat()
                )
                miniAnimator?.start()

                exitAnimator?.cancel()
                exitAnimator = createSlideAnimator(
                    binding!!.groupExit,
                    ContextUtils.getDimenPixelSize(R.dimen.dp70).toFloat()
                )
                exitAnimator?.start()
            } catch (e: Exception) {
            }
        }
    }

    companion object{
        /**
         * Animates translationY from the view's current value to distance, scales both axes 0 → 1
         * → 1.1 → 1, and fades alpha from 0.4 to 1 over 300 ms. The overshoot interpolator runs
         * past the end values before settling.
         */
        fun createSlideAnimator(view: FrameLayout, distance: Float): ObjectAnimator{
            return ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("translationY", distance),
                PropertyValuesHolder.ofFloat("scaleX", 0.0F, 1.0F, 1.1F, 1.0F),
                PropertyValuesHolder.ofFloat("scaleY", 0.0F, 1.0F, 1.1F, 1.0F),
                PropertyValuesHolder.ofFloat("alpha", 0.4F, 1.0F)
            ).apply {
                interpolator = OvershootInterpolator()
                setDuration(300)
            }
        }
    }
}
