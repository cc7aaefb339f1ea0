/*
 * Dispatches the random red envelope dialog's event handlers by the action number given at
 * construction. The default branch sends the envelope: it sets refreshLocked, then hands new
 * instances with actions 3 and 4, plus a CreateRedEnvelopeDialogAccessor, to
 * subscribeWithDefaults. Action 3 clears refreshLocked again, and another send is accepted only
 * after the lock is cleared. Action 6 applies a server random amount.
 */
package com.pelbemex.module.chat.im.redpacket

import android.view.View
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.service.entity.RedEnvelopeRandomAmount
import com.pelbemex.service.entity.SendImRedEnvelopeRequest
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.UserApi

// Callbacks of CreateRandomRedEnvelopeDialogFragment; action selects which one runs.
class RandomRedEnvelopeCallback(
    private val fragment: CreateRandomRedEnvelopeDialogFragment,
    private val action: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (action) {
        // Actions 0, 1 and 2 run the same code: each expects a View and opens the skin picker.
        0 -> {
            CreateRandomRedEnvelopeDialogFragment.run { p1 as View; fragment.openSkinPicker() }
        }

        1 -> {
            CreateRandomRedEnvelopeDialogFragment.run { p1 as View; fragment.openSkinPicker() }
        }

        2 -> {
            CreateRandomRedEnvelopeDialogFragment.run { p1 as View; fragment.openSkinPicker() }
        }

        // Clears the send lock set by the default branch and redraws the send button. p1 is not
        // read, and a detached fragment is ignored.
        3 -> {
            CreateRandomRedEnvelopeDialogFragment.run {
                if (!fragment.isAdded) return@run
                fragment.refreshLocked = false
                fragment.updateSendButton()
            }
        }

        // Success path: toast, coin refresh, then dismissAllowingStateLoss, which does not throw
        // after state is saved. Skipped if the fragment is detached or its activity is finishing
        // or destroyed.
        4 -> {
            CreateRandomRedEnvelopeDialogFragment.run {
                if (!fragment.isAdded || fragment.activity?.isFinishing == true || fragment.activity?.isDestroyed == true) return@run
                ToastHelper.showToastRes(ChatStrings.str_send_successful)
                GlobalUserManager.singleton.refreshUserCoin()
                fragment.dismissAllowingStateLoss()
            }
        }

        // Re-enables refresh and redraws the send button; p1 is not read.
        5 -> {
            CreateRandomRedEnvelopeDialogFragment.run {
                if (!fragment.isAdded) return@run
                fragment.enableRefresh()
                fragment.updateSendButton()
            }
        }

        // Random amount result: also resets sending to false.
        6 -> {
            CreateRandomRedEnvelopeDialogFragment.run {
                val result = p1 as RedEnvelopeRandomAmount
                if (!fragment.isAdded || fragment.activity?.isFinishing == true || fragment.activity?.isDestroyed == true) return@run
                fragment.sending = false
                val config = fragment.configLazy.value
                // Starts from the config minimum, or 0 with no config, and a positive server
                // amount overrides it. E.g. min 100 with amount 0 gives 100, and amount 250 gives
                // 250.
                var nextAmount = config?.amountRange?.min ?: 0L
                if (result.amount > 0L) {
                    nextAmount = result.amount
                }
                fragment.amount = nextAmount
                // Only the displayed text clamps negatives to 0. The amount field keeps the raw
                // value, e.g. a minimum of -5 stores -5 but shows 0 formatted.
                fragment.binding?.amountTextView?.setText(
                    fragment.amountFormat.format(if (nextAmount < 0L) 0L else nextAmount)
                )
                fragment.updateSendButton()
            }
        }

        // Cover button: expects a View and requests a random cover.
        7 -> {
            CreateRandomRedEnvelopeDialogFragment.run { p1 as View; fragment.requestRandomCover() }
        }

        else -> {
            // Default action sends. It stops when there is no config, when a send is already
            // locked, or when checkAmount (run with showToast set to true) fails.
            CreateRandomRedEnvelopeDialogFragment.run {
                val config = fragment.configLazy.value ?: return@run
                if (fragment.refreshLocked || !fragment.checkAmount(showToast = true)) return@run
                // The lock is set before the request, so a second tap during the request returns
                // at the check above.
                fragment.refreshLocked = true
                fragment.updateSendButton()
                val targetId = fragment.targetIdLazy.value
                val amt = fragment.amount
                val binding = fragment.binding
                // orEmpty runs before ifBlank, so a null binding and blank text both fall back to
                // the hint string.
                val blessing = binding?.blessEditText?.text?.toString()?.trim().orEmpty().ifBlank {
                    fragment.getString(ChatStrings.str_app_im_red_envelope_blessing_hint)
                }
                // Count is fixed at 1. The other fields come from the lazies, the config and the
                // current amount.
                val request = SendImRedEnvelopeRequest(targetId, amt, blessing, 1, config.subType, fragment.blessingLazy.value)
                // bindLifecycle takes viewLifecycleOwner, which throws when the fragment has no
                // view, so this branch must run while the view exists.
                UserApi.getApi().sendRedEnvelopeIm(request)
                    .compose(SchedulersTransformer())
                    .onErrorCatchWithDefaults()
                    .bindLifecycle(fragment.viewLifecycleOwner)
                    .subscribeWithDefaults(
                        RandomRedEnvelopeCallback(fragment, 3),
                        CreateRedEnvelopeDialogAccessor(fragment, 1),
                        RandomRedEnvelopeCallback(fragment, 4)
                    )
            }
        }
    }
}
