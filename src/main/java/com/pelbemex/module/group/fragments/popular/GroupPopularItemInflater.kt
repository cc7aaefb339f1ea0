/*
 * Hands BaseFragmentKt its view-binding step as a function object, passing inflater, parent and
 * attach flag straight to FragmentGroupPopularItemBinding.inflate.
 */
package com.pelbemex.module.group.fragments.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelbemex.module.group.databinding.FragmentGroupPopularItemBinding

internal object GroupPopularItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGroupPopularItemBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentGroupPopularItemBinding {
        return FragmentGroupPopularItemBinding.inflate(inflater, parent, attachToParent)
    }

}
