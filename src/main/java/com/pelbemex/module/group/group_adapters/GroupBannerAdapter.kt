/*
 * Banner adapter that uses the same layout for every position and loads each banner's image and
 * dynamic fields into an SVGA view, with rounded clipping.
 */
package com.pelbemex.module.group.group_adapters

import com.pelbemex.cache.loadSvga
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.pk.BannerMediaLoader
import com.pelbemex.service.entity.Banner
import com.opensource.svgaplayer.SVGAImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.adapters.setRoundedOutlineClip

class GroupBannerAdapter : BaseBannerAdapter<Banner>() {

    //指定UI
    override fun getLayoutId(i: Int): Int {
        return LayoutIds.activity_group_banner_item
    }

    //给UI界面填充数据
    override fun bindData(holder: BaseViewHolder<Banner>?, data: Banner?) {

        // Any exception while binding is printed and swallowed, which leaves that item unfilled
        // instead of stopping the banner.
        try {
            // A null holder, itemView or missing view makes this null, and binding is skipped.
            val view = holder?.itemView?.findViewById<SVGAImageView>(GroupViewIds.banner_item_iv)
            if (view != null) {
                view.setRoundedOutlineClip(2)
                // When data is null, null image and dynamic values are passed through to loadSvga.
                view.loadSvga(data?.image, data?.dynamic, BannerMediaLoader(data, 1))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
