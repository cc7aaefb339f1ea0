/*
 * Handles touches for several unrelated screens with one View.OnTouchListener, choosing the branch
 * by kind. One branch drives the gift show animation state. Three branches dismiss a dialog when a
 * touch falls outside a chosen view. The last marks that the user touched and pauses or resumes
 * auto scrolling through a MutableStateFlow.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import android.view.MotionEvent
import android.view.View
import com.pelbemex.module.group.databinding.FragmentPelnoVelShowBinding
import com.pelbemex.module.group.viewmodels.PelnoVelAnimState
import com.pelbemex.module.mine.databinding.DialogFragmentFirstRechargeBinding
import com.pelbemex.module.mine.databinding.DialogFragmentFirstRechargeDetailBinding
import com.pelbemex.module.mine.databinding.DialogUserSignParentLayoutBinding
import com.pelbemex.module.mine.dialog.sign.UserSignInDialogFragment
import com.pelbemex.module.mine.recharge.first.FirstRechargeDetailDialogFragment
import com.pelbemex.module.mine.recharge.first.FirstRechargeDialogFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import touch.TouchHitTest

/**
 * kind picks both the behaviour and the casts: 0 takes a PelnoVelShowFragment and its binding, 1
 * and 3 a binding then a fragment, 2 two Refs, any other value a FirstRechargeDialogFragment then
 * its binding. A mismatched pair throws ClassCastException on the first touch.
 */
class DialogTouchListener(private val owner: Any, private val target: Any, private val kind: Int) :
    View.OnTouchListener {

    /**
     * Returns false on every path, so the event is never consumed and the view's own touch
     * handling still runs after this listener.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val fragment = owner as PelnoVelShowFragment
                when (fragment.viewModel.giftAnimType.value) {
                    // Touches are ignored while no animation is shown or while one is waiting to
                    // start.
                    PelnoVelAnimState.NONE, PelnoVelAnimState.WAIT_ANIM -> Unit
                    // A touch skips the blind box animation straight to the end gift animation.
                    PelnoVelAnimState.SHOW_BLIND_BOX_ANIM -> fragment.viewModel.setGiftAnimType(PelnoVelAnimState.SHOW_END_GIFT_ANIM)
                    PelnoVelAnimState.SHOW_END_GIFT_ANIM -> {
                        val binding = target as FragmentPelnoVelShowBinding
                        // a touch cuts the running end-gift animation short
                        if (binding.giftAnimSvga.isAnimating || binding.giftAnimMp4.isRunning()) {
                            val showBinding = fragment.binding
                            showBinding.giftAnimSvga.stopAnimation(true)
                            showBinding.giftAnimMp4.stopPlay()
                        }
                    }
                }
            }
            1 -> {
                val binding = owner as DialogUserSignParentLayoutBinding
                val fragment = target as UserSignInDialogFragment
                // Only ACTION_UP can dismiss, and only when the lift point lies outside
                // daysContainer, so a press that starts outside but ends inside keeps the dialog
                // open.
                if (event.action == MotionEvent.ACTION_UP
                    && !TouchHitTest.isPointInView(event.x, event.y, binding.daysContainer)
                ) {
                    fragment.dismissAllowingStateLoss()
                }
            }

            2 -> {
                val touch = owner as Ref.BooleanRef
                @Suppress("UNCHECKED_CAST")
                val autoScroll = target as Ref.ObjectRef<MutableStateFlow<Boolean>>
                // Every event marks the touch, not only the first, and this listener never resets
                // the flag. For example, DOWN and MOVE set the flow to false and UP sets it to
                // true, while CANCEL leaves it false until a later UP.
                touch.element = true
                // auto scrolling resumes only once the finger is lifted
                autoScroll.element.update { event.action == MotionEvent.ACTION_UP }
            }
            3 -> {
                val binding = owner as DialogFragmentFirstRechargeDetailBinding
                val fragment = target as FirstRechargeDetailDialogFragment
                // Unlike kind 1, this checks every action, so a press outside container dismisses
                // on ACTION_DOWN without waiting for the finger to lift.
                if (!TouchHitTest.isPointInView(event.x, event.y, binding.container)) {
                    fragment.dismissAllowingStateLoss()
                }
            }
            else -> {
                val fragment = owner as FirstRechargeDialogFragment
                val binding = target as DialogFragmentFirstRechargeBinding
                // Room-type first recharge dialogs never close this way. Otherwise any action
                // outside bannerImage, including ACTION_DOWN, dismisses the dialog.
                if (!fragment.viewModel.firstRechargeType.value.isRoom
                    && !TouchHitTest.isPointInView(event.x, event.y, binding.bannerImage)
                ) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
        return false
    }

}
