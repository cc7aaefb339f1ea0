/*
 * Click handler for the forward dialog, chosen by type. Type 0 reports -1 to the fragment's
 * listener when the moment is already forwarded and 0 otherwise, type 1 reports 1, and any other
 * type only dismisses. Each branch dismisses the fragment, even when no listener is set.
 */
package com.almefen.module.moment.details

import android.view.View
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess

class MomentForwardDialogClickListener(
    private val fragment: MomentForwardDialogFragment,
    private val type: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                val listener = fragment.listener
                if (listener != null) {
                    // The ResultSuccess or OtherwiseBranch value is unwrapped by the when below,
                    // so isForwarded = true yields listener(-1).
                    val branch = if (fragment.isForwarded) ResultSuccess(-1) else OtherwiseBranch
                    listener(
                        when (branch) {
                            is ResultSuccess<*> -> {
                                branch.data
                            }
                            OtherwiseBranch -> {
                                0
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                }
                fragment.dismiss()
            }
            1 -> {
                val listener = fragment.listener
                if (listener != null) {
                    listener(1)
                }
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
