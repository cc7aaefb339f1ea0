/*
 * Handles red envelope events for IMOpenRedEnvelopeFragment according to the action code chosen at
 * construction: 0 swallows a click, 1 dismisses, 2 and 3 open details, 4 claims, and 5 and 6 take
 * the claim request's error and result. Action 4 passes new instances with codes 5 and 6 as the
 * request's error and next handlers. The fragment's isClaiming flag is set before the request and
 * cleared in both 5 and 6, and action 4 checks it first so a second tap cannot start a parallel
 * claim.
 */
package com.pelbemex.module.chat.fragments

import android.view.View
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.UserApi
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.RedEnvelopeClaimResult
import com.talsavel.http.transformers.SchedulersTransformer

class RedEnvelopeClickHandler(
    @JvmField val fragment: IMOpenRedEnvelopeFragment,
    @JvmField val action: Int
) : (Any?) -> Any {
    override fun invoke(node: Any?): Any {
        return when (action) {
            // Consumes the click without further action
            0 -> {
                node as View
                Unit
            }

            1 -> {
                node as View
                fragment.cancelAnimators()
                // The flag guards dismissCallback, so repeated taps invoke it only once while the
                // flag stays set.
                if (!fragment.dismissCallbackInvoked) {
                    fragment.dismissCallbackInvoked = true
                    fragment.dismissCallback?.invoke()
                }
                // A hosting activity that implements OpenRedEnvelopeCallback handles the dismissal
                // itself. Otherwise an added fragment removes itself, allowing state loss so the
                // commit does not throw after state is saved.
                val host = fragment.activity as? IMOpenRedEnvelopeFragment.OpenRedEnvelopeCallback
                if (host != null) {
                    host.dismissListener()
                } else if (fragment.isAdded) {
                    fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                Unit
            }

            2, 3 -> {
                node as View
                fragment.cancelAnimators()
                val host = fragment.activity as? IMOpenRedEnvelopeFragment.OpenRedEnvelopeCallback
                host?.onOpenDetails()
                Unit
            }

            4 -> {
                node as View
                // Taps are ignored while a claim is in flight or an animation is running, and also
                // when getEntity returns null.
                if (!fragment.isClaiming && !fragment.isAnimating) {
                    val envelope = fragment.getEntity()
                    if (envelope != null) {
                        // With status 2, no request is sent; the host is told of a claim built
                        // from the envelope's luckyBagId and status 2.
                        if (fragment.status == 2) {
                            // Reports a local result instead of sending a claim request
                            val host = fragment.activity as? IMOpenRedEnvelopeFragment.OpenRedEnvelopeCallback
                            host?.onClaimed(RedEnvelopeClaimResult(999999L, envelope.luckyBagId, 2))
                        } else {
                            fragment.isClaiming = true
                            val params = SharedHelpers.singleEntryMap("luckyBagId", envelope.luckyBagId)
                            val request = UserApi.getApi().claimRedEnvelope(params)
                                .compose(SchedulersTransformer())
                            request.bindLifecycle(fragment)
                                .onErrorCatchWithDefaults()
                                .subscribeWithDefaults(
                                    onError = RedEnvelopeClickHandler(fragment, 5),
                                    onNext = RedEnvelopeClickHandler(fragment, 6)
                                )
                        }
                    }
                }
                Unit
            }

            5 -> {
                node as Throwable
                fragment.isClaiming = false
                Unit
            }

            else -> {
                val result = node as RedEnvelopeClaimResult
                fragment.isClaiming = false
                if (fragment.isAdded) {
                    val host = fragment.activity as? IMOpenRedEnvelopeFragment.OpenRedEnvelopeCallback
                    host?.onClaimed(result)
                }
                Unit
            }
        }
    }
}
