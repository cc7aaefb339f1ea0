/*
 * Builds, fills and animates one banner for a user-enter reward item, as a subclass of
 * AbstractRewardListener. onInit sizes the content container and fixes its layout direction. It
 * then loads the background image, writes the truncated name and entry text, and shows or hides
 * the avatar and identity layout. addAnim slides that same container in from the screen edge in
 * two chained phases, and outAnim supplies the exit animation from resources. checkUnique compares
 * items by typeCode and generateBean hands out clones. The dimension fields are computed once per
 * instance and shared by onInit and addAnim.
 */
package app.reward

import com.pelbemex.cache.loadSvgaOrImage
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.TimedEntity
import com.blankj.utilcode.util.SpanUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isNobleLevel
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.widget.IdentificationLayout
import app.effect.TimedItemSubB as UserEnterRewardInfo
import com.pelbemex.cache.widget.reward.AbstractRewardListener
import com.pelbemex.module.group.AnimResIds
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.login.web.SwitchLambda
import com.pelbemex.module.mine.center.SwitchFunction2
import com.opensource.svgaplayer.SVGAImageView
import com.blankj.utilcode.util.ScreenUtils

open class UserEnterRewardItemView : AbstractRewardListener<UserEnterRewardInfo>() {

    // 出现距离
    val slideDistance = ScreenUtils.getScreenWidth().toFloat()

    // 减速结束时的距离
    val slideOffset = slideDistance / 4

    /**
     * Applied in onInit only when the item is neither score 1 nor a noble level.
     */
    val avatarMarginStart = scaleWidth(21)
    val avatarSize = scaleWidth(22)

    /**
     * Applied in onInit only when the container's parent uses FrameLayout params.
     */
    val contentHeight = scaleWidth(150)
    val contentWidth = scaleWidth(300)

    /**
     * 入场动画
     */
    final override fun addAnim(view: View) {
        // Without the content container no animator is built and the method returns silently.
        val contentContainerView = view.findViewById<View>(GroupViewIds.grue_layout_content_container)
                ?: return

        // In RTL every target is negated, so the banner enters from the left edge instead of the
        // right.
        val isRtlValue = isRtl()
        val distanceValue = if (isRtlValue) slideDistance * -1 else slideDistance
        val offsetValue = if (isRtlValue) slideOffset * -1 else slideOffset
        val fixedZero = if (isRtlValue) 0F * -1 else 0F

        // 动画1：出现并减速
        val showAnimator = ObjectAnimator.ofFloat(
                contentContainerView,
                "translationX",
                distanceValue,
                offsetValue
        ).apply {
            duration = 250L
            interpolator = DecelerateInterpolator()
        }

        // 动画2：匀速移到原位
        val moveAnimator = ObjectAnimator.ofFloat(
                contentContainerView,
                "translationX",
                offsetValue,
                fixedZero
        ).apply {
            duration = 1750L
            interpolator = LinearInterpolator()
        }

        // 组装动画
        AnimatorSet().apply {
            // The second animator starts only after the first ends, for 2000 ms in total; on a
            // 1080 px LTR screen translationX goes 1080 to 270 in 250 ms, then 270 to 0 in 1750
            // ms.
            playSequentially(showAnimator, moveAnimator)
            start()
        }
    }

    final override fun outAnim(): AnimationSet? {
        // A new animation is loaded from resources on every call and cast to AnimationSet.
        return AnimationUtils.loadAnimation(getAppInstance(), AnimResIds.user_enter_out) as AnimationSet
    }

    final override fun checkUnique(first: UserEnterRewardInfo?, second: UserEnterRewardInfo?): Boolean {
        // True only when both items are non-null and have equal typeCode.
        return first != null && second != null && first.typeCode == second.typeCode
    }

    final override fun generateBean(bean: UserEnterRewardInfo?): TimedEntity? {
        return try {
            // The clone is cast back to the item type; if cloning is not supported the stack trace
            // is printed and null is returned.
            bean!!.clone() as UserEnterRewardInfo
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * With a null bean nothing is bound and the view comes back untouched.
     */
    final override fun onInit(view: View, bean: UserEnterRewardInfo?): View {
        if (bean != null) {
            val contentContainerView = view.findViewById<ConstraintLayout>(GroupViewIds.grue_layout_content_container)
            // Containers with other parent params keep the size they already have.
            if (contentContainerView != null && contentContainerView.layoutParams is FrameLayout.LayoutParams) {
                val layoutParams = contentContainerView.layoutParams as FrameLayout.LayoutParams

                if (contentWidth != ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutParams.width = contentWidth
                }
                if (contentHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutParams.height = contentHeight
                }

                contentContainerView.layoutParams = layoutParams
            }

            val bgSvgaSiv = view.findViewById<SVGAImageView>(GroupViewIds.grue_layout_bg_svga_siv)
            // In RTL the coverUrl field is loaded, otherwise title.
            val url = if (isRtl()) bean.coverUrl else bean.title
            // When title and coverUrl hold the same value, the container is forced to LTR below,
            // overriding the RTL choice.
            val boolSame = bean.title == bean.coverUrl

            if (isRtlLayout()) {
                contentContainerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                contentContainerView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }

            // This runs after the direction choice so that it wins for identical title and
            // coverUrl.
            if (boolSame && contentContainerView != null) {
                contentContainerView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }

            bgSvgaSiv?.let {
                it.loadSvgaOrImage(
                        url,
                        { code, msg -> SwitchFunction2(10).invoke(code, msg) },
                        { entity -> SwitchLambda(bean, it, 29).invoke(entity) }
                )
            }

            val contentEnterTv = view.findViewById<TextView>(GroupViewIds.grue_layout_content_enter_tv)
            SpanUtils.with(contentEnterTv).apply {
                // Names up to 10 characters are shown whole; a 14-character linkUrl shows its
                // first 10 characters plus "..". A space and the entry string follow, and a null
                // linkUrl gives an empty name.
                append(StringBuilder().append(if ((bean.linkUrl?.length ?: 0) <= 10)
                    bean.linkUrl ?: ""
                else
                    bean.linkUrl?.substring(0, 10) + "..")
                        .append(' ')
                        .append(getStringRes(GroupStrings.str_app_user_enter))
                        .toString())
                // Font size and gray shadow apply to the whole appended text.
                setFontSize(12)
                setShadow(12F, 12F, 12F, Color.GRAY)
            }.create()

            val contentAvatarIv = view.findViewById<ImageView>(GroupViewIds.grue_layout_content_avatar_iv)
            val mIdentificationIL = view.findViewById<IdentificationLayout>(GroupViewIds.grue_layout_content_identity_il)

            // Score 1 hides both the avatar and the identity layout, and no other branch runs.
            if (bean.score == 1) {
                contentAvatarIv?.setInvisible()
                mIdentificationIL?.setInvisible()
            } else {
                // A noble level read from count removes the avatar and hides the identity layout,
                // moving it to a start margin of scaleWidth(72). Otherwise the avatar is resized
                // and loaded from description, and the identity layout is bound to rank.
                val nobleLevelStatus = isNobleLevel(bean.count)
                if (nobleLevelStatus) {
                    contentAvatarIv?.setGone()
                } else {
                    val contentAvatarParams = contentAvatarIv?.layoutParams
                    if (contentAvatarParams is ConstraintLayout.LayoutParams) {
                        if (avatarSize != ViewGroup.LayoutParams.MATCH_PARENT) {
                            contentAvatarParams.width = avatarSize
                        }
                        if (avatarSize != ViewGroup.LayoutParams.MATCH_PARENT) {
                            contentAvatarParams.height = avatarSize
                        }
                        contentAvatarParams.marginStart = avatarMarginStart
                        contentAvatarIv?.layoutParams = contentAvatarParams
                    }
                    contentAvatarIv?.let {
                        ImageLoadUtils.loadWithGrayBackground(it, bean.description)
                    }
                }
                if (nobleLevelStatus) {
                    mIdentificationIL?.setInvisible()
                    val currentParams = mIdentificationIL?.layoutParams
                    if (currentParams is ConstraintLayout.LayoutParams) {
                        currentParams.marginStart = scaleWidth(72)
                        mIdentificationIL?.layoutParams = currentParams
                    }
                } else {
                    mIdentificationIL?.bindUI(bean.rank)
                }
            }
        }
        // The same view is returned whether or not it was filled.
        return view
    }

    final override fun onUpdate(view: View?, oldBean: UserEnterRewardInfo?, newBean: UserEnterRewardInfo?): View? {
        // Updates leave the view as is, so a new bean does not change what is shown.
        return view
    }
}
