/*
 * Hosts the full-screen, non-cancellable combo dialog, whose layout is bound to a
 * PelnoVelComboViewModel. Once the view exists, a coroutine hands the fragment to
 * PelnoVelComboRepeatCollector's collect. The view model is visible to the package so the
 * animation teardown observer can read the combo info.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.databinding.DialogFragmentPelnoVelComboBinding
import com.pelbemex.module.group.viewmodels.PelnoVelComboViewModel
import dev.braletia.vbpd.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PelnoVelComboDialogFragment :
    Hilt_PelnoVelComboDialogFragment(LayoutIds.dialog_fragment_blind_box_combo) {

    val binding by viewBinding(DialogFragmentPelnoVelComboBinding::bind)
    /**
     * Internal so PelnoVelComboAnimLifecycleObserver can read comboGiftInfo when posting the
     * combo-over event.
     */
    internal val viewModel: PelnoVelComboViewModel by viewModels()

    override fun initView() {
        // Lets data-bound expressions observe lifecycle-aware values only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The collector runs in the fragment's own lifecycleScope on the main thread, so it is
        // cancelled when the fragment is destroyed, not merely when its view is.
        lifecycleScope.launch(Dispatchers.Main) {
            with(PelnoVelComboRepeatCollector) { this@PelnoVelComboDialogFragment.collect() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.DialogFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The back button cannot dismiss this dialog, so it has to be closed from code.
        isCancelable = false
        return dialog
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(this, height = 0)
    }

    companion object {

    }
}
