/*
 * Adapter for the grid of chosen media on the publish screen, binding each LocalMedia into an
 * ItemPublishMomentPicBinding. convert takes one of two paths by path. With a path, it loads the
 * image with crop and rounded corners, shows the delete icon, and shows the play icon and duration
 * only for video. With no path, the cell shows the ic_moment_pic_add drawable and every overlay is
 * hidden. Taps on the delete icon and picture are registered as child clicks, so handling them is
 * left to whoever listens on the adapter.
 */
package com.almefen.module.moment.publish

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.showPlaceholder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.almefen.module.moment.ColorRes2
import com.almefen.module.moment.MomentDimens
import com.almefen.module.moment.MomentDrawableRes
import com.almefen.module.moment.MomentResourceIds
import com.almefen.module.moment.databinding.ItemPublishMomentPicBinding
import com.pelbemex.base.utils.FormatUtils

class ChoosePicAdapter : BaseBindingQuickAdapter<LocalMedia, ItemPublishMomentPicBinding>() {

    /**
     * dp8 read once as pixels and used as a float radius on all four corners of every loaded
     * image.
     */
    val cornerRadius = ContextUtils.getDimenPixelSize(MomentDimens.dp8).toFloat()

    init {
        // Registers these view ids for child-click events on every bound item.
        addChildClickViewIds(MomentResourceIds.ivDel, MomentResourceIds.ivPic)
    }

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: LocalMedia
    ) {
        val media = item
        val binding = holder.binding as ItemPublishMomentPicBinding

        val itemPath = media.path

        val tvVideoTime = binding.tvVideoTime
        val ivVideoStart = binding.ivVideoStart
        val ivDel = binding.ivDel
        val ivPic = binding.ivPic
        // Null and empty paths both take the else branch.
        if (!itemPath.isNullOrEmpty()) {
            // itemPath is non-empty inside this branch, so this always resolves to VISIBLE.
            ivDel.setVisibility(if (itemPath.isEmpty()) View.GONE else View.VISIBLE)
            // CenterCrop runs before GranularRoundedCorners, so the corners are cut on the cropped
            // frame; the same drawable serves as placeholder and error image.
            Glide.with(holder.itemView.context)
                .load(itemPath)
                .transform(
                    CenterCrop(),
                    GranularRoundedCorners(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    )
                )
                .placeholder(MomentDrawableRes.ic_holder_room)
                .error(MomentDrawableRes.ic_holder_room)
                .into(ivPic)
            // isHasVideo is checked on the MIME type, and the play drawable is set only when it is
            // true.
            ivVideoStart.setVisibility(
                if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    ivVideoStart.showPlaceholder(MomentDrawableRes.ic_moment_video_start)
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            tvVideoTime.setVisibility(
                if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    // Background and text are set inside the expression, so they are applied
                    // before the view is made visible.
                    setShapeBackground(ColorRes2.c_000000, MomentDimens.dp3, 0, tvVideoTime)
                    // The duration comes from media.h, formatted by FormatUtils.
                    tvVideoTime.text = FormatUtils.formatDuration(media.duration / 1000)
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
        } else {
            // The empty-path cell resets every overlay, so a recycled view that showed a video
            // earlier doesn't keep its play icon or duration.
            ivPic.showPlaceholder(MomentDrawableRes.ic_moment_pic_add)
            ivDel.setGone()
            ivVideoStart.setGone()
            tvVideoTime.setGone()
        }
    }
}
