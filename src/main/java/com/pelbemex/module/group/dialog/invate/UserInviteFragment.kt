/*
 * Shows the user-invite page inside the share dialog's pager. It binds the view model shared with
 * its parent fragment into the layout. It starts collecting the invite link on the view's
 * lifecycle.
 */
package com.pelbemex.module.group.dialog.invate

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.FragmentGroupShareBinding
import com.pelbemex.module.group.viewmodels.GroupShareViewModel
import dev.braletia.vbpd.viewBinding
import kotlinx.coroutines.launch

class UserInviteFragment : BaseUIComponentFragment(LayoutIds.fragment_group_share) {
    private val binding: FragmentGroupShareBinding by viewBinding(
        FragmentGroupShareBinding::bind
    )

    // 与父 Fragment 共享 ViewModel
    private val viewModel: GroupShareViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    companion object {
        /**
         * 创建新的 UserInviteFragment 实例。
         */
        fun newInstance(
        ): UserInviteFragment {
            // The bundle is empty; the shown code reads no arguments from it.
            val args = Bundle()
            val fragment = UserInviteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Setting the lifecycle owner before launching lets the layout refresh its bindings as the
     * coroutine updates the shared view model.
     */
    override fun initView() {
        //初始化文案
        binding.viewModel = viewModel
        // The coroutine below uses the view's lifecycleScope, so it ends when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        //初始化
        viewLifecycleOwner.lifecycleScope.launch { UserInviteCreateCoroutine.collectInviteLink(this@UserInviteFragment) }
    }

    override fun onFirstResume() {
    }
}
