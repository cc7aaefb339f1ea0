/*
 * Holds several event handlers of the red envelope create page and skin page in one function
 * object, and the action number given at construction picks which one runs. Each branch casts p1
 * and the fragment to the types its event delivers, so wiring an action to the wrong listener
 * throws ClassCastException. Action 0 sends the envelope and passes the emitted reply to a new
 * instance with action 7. Action 2 opens the skin page and routes its result to
 * RedEnvelopeSkinResultCallback with action 1, which writes the picked skin back into this
 * fragment.
 */
package com.pelbemex.module.chat.im.redpacket

import android.os.Bundle
import android.view.View
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.ActivityCallBackUtils
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.service.entity.RedEnvelopeRandomAmount
import com.pelbemex.service.entity.SendImRedEnvelopeRequest
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.UserApi
import java.util.Locale

// Callbacks of CreateRedEnvelopeFragment and RedEnvelopeSkinFragment; action selects which one runs.
class CreateRedEnvelopeCallback(
    private val fragment: BaseFragmentKt<*, *>,
    private val action: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (action) {
        // Send: stops when the IM config has not loaded or when validation fails (validation is
        // run with showToast set to true).
        0 -> {
            CreateRedEnvelopeFragment.run {
                val it = p1 as View
                val fragment = fragment as CreateRedEnvelopeFragment
                val config = fragment.imConfig ?: return@run
                if (!fragment.validateInput(showToast = true).isValid) return@run

                // A negative amount is sent as 0, e.g. -50 becomes 0.
                val amount = fragment.getAmountValue().coerceAtLeast(0L)
                // Only envelope type 4 uses the quantity field. Any other type sends a count of 1,
                // e.g. type 4 with quantity 5 sends 5.
                val count = if (fragment.envelopeType == 4) fragment.getQuantityValue() else 1
                // Blessing: blank text falls back to the hint string, but null text gives an empty
                // string, because orEmpty runs after ifBlank. The request goes through
                // SchedulersTransformer and bindWithLoading, and its onNext value goes to action
                // 7.
                UserApi.getApi().sendRedEnvelopeIm(
                    SendImRedEnvelopeRequest(
                        fragment.envelopeType,
                        amount,
                        fragment.binding.blessEt.text?.toString()?.trim()
                            ?.ifBlank { fragment.getString(ChatStrings.str_app_im_red_envelope_blessing_hint) }
                            .orEmpty(),
                        count,
                        config.subType,
                        fragment.targetId
                    )
                ).compose(SchedulersTransformer())
                    .bindWithLoading(fragment, true)
                    .subscribeWithDefaults(
                        onNext = CreateRedEnvelopeCallback(fragment, 7)
                    )
            }
        }

        // Random amount result: skipped when the fragment is no longer added.
        1 -> {
            CreateRedEnvelopeFragment.run {
                val result = p1 as RedEnvelopeRandomAmount
                val fragment = fragment as CreateRedEnvelopeFragment
                if (!fragment.isAdded) return@run
                // A non-positive amount falls back to the config minimum, or to 0 with no config.
                // E.g. amount 0 with min 100 shows 100, and amount 250 shows 250.
                val nextAmount = if (result.amount > 0L) {
                    result.amount
                } else {
                    fragment.imConfig?.amountRange?.min ?: 0L
                }
                fragment.binding.amountEt.setText(nextAmount.toString())
                // Total and send button are recomputed after setText, so they run with the new
                // text in place.
                fragment.updateTotalAmount()
                fragment.refreshSendButton()
            }
        }

        // Skin picker: needs a live activity to navigate from. The current usingSkinId goes into
        // the bundle, and the picked skin comes back through RedEnvelopeSkinResultCallback action
        // 1.
        2 -> {
            CreateRedEnvelopeFragment.run {
                val it = p1 as View
                val fragment = fragment as CreateRedEnvelopeFragment
                val act = fragment.activity ?: return@run
                if (act.isFinishing || act.isDestroyed) return@run
                val bundle = Bundle().apply {
                    putLong("page_im_red_envelope_selected_skin_id", fragment.usingSkinId)
                }
                ActivityCallBackUtils.navigateForResult(
                    act,
                    "/module_chat/RedPacketSkinActivity",
                    bundle,
                    RedEnvelopeSkinResultCallback(fragment, 1)
                )
            }
        }

        3 -> {
            // Random amount button: expects a View and delegates to requestRandomAmount.
            CreateRedEnvelopeFragment.run { p1 as View; (fragment as CreateRedEnvelopeFragment).requestRandomAmount() }
        }

        // Text change: p1 must be a String. Total and send button are recomputed from the
        // fragment's own state.
        4 -> {
            CreateRedEnvelopeFragment.run { p1 as String; val fragment = fragment as CreateRedEnvelopeFragment; fragment.updateTotalAmount(); fragment.refreshSendButton() }
        }

        // Runs the same steps as action 4.
        5 -> {
            CreateRedEnvelopeFragment.run { p1 as String; val fragment = fragment as CreateRedEnvelopeFragment; fragment.updateTotalAmount(); fragment.refreshSendButton() }
        }

        // Blessing counter: formats the current length with the literal 100 as the second
        // argument. Locale.ENGLISH keeps the digits the same whatever the device locale, e.g.
        // "hello" passes length 5.
        6 -> {
            CreateRedEnvelopeFragment.run {
                val blessing = p1 as String
                val fragment = fragment as CreateRedEnvelopeFragment
                fragment.binding.blessCountTv.text = String.format(
                    Locale.ENGLISH,
                    ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_blessing_count),
                    blessing.length,
                    100
                )
            }
        }

        // Send success: shows a toast, refreshes the user's coin balance and finishes the host
        // activity. A detached fragment has no activity, so the finish is then skipped.
        7 -> {
            CreateRedEnvelopeFragment.run {
                val fragment = fragment as CreateRedEnvelopeFragment
                ToastHelper.showToastRes(ChatStrings.str_send_successful)
                GlobalUserManager.singleton.refreshUserCoin()
                fragment.activity?.finish()
            }
        }

        else -> {
            // Any other action clears useRequestPending, so the fragment must be a
            // RedEnvelopeSkinFragment and p1 a Throwable.
            RedEnvelopeSkinFragment.run {
                val error = p1 as Throwable
                val fragment = fragment as RedEnvelopeSkinFragment
                fragment.useRequestPending = false
            }
        }
    }
}
