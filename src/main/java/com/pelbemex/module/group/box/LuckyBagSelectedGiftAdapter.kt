/*
 * Binds selected gift rows with an icon, a name, minus and plus buttons and an editable count. The
 * buttons are registered as child-click views, so the activity's onItemChildClick receives their
 * taps. The count field gets a fresh GiftCountWatcher for the item on each bind. That watcher is
 * attached only while the field has focus and is stored in the view's tag, so the next bind can
 * remove it.
 */
package com.pelbemex.module.group.box

import android.text.TextWatcher
import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemLuckyBagSelectedGiftBinding
import com.pelbemex.service.entity.LuckyBagGift

class LuckyBagSelectedGiftAdapter : BaseBindingQuickAdapter<LuckyBagGift, ItemLuckyBagSelectedGiftBinding>() {
    init {
        // Without registering these ids, taps on the plus and minus buttons would not reach the
        // item-child click listener.
        addChildClickViewIds(R.id.itemGiftNumAddIb, R.id.itemGiftNumSubIb)
    }

    override fun convert(holder: BaseBindingHolder, item: LuckyBagGift) {
        ImageLoadUtils.loadGiftIcon(holder.binding.itemGiftImgIv, item.image)
        holder.binding.itemGiftNameTv.text = item.name
        ImageLoadUtils.showPlaceholder(
            holder.binding.itemGiftNumSubIb,
            com.pelbemex.module.group.R.drawable.ic_lucky_bag_sub
        )
        ImageLoadUtils.showPlaceholder(
            holder.binding.itemGiftNumAddIb,
            com.pelbemex.module.group.R.drawable.ic_lucky_bag_add
        )

        //处理礼物数量修改逻辑
        holder.binding.let { binding ->
            val tag = R.id.itemGiftNumTv
            // A recycled row may still carry the previous item's watcher, so it is removed before
            // the text is set. That keeps the programmatic setText from reaching a watcher bound
            // to a different item.
            val textWatcher = binding.itemGiftNumTv.getTag(tag)
            if (textWatcher is TextWatcher) {
                binding.itemGiftNumTv.removeTextChangedListener(textWatcher)
            }
            binding.itemGiftNumTv.setText("${item.num}")
            val specialWatcher = GiftCountWatcher(binding, item)
            // Adding the watcher only while focused means only the user's typing reaches it, not
            // text set during binding.
            binding.itemGiftNumTv.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        binding.itemGiftNumTv.addTextChangedListener(specialWatcher)
                    } else {
                        binding.itemGiftNumTv.removeTextChangedListener(specialWatcher)
                    }
                }
            // Keyed by the count view's own id, this is the slot the next bind reads to find the
            // watcher it must remove.
            binding.itemGiftNumTv.setTag(tag, specialWatcher)
        }
    }
}
