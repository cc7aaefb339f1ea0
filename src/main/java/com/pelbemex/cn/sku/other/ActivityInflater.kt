/*
 * Builds the activity's view binding from a LayoutInflater; SKUOtherActivity hands this object to
 * BaseActivity.
 */
package com.pelbemex.cn.sku.other

import android.view.LayoutInflater
import com.pelbemex.cn.databinding.ActivitySkuOtherBinding

internal object ActivityInflater : (LayoutInflater) -> ActivitySkuOtherBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySkuOtherBinding = ActivitySkuOtherBinding.inflate(inflater)
}
