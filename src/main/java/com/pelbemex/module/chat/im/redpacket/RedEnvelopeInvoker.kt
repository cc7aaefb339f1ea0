/*
 * Zero-argument callback whose work depends on kind: 0 treats the receiver as an
 * OpenRedEnvelopeActivity and drops its open-envelope fragment, returning Unit; any other value
 * treats the receiver as a RedEnvelopeSkinFragment and returns a new RedEnvelopeSkinAdapter that
 * reports child clicks to it. A receiver that does not match the kind fails the cast at runtime.
 */
package com.pelbemex.module.chat.im.redpacket

class RedEnvelopeInvoker(receiver: Any, kind: Int) : Function0<Any> {
    val kind: Int = kind
    val receiver: Any = receiver

    override fun invoke(): Any {
        if (this.kind == 0) {
            val activity = this.receiver as OpenRedEnvelopeActivity
            // Nothing is done on a finishing or destroyed activity, so no transaction starts
            // there.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val fragment = activity.openEnvelopeFragment
                if (fragment != null) {
                    // The fragment reference is cleared either way; only a fragment that is still
                    // added gets a remove transaction, and commitAllowingStateLoss keeps that from
                    // throwing after the state is saved.
                    if (!fragment.isAdded) {
                        activity.openEnvelopeFragment = null
                    } else {
                        activity.supportFragmentManager.beginTransaction().remove(fragment)
                            .commitAllowingStateLoss()
                        activity.openEnvelopeFragment = null
                    }
                }
            }
            return Unit
        } else {
            val fragment = this.receiver as RedEnvelopeSkinFragment
            return RedEnvelopeSkinAdapter().apply {
                setOnItemChildClickListener(fragment)
            }
        }
    }
}
