package com.pelbemex.module.group.game.sud.prop

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.R
import com.zhangyf.gift.RewardLayout
import reward.RewardItem

/**
 * Draws the game page's prop rewards (a re-roll or smoke sent to a player) on the reward stack:
 * the sender's and the hit player's avatars, the prop and its count. Repeats of the same prop
 * between the same two users are shown as one entry with the counts added.
 */
class GiftPropAdapter : RewardLayout.GiftAdapter<RewardItem> {

    override fun onInit(view: View, bean: RewardItem): View {
        val itemView = if (view.findViewById<View>(GroupViewIds.propRewardPropIv) != null) {
            view
        } else {
            View.inflate(view.context, LayoutIds.group_reward_sud_prop_layout, null)
        }
        bind(itemView, bean)
        return itemView
    }

    override fun onUpdate(view: View, o: RewardItem, t: RewardItem): View {
        t.setRewardSmoke(o.rewardSmoke + t.rewardSmoke)
        bind(view, t)
        return view
    }

    override fun onKickEnd(bean: RewardItem) {
    }

    override fun onComboEnd(bean: RewardItem) {
    }

    override fun addAnim(view: View) {
        val set = AnimationSet(true)
        set.addAnimation(
            TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, -1f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f
            )
        )
        set.addAnimation(AlphaAnimation(0f, 1f))
        set.duration = ANIM_MILLIS
        view.startAnimation(set)
    }

    override fun outAnim(): AnimationSet {
        val set = AnimationSet(true)
        set.addAnimation(AlphaAnimation(1f, 0f))
        set.duration = ANIM_MILLIS
        return set
    }

    override fun checkUnique(o: RewardItem, t: RewardItem): Boolean = o.isSameReward(t)

    override fun generateBean(bean: RewardItem): Any = bean

    private fun bind(view: View, item: RewardItem) {
        val context = view.context
        view.findViewById<ImageView>(GroupViewIds.propRewardPropIv)?.setImageResource(
            if (item.giftRewardType == RewardItem.TYPE_REROLL) {
                R.drawable.sud_game_ic_prop_reset
            } else {
                R.drawable.sud_game_ic_prop_smoke
            }
        )
        view.findViewById<TextView>(GroupViewIds.propRewardPropNumTv)?.text = "x${item.rewardSmoke}"
        view.findViewById<ImageView>(GroupViewIds.propRewardReceiverIv)?.let {
            ImageLoader.load(context, it, item.bg)
        }
        view.findViewById<ImageView>(GroupViewIds.propRewardSenderIv)?.let {
            // Smoke rewards name only the player hit, so the sender's avatar stays hidden.
            it.visibility = if (item.bg2.isNullOrEmpty()) View.GONE else View.VISIBLE
            ImageLoader.load(context, it, item.bg2)
        }
    }

    private companion object {
        const val ANIM_MILLIS = 300L
    }
}
