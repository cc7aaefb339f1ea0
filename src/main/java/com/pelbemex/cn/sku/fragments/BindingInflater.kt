/*
 * Wraps FragmentSkuRubyBinding.inflate as a three-argument function value, so SKURubyFragment can
 * pass it to its base class as the view inflater.
 */
package com.pelbemex.cn.sku.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelbemex.cn.databinding.FragmentSkuRubyBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSkuRubyBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSkuRubyBinding {
        return FragmentSkuRubyBinding.inflate(inflater, parent, attachToParent)
    }
}
