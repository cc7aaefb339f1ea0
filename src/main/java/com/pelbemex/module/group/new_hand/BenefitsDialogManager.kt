/*
 * Holds one process-wide bottom sheet that shows a web page for a URL, built by
 * NewBenefitsBottomSheetBuilder over the current top activity. showBenefitsDialog reuses the
 * cached sheet while the URL is unchanged and the sheet's context is alive, and rebuilds it
 * otherwise. The builder calls back into this singleton to dismiss or destroy the sheet, so both
 * sides work on the same three fields.
 */
package com.pelbemex.module.group.new_hand

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.StyleRes
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference
import com.blankj.utilcode.util.ActivityUtils

class BenefitsDialogManager private constructor(): Serializable {

    /**
     * Holds the URL last shown. A different URL on the next show forces a full rebuild.
     */
    private var mBenefitsReference: AtomicReference<String> = AtomicReference()
    private var mBenefitsDialog: QMUIBottomSheet? = null
    private var mBenefitsDialogBuilder: NewBenefitsBottomSheetBuilder? = null

    companion object {
        @JvmStatic
        fun getInstance() : BenefitsDialogManager {
            return getSharedInstance()
        }

        fun getSharedInstance() : BenefitsDialogManager {
            return Holder.instance
        }
    }

    private object Holder {
        val instance: BenefitsDialogManager = BenefitsDialogManager()
    }

    /**
     * Returns the singleton when an instance is deserialized, so Java serialization never yields a
     * second manager.
     */
    private fun readResolve(): Any {
        return getSharedInstance()
    }

    /**
     * Dismisses before release2 so the sheet is closed before its web view is destroyed. It clears
     * the stored URL so the next show builds from scratch, and swallows any exception.
     */
    fun destroyBenefitsDialog() {
        try {
            dismissBenefitsDialog()
            mBenefitsDialogBuilder?.release2()
            mBenefitsDialogBuilder = null
            mBenefitsDialog = null
            mBenefitsReference.set(null)
        } catch (_: Exception) {}
    }

    fun dismissBenefitsDialog() {
        mBenefitsDialog?.takeIf {
            it.isShowing
        }?.also {
            it.dismiss()
            // After dismissing, it also hides the container view found inside the sheet.
            val container = it.findViewById<CoordinatorLayout>(GroupViewIds.container)
            container?.setGone()
        }
    }

    fun showBenefitsDialog(url: String?) {
        try {
            val appCompatActivity = ActivityUtils.getTopActivity()
            val weakReference = mBenefitsReference
            val benefitsUrl = weakReference.get()
            if(appCompatActivity != null && !url.isNullOrEmpty()) {
                // Example: stored "a" and new "b" tear everything down first. Stored "a" and new
                // "a" keep the existing sheet and just show it again.
                if(!benefitsUrl.isNullOrEmpty() && url != benefitsUrl) {
                    destroyBenefitsDialog()
                }
                val dialog = mBenefitsDialog
                // Also rebuilds when the old sheet's context is dead, for instance after its
                // activity has gone, even if the URL matches.
                if (dialog == null || mBenefitsDialogBuilder == null || ContextUtils.isContextDead(dialog.context)) {
                    mBenefitsDialogBuilder = NewBenefitsBottomSheetBuilder(appCompatActivity, url)
                    mBenefitsDialog = mBenefitsDialogBuilder?.build(StyleRes.TRANS_2_Style)
                }
                weakReference.set(url)
                mBenefitsDialog?.show()
            }
        } catch (_: Exception) {}
    }






}
