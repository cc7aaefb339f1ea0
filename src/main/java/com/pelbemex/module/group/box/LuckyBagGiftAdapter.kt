/*
 * Binds each available gift into a grid cell. The cell gets a top-to-bottom gradient card, the
 * gift's icon and name, a coin icon and its gold price.
 */
package com.pelbemex.module.group.box

import android.graphics.drawable.GradientDrawable
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemLuckyBagGiftBinding
import com.pelbemex.service.entity.GiftInfo

class LuckyBagGiftAdapter : BaseBindingQuickAdapter<GiftInfo, ItemLuckyBagGiftBinding>() {

    override fun convert(holder: BaseBindingHolder, item: GiftInfo) {
        holder.binding.run {
            // The background is applied again on every bind, so recycled cells always get the same
            // gradient.
            this.viBagGiftBg.setGradientRadiusBackground(
                intArrayOf(
                    R.color.c_FF5B5AF9,
                    R.color.c_FF3841E5
                ), R.dimen.dp8, orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
            ImageLoadUtils.loadGiftIcon(this.ivBagGift, item.image)
            this.tvBagGiftName.text = item.name

            ImageLoadUtils.showPlaceholder(this.ivBagGiftPrice, R.drawable.ic_coin_14_14)
            // The gold value is turned into text through a string template.
            this.tvBagGiftPrice.text = "${item.gold}"
        }
    }
}
