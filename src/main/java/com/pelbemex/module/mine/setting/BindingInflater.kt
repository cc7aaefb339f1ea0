/*
 * Supplies the view-binding factory given to the activity's base class, inflating the network test
 * layout from a LayoutInflater.
 */
package com.pelbemex.module.mine.setting

import android.view.LayoutInflater
import com.pelbemex.module.mine.databinding.ActivityTestNetworkLayoutBinding

internal object BindingInflater : Function1<LayoutInflater, ActivityTestNetworkLayoutBinding> {
    override fun invoke(p1: LayoutInflater): ActivityTestNetworkLayoutBinding {
        return ActivityTestNetworkLayoutBinding.inflate(p1)
    }
}
