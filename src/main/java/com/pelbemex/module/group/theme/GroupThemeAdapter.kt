/*
 * Binds Background entries into theme grid cells, choosing what each cell shows from the item's
 * fields and the page type given at construction. Custom entries become a fixed placeholder tile.
 * Other entries load their image and may show a current-use marker, a validity label with its
 * shadow, a state label and a privilege badge. Only page type 1 shows validity and state. The
 * owning fragment changes items through setData, which causes the affected cell to be bound again
 * here.
 */
package com.pelbemex.module.group.theme

import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientCornerBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.loadImage
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityGroupThemeItemBinding
import com.pelbemex.service.entity.Background
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Group主题适配器
 *
 */
class GroupThemeAdapter(private val pageType: Int) : BaseBindingQuickAdapter<Background, ActivityGroupThemeItemBinding>() {

    /**
     * Every path sets the visibility of each overlay view, so a recycled holder never keeps labels
     * from the item it showed before.
     */
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Background) {
        holder.binding.run {
            val isCustom = item.isCustom
            val typeTextView = typeText
            val stateTextView = stateText
            val timeTextView = timeText
            // Custom entries show only the placeholder icon; all overlays are hidden.
            if (isCustom) {
                //自定义按钮
                ImageLoadUtils.showPlaceholder(image, R.drawable.ic_group_theme_custom)
                typeTextView.setGone()
                stateTextView.setGone()
                timeTextView.setGone()
                currentImage.setGone()
                shadowView.setGone()
            } else {
                loadImage(image, item.image,
                        placeholder = R.drawable.ic_holder_theme,
                        error = R.drawable.ic_holder_theme,
                        cornerRadius = ContextUtils.getDimenPixelSize(R.dimen.dp8))

                // currentImage is shown only when the item's use flag is set; the fragment flips
                // this flag when the theme in use changes.
                currentImage.isVisible = item.use

                // On page type 1, type 1 means permanent and shows the no-limit text. Otherwise
                // status 1 shows an expiry date, and any other status shows no time label.
                if (pageType == 1) {
                    val (hasTimeInfo, timeValue) = if (item.type == 1) { //type 1 - 永久
                        Pair(true, ContextUtils.getStringRes(R.string.str_app_theme_not_limit))
                    } else {
                        val status = item.status    //status 1 - 有效
                        if (status == 1) {
                            // expiresTime is in seconds, so it is multiplied by 1000 to get
                            // milliseconds (90 becomes 90000). It is formatted as yyyy/MM/dd with
                            // the English locale, so the date pattern does not depend on the
                            // device locale.
                            Pair(true, ContextUtils.formatStringRes(R.string.str_app_store_valid,
                                    TimeUtils.millis2String(item.expiresTime * 1000L, SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH))))
                        } else {
                            Pair(false, "")
                        }
                    }
                    timeTextView.text = timeValue
                    timeTextView.isVisible = hasTimeInfo

                    // The shadow is shown exactly when the time label is.
                    shadowView.isVisible = hasTimeInfo
                    // The state label appears only for non-permanent items with status 0, on a
                    // rounded translucent background. Valid items show the time label instead.
                    stateTextView.isVisible =
                            if (item.status == 0 && item.type != 1) {
                                setShapeBackground(R.color.c_n49000000, R.dimen.dp12, 0, stateTextView)
                                true
                            } else {
                                false
                            }
                } else {
                    // Other page types hide the time, shadow and state views.
                    timeTextView.setGone()
                    shadowView.setGone()
                    stateTextView.setGone()
                }

                // Vertical gradient with only the two bottom corners rounded by dp8.
                shadowView.setGradientCornerBackground(gradientColors = intArrayOf(R.color.c_n0000000, R.color.c_n100000000),
                        backLeftTop = R.dimen.dp0,
                        backRightTop = R.dimen.dp0,
                        backLeftBottom = R.dimen.dp8,
                        backRightBottom = R.dimen.dp8,
                        shape = GradientDrawable.RECTANGLE,
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM)

                // Badge priority is cp, then noble, then VIP level. An item with cp=1 and vipLv=3
                // shows the cp label. An item with only vipLv=3 shows the mvip string followed by
                // " 3".
                typeTextView.isVisible =
                        if (item.noble == 1 || item.cp == 1 || item.vipLv > 0) {
                            typeTextView.text =
                                    when {
                                        item.cp == 1 -> ContextUtils.getStringRes(R.string.str_app_profile_center_cp)
                                        item.noble == 1 -> ContextUtils.getStringRes(R.string.str_app_aristocracy)
                                        else -> {
                                            ContextUtils.getStringRes(R.string.str_app_mvip) + " " + item.vipLv
                                        }
                                    }
                            true
                        } else {
                            false
                        }
            }
        }
    }

}
