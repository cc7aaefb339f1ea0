/*
 * Builds a ProfileCenterClickableSpan for a tab label and forwards its clicks to a
 * TabSelectClickListener created for that tab index and the binding.
 */
package com.pelbemex.module.mine.center.fragments

import android.content.Context
import com.pelbemex.base.exts.onClick
import com.pelbemex.module.mine.databinding.FragmentProfileCenterBinding

// 创建标签视图并设置点击
class ProfileCenterClickableFactory(
    private val fragment: ProfileCenterUserFragment,
    private val binding: FragmentProfileCenterBinding
) : (Context, Int, String) -> ProfileCenterClickableSpan {

    override fun invoke(context: Context, tabIndex: Int, _label: String): ProfileCenterClickableSpan {
        // The span receives fragment.context, which is null when the fragment is detached. The
        // context argument goes unused.
        return ProfileCenterClickableSpan(_label, fragment.context).also {
            val tabClick = TabSelectClickListener(binding, tabIndex)
            it.onClick { view -> tabClick(view) }
        }
    }
}
