/*
 * Plays the dialog's follow-up animations each time its lifecycle reaches CREATED, and suspends
 * until that lifecycle is destroyed.
 */
package com.pelbemex.module.mine.recharge.first

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.mine.databinding.DialogFragmentFirstRechargeBinding

internal suspend fun FirstRechargeDialogFragment.startOtherAnimCoroutine(
    binding: DialogFragmentFirstRechargeBinding,
    webpDuration: Long,
) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        playOtherAnimCoroutine(binding, webpDuration)
    }
}
