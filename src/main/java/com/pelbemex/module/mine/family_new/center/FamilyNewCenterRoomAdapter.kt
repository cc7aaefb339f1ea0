/*
 * Binds each Group to one room row of the family-center list. The row and logo sizes come from
 * scaleWidth, and the visible views are filled from the item's fields. A placeholder notice,
 * chosen by gType, is shown when there is no announcement. The name marquee is started when a row
 * attaches to the window and stopped when it detaches, so only rows on screen animate. convert
 * never starts the marquee itself.
 */
package com.pelbemex.module.mine.family_new.center

import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.loadCountryIcon
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.loadRoomIcon
import com.pelbemex.base.exts.scaleFontSize
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ItemFamilyCenterRoomsBinding
import com.pelbemex.service.entity.Group

class FamilyNewCenterRoomAdapter : BaseBindingQuickAdapter<Group, ItemFamilyCenterRoomsBinding>() {

    /**
     * Holders are recycled, so every optional view is made visible or hidden on each bind. This
     * keeps a reused row from showing the previous item's lock, medals or icons. Layout params are
     * changed and then assigned back so the new sizes take effect.
     */
    override fun convert(holder: BaseBindingHolder, item: Group) {
        holder.getViewBinding<ItemFamilyCenterRoomsBinding>().apply {
            container.run {
                if (layoutParams is RecyclerView.LayoutParams) {
                    layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                        // Only position 0 gets the scaleWidth(8) top gap. Every other position
                        // resets it to 0, which clears the gap from a holder that was once the
                        // first row.
                        topMargin = if (holder.adapterPosition == 0) scaleWidth(8) else 0
                        height = scaleWidth(96)
                    }
                }
            }
            val roomIconSize = scaleWidth(80)
            logoIv.run {
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // scaleWidth(80) is compared with MATCH_PARENT. When they differ, the logo
                        // is forced to a square of that size; otherwise the existing width and
                        // height are kept.
                        width = if (roomIconSize == ViewGroup.LayoutParams.MATCH_PARENT) width else roomIconSize
                        height = if (roomIconSize == ViewGroup.LayoutParams.MATCH_PARENT) height else roomIconSize
                    }
                }
            }
            logoIv.loadRoomIcon(item.logourl)
            nameMarquee.setText(item.name.orEmpty())
            countryIcon.loadCountryIcon(item.countryIcon)
            noticeTv.run {
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = scaleWidth(2)
                    }
                }
            }
            noticeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f.scaleFontSize())
            // A null or empty announcement is replaced by a gType-specific string: 4 gives the
            // music text, 3 the game text and 2 the video text. Any other value falls back to the
            // party text.
            noticeTv.text = if (item.announcement.isNullOrEmpty()) {
                when (item.gType) {
                    4 -> StringRes2.str_app_notice_empty_music
                    3 -> StringRes2.str_app_notice_empty_game
                    2 -> StringRes2.str_app_notice_empty_video
                    else -> StringRes2.str_app_notice_empty_party
                }.getStringRes()
            } else {
                item.announcement
            }
            // The heat value is shown as its plain toString, for example 1200 becomes "1200".
            hotLav.setLavHotText(item.hot.toString())
            // Touches on the medal list are handed to the item container
            medalIllustration.setOnTouchListener { _, event -> container.onTouchEvent(event) }
            // Medals are hidden for a null or empty list, and at most 5 images are bound.
            medalIllustration.isVisible = !item.medals.isNullOrEmpty()
            if (medalIllustration.isVisible) {
                medalIllustration.bindImages(item.medals, max = 5)
            }
            // A null hasPassword counts as not locked.
            val hasPassword = item.hasPassword ?: false
            lockedIv.isVisible = hasPassword
            if (lockedIv.isVisible) {
                lockedIv.setImageResource(DrawableRes2.ic_group_locked)
            }
            // Only gameState 1 shows the game-entry placeholder; every other value hides it.
            val hasRoomIcon = item.gameState == 1
            gameStateIv.isVisible = hasRoomIcon
            if (gameStateIv.isVisible) {
                gameStateIv.showPlaceholder(DrawableRes2.ic_bomb_game_enter)
            }
            gameIv.isVisible = !item.mGameIcon.isNullOrEmpty()
            if (gameIv.isVisible) {
                gameIv.loadImage(item.mGameIcon)
            }
            nameplate.bindGroup(item)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseBindingHolder) {
        super.onViewAttachedToWindow(holder)
        // The marquee is looked up by view id, and the null-safe call skips holders that lack it.
        holder.getViewOrNull<SimpleMarqueeView>(MineViewIds.fg_group_recommend_item_name_tv)?.show()
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stopping the animation here pairs with show() on attach, so off-screen rows do not keep
        // animating.
        holder.getViewOrNull<SimpleMarqueeView>(MineViewIds.fg_group_recommend_item_name_tv)?.stopAnim()
    }

}
