/*
 * Hosts a single fragment under a back-button title bar, creating it through createFragment only
 * when nothing is restored. The bar config stream drives the title bar: each emission shows or
 * hides the back button row and re-requests insets, so the container's top padding follows the
 * current config.
 */
package com.pelbemex.base.basic.component

import app.adapters.setThrottledClickListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FragmentUtils
import com.pelbemex.base.LayoutIds
import com.pelbemex.base.ViewIds
import com.pelbemex.base.basic.component.core.BaseUIComponentActivity
import com.pelbemex.base.databinding.ActivityBackContainerBinding
import dev.braletia.vbpd.viewBinding
import kotlinx.coroutines.launch

abstract class BackContainerActivity : BaseUIComponentActivity(LayoutIds.activity_back_container) {

    val binding: ActivityBackContainerBinding by viewBinding(ActivityBackContainerBinding::bind)

    final override fun initView() {
        binding.lifecycleOwner = this
        // The back image closes the activity; the same tap does not go through the fragment back
        // stack.
        binding.backImage.setThrottledClickListener(500L) {
            finish()
        }
        // createFragment runs only when the container is empty, so a recreated activity keeps the
        // restored fragment instance.
        if (supportFragmentManager.findFragmentById(ViewIds.container) == null) {
            FragmentUtils.add(supportFragmentManager, createFragment(), ViewIds.container)
        }

        // The container starts below the status bar only when the bar config asks for it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, insets ->
            val top = if (barConfigFlow.value.isNeedSystemBarPaddingTop) {
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            } else {
                0
            }
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            // The insets are returned unchanged, so they are not consumed here, and the top
            // padding is replaced on each dispatch rather than added to.
            insets
        }
        lifecycleScope.launch {
            barConfigFlow.collect { config ->
                binding.backImage.isVisible = config.titleBarVisible
                binding.backView.isVisible = config.titleBarVisible
                // The insets listener reads barConfigFlow.value only when insets are dispatched,
                // so without this request a config change would leave the old padding.
                ViewCompat.requestApplyInsets(binding.container)
            }
        }
    }

    /**
     * Called from initView during onCreate.
     */
    abstract fun createFragment(): Fragment
}
