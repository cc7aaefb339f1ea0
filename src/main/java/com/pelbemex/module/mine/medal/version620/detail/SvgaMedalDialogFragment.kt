/*
 * A Hilt dialog fragment that inflates the SVGA medal layout, binds it to its view lifecycle and
 * adjusts its window on every start. Its medal data comes from SvgaMedalViewModel.
 */
package com.pelbemex.module.mine.medal.version620.detail

import androidx.fragment.app.viewModels
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.databinding.DialogFragmentSvgaMedalBinding
import dagger.hilt.android.AndroidEntryPoint
import dev.braletia.vbpd.viewBinding

@AndroidEntryPoint
class SvgaMedalDialogFragment :
    Hilt_SvgaMedalDialogFragment(LayoutIds.dialog_fragment_svga_medal) {
    private val binding by viewBinding(DialogFragmentSvgaMedalBinding::bind)
    private val viewModel: SvgaMedalViewModel by viewModels()
    override fun initView() {
        // creates the view model before the layout gets its lifecycle owner
        viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onStart() {
        super.onStart()

        // Applied after super.onStart(), once the dialog is showing.
        setWindowLayout()
    }

    companion object
}
