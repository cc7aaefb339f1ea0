/*
 * Shows one solo-game ranking per banner page. bindData resets three avatar slots to a
 * placeholder, then loads the avatars of the first three list entries and puts the game name on a
 * marquee view. Null data still resets the slots and shows an empty name.
 */
package com.pelbemex.module.group.fragments.adapter

import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemSoloGameRankBinding
import com.pelbemex.service.entity.SoloGameRankItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GroupGameRankBannerAdapter : BaseBannerAdapter<SoloGameRankItem>() {

    // Layout of a single banner page
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_solo_game_rank
    }

    // Binds the top three players and the game name of one rank page
    override fun bindData(holder: BaseViewHolder<SoloGameRankItem>?, data: SoloGameRankItem?) {
        val itemView = holder?.itemView ?: return
        val binding = ItemSoloGameRankBinding.bind(itemView)

        // All three slots are reset first because the page view is reused. A list shorter than
        // three entries leaves the remaining slots on the placeholder.
        binding.rankTop1.showPlaceholder(R.drawable.rank_pelbemex)
        binding.rankTop2.showPlaceholder(R.drawable.rank_pelbemex)
        binding.rankTop3.showPlaceholder(R.drawable.rank_pelbemex)

        if(data?.list != null){
            // Entries past index 2 match no branch and are ignored, so at most three avatars
            // appear.
            data.list!!.forEachIndexed { index, item ->
                when(index){
                    0 -> {
                        binding.rankTop1.loadWithGrayBackground(item.avatarurl)
                    }
                    1 -> {
                        binding.rankTop2.loadWithGrayBackground(item.avatarurl)
                    }
                    2 -> {
                        binding.rankTop3.loadWithGrayBackground(item.avatarurl)
                    }
                }
            }
        }
        binding.gameNameMarquee.setText(data?.name ?: "")
    }
}
