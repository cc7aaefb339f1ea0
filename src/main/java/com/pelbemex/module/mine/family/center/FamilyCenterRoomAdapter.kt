/*
 * Binds each Group to a room card in a list, resizing the row container, the logo and the notice
 * text in code, then loading images and switching optional badges on or off. Every badge sets its
 * visibility on both branches, so a recycled row never keeps a badge from an earlier item. The
 * notice falls back to a text chosen by room type when the announcement is empty. A marquee view
 * is started when a row is attached to the window and stopped when it is detached, so its
 * animation only runs for rows on screen.
 */
package com.pelbemex.module.mine.family.center

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter.BaseBindingHolder
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.loadCountryIcon
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.scaleFontSize
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ItemFamilyCenterRoomsBinding
import com.pelbemex.service.entity.Group

class FamilyCenterRoomAdapter : BaseBindingQuickAdapter<Group, ItemFamilyCenterRoomsBinding>() {

    override fun convert(holder: BaseBindingHolder, item: Group) {
        holder.apply {
            getViewBinding<ItemFamilyCenterRoomsBinding>().apply {
                val containerParams = container.layoutParams
                if (containerParams is RecyclerView.LayoutParams) {
                    containerParams.apply {
                        // Only the first row gets the extra top gap, and other rows are set back
                        // to 0 so a reused holder that once showed position 0 loses its margin.
                        topMargin = if (adapterPosition == 0) 8.dp else 0
                        height = 96.dp
                    }.also {
                        // Assigning the params back through the setter requests a new layout,
                        // which changing the fields alone does not.
                        container.layoutParams = it
                    }
                }

                // The 80dp square logo fits inside the 96dp row height set above.
                val avatarSize = 80.dp

                val logoParams = logoIv.layoutParams
                if (logoParams is ConstraintLayout.LayoutParams) {
                    logoParams.apply {
                        if (avatarSize != -1) {
                            width = avatarSize
                        }
                        if (avatarSize != -1) {
                            height = avatarSize
                        }
                    }.also {
                        logoIv.layoutParams = it
                    }
                }

                logoIv.loadImage(item.logourl)

                // A null name becomes an empty string so a reused row never shows the previous
                // item's name.
                nameMarquee.setText(item.name ?: "")

                countryIcon.loadCountryIcon(item.countryIcon)

                val noticeParams = noticeTv.layoutParams
                if (noticeParams is ConstraintLayout.LayoutParams) {
                    noticeParams.apply {
                        bottomMargin = 2.dp
                    }.also {
                        noticeTv.layoutParams = it
                    }
                }

                noticeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f.scaleFontSize())
                // A non-empty announcement always wins; otherwise gType picks the fallback, e.g.
                // gType 3 gives the game text, and 1, null or any unlisted value gives the party
                // text.
                noticeTv.text = if (item.announcement.isNullOrEmpty().not()) {
                    item.announcement
                } else when (item.gType) {
                    4 -> getStringRes(R.string.str_app_notice_empty_music)
                    3 -> getStringRes(R.string.str_app_notice_empty_game)
                    2 -> getStringRes(R.string.str_app_notice_empty_video)
                    else -> getStringRes(R.string.str_app_notice_empty_party)
                }

                hotLav.setLavHotText("${item.hot}")

                // Touches on the medal strip are passed to the row container, so a press that
                // starts on the medals still reaches the row's own touch handling.
                medalIllustration.setOnTouchListener { _, event -> container.onTouchEvent(event) }

                medalIllustration.run {
                    if (!item.medals.isNullOrEmpty()) {
                        // At most five medals are bound; with a null or empty list the strip is
                        // GONE and takes no space.
                        bindImages(item.medals, max = 5)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                // hasPassword is nullable, so only an explicit true shows the lock and both null
                // and false hide it.
                lockedIv.visibility = if (item.hasPassword == true) {
                    lockedIv.setImageResource(R.drawable.ic_group_locked)
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Only a gameState of exactly 1 shows the game entry icon; every other value hides
                // it.
                gameStateIv.visibility = if (item.gameState == 1) {
                    gameStateIv.showPlaceholder(R.drawable.ic_bomb_game_enter)
                    View.VISIBLE
                } else {
                    View.GONE
                }

                gameIv.visibility = if (!item.mGameIcon.isNullOrEmpty()) {
                    gameIv.loadImage(item.mGameIcon)
                    View.VISIBLE
                } else {
                    View.GONE
                }


                nameplate.bindGroup(item)

            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseBindingHolder) {
        // The id lookup may give null, and then the safe call skips the row without starting
        // anything.
        super.onViewAttachedToWindow(holder)
        holder.getViewOrNull<SimpleMarqueeView>(
            R.id.fg_group_recommend_item_name_tv)?.show()
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        // Stops the animation of rows that have left the screen; it starts again in
        // onViewAttachedToWindow if the row comes back.
        super.onViewDetachedFromWindow(holder)
        holder.getViewOrNull<SimpleMarqueeView>(
            R.id.fg_group_recommend_item_name_tv)?.stopAnim()
    }

}
