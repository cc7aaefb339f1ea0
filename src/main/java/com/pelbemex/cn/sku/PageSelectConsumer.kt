/*
 * On each emission, smoothly scrolls the SKU pager to the position fixed at construction.
 */
package com.pelbemex.cn.sku

import com.pelbemex.cn.databinding.ActivitySkuBinding

class PageSelectConsumer(private val binding: ActivitySkuBinding, private val position: Int) : io.reactivex.rxjava3.functions.Consumer<Unit> {

    override fun accept(it: Unit) {
        binding.rcvSkuList.setCurrentItem(position, true)
    }
}
