/*
 * Empty-page state for a multi-state container that inflates its layout without attaching it and
 * returns the root. The binding is kept in a public lateinit field, and reading it before
 * onCreateView runs throws.
 */
package com.pelbemex.base.utils.statePage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.pelbemex.base.databinding.PageEmptyBinding
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class AppEmpState : MultiState() {
    lateinit var binding: PageEmptyBinding
    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        binding = PageEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View) {

    }
}
