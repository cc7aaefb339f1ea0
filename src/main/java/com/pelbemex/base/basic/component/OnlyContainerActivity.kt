/*
 * Hosts one fragment in a bare container layout with no title bar.
 */
package com.pelbemex.base.basic.component

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.pelbemex.base.LayoutIds
import com.pelbemex.base.ViewIds
import com.pelbemex.base.basic.component.core.BaseUIComponentActivity
import com.pelbemex.base.databinding.ActivityContainerBinding
import dev.braletia.vbpd.viewBinding

abstract class OnlyContainerActivity : BaseUIComponentActivity(LayoutIds.activity_container) {

    private val binding: ActivityContainerBinding by viewBinding(ActivityContainerBinding::bind)

    final override fun initView() {
        binding.lifecycleOwner = this
        // A fragment restored after recreation already fills the container; adding another would
        // stack a second instance.
        if (supportFragmentManager.findFragmentById(ViewIds.container) == null) {
            FragmentUtils.add(supportFragmentManager, createFragment(), ViewIds.container)
        }
    }

    /**
     * Called from initView on onCreate when the container holds no fragment yet.
     */
    abstract fun createFragment(): Fragment
}
