/*
 * Binds each SudGameResultItem to a ranking row. Ranks 1 to 3 show an icon, ranks 4 to 10 show the
 * number as text, and other ranks show neither. The row also gets the avatar with its border, the
 * nickname and a signed coin amount. When a row leaves the window, its stateSvga animation is
 * stopped, and any exception is printed rather than thrown.
 */
package com.pelbemex.module.group.game.sud.ui

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.AppSingleton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.adapters.setVisible
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemSudPlatformGameResultBinding
import com.pelbemex.service.entity.SudGameResultItem

class SudPlatformGameResultAdapter : BaseBindingQuickAdapter<SudGameResultItem, ItemSudPlatformGameResultBinding>() {

    override fun convert(holder: BaseBindingHolder, item: SudGameResultItem) {
        holder.binding.apply {
            val iconTopPadding = dimenPx(R.dimen.dp6)
            // Relative padding puts the same value on the start and end sides, so it also holds in
            // right-to-left layouts.
            val conLayoutPaddingHor = dimenPx(R.dimen.dp7_5).toInt()
            rankBg.updateLayoutParams<ConstraintLayout.LayoutParams> { dimensionRatio = "360:60" }
            contentLayout.setPaddingRelative(conLayoutPaddingHor, 0, conLayoutPaddingHor, 0)
            // Holders are reused by the RecyclerView, so the border image is cleared on every bind
            // instead of keeping a previous row's drawable.
            rankBgBorder.setImageDrawable(null)
            UserUtils.getCurrentUser()
            val themeColorIdLeft = R.color.c_FFFFFFFF
            rankBg.updateLayoutParams<ConstraintLayout.LayoutParams> { dimensionRatio = "360:60" }
            // Ranks 1-3 use an icon, ranks 4-10 show the number as text
            var rankStr = ""
            // A value of -1 means no icon. For example, rank 7 sets rankStr to "7" and yields -1,
            // so only the text shows, while rank 12 hides both views.
            val rankIconRes =
                when (item.rank) {
                    1 -> {
                        R.drawable.sud_game_rank_index_1
                    }
                    2 -> {
                        R.drawable.sud_game_rank_index_2
                    }
                    3 -> {
                        R.drawable.sud_game_rank_index_3
                    }
                    in 4..10 -> {
                        rankStr = item.rank.toString()
                        -1
                    }
                    else -> {
                        -1
                    }
                }
            // Visibility is set in both directions because a reused holder may still show the icon
            // or text from another rank.
            rankIcon.setVisible(rankIconRes != -1)
            if (rankIconRes != -1) {
                ImageLoader.load(rankIcon.context, rankIcon, rankIconRes)
            }
            rankText.setVisible(rankStr.isNotEmpty())
            if (rankStr.isNotEmpty()) {
                rankText.text = rankStr
                rankText.setTextColor(getColorRes(themeColorIdLeft))
            }
            ImageLoader.load(context, rankAvatar, item.avatarurl)
            val rankAvatarBorderRes =
                R.drawable.sud_game_rank_avatar_border
            ImageLoader.load(context, rankAvatarBorder, rankAvatarBorderRes)
            AppSingleton
            nicknameText.text = item.nickname
            ImageLoader.load(context, rankCoinLogo, R.drawable.sud_game_ic_stake_bet_1)
            val m = item.coin
            // Positive amounts get a plus sign, while zero and negative amounts are shown as they
            // are: 50 becomes "+50", 0 becomes "0" and -30 becomes "-30".
            rankCoinText.text = if (m<=0) {
                "$m"
            }else{
                "+${m}"
            }
        }

    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stopping the animation on detach is wrapped so that an exception is only printed and
        // does not interrupt the adapter's detach handling.
        try {
            holder.binding.stateSvga.stopAnimation(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
