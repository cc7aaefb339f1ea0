/*
 * Adapts the generated binding's inflate call to the function type the base fragment expects,
 * passing inflater, parent and attach flag straight through.
 */
package com.pelbemex.module.group.fragments.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelbemex.module.group.databinding.FragmentGroupPopularItemBinding

internal object GroupPopularItemFragmentNewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGroupPopularItemBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentGroupPopularItemBinding =
        FragmentGroupPopularItemBinding.inflate(p1, p2, p3)
}
