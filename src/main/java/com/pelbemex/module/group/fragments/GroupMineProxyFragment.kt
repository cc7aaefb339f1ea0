/*
 * Hosts a GroupMineFragment in its content container, below a scaled top padding of 96 on the
 * coordinator layout.
 */
package com.pelbemex.module.group.fragments

import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.FragmentGroupMineProxyBinding

class GroupMineProxyFragment :
    BaseFragmentKt<FragmentGroupMineProxyBinding, BaseViewModel>(
        FragmentGroupMineProxyBinding::inflate,
    ) {
    override fun initData() {
        val top = scaleWidth(96)
        binding.coordinatorLayout.setPadding(0, top, 0, 0)
        val mineFragment = GroupMineFragment()
        // Using replace instead of add means a repeated initData leaves only one child in the
        // container.
        childFragmentManager
            .beginTransaction()
            .replace(
                GroupViewIds.contentId,
                mineFragment,
            ).commit()
    }
}
