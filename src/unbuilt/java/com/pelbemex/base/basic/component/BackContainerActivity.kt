package com.pelbemex.base.basic.component

import app.adapters.setThrottledClickListener
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.pelbemex.base.LayoutIds
import com.pelbemex.base.ViewIds
import com.pelbemex.base.basic.component.core.BaseUIComponentActivity
import com.pelbemex.base.databinding.ActivityBackContainerBinding
import dev.braletia.vbpd.viewBinding

/**
 * Subclasses only supply the hosted fragment; the layout, back button and container setup are
 * fixed here.
 */
abstract class BackContainerActivity : BaseUIComponentActivity(LayoutIds.activity_back_container) {

    val binding: ActivityBackContainerBinding by viewBinding(ActivityBackContainerBinding::bind)

    final override fun initView() {
        binding.lifecycleOwner = this
        // The back button finishes the whole activity directly, without popping any fragment back
        // stack first.
        binding.backImage.setThrottledClickListener(500L) {
            finish()
        }
        // createFragment runs on every onCreate, so a recreated activity builds a new fragment
        // instance.
        FragmentUtils.add(supportFragmentManager, createFragment(), ViewIds.container)
    }

    abstract fun createFragment(): Fragment
}
