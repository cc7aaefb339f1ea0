/*
 * Shows or hides the gift drawer and its shadow together on each click. This callback sets the
 * activity's hasPendingUpdate flag to true only when it makes both views visible, and clears it
 * whenever it hides them.
 */
package com.pelbemex.module.group.box

import android.view.View
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.databinding.ActivityBoxChooseGiftBinding
import kotlin.jvm.functions.Function1

/**
 * Click callback that toggles both the gift-selection drawer and its dimming overlay.
 * mode=0 closes immediately; mode!=0 toggles based on the activity-level flag.
 */
class ChooseGiftToggleAction(
    private val mode: Int,
    private val activity: LuckyBagGiftActivity,
    private val binding: ActivityBoxChooseGiftBinding
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val llChooseGift = binding.chooseGiftLL
        val viewChooseGiftShadow = binding.viShadow
        // On the close path the flag is cleared before hiding, so the next toggle click reopens
        // the drawer instead of closing it again.
        if (mode == 0) {
            activity.hasPendingUpdate = false
            llChooseGift.setGone()
            viewChooseGiftShadow.setGone()
        } else {
            // The toggle reads the flag, not the views' real visibility, so the flag and the views
            // must stay in step.
            if (activity.hasPendingUpdate) {
                activity.hasPendingUpdate = false
                llChooseGift.setGone()
                viewChooseGiftShadow.setGone()
            } else {
                activity.hasPendingUpdate = true
                llChooseGift.setVisible()
                viewChooseGiftShadow.setVisible()
            }
        }
    }
}
