/*
 * Another empty-page variant that inflates its own layout unattached and exposes the binding
 * through a lateinit field. Reading that field before onCreateView throws, and onViewCreated
 * leaves the view untouched.
 */
package com.pelbemex.base.utils.statePage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.pelbemex.base.databinding.PageNoPackageEmptyBinding
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/**
 * 无包裹的空页面状态
 */
class AppNoPackageEmptyState : MultiState() {
    lateinit var binding:PageNoPackageEmptyBinding
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        binding = PageNoPackageEmptyBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View) {
    }
}
