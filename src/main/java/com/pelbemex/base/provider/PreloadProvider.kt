/*
 * An ARouter service contract that exposes a single parameterless preload call.
 */
package com.pelbemex.base.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface PreloadProvider : IProvider {

    fun preload()

}
