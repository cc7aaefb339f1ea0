/*
 * Shows a horizontal list of images in a RecyclerView through a binding adapter, with each item
 * sized and spaced from bindImages' arguments. An optional max either trims the list or, with
 * maxScroll, keeps every item and fixes the view's width to max items so the rest scroll. An empty
 * or null list hides the view; otherwise it ends visible. The companion function repeats the
 * per-item binding that the inline onBind does.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.LayoutIds
import com.pelbemex.base.databinding.ItemImageListBinding
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.ImageLoader
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverLinearLayoutManager

class ImageListRVLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * -1 for max means no limit; -1 for allWidth or allHeight keeps the item layout's own size.
     */
    fun bindImages(
        imageList: MutableList<String>?,
        allWidth: Int = scaleWidth(22),
        allHeight: Int = scaleWidth(22),
        margin: Int = scaleWidth(4),
        max: Int = -1,
        maxScroll: Boolean = false
    ) {
        val size = imageList?.size ?: 0
        if (size == 0) {
            setGone()
            return
        }

        var limitedImageList = imageList
        // -2 is the value of WRAP_CONTENT; the width stays at that unless a scroll width is
        // computed.
        var width = -2 // 默认包裹内容

        // 如果不超过max限制，或者没有设置max，直接创建列表
        if (max != -1 && size > max) {
            if (maxScroll) {
                // 支持滚动时，宽度为max个图片的宽度
                width = allWidth * max + (max - 1) * margin
            } else {
                // 不支持滚动时，限制显示的图片数量
                limitedImageList = imageList?.subList(0, max)
            }
        }

        this@ImageListRVLayout.removeAllViews()

        this.layoutManager =
            HoverLinearLayoutManager(context, HORIZONTAL, false).apply {
                isHoverEnabled = true
                stackFromEnd = false
            }
        val bindingAdapter = BindingAdapter().apply {
            addType<String>(LayoutIds.item_image_list)
            onBind {
                val itemImageListIv = ItemImageListBinding.bind(itemView).image
                // The size is only changed when the image's params are RecyclerView.LayoutParams,
                // as when the image is the item's root view.
                if (itemImageListIv.layoutParams is RecyclerView.LayoutParams) {
                    val layoutParams: RecyclerView.LayoutParams =
                        itemImageListIv.layoutParams as RecyclerView.LayoutParams
                    if (allWidth != -1) {
                        layoutParams.width = allWidth
                    }
                    if (allHeight != -1) {
                        layoutParams.height = allHeight
                    }
                    layoutParams.marginEnd = margin
                    itemImageListIv.layoutParams = layoutParams
                }
                ImageLoader.loadImage(this.context, itemImageListIv, this.getModel<String>())
            }
        }
        this.adapter = bindingAdapter
        bindingAdapter.models = limitedImageList
        val params = this@ImageListRVLayout.layoutParams
        // With maxScroll set but the list within max, width is still -2, so the view is reset to
        // wrap its content.
        if ((width != -2 || maxScroll) && params != null) {
            if (width != -1) params.width = width
            this@ImageListRVLayout.layoutParams = params
        }
        setVisible()
    }

    companion object {
        /**
         * Binds one image item: -1 for [allWidth] or [allHeight] keeps the item layout's own size,
         * and every item gets [margin] as its end margin.
         */
        @JvmStatic
        fun onBindImageItem(allWidth: Int, allHeight: Int, margin: Int, holder: BindingAdapter.BindingViewHolder) {
            val itemImageListIv = ItemImageListBinding.bind(holder.itemView).image
            if (itemImageListIv.layoutParams is RecyclerView.LayoutParams) {
                val layoutParams = itemImageListIv.layoutParams as RecyclerView.LayoutParams
                if (allWidth != -1) {
                    layoutParams.width = allWidth
                }
                if (allHeight != -1) {
                    layoutParams.height = allHeight
                }
                layoutParams.marginEnd = margin
                itemImageListIv.layoutParams = layoutParams
            }
            ImageLoader.loadImage(holder.context, itemImageListIv, holder.getModel<String>())
        }
    }
}
