/*
 * Shows one gift tab of the profile center, using a view model shared across the hosting activity.
 * The arguments supply a page name, used for the title and for loading, and a page type that is
 * reported to the host listener on every view resume. Setup happens in initView, and the page data
 * loads once, on the first resume, into a multi-state wrapper around the gift list.
 */
package com.pelbemex.module.mine.center.fragments

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel
import com.pelbemex.module.mine.databinding.FragmentProfileCenterGiftBinding
import dev.braletia.vbpd.viewBinding
import com.zy.multistatepage.bindMultiState

class ProfileCenterGiftFragment : BaseUIComponentFragment(LayoutIds.fragment_profile_center_gift) {

    private var pageName: String = ""
    private val viewModel: ProfileCenterNewViewModel by activityViewModels()
    private val binding: FragmentProfileCenterGiftBinding by viewBinding(FragmentProfileCenterGiftBinding::bind)

    /**
     * The profile page hosting this tab; told which tab shows whenever this one resumes (the pager
     * resumes only its current page).
     */
    var listener: ProfileCenterPage? = null

    override fun initView() {
        // If the arguments or the key are missing, the name falls back to empty, and that empty
        // name is still used for the title and the load.
        pageName = arguments?.getString("page_name") ?: ""
        binding.setGiftTitle(pageName)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                listener?.onViewTabSelected(arguments?.getInt("page_type") ?: 0)
            }
        })
    }

    override fun onFirstResume() {
        viewModel.loadPage(pageName, binding.giftList.bindMultiState())
    }

    companion object
}
