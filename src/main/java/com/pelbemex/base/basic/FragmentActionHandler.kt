/*
 * Lets one class serve as both a LiveData Observer and a function callback for a fragment;
 * onChanged forwards to invoke, which runs the action chosen by kind.
 */
package com.pelbemex.base.basic

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1

/**
 * 按 kind 分发 BaseFragment 的回调
 */
internal class FragmentActionHandler(
    private val fragment: BaseFragment<*, *>,
    private val kind: Int
) : Function1<Any?, Any?>, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(arg1: Any?): Any? {
        when (kind) {
            0 -> {
                fragment.showLoading("", true)
            }
            1 -> {
                val message = arg1 as Boolean
                fragment.dismissDialog()
            }
            2 -> {
                fragment.baseActivity.finish()
            }
            else -> {
                // Any kind other than 0, 1 or 2 falls back to back navigation.
                fragment.baseActivity.onBackPressed()
            }
        }
        return Unit
    }
}
