/*
 * Fills the family center screen's view binding from a family detail object, then starts a
 * coroutine that loads the animated background. The class is itself a two-argument function, so a
 * caller runs it like a lambda and gets back the Job of that background load. Two data sources are
 * mixed: the constructor's familyInfo supplies the tier card images, name, ID, ranking,
 * experience, notice and the apply-button check, while the invoke argument supplies power, lv,
 * rankings, contributors, tier colors and member counts. The header name and ID are set first from
 * familyInfo and set again further down from info, so the later values are what shows.
 */
package com.pelbemex.module.mine.family_new.center

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.buildCornerRadii
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityFamilyNewCenterBinding
import com.pelbemex.service.entity.FamilyInfoDetailNew
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the constructor's familyInfo and the activity, whose binding, levelProgressWidth and
 * lifecycleScope are used inside invoke.
 */
class FamilyCenterBinder(
    private val familyInfo: FamilyInfoDetailNew?,
    private val activity: FamilyNewCenterActivity
) : (FamilyInfoDetailNew, ActivityFamilyNewCenterBinding) -> Job {

        override fun invoke(info: FamilyInfoDetailNew, binding: ActivityFamilyNewCenterBinding): Job {
            // 家族功能相关 Visibility
            binding.familyNewFunction.isVisible = info.power > 0
            binding.acFamilyCenterSettingIb.isVisible = info.power > 0
            binding. cvInviteButton.isVisible = info.power > 1
            // Trophy headdress images
            binding.ivRoomHeadress.loadImage(null, DrawableRes2.ic_family_new_range_headdress)
            binding.ivCharmHeadress.loadImage(null, DrawableRes2.ic_family_new_range_headdress)
            binding.ivWealthHeadress.loadImage(null, DrawableRes2.ic_family_new_range_headdress)

            // Avatar images,
            binding.ivWealthAvatar.loadWithGrayBackground(info.wealthTop1?.avatarurl)
            binding.ivCharmAvatar.loadWithGrayBackground(info.charmTop1?.avatarurl)
            binding.ivRoomAvatar.loadWithGrayBackground(info.groupTop1?.logourl)

            // The name views are marked selected, which a marquee-ellipsized TextView needs before
            // long names scroll.
            binding.tvWealthUsername.apply {
                this.text = info.wealthTop1?.nickname
                isSelected = true
            }
            binding.tvCharmUsername.apply {
                text = info.charmTop1?.nickname
                isSelected = true
            }
            binding.tvRoomUsername.apply {
                text = info.groupTop1?.name
                isSelected = true
            }
            // Contributor avatars
            val contributorImages = arrayListOf(
                binding.ivContributor1,
                binding.ivContributor2,
                binding.ivContributor3
            )
            val contributorAvatars = arrayListOf(
                binding.ivContributor1Avatar,
                binding.ivContributor2Avatar,
                binding.ivContributor3Avatar
            )

            binding.ivContributor1.loadImage(null, DrawableRes2.ic_family_new_contributor_1)
            binding.ivContributor2.loadImage(null, DrawableRes2.ic_family_new_contributor_2)
            binding.ivContributor3.loadImage(null, DrawableRes2.ic_family_new_contributor_3)
            // All three contributor slots are hidden first so that slots with no data stay hidden;
            // setInvisible keeps their layout space, so the other slots do not shift.
            for (i in contributorAvatars.indices) {
                contributorImages.getOrNull(i)?.setInvisible()
                contributorAvatars.getOrNull(i)?.setInvisible()
            }
            // Only as many slots as there are entries are shown again: two contributors show slots
            // 1 and 2 and leave slot 3 hidden, entries past the third are dropped by getOrNull,
            // and a null list leaves all three hidden.
            info.contributionTop3?.forEachIndexed { index, top3 ->
                val avatarImage = contributorAvatars.getOrNull(index)
                val imageView = contributorImages.getOrNull(index)
                avatarImage?.setVisible()
                imageView?.setVisible()
                avatarImage.loadWithGrayBackground(top3.avatarurl)
            }

            binding.familyLvTv.text = "Lv ${info.lv}"
            binding.familyLvImg.loadImage(info.familyLvIcon)

            // These tier values come from the constructor's familyInfo, not from the info
            // argument.
            val curTier = familyInfo?.familyTierInfo?.curFamilyTier
            val nextTier = familyInfo?.familyTierInfo?.nextFamilyTier
            val familyTierInfo = familyInfo?.familyTierInfo

            // 设置家族名字
            binding.headerNameTv.apply {
                text = familyInfo?.name
                curTier?.let { UserUtils.applyFamilyTierPrivileges(curTier, null, this, binding.itemFamilyNameImg, familyInfo?.name) }
                // The 14f size is only forced when a tier exists without name privileges; with no
                // tier the size from the layout stays.
                if (curTier != null && !curTier.hasNamePrivileges()) {
                    textSize = 14f
                }
            }
            binding.headerAABB.apply {
                // A null familyInfo makes this the text "null"; the "ID:" line below replaces it
                // anyway.
                text = familyInfo?.sfid.toString()
            }
            // 加载背景 大小勋章
            binding.familyCardImg.loadImage(curTier?.bgCardUrl)
            binding.imgMedal.loadImage(curTier?.medalSmallUrl)
            binding.familyNewMedalBig.loadImage(curTier?.medalUrl)

            // This tier is taken from info, so title and text colors can come from a different
            // object than the card and medal images above.
            val familyTierType = info.familyTierInfo?.curFamilyTier
            binding.tvFamilyTitle.apply {
                text = familyTierType?.name
                setTextColor(ContextUtils.parseColorSafe(familyTierType?.textColor))
            }
            // 设置页面文本颜色
            binding.tvExpValue.setTextColor(ContextUtils.parseColorSafe(familyTierType?.textColor))
            binding.tvNextMonth.setTextColor(ContextUtils.parseColorSafe(familyTierType?.textColor))

            binding.tvMonthlyRankingIcTv.apply {
                text = "No.${familyTierInfo?.curRanking}"
                // A null or zero ranking is shown as "No.60+"; a ranking of 5 shows "No.5".
                if ((familyTierInfo?.curRanking ?: 0L) == 0L) {
                    text = "No.60+"
                }
            }

            // A null value prints as "null" inside the template. With curMonthExp 120 and next
            // tier exp 500 the text is "Exp 120/500"; the span runs from index 7 to 11 and greys
            // only "/500".
            val curMonthExpString = "Exp ${familyTierInfo?.curMonthExp}"
            val nextExpString = "/${nextTier?.exp}"
            val combinedText = curMonthExpString + nextExpString

            val spannableString = SpannableString(combinedText)
            val startIndex = curMonthExpString.length
            val endIndex = combinedText.length
            spannableString.setSpan(
                ForegroundColorSpan(ContextUtils.getColorRes(ColorRes2.c_4D000000)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvExpValue.text = spannableString

            binding.tvNextMonth.apply {
                val nextMonth = ContextUtils.getStringRes(StringRes2.family_next_month)
                val monthTier = familyTierInfo?.nextMonthTier?.name
                // The string resource is used as the format pattern, with the next month's tier
                // name as its single argument.
                text = String.format(nextMonth, monthTier)
            }
            binding.tvPlatinumNotification.apply {
                text = familyInfo?.notice
            }
            binding.topBar1.apply {
                setTitle(info.name).apply {
                    setMaxWidth(ContextUtils.getDimenPixelSize(DimenRes2.dp200))
                    setTextColor(ContextUtils.getColorRes(ColorRes2.c_FFFFFFFF))
                }

                // The level picks a fixed two-color left-to-right gradient: 2, 3 and 4 have their
                // own pair, and any other level, such as 1 or 5, gets the green pair.
                when (info.lv) {
                    2 -> setGradientBackgroundWithDefaults(
                        intArrayOf(ColorRes2.c_FF50BBE7, ColorRes2.c_FF5582DC),
                        DimenRes2.dp0,
                        GradientDrawable.Orientation.LEFT_RIGHT, 20
                    )

                    3 -> setGradientBackgroundWithDefaults(
                        intArrayOf(ColorRes2.c_FF9150E7, ColorRes2.c_FF8255DC),
                        DimenRes2.dp0,
                        GradientDrawable.Orientation.LEFT_RIGHT, 20
                    )

                    4 -> setGradientBackgroundWithDefaults(
                        intArrayOf(ColorRes2.c_FFDC6A55, ColorRes2.c_FFE79D50),
                        DimenRes2.dp0,
                        GradientDrawable.Orientation.LEFT_RIGHT, 20
                    )

                    else -> setGradientBackgroundWithDefaults(
                        intArrayOf(ColorRes2.c_FF87E750, ColorRes2.c_FF55DCA8),
                        DimenRes2.dp0,
                        GradientDrawable.Orientation.LEFT_RIGHT, 20
                    )
                }
            }
            val colors = arrayListOf<Int>()
            info.familyTierInfo?.curFamilyTier?.barColors?.forEach { colors.add(ContextUtils.parseColorSafe(it)) }
            // A GradientDrawable needs at least two colors, so the tier's barColors replace the
            // level gradient only when two or more are given; otherwise the gradient chosen by
            // level stays.
            if (colors.size >= 2) {
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors.toIntArray())
                val corners = DimenRes2.dp3
                gradientDrawable.setCornerRadii(buildCornerRadii(corners, corners, corners, corners))
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                binding.topBar1.background = gradientDrawable
            }

            // 设置家族等级、头像、经验等信息
            binding.apply {

                // 成员数量
                headerOnLineTv.text = "${info.memberNum}/${info.memberNumMax}"
                // 家族名字
                headerNameTv.text = info.name
                // 家族ID
                headerAABB.text = "ID:" + info.sfid.toString()

                // 根据 tier 设置样式
                info.familyTierInfo?.curFamilyTier?.tier
                // Icon and shadow go to the activity's own binding rather than the binding passed
                // in.
                val icon = info.icon
                activity.binding.headerFamilyIconIv.loadImage(icon)
                info.familyTierInfo?.curFamilyTier?.let {
                    // Only the shadow view is passed here, so this call has no name text or name
                    // image to work on.
                    UserUtils.applyFamilyTierPrivileges(
                        it,
                        activity.binding.headerLogoShadowIv,
                        null,
                        null,
                        null
                    )
                }

                // 根据 tier 设置进度条整体颜色
                val colors2 = arrayListOf<Int>()
                info.familyTierInfo?.curFamilyTier?.progressColors?.forEach { colors2.add(
                    ContextUtils.parseColorSafe(it)) }
                // As with the bar, the progress fill gets a tier gradient only with two or more
                // colors; otherwise it keeps its current background.
                if (colors2.size >= 2) {
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors2.toIntArray())
                    val corners = DimenRes2.dp3
                    gradientDrawable.setCornerRadii(buildCornerRadii(corners, corners, corners, corners))
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                    levelProgressVi.background = gradientDrawable
                }
                // 进度条背景
                setShapeBackground(ColorRes2.c_n20000000, DimenRes2.dp4, 0, levelProgressBgIv)

                // 设置进度条覆盖
                val num = familyTierInfo?.curMonthExp ?: 0L
                val denom = nextTier?.exp ?: 0L
                // The fill width is the share of the next tier's exp scaled to
                // activity.levelProgressWidth: 120 of 500 with a width of 300 gives 72. A missing
                // or zero next-tier exp gives 0 instead of dividing by zero, and 600 of 500 gives
                // 360, which the next line cuts back to 300.
                var progressWidth = if (denom == 0L) 0 else (1f * num / denom * activity.levelProgressWidth).toInt()
                if (progressWidth > activity.levelProgressWidth) progressWidth = activity.levelProgressWidth
                (levelProgressVi.layoutParams as? FrameLayout.LayoutParams)?.let {
                    if (progressWidth != -1) it.width = progressWidth
                    // Setting the params back is what makes the view lay out again with the new
                    // width; changing the width field alone does not.
                    levelProgressVi.layoutParams = it
                }
                // 入伙按钮显隐
                binding.familyApplyContainer.isVisible = !(UserUtils.getCurrentFamilyId() > 0 || familyInfo?.power != 0)
            }

            // The loader runs in the activity's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed, and the returned Job lets the caller cancel it earlier, for
            // example before binding new data.
            return activity.lifecycleScope.launch {
                FamilyBackgroundAnimLoader(inBinding = binding, info).load()
            }
        }
}
