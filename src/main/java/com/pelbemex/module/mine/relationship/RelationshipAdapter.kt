/*
 * Binds each relationship card, which pairs the current user on the start side with the item's
 * target user on the end side. The current user's avatar, name and headwear come from the
 * constructor, so they are the same on every card, while the end side, level and day count come
 * from each UserRelationshipItem. Both sides share one static helper that loads the avatar and
 * then either hides the headwear view or sizes it and loads its animation. The theme supplies only
 * backgrounds and text colour, and the level text always gets the fixed three-stop gradient.
 */
package com.pelbemex.module.mine.relationship

import com.pelbemex.cache.loadHeaderSvga
import com.pelbemex.cache.loadSvgaOrImage
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.capitalize
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setTextGradient
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.MineColorRes
import com.pelbemex.module.mine.MineStringRes
import com.pelbemex.module.mine.databinding.ItemRelationshipCardBinding
import com.pelbemex.service.entity.UserRelationshipItem
import com.opensource.svgaplayer.SVGAImageView
import java.util.Locale
import router.AppRouter

/**
 * Everything except the list items is fixed at construction, so a change to the current user's
 * profile needs a new adapter.
 */
class RelationshipAdapter(
    private val theme: RelationshipTheme,
    private val currentUserAvatar: String,
    private val currentUserName: String,
    private val currentUserHeadUrl: String,
    private val currentUserHeadId: Int,
    private val currentUserHeadScale: Float
) : BaseBindingQuickAdapter<UserRelationshipItem, ItemRelationshipCardBinding>() {

    override fun convert(holder: BaseBindingHolder, item: UserRelationshipItem) {
        holder.getViewBinding<ItemRelationshipCardBinding>().apply {
            cardBackground.setImageResource(theme.cardBackgroundRes)
            daysLayout.background = ContextUtils.getAppDrawable(theme.cardDaysRes)
            // The start side passes the real headId, so the current user's headwear can go through
            // loadHeaderSvga.
            bindAvatarAndHeadwear(
                avatarView = startAvatar,
                headwearView = startHeadwear,
                avatarUrl = currentUserAvatar,
                headUrl = currentUserHeadUrl,
                headId = currentUserHeadId,
                headScale = currentUserHeadScale
            )
            // headId is fixed at 0 for the target user, so its headwear always goes through
            // loadSvgaOrImage.
            bindAvatarAndHeadwear(
                avatarView = endAvatar,
                headwearView = endHeadwear,
                avatarUrl = item.targetUser.avatarurl,
                headUrl = item.targetUser.headUrl,
                headId = 0,
                headScale = item.targetUser.svgaScale
            )
            startAvatar.onClick1000 {
                // The uid is read at click time rather than from the constructor, and it may be
                // null if no user is cached.
                AppRouter.openProfileCenter(UserUtils.getCurrentUser()?.uid)
            }
            endAvatar.onClick1000 {
                AppRouter.openProfileCenter(item.targetUser.uid)
            }
            // Locale.ENGLISH keeps the level digits Western even when the app locale would use
            // other numerals.
            level.text = String.format(
                Locale.ENGLISH,
                ContextUtils.getStringRes(MineStringRes.str_app_relationship_level),
                item.level
            )
            setTextGradient(level, gradientColors)

            startName.text = currentUserName
            startName.setTextColor(theme.primaryTextColor)
            startName.resetTextRendering()

            endName.resetTextRendering()
            endName.text = item.targetUser.nickname
            endName.setTextColor(theme.primaryTextColor)
            startNameBackground.setBackgroundResource(theme.cardNameBg)
            endNameBackground.setBackgroundResource(theme.cardNameBg)
            // The count is clamped to four digits, so 12000 shows as 9999 and -3 shows as 0.
            daysValue.text = item.days.coerceIn(0, 9999).toString()
            daysLabel.text = context.getString(MineStringRes.str_app_store_days_1)
                .capitalize()
        }
    }

    companion object {
        /**
         * Shared by every card; the colours are parsed once when the companion initialises.
         */
        private val gradientColors = intArrayOf(
            Color.parseColor("#FED327"),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#E8AB44")
        )

        /**
         * Used for both sides of a card, so it must fully reset a view that recycling has left
         * showing the other state.
         */
        private fun bindAvatarAndHeadwear(
            avatarView: ImageView,
            headwearView: SVGAImageView,
            avatarUrl: String,
            headUrl: String?,
            headId: Int,
            headScale: Float
        ) {
            ImageLoadUtils.loadWithDefaultHolder(avatarView, avatarUrl, MineColorRes.c_transparent, 0)
            // Null or blank counts as having no headwear; the animation is stopped and the size
            // goes back to MATCH_PARENT, so a recycled view keeps no old size.
            if (headUrl.isNullOrBlank()) {
                headwearView.stopAnimation(true)
                headwearView.clearAnimation()
                headwearView.setInvisible()
                headwearView.layoutParams = headwearView.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                // A non-positive scale falls back to 1, so a scale of 0 gives 82.scaleWidth() and
                // 1.5 gives that times 1.5, truncated to an int.
                val normalScale = if (headScale > 0) headScale else 1f
                val headSize = (82.scaleWidth() * normalScale).toInt()
                headwearView.layoutParams = headwearView.layoutParams.apply {
                    width = headSize
                    height = headSize
                }
                headwearView.setVisible()
                // A positive id selects loadHeaderSvga; otherwise the URL alone decides between
                // SVGA and a plain image.
                if (headId > 0) {
                    headwearView.loadHeaderSvga(headUrl, headId)
                } else {
                    headwearView.loadSvgaOrImage(headUrl)
                }
            }
        }
    }
}
