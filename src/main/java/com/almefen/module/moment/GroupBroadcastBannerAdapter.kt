/*
 * Fills one vertical banner page from a Broadcast: a corner-rounded message background, the
 * avatar, wealth level, country icon, nickname and message text. The banner library inflates the
 * layout named by getLayoutId and calls bindData for each page it shows.
 */
package com.almefen.module.moment

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.service.entity.Broadcast
import com.almefen.module.moment.databinding.FragmentGroupBannerItemBroadcastBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GroupBroadcastBannerAdapter : BaseBannerAdapter<Broadcast>() {

    override fun bindData(holder: BaseViewHolder<Broadcast>?, data: Broadcast?, position: Int, pageSize: Int) {
        // A null entry or a holder without a view returns before anything is set, so that page's
        // views stay as they were.
        data ?: return
        val itemView = holder?.itemView ?: return
        // bind wraps the view the banner has already inflated; it does not inflate a new one.
        val item = FragmentGroupBannerItemBroadcastBinding.bind(itemView)

        item.exploreBroadcastTv.setCornerBackground(
            ColorRes2.c_FFFBEBCD,
            MomentDimens.dp0,
            MomentDimens.dp8,
            MomentDimens.dp8,
            MomentDimens.dp8
        )
        val avatar = data.avatarurl
        ImageLoadUtils.loadWithOptions(item.exploreBroadcastUserAvatarIV, avatar)
        val title = data.wealthLv
        item.exploreBroadcastUserTitleIL.bindUI(title)
        val iconUrl = data.countryIcon
        ImageLoadUtils.loadCountryIconSized(
            item.exploreBroadcastUserCountryIV,
            iconUrl,
            MomentDimens.dp3
        )

        val name = data.nickname
        item.exploreBroadcastUserNameTv.text = name
        item.exploreBroadcastUserNameTv.resetTextRendering()
        item.exploreBroadcastUserNameTv.requestFocus()

        val content = data.content
        item.exploreBroadcastTv.text = content
    }

    override fun getLayoutId(viewType: Int) = LayoutResources.fragment_group_banner_item_broadcast
}
