/*
 * Click listener that moves the profile center pager to a fixed tab position.
 */
package com.pelbemex.module.mine.center.fragments

import android.view.View
import com.pelbemex.module.mine.databinding.FragmentProfileCenterBinding

public class TabSelectClickListener(
    @JvmField val binding: FragmentProfileCenterBinding,
    @JvmField val position: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The true flag animates the page change instead of jumping straight to it.
        binding.acProfileCenterVp2.setCurrentItem(position, true)
        return Unit
    }
}
