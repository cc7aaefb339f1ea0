package com.pelbemex.module.group.dialog.gift.popup

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.module.group.databinding.PopupGiftSelectedCountItemBinding

/**
 * Each item is a count, shown as its decimal text.
 */
class PopupSelectedCountAdapter :
    BaseBindingQuickAdapter<Int, PopupGiftSelectedCountItemBinding>() {
    override fun convert(helper: BaseBindingHolder, number: Int) {
        helper.getViewBinding<PopupGiftSelectedCountItemBinding>().text.text = number.toString()
    }
}
