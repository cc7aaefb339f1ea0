/*
 * Reacts to the gift-count popup: showing it turns the arrow up, and each picked count, which must
 * be an Int, becomes the builder's giftCount and label.
 */
package com.pelbemex.module.group.dialog.gift.moment

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.R
import io.reactivex.rxjava3.functions.Consumer
import razerdp.basepopup.BasePopupWindow

class GiftCountListener(private val builder: BottomSheetMomentGiftBuilder) : Consumer<Any>, BasePopupWindow.OnPopupWindowShowListener {
    override fun onShowing() {
        ImageLoadUtils.showPlaceholder(builder.binding!!.giftCountArrowIv, R.drawable.ic_arrow_generic_top)
    }
    override fun accept(t: Any) {
        val count = t as Int
        builder.giftCount = count
        builder.binding!!.giftCountTv.text = count.toString()
    }
}
