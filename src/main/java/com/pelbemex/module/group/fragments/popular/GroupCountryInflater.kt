/*
 * Hands BaseFragmentKt its view-binding step as a function object, passing inflater, parent and
 * attach flag straight to FragmentGroupItemCountryBinding.inflate.
 */
package com.pelbemex.module.group.fragments.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelbemex.module.group.databinding.FragmentGroupItemCountryBinding

internal object GroupCountryInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGroupItemCountryBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentGroupItemCountryBinding {
        return FragmentGroupItemCountryBinding.inflate(inflater, parent, attachToParent)
    }

}
