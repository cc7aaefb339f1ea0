package com.pelbemex.cache.widget.reward

import com.pelbemex.cache.isDebugBuild
import android.view.View
import android.view.ViewGroup
import com.pelbemex.base.exts.ToastHelper

/**
 * Moves a gift view to the top of the stack and slides the other children from their old positions
 * to their new ones.
 */
class RewardOrderHelper : Any() {

    @JvmField
    var reordering: Boolean = false

    @JvmField
    var lastReorderTime: Long = System.currentTimeMillis()

    companion object {
        const val ZERO: Int = 0
    }

    /**
     * Move the gift layout to the very top of the reward stack.
     *
     * @param view         The parent reward layout.
     * @param gift         The gift view to move to the top.
     * @param isComboEvent When true and more than one child is shown, a gift at index 1 is not moved.
     */
    fun reorderGiftToTop(view: GiftRewardLayout, gift: ViewGroup, isComboEvent: Boolean) {
        // Ensure UI updates run on the main thread
        if (!ToastHelper.isMainThread()) {
            // Off the main thread, the same call is posted to the main handler and repeated there
            // with the same arguments.
            ToastHelper.mainHandler.post {
                reorderGiftToTop(view, gift, isComboEvent)
            }
            return
        }

        if (isDebugBuild || view.childCount <= 0) {
            return
        }
        val animatingOffset = view.indexOfChild(gift)
        // Returns if the gift is already first, is second during a combo with several children, a
        // reorder is pending, or the last reorder was under 1500 ms ago.
        if (animatingOffset <= 0 || animatingOffset <= (if (isComboEvent && view.childCount > 1) 1 else 0) || reordering || System.currentTimeMillis() - lastReorderTime < 1500) {
            return
        }

        // Throttle check setup
        lastReorderTime = System.currentTimeMillis()

        // --- FIRST STEP: Snapshot current positions ---
        val typedPositions: MutableMap<View, Int> =
            LinkedHashMap<View, Int>()

        var child: View?

        for (i in ZERO until view.childCount) {
            child = view.getChildAt(i)
            // Tops are recorded before the move and keyed by view, so each child can later start
            // from where it was.
            typedPositions[child!!] = child!!.top
        }

        // --- SECOND STEP: Move to Top (Z-Order) ---
        view.removeView(gift)
        view.addView(gift, 0)

        // --- THIRD STEP: Animate the children from their previous positions ---
        // Run after layout pass so 'top' values are updated
        view.post {
            for (i in 0 until view.childCount) {
                child = view.getChildAt(i)
                // Children that were not in the snapshot are skipped.
                val oldTop = typedPositions[child] ?: continue
                // For example, a child that moved from top 200 to 80 starts 120 px lower and
                // animates back to 0.
                child!!.translationY = (oldTop - child!!.top).toFloat()
                child!!.animate().translationY(0f).start()
            }
            reordering = false
        }
        // This is set before the posted block can run on the main thread, so that block clears the
        // flag after this line.
        reordering = true
    }
}
