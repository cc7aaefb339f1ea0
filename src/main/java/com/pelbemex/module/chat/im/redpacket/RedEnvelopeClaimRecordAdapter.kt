package com.pelbemex.module.chat.im.redpacket

import com.pelbemex.cache.loadSvgaOrImage
import android.graphics.Color
import android.view.ViewGroup
import com.pelbemex.base.R
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.formatTime
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setCornerBackgroundRaw
import com.pelbemex.base.exts.setGradientPlainBackground
import com.pelbemex.base.exts.setImageResourceBoxed
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.chat.databinding.ItemRedEnvelopeClaimRecordBinding
import com.pelbemex.service.entity.RedEnvelopeClaimRecord

/**
 * <p>Red packet claim record list adapter.</p>
 */
class RedEnvelopeClaimRecordAdapter :
    BaseBindingQuickAdapter<RedEnvelopeClaimRecord, ItemRedEnvelopeClaimRecordBinding>() {
    /** Avatar control width in pixels. */
    private var avatarWidth = 0

    /** Avatar control height in pixels. */
    private var avatarHeight = 0

    /**
     * Binds one claim row. Views are recycled, so every branch below sets or resets each property
     * it touches.
     */
    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: RedEnvelopeClaimRecord,
    ) {
        val binding = holder.binding as ItemRedEnvelopeClaimRecordBinding
        val record = item
        val user = record.getUser

        // Set special background for current user
        if (UserUtils.isCurrentUser(user.uid)) {
            // Use gradient background: both sides transparent, translucent gold in the middle
            binding.root.setGradientPlainBackground(
                colors = intArrayOf(
                    Color.parseColor("#00FFE479"), // Left side fully transparent
                    Color.parseColor("#4DFFE479"), // 30% opaque
                    Color.parseColor("#4DFFE479"), // 30% opaque
                    Color.parseColor("#00FFE479"), // Right side fully transparent
                ),
                radius = R.dimen.dp0,
            )
        } else {
            // Set white background
            binding.root.setCornerBackgroundRaw(Color.WHITE, 0f, 0f, 0f, 0f)
        }

        // Set avatar
        ImageLoadUtils.loadWithGrayBackground(
            view = binding.avatarImage,
            url = user.avatarurl)

        // Set avatar-frame SVGA
        val avatarFrameSvgaView = binding.avatarHeader
        val headUrl = user.headUrl
        val svgaScale = user.svgaScale

        // Cache original layout size to avoid repeated scaling during convert
        if (avatarWidth <= 0 || avatarHeight <= 0) {
            // The layout size is cached once, before any scaling. Reading it again later from a
            // recycled view could return a scaled size. A non-positive size (wrap or match parent)
            // is read again on every bind.
            avatarWidth = avatarFrameSvgaView.layoutParams.width
            avatarHeight = avatarFrameSvgaView.layoutParams.height
        }

        // The frame is stopped and cleared before hiding, so a frame from the row that used this
        // view before does not keep playing.
        if (headUrl.isBlank()) {
            // No avatar-frame SVGA: hide the view
            avatarFrameSvgaView.stopAnimation(true) // Stop animation and clear content
            avatarFrameSvgaView.clearAnimation()
            avatarFrameSvgaView.setImageDrawable(null)
            // Reset layout size to original
            val layoutParams = avatarFrameSvgaView.layoutParams
            // Restores the cached unscaled size; uses WRAP_CONTENT when no positive size was
            // cached.
            layoutParams.width = avatarWidth.takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = avatarHeight.takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            avatarFrameSvgaView.layoutParams = layoutParams
            avatarFrameSvgaView.setGone()
        } else {
            // Calculate scaled size
            val scaledWidth = if (svgaScale > 0) (avatarWidth * svgaScale).toInt() else avatarWidth
            // Example: height 100 with svgaScale 1.5 gives 150, and 101 gives 151 (toInt
            // truncates). An svgaScale of 0 or less keeps the original size.
            val scaledHeight = if (svgaScale > 0) (avatarHeight * svgaScale).toInt() else avatarHeight

            // Stop current animation, then load the new resource
            avatarFrameSvgaView.stopAnimation(true) // Stop animation and clear content
            avatarFrameSvgaView.clearAnimation()
            // The old content is cleared first, so the previous frame is not seen while the new
            // one loads.
            avatarFrameSvgaView.setImageDrawable(null)
            // Apply the scaled size
            val layoutParams = avatarFrameSvgaView.layoutParams
            layoutParams.width = scaledWidth
            layoutParams.height = scaledHeight
            avatarFrameSvgaView.layoutParams = layoutParams

            // Show and load the new SVGA
            avatarFrameSvgaView.setVisible()
            avatarFrameSvgaView.loadSvgaOrImage(headUrl)
        }

        // Set nickname
        binding.nameText.text = user.nickname
        binding.nameText.resetTextRendering()

        // Set claim time
        binding.timeText.text = formatTime(record.getAt, "M/d HH:mm")

        // Set claim amount
        binding.amountText.text = NumberFormatUtils.formatNumber(record.amount)

        // Set gender icon
        binding.genderIcon.setImageResourceBoxed(user.gender)

        // Set wealth and charm level icons
        val wealthEnabled = user.wealthLv != 0
        // A level of 0 turns that icon off. bindUI still receives the raw values.
        val charmEnabled = user.charmLv != 0
        binding.identificationLayout.changeEnabledState(
            wealthEnabled = wealthEnabled,
            charmEnabled = charmEnabled,
        )

        // Set levels
        val wealthLvVal = user.wealthLv
        val charmLvVal = user.charmLv
        binding.identificationLayout.bindUI(
            wealthLv = wealthLvVal,
            charmLv = charmLvVal,
        )
    }
}
