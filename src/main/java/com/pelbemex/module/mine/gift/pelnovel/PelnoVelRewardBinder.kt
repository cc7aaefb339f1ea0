/*
 * Binds a gift-bag reward to its list item. Data binding first receives the reward and the scale
 * size, then the tag text is set directly from the reward type. Countable types show their count,
 * time-limited items show a formatted day count, and unrecognised types show an empty tag.
 */
package com.pelbemex.module.mine.gift.pelnovel

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.formatStringWithContext
import com.pelbemex.base.utils.GlmSize
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ItemUserPelnoVelCollectionRewardBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.app.GiftPagType
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag

/**
 * 盲盒奖励物品绑定器。
 *
 * 负责将用户盲盒收藏品的奖励数据绑定到列表项视图。
 */
class PelnoVelRewardBinder(
    val size: GlmSize,
) : PelbemexAdapter.ItemViewBindingBinder<UserPelnoVelGiftBag, ItemUserPelnoVelCollectionRewardBinding>(
    ItemUserPelnoVelCollectionRewardBinding::inflate
) {
    /**
     * 将数据绑定到视图项。
     *
     * @param holder 视图持有者
     * @param item 奖励数据对象
     */
    override fun onBindViewHolder(holder: ViewHolder<ItemUserPelnoVelCollectionRewardBinding>, item: UserPelnoVelGiftBag) {
        val ibvHolder = holder
        val reward = item as UserPelnoVelGiftBag
        // Runs the pending bindings now, during this bind call, instead of on the next frame, so
        // the view holds this reward before the tag is written below.
        val binding = (ibvHolder.binding as ItemUserPelnoVelCollectionRewardBinding).apply {
            setGiftBag(reward)
            setScaleInfo(this@PelnoVelRewardBinder.size)
            executePendingBindings()
        }
        // typ is mapped through getOrNull, so a code with no GiftPagType gives null and clears the
        // tag instead of failing.
        binding.rewardTagTv.text = when (GiftPagType.getOrNull(reward.typ)) {
            // Countable rewards show the raw number, e.g. number 500 gives "500".
            GiftPagType.GOLD,
            GiftPagType.DIAMOND,
            GiftPagType.GIFT_BAG,
            GiftPagType.COLLECTION_SCORE -> reward.number.toString()

            // Time-limited items show days formatted through str_app_store_days, using the
            // application instance as the context rather than the view's.
            GiftPagType.HEAD,
            GiftPagType.HORSE,
            GiftPagType.VIP,
            GiftPagType.BUBBLE,
            GiftPagType.CARD,
            GiftPagType.ENTRY,
            GiftPagType.WAVE,
            GiftPagType.MEDAL,
            GiftPagType.GIFT,
            GiftPagType.EDGE,
            GiftPagType.FRAME,
            GiftPagType.WIDGET,
            GiftPagType.DECORATION,
            GiftPagType.SEAT,
            GiftPagType.BACKGROUND ->
                formatStringWithContext(
                    StringRes2.str_app_store_days,
                    reward.days.toString(),
                    getAppInstance(),
                )

            null -> ""
        }
    }
}
