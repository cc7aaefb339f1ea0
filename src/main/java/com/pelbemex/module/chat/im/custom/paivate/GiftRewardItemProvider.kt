/*
 * Shows a gift-reward banner for one GiftRewardInfo and merges repeated gifts into a combo. The
 * reward queue builds the first view through onInit and each repeat through onUpdate, and both end
 * in bindGiftView. bindGiftView either hands the bean to a RewardGiftWidgetNew or fills a
 * hand-built layout with a background, avatar, names, gift icon and a styled hit count.
 * checkUnique decides which incoming bean repeats the one shown, and onUpdate raises sortIndex for
 * it.
 */
package com.pelbemex.module.chat.im.custom.paivate

import text.span2.appendSpanned
import text.span2.createStyleSpan
import com.pelbemex.base.exts.ImageLoadUtils
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setMirroredBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.cache.widget.reward.AbstractRewardListener
import com.pelbemex.cache.widget.reward.RewardGiftWidgetNew
import com.pelbemex.module.chat.ChatResourceIds
import app.compat.CompatCheck
import com.pelbemex.cache.entity.GiftRewardInfo
import res.AnimRes
import res.ColorRes
import res.DrawableRes2
import text.span2.FontWeight
import text.span2.GradientDirection
import text.span2.GradientTextSpan
import textutil.spannableOf

/**
 * 走马灯样式
 */
class GiftRewardItemProvider : AbstractRewardListener<GiftRewardInfo>() {

    /**
     * Clears the gift widget before the view is bound again; an exception is printed, not thrown,
     * so binding goes on.
     */
    override fun onViewBound(view: View) {
        try {
            view.findViewById<RewardGiftWidgetNew>(ChatResourceIds.gift_reward_item_gift_widget)?.onClear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bindGiftView(bean: GiftRewardInfo?, view: View) {
        // A null bean is drawn in the NORMAL style, and every bean field below is read with ?., so
        // the layout still binds, only with empty values.
        val rewardStyle = bean?.style ?: GiftRewardInfo.RewardStyle.NORMAL
        // 根据礼物套餐控制显示和隐藏
        val rootView = view.findViewById<View>(ChatResourceIds.gift_reward_box_layout_root)!!
        val giftContainer = view.findViewById<View>(ChatResourceIds.gift_reward_item_gift_widget)!!

        // The view is reused, so both containers are reset first: the widget is hidden and the
        // hand-built layout shown, and only the branch below swaps them.
        giftContainer.setGone()
        //盲盒使用背景展示
        rootView.setVisible()
        // NORMAL uses the widget only when CompatCheck.isSupported(); otherwise NORMAL falls
        // through to the hand-built layout, just as BLING_BOX does.
        if (rewardStyle == GiftRewardInfo.RewardStyle.NORMAL && CompatCheck.isSupported()) {
            giftContainer.setVisible()
            rootView.setGone()
            val widget = view.findViewById<RewardGiftWidgetNew>(ChatResourceIds.gift_reward_item_gift_widget)!!
            bean?.let{
                widget.update(it)
            }
        } else {
            // sortIndex is the combo count shown as the hit text; a null bean shows 0.
            val hitCount = bean?.sortIndex ?: 0
            val bgIv = view.findViewById<ImageView>(ChatResourceIds.gift_reward_item_bg_iv)!!
            // This when has no else, so it must name every RewardStyle, and a new style needs its
            // own background here.
            val giftBg = when (rewardStyle) {
                GiftRewardInfo.RewardStyle.NORMAL -> DrawableRes2.bg_room_gift_fly
                GiftRewardInfo.RewardStyle.BLING_BOX -> DrawableRes2.bg_room_gift_fly_bling_box
            }
            setMirroredBackground(giftBg, bgIv)
            val fromUid = bean?.userId
            view.onClick1000(block = UserIdClickListener(fromUid, 0))
            val avatarIv = view.findViewById<ImageView>(ChatResourceIds.gift_reward_item_avatar_iv)!!
            ImageLoadUtils.loadWithGrayBackground(avatarIv, bean?.avatarUrl)
            avatarIv.onClick1000(block = UserIdClickListener(fromUid, 1))
            val nicknameTv = view.findViewById<TextView>(ChatResourceIds.gift_reward_item_nickname_tv)!!
            nicknameTv.text = bean?.nickname
            val toNicknameTv = view.findViewById<TextView>(ChatResourceIds.gift_reward_item_to_nickname_tv)!!
            toNicknameTv.text = bean?.toNickname
            val giftIconIv = view.findViewById<ImageView>(ChatResourceIds.gift_reward_item_gift_icon_iv)
            ImageLoadUtils.loadGiftIcon(giftIconIv, bean?.giftIconUrl)
            //连击
            val hitCountView = view.findViewById<AppCompatTextView>(ChatResourceIds.gift_reward_item_gift_size_tv)!!
            val context = view.context
            // For example, sortIndex 5 gives "5x" in a right-to-left layout and "x5" otherwise.
            val text = if(isRtlLayout())"${hitCount}x" else "x$hitCount"
            val spannable = hitCountView.spannableOf()
            // The spannable comes from the view itself, so it is emptied before the new count is
            // appended.
            spannable.clear()
            when (rewardStyle) {
                GiftRewardInfo.RewardStyle.BLING_BOX -> {
                    // BLING_BOX draws the count in italic heavy text at 34f with a glow of dp7
                    // radius, and gives the nickname the same glow.
                    val shadowRadius = context.resources.getDimension(DimenRes2.dp7)
                    appendSpanned(spannable, text, createStyleSpan(style = Typeface.ITALIC, fontWeight = FontWeight.HEAVY))
                    hitCountView.setTextColor(ContextCompat.getColor(context, ColorRes.c_FFEBFBFF))
                    hitCountView.setShadowLayer(shadowRadius, 0f, 0f, ContextCompat.getColor(context, ColorRes.c_FF7DF5FF))
                    hitCountView.textSize = 34f

                    nicknameTv.setTextColor(ContextUtils.getColorRes(ColorRes.c_FFEBFBFF))
                    nicknameTv.setShadowLayer(shadowRadius, 0f, 0f, ContextCompat.getColor(context, ColorRes.c_FF7DF5FF))

                    toNicknameTv.setTextColor(ContextUtils.getColorRes(ColorRes.c_99FFFFFF))
                }

                else -> {
                    // normal
                    appendSpanned(
                        spannable,
                        text,
                        createStyleSpan(style = Typeface.NORMAL, fontWeight = FontWeight.BOLD),
                        GradientTextSpan(
                            colors = intArrayOf(
                                ContextUtils.getColorRes(ColorRes.c_FFFFF8D0),
                                ContextUtils.getColorRes(ColorRes.c_FFFFD000)
                            ),
                            gradientAngle = GradientDirection.TOP_TO_BOTTOM
                        )
                    )
                    nicknameTv.setTextColor(ContextUtils.getColorRes(ColorRes.c_FF4A3101))
                    // Shadows are reset to none here so that a view reused from a bling-box banner
                    // does not keep its glow.
                    nicknameTv.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

                    toNicknameTv.setTextColor(Color.WHITE)

                    hitCountView.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                    hitCountView.textSize = 30f
                }
            }
            hitCountView.text = spannable
        }
    }


    /**
     * Returns null when bean is null, when cloning throws CloneNotSupportedException, or when the
     * clone is not a GiftRewardInfo.
     */
    override fun generateBean(bean: GiftRewardInfo?): GiftRewardInfo? {
        return try {
            bean?.clone() as? GiftRewardInfo
        } catch (e: CloneNotSupportedException) {
            null
        }
    }

    override fun addAnim(view: View) {
        val animationView = AnimationUtils.loadAnimation(getAppInstance(), AnimRes.gift_new_in)
        view.startAnimation(animationView)
    }

    override fun outAnim(): AnimationSet? {
        // The loaded animation is cast to AnimationSet, so the gift_new_out resource must hold a
        // set.
        return AnimationUtils.loadAnimation(getAppInstance(), AnimRes.gift_new_out) as AnimationSet
    }

    override fun checkUnique(bean: GiftRewardInfo?, oldBean: GiftRewardInfo?): Boolean {
        // A repeat needs both beans, a non-zero level on each, and the same level, typeCode and
        // userId. For example, two level-2 gifts of one type from one user merge, while a level-0
        // gift never does.
        return if (bean != null && bean.level != 0 && oldBean != null && oldBean.level != 0
            && bean.level == oldBean.level
            && bean.typeCode == oldBean.typeCode
            && bean.userId == oldBean.userId
        ) {
            //连击有效
            true
        } else {
            false
        }
    }

    override fun onInit(view: View, bean: GiftRewardInfo?): View {
        try {
            // Binding failures are printed, and the view is still returned so the queue can show
            // it.
            bindGiftView(bean, view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    override fun onUpdate(view: View, bean: GiftRewardInfo?, oldBean: GiftRewardInfo?): View {
        var newHitCount = 1
        // With no old bean, the incoming sortIndex is kept, or 1 if bean is null too. With one,
        // the count grows by one: an old sortIndex of 3 gives 4, shown as "x4".
        if (oldBean == null) {//oldBean会空
            newHitCount = bean?.sortIndex ?: 1
        } else {
            newHitCount = oldBean.sortIndex + 1
        }
        // The new count is written into the incoming bean, so that bean becomes the base for the
        // next repeat.
        bean?.sortIndex = newHitCount
        bindGiftView(bean, view)
        return view
    }
}
