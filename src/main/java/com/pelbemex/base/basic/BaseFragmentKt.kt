/*
 * Extends BaseFragment with a one-time onFirstResume hook. It also seals onAttach and
 * onCreateView, which only delegate to the parent, so subclasses cannot override them.
 */
package com.pelbemex.base.basic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.pelbemex.base.basic.viewmodel.BaseViewModel

abstract class BaseFragmentKt<VB : ViewBinding, VM : BaseViewModel>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
        BaseFragment<VB, VM>(inflate) {

    private var firstResume = true

    final override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The flag belongs to each instance and is cleared after the hook, so later resumes skip it,
     * while a newly created fragment starts at true again.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            onFirstResume()
            firstResume = false
        }
    }

    open fun onFirstResume() {

    }
}
