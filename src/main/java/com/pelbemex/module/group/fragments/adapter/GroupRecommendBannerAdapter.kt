/*
 * Binds banner images into a pager and sizes each item from the screen width at a fixed 690:192
 * ratio, with rounded corners. loadSvga receives both the image and the dynamic field of the
 * banner. Its callback sets the view height and then loads the static image with the prepared
 * request options.
 */
package com.pelbemex.module.group.fragments.adapter

import com.pelbemex.cache.loadSvga
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentGroupRecommendBannerItemBinding
import com.pelbemex.service.entity.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.adapters.setRoundedOutlineRadius

class GroupRecommendBannerAdapter : BaseBannerAdapter<Banner>() {
    /**
     * Fixed once at construction as the screen width minus the dp30 dimension, and shared by every
     * bound item.
     */
    val itemWidth = ScreenUtils.getScreenWidth() - ContextUtils.getDimenPixelSize(R.dimen.dp30)

    override fun bindData(
        holder: BaseViewHolder<Banner>?,
        data: Banner?,
    ) {
        holder?.itemView?.run {
            val itemViewBinding = FragmentGroupRecommendBannerItemBinding.bind(this)
            // Integer math truncates: with itemWidth 990 the height is 990*192/690 = 275.
            var itemHeight = itemWidth * 192 / 690
            val radius = scaleWidth(12)
            val options = RequestOptions().transform(RoundedCorners(radius))
            // The image is cropped to fill first and rounded second, so the rounded corners fall
            // on the visible edges of the cropped image.
            options.transform(CenterCrop(), RoundedCorners(radius))

            val imageView = itemViewBinding.bannerImage
            imageView.setRoundedOutlineRadius(12)
            imageView.loadSvga(data?.image, data?.dynamic) { view ->
                view.layoutParams.height = itemHeight
                loadImage(view, data?.image, options = { it.apply(options) })
            }
        }
    }

    override fun getLayoutId(viewType: Int) = R.layout.fragment_group_recommend_banner_item
}
