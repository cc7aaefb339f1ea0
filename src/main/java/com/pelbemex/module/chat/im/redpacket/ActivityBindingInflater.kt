/*
 * Supplies the view-binding factory that the open red envelope activity passes to its base class.
 */
package com.pelbemex.module.chat.im.redpacket

import android.view.LayoutInflater
import com.pelbemex.module.chat.databinding.ActivityOpenRedEnvelopeBinding

internal object ActivityBindingInflater : (LayoutInflater) -> ActivityOpenRedEnvelopeBinding {
    override fun invoke(p1: LayoutInflater): ActivityOpenRedEnvelopeBinding {
        // Uses the one-argument inflate, so there is no parent view.
        return ActivityOpenRedEnvelopeBinding.inflate(p1)
    }
}
