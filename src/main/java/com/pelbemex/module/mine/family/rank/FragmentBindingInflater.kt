/*
 * Wraps FragmentFamilyRankBinding.inflate as a function object that FamilyRankFragment hands to
 * BaseFragmentKt to build its view binding.
 */
package com.pelbemex.module.mine.family.rank

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelbemex.module.mine.databinding.FragmentFamilyRankBinding

internal object FragmentBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentFamilyRankBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentFamilyRankBinding.inflate(inflater, parent, attachToParent)
}
