/*
 * Shows one post picture, reloading on bindData and on each attach to a window and dropping its
 * drawable on detach. A missing or empty url shows the room placeholder. Otherwise Glide
 * center-crops the url and rounds the corners chosen by the picture's cornerState, mirrored for
 * right-to-left layouts.
 */
package com.almefen.module.moment.widget.pic

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.setImageRes
import com.pelbemex.base.exts.sanitizeUrl
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.service.entity.PostPic
import com.almefen.module.moment.MomentDrawableRes

class PicImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    /**
     * Kept after bindData so that onAttachedToWindow can load the picture again after a detach has
     * cleared it.
     */
    private var postPic: PostPic? = null

    /**
     * Computed once per view from 10 through scaleWidth, then made a Float for
     * GranularRoundedCorners.
     */
    private val cornerSize = 10.scaleWidth * 1.0f

    private fun refreshUIImage() {
        if (postPic?.url.isNullOrEmpty()) {
            setImageRes(MomentDrawableRes.ic_holder_room)
        } else {
            var topLeft = 0f
            var topRight = 0f
            var bottomRight = 0f
            var bottomLeft = 0f
            // 1 rounds all four corners, 2 the left side, 3 the right side, and 4 to 7 one corner
            // each. Null or any other value leaves every radius at 0, giving square corners.
            when (postPic?.cornerState) {
                1 -> {
                    topLeft = cornerSize
                    topRight = cornerSize
                    bottomLeft = cornerSize
                    bottomRight = cornerSize
                }

                2 -> {
                    topLeft = cornerSize
                    bottomLeft = cornerSize
                }

                3 -> {
                    topRight = cornerSize
                    bottomRight = cornerSize
                }

                4 -> {
                    topRight = cornerSize
                }

                5 -> {
                    bottomRight = cornerSize
                }

                6 -> {
                    topLeft = cornerSize
                }

                7 -> {
                    bottomLeft = cornerSize
                }
            }
            // GranularRoundedCorners takes its radii in the order top-left, top-right,
            // bottom-right, bottom-left.
            var transformation = GranularRoundedCorners(
                topLeft, topRight, bottomRight, bottomLeft
            )
            if (isRtl()) {
                // Mirror the corners horizontally for right-to-left layouts
                transformation = GranularRoundedCorners(
                    topRight, topLeft, bottomLeft, bottomRight
                )
            }
            // Placeholder and error share one drawable, so a failed load looks the same as a
            // missing url.
            Glide.with(this)
                .load(sanitizeUrl(postPic?.url))
                .transform(CenterCrop(), transformation).placeholder(MomentDrawableRes.ic_holder_room)
                .error(MomentDrawableRes.ic_holder_room).into(this)
        }
    }

    fun bindData(postPic: PostPic?) {
        this.postPic = postPic
        refreshUIImage()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshUIImage()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The image comes back on reattach because postPic is still held.
        setImageDrawable(null)
    }

}
