/*
 * Shows the header part of the gift preview, reading the same parent-scoped PreviewViewModel as
 * its sibling fragment. initView binds the model into the layout with the view lifecycle as owner.
 * It then starts collectHeaderPreview in the fragment's lifecycleScope.
 */
package com.pelbemex.module.mine.gift.preview

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.FragmentPreviewHeaderBinding
import dev.braletia.vbpd.viewBinding
import kotlinx.coroutines.launch

class PreviewHeaderFragment : BaseUIComponentFragment(R.layout.fragment_preview_header) {
 
    companion object {
        // Takes no arguments: the preview data comes from the parent's shared view model.
        fun newInstance(): PreviewHeaderFragment = PreviewHeaderFragment()
    }
    /**
     * Owned by the parent fragment, so this header sees the same state as the full preview
     * fragment.
     */
    val viewModel: PreviewViewModel by viewModels(ownerProducer = { requireParentFragment() })

    val binding: FragmentPreviewHeaderBinding by viewBinding(FragmentPreviewHeaderBinding::bind)
 
    override fun onFirstResume(){

    }
 
    override fun initView(){
        binding.apply {
            setPreviewViewModel(viewModel)
            // Lets layout bindings observe lifecycle-aware data only while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        // The collection is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            collectHeaderPreview(this@PreviewHeaderFragment)
        }
    }
 

}
