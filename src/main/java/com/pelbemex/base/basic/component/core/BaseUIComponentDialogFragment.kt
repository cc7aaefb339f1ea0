package com.pelbemex.base.basic.component.core

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailDialogFragment

abstract class BaseUIComponentDialogFragment : DialogFragment, UiComponent {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    private var rootView: View? = null
    private var firstResume: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment's theme is passed on, so style settings still apply.
        return FixMemoryLeakDialog(requireContext(), theme)
    }

    override fun onFirstResume() {}

    override fun onResume() {
        super.onResume()

        // rootView is set only in onViewCreated, so a dialog fragment that creates no view never
        // gets onFirstResume.
        if (rootView != null) {
            if (firstResume) {
                onFirstResume()
                firstResume = false
                return
            }

            // MedalDetailDialogFragment is reloaded on every later resume too
            if (this is MedalDetailDialogFragment) {
                onFirstResume()
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView = view
        initView()
    }
}
