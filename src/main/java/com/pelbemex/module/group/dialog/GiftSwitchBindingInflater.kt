/*
 * Stateless function object that inflates BsEffectOpGiftSwitchBinding from the given inflater, for
 * use wherever a LayoutInflater-to-binding factory is expected.
 */
package com.pelbemex.module.group.dialog

import android.view.LayoutInflater
import com.pelbemex.module.group.databinding.BsEffectOpGiftSwitchBinding

internal object GiftSwitchBindingInflater : (LayoutInflater) -> BsEffectOpGiftSwitchBinding {
    override fun invoke(inflater: LayoutInflater): BsEffectOpGiftSwitchBinding {
        return BsEffectOpGiftSwitchBinding.inflate(inflater)
    }
}
