/*
 * Opens the rank item stored in the tag of avatarTop3 through GuardiansRankFragment.openRankItem;
 * if the tag is null or not a RankItemModel, the click does nothing.
 */
package com.pelbemex.module.mine.rank

import com.pelbemex.module.mine.databinding.FragmentGuardiansRankBinding
import com.pelbemex.service.entity.RankItemModel
import io.reactivex.rxjava3.functions.Consumer

class RankThirdItemClickConsumer(private val binding: FragmentGuardiansRankBinding, private val fragment: GuardiansRankFragment) : Consumer<Unit> {

    override fun accept(it: Unit) {
        val item = binding.avatarTop3.tag as? RankItemModel ?: return
        GuardiansRankFragment.openRankItem(item)
    }

}
