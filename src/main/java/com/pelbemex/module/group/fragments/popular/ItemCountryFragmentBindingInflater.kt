/*
 * Adapts the generated binding's inflate call to the function type the base fragment takes,
 * passing all three arguments through unchanged.
 */
package com.pelbemex.module.group.fragments.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelbemex.module.group.databinding.FragmentGroupMineItemBinding

internal object ItemCountryFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGroupMineItemBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentGroupMineItemBinding =
        FragmentGroupMineItemBinding.inflate(p1, p2, p3)
}
