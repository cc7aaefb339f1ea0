/*
 * Extends the medal card binding with a caller-supplied hook: each bind first fills the card
 * through MedalCardBinder, then passes the same holder and item to the callback.
 */
package com.pelbemex.module.mine.medal.version620.common

import com.pelbemex.base.utils.GlmSize
import com.pelbemex.module.mine.databinding.ItemShowMedal620Binding
import com.pelbemex.rv.adapter.PelbemexAdapter.ItemViewBindingBinder.ViewHolder
import com.pelbemex.service.entity.MedalListItemV2Response

class CallbackMedalCardBinder(
    size: GlmSize,
    medalCardType: MedalCardType,
    val callback: ((holder: ViewHolder<ItemShowMedal620Binding>, item: MedalListItemV2Response) -> Unit),
) : MedalCardBinder(
    size,
    medalCardType,
) {
    override fun onBindViewHolder(
        holder: ViewHolder<ItemShowMedal620Binding>,
        item: MedalListItemV2Response,
    ) {
        // The base bind runs and executes its bindings first, so the callback sees, and can
        // change, the fully bound card.
        super.onBindViewHolder(holder, item)
        callback.invoke(holder, item)
    }
}
