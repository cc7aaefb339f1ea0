/*
 * Shows the profile-card preview inside a parent fragment and shares the parent's
 * PreviewViewModel, so both read the same animation data. Setup binds the view model into the
 * data-binding layout with the view lifecycle as owner, then launches PreviewCardStartCoroutine in
 * the fragment's lifecycle scope.
 */
package com.pelbemex.module.mine.gift.preview

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.databinding.FragmentPreviewProfileCardBinding
import dev.braletia.vbpd.viewBinding
import kotlinx.coroutines.launch

class PreviewProfileCardFragment : BaseUIComponentFragment(LayoutIds.fragment_preview_profile_card) {
    /**
     * The view model is scoped to the parent, so this fragment must be attached as a child
     * fragment or requireParentFragment throws.
     */
    val viewModel by viewModels<PreviewViewModel>(ownerProducer = { requireParentFragment() })
    val binding by viewBinding(FragmentPreviewProfileCardBinding::bind)

    override fun initView() {
        binding.setPreviewViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch { PreviewCardStartCoroutine(this@PreviewProfileCardFragment) }
    }

    override fun onFirstResume() {
    }

    companion object {
        // Takes no arguments: the preview data comes from the parent's shared view model.
        fun newInstance(): PreviewProfileCardFragment = PreviewProfileCardFragment()
    }
}
