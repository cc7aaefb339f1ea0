package com.pelbemex.module.group.dialog.gift.popup

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.module.group.databinding.PopupGiftSelectedCountItemBinding

/**
 * Tells the gift panel which count row was tapped.
 */
interface PopupCountItemListener {
    fun onSelected(index: Int)
}

/**
 * Each item is a count, shown as its decimal text. A tap reports the row's position to listener
 * unless another item click listener is set.
 */
class PopupSelectedCountAdapter :
    BaseBindingQuickAdapter<Int, PopupGiftSelectedCountItemBinding>() {

    var listener: PopupCountItemListener? = null

    init {
        setOnItemClickListener { _, _, position ->
            listener?.onSelected(position)
        }
    }

    override fun convert(helper: BaseBindingHolder, number: Int) {
        helper.getViewBinding<PopupGiftSelectedCountItemBinding>().text.text = number.toString()
    }
}
