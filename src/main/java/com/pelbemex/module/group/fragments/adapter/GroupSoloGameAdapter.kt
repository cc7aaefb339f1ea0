/*
 * Lays out hot solo games in two columns. Even positions sit at the start and odd positions at the
 * end, each with a colored background chosen from its position. An item flagged isMore shows a
 * fixed more-games label and icon instead of the game's name and image. Taps go through a click
 * handler built with this adapter.
 */
package com.pelbemex.module.group.fragments.adapter

import android.view.Gravity
import android.widget.LinearLayout
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.getDimension
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.hide
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.show
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ViewHotGamesShortItemBinding
import com.pelbemex.service.entity.HotGame
import com.blankj.utilcode.util.ScreenUtils

class GroupSoloGameAdapter : BaseBindingQuickAdapter<HotGame, ViewHotGamesShortItemBinding>() {

    /**
     * Called with the tapped game.
     */
    var listener: ((HotGame) -> Unit)? = null

    /**
     * The left and right lists hold the same five colors in different orders, so the same index
     * gives each column a different color.
     */
    private val leftBackgroundIds = arrayListOf(
        R.drawable.img_bg_game_short_bg_purple,
        R.drawable.img_bg_game_short_bg_orange,
        R.drawable.img_bg_game_short_bg_green,
        R.drawable.img_bg_game_short_bg_blue,
        R.drawable.img_bg_game_short_bg_red
    )

    private val rightBackgroundIds = arrayListOf(
        R.drawable.img_bg_game_short_bg_red,
        R.drawable.img_bg_game_short_bg_purple,
        R.drawable.img_bg_game_short_bg_orange,
        R.drawable.img_bg_game_short_bg_green,
        R.drawable.img_bg_game_short_bg_blue
    )

    /**
     * Half of the app screen width after subtracting 43 dp. For example, at 3x density 1080 px
     * minus 129 px gives 475.5 px.
     */
    private val itemWidth = (ScreenUtils.getAppScreenWidth().toFloat() - getDimension(R.dimen.dp43)) / 2

    override fun convert(holder: BaseBindingHolder, item: HotGame) {
        with(holder.getViewBinding<ViewHotGamesShortItemBinding>()) {
            if (holder.layoutPosition < 0) return

            viewHotGameCL.onClick1000(block = HotGameClick(this@GroupSoloGameAdapter))
            val params = viewHotGameCL.layoutParams as LinearLayout.LayoutParams

            if(holder.layoutPosition % 2 == 0) { //偶数左边
                params.gravity = Gravity.START
                viewHotGameCL.setBackgroundResource(
                    when(holder.layoutPosition % 5) {
                        0 -> leftBackgroundIds[0]
                        1 -> leftBackgroundIds[3]
                        2 -> leftBackgroundIds[1]
                        3 -> leftBackgroundIds[4]
                        else -> leftBackgroundIds[2]
                    })
            } else {
                params.gravity = Gravity.END
                viewHotGameCL.setBackgroundResource(
                    when(holder.layoutPosition % 5) {
                        0 -> rightBackgroundIds[2]
                        1 -> rightBackgroundIds[0]
                        2 -> rightBackgroundIds[3]
                        3 -> rightBackgroundIds[1]
                        else -> rightBackgroundIds[4]
                    })
            }
            // The params are reassigned so that the gravity change takes effect on the view.
            viewHotGameCL.layoutParams = params

            if(item.isMore) {
                viewHotGameMoreIV.show()
                viewHotGameIV.hide()
                viewHotGameName.text = getStringRes(R.string.str_app_game_solo_games_more_games)
                return@with
            } else {
                // Each space becomes a line break, so a name with one space shows on two lines.
                viewHotGameName.text = item.name.replace(" ", "\n")

                viewHotGameIV.loadImage(item.squareImage, R.dimen.dp8)
                viewHotGameIV.show()
                viewHotGameMoreIV.hide()

            }
        }
    }
}
