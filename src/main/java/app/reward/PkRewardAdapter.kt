/*
 * Supplies the PK or activity reward banner to the AbstractRewardListener base: a slide-in
 * animation from the screen edge, a match rule on subValue, cloning of rewards, and a view bound
 * with a click action, a direction-dependent background and the reward name. onUpdate changes
 * nothing.
 */
package app.reward

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.model.TimedEntity
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.onClick
import app.effect.TimedItemSubA as PKOrActivityRewardInfo
import com.pelbemex.cache.widget.reward.AbstractRewardListener
import com.pelbemex.module.group.AnimResIds
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.login.web.SwitchLambda
import com.blankj.utilcode.util.ScreenUtils

class PkRewardAdapter : AbstractRewardListener<PKOrActivityRewardInfo>() {

    override fun addAnim(view: View) {
        // Start offset is one screen width: with a 1080 px screen the view moves from 1080 to 0 in
        // left-to-right layouts and from -1080 to 0 in right-to-left, over 500 ms.
        val sequence: PropertyValuesHolder = if (isRtl()) {
            PropertyValuesHolder.ofFloat("translationX", ScreenUtils.getScreenWidth() * -1f, 0f)
        } else {
            PropertyValuesHolder.ofFloat("translationX", ScreenUtils.getScreenWidth().toFloat(), 0f)
        }
        ObjectAnimator.ofPropertyValuesHolder(view, sequence).apply {
            duration = 500
        }
            .start()
    }

    override fun checkUnique(first: PKOrActivityRewardInfo?, second: PKOrActivityRewardInfo?): Boolean {
        // Equal subValue means a match; two null rewards, or two with null subValue, also match.
        return first?.subValue == second?.subValue
    }

    override fun generateBean(bean: PKOrActivityRewardInfo?): TimedEntity? {
        try {
            // A null bean throws NullPointerException here, outside the catch; null is returned
            // only when cloning is unsupported.
            return bean!!.clone() as PKOrActivityRewardInfo
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return null
    }

    override fun onInit(view: View, bean: PKOrActivityRewardInfo?): View {
        view.onClick(block = SwitchLambda(bean, view, 28))
        view.findViewById<ImageView>(GroupViewIds.reward_pk_bg_iv)?.let {
            // Right-to-left layouts get the bg_pk_effect_ar drawable.
            ImageLoadUtils.showPlaceholder(it,
            if (isRtl()) {
                GroupDrawables.bg_pk_effect_ar
            } else {
                GroupDrawables.bg_pk_effect
            })
        }
        // A null bean or subName leaves the name empty.
        view.findViewById<TextView>(GroupViewIds.flying_curtain_pk_name)?.setText(bean?.subName)
        return view
    }

    override fun onUpdate(view: View, first: PKOrActivityRewardInfo?, second: PKOrActivityRewardInfo?): View {
        return view
    }

    override fun outAnim(): AnimationSet = AnimationUtils.loadAnimation(
    getAppInstance(),
    AnimResIds.gift_new_out) as AnimationSet
}
