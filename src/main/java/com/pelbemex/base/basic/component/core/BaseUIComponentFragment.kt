/*
 * Base fragment that runs initView right after its view is created and onFirstResume on the first
 * resume after that. onResume is final, so subclasses load data through onFirstResume instead.
 */
package com.pelbemex.base.basic.component.core

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.pelbemex.module.mine.medal.version620.main.MedalOrTitleListFragment

abstract class BaseUIComponentFragment : Fragment, UiComponent {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    private var rootView: View? = null
    private var firstResume = true

    final override fun onResume() {
        super.onResume()

        // rootView is set only in onViewCreated, so a fragment without a view never gets
        // onFirstResume.
        if (rootView != null) {
            if (firstResume) {
                onFirstResume()
                firstResume = false
                return
            }

            // MedalOrTitleListFragment is reloaded on every later resume too
            if (this is MedalOrTitleListFragment) {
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
