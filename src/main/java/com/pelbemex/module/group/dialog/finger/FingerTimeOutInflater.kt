/*
 * Adapts FingerTimeOutLayoutBinding.inflate to a function object, so the timeout dialog builder
 * can hand it to its base class.
 */
package com.pelbemex.module.group.dialog.finger

import android.view.LayoutInflater
import com.pelbemex.module.group.databinding.FingerTimeOutLayoutBinding

internal object FingerTimeOutInflater : (LayoutInflater) -> FingerTimeOutLayoutBinding {
    override fun invoke(inflater: LayoutInflater) = FingerTimeOutLayoutBinding.inflate(inflater)
}
