/*
 * Binds Events items into cards with a banner image, a status tag, a time range and a join label.
 * showBottom decides whether the clock, time and join views are shown at all. dayFlag then picks
 * one of three cards: a long-term card, a default card counting down to the event's end, or a card
 * for any other flag that counts down to a reset. In the last two, expireInDays chooses the tag
 * colour and text for more than 5 days, 1 to 5 days, 0 days, or an ended event. Begin and end
 * times arrive in seconds.
 */
package com.pelbemex.module.group.fragments.adapter

import com.pelbemex.cache.loadSvga
import android.annotation.SuppressLint

import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupResources
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.ItemGroupEventsItemBinding
import com.pelbemex.service.entity.Events
import com.almefen.module.moment.EventBannerMediaLambda

import java.text.SimpleDateFormat
import java.util.Locale

class GroupExploreEventsAdapter(private val showBottom: Boolean = true) : BaseBindingQuickAdapter<Events, ItemGroupEventsItemBinding>(GroupResources.item_group_events_item) {

    /**
     * The pattern gives day-month and then 24-hour time with no year, using English digits.
     * SimpleDateFormat is not thread-safe, and here it is only used inside convert.
     */
    val dateFormat = SimpleDateFormat("dd-MM HH:mm", Locale.ENGLISH)

    companion object{
        // 默认
        const val DEFAULT_FLAG = 0
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Events) {
        val binding = holder.binding as ItemGroupEventsItemBinding
        binding.eventsIv.loadSvga(item.image, item.dynamic) { EventBannerMediaLambda(item, 1).invoke(it) }
        val joinText = GroupStrings.str_app_group_events_join.getStringRes()
        val clockIv = binding.clockIv
        val joinTv = binding.joinTv
        val tagTv = binding.tagTv
        val timeTv = binding.timeTv
        // The join text is reset on every bind because ended events overwrite it with the check
        // text; without this, a recycled row would keep the wrong label.
        joinTv.text = joinText
        // This runs before the dayFlag branch, which may hide the clock or time again. Doing it in
        // the other order would carry visibility over from whatever item the recycled row showed
        // before. The white rounded background is set only when showBottom is true.
        if (showBottom) {
            clockIv.setVisible()
            timeTv.setVisible()
            joinTv.setVisible()
            binding.infoLayout.setRadiusBackground(ColorRes2.white, GroupDimens.dp12)
        } else {
            clockIv.setGone()
            timeTv.setGone()
            joinTv.setGone()
        }

        when(item.dayFlag){
            // 长期
            -1 -> {
                tagTv.setRadiusBackground(ColorRes2.c_FF0080FF, GroupDimens.dp4)
                tagTv.text = GroupStrings.str_app_group_events_long_term.getStringRes()
                clockIv.setGone()
                timeTv.setGone()
            }
            // 默认
            DEFAULT_FLAG -> {
                // The times are in seconds, so multiplying by 1000 gives the milliseconds
                // TimeUtils expects. For example, 60 seconds becomes 60000 ms.
                val dateStr = "${
                    TimeUtils.millis2String(item.beginTime.times(1000), dateFormat)
                } - ${
                    TimeUtils.millis2String(item.endTime.times(1000), dateFormat)
                }"
                // For example, expireInDays 7 gives the blue ongoing tag, 3 gives the orange
                // end-day tag with "3d", and 0 gives the orange end-tonight tag. Any negative
                // value falls to the grey ended branch.
                if (item.expireInDays > 5){
                    tagTv.setRadiusBackground(ColorRes2.c_FF0080FF, GroupDimens.dp4)
                    tagTv.text = GroupStrings.str_app_group_events_ongoing.getStringRes()
                    timeTv.text = dateStr
                }else if (item.expireInDays in 1..5){
                    tagTv.setRadiusBackground(ColorRes2.c_FFFF9900, GroupDimens.dp4)
                    tagTv.text = GroupStrings.str_app_group_events_end_day.formatStringRes(
                        "${item.expireInDays}d"
                    )
                    timeTv.text = dateStr
                }else if (item.expireInDays == 0){
                    tagTv.setRadiusBackground(ColorRes2.c_FFFF9900, GroupDimens.dp4)
                    tagTv.text = GroupStrings.str_app_group_events_end_tonight.getStringRes()
                    timeTv.text = dateStr
                }else{
                    tagTv.setRadiusBackground(ColorRes2.c_FFA8A8A8, GroupDimens.dp4)
                    tagTv.text = GroupStrings.str_app_group_events_close_day.formatStringRes(
                        when(item.expireInDays) {
                            -2 -> "2d"
                            -1 -> "3d"
                            else-> "1d"
                        }
                    )
                    // An ended event swaps the join label for the check text, shows the ended tip
                    // instead of the time range, and hides the clock.
                    joinTv.text = GroupStrings.str_app_group_events_check.getStringRes()
                    timeTv.text = GroupStrings.str_app_group_events_ended_tip.getStringRes()
                    clockIv.setGone()
                }
            }
            // 其他类型按重置周期显示
            else -> {
                // This uses the same thresholds and colours as the default branch; only the 1-to-5
                // and 0 cases differ, using the reset wording instead of the end wording.
                val dateStr = "${
                    TimeUtils.millis2String(item.beginTime.times(1000), dateFormat)
                } - ${
                    TimeUtils.millis2String(item.endTime.times(1000), dateFormat)
                }"
                if (item.expireInDays > 5){
                    tagTv.setRadiusBackground(ColorRes2.c_FF0080FF, GroupDimens.dp4)
                    tagTv.text = GroupStrings.str_app_group_events_ongoing.getStringRes()
                    timeTv.text = dateStr
                }else if (item.expireInDays in 1..5){
                    tagTv.setRadiusBackground(ColorRes2.c_FFFF9900, GroupDimens.dp4)
                    tagTv.text = GroupStrings.str_app_group_events_reset_day.formatStringRes(
                        "${item.expireInDays}d"
                    )
                    timeTv.text = dateStr
                }else if (item.expireInDays == 0){
                    tagTv.setRadiusBackground(ColorRes2.c_FFFF9900, GroupDimens.dp4)
                    tagTv.text = GroupStrings.str_app_group_events_reset_tonight.getStringRes()
                    timeTv.text = dateStr
                }else{
                    tagTv.setRadiusBackground(ColorRes2.c_FFA8A8A8, GroupDimens.dp4)
                    tagTv.text = GroupStrings.str_app_group_events_close_day.formatStringRes(
                        when(item.expireInDays) {
                            -2 -> "2d"
                            -1 -> "3d"
                            else-> "1d"
                        }
                    )
                    joinTv.text = GroupStrings.str_app_group_events_check.getStringRes()
                    timeTv.text = GroupStrings.str_app_group_events_ended_tip.getStringRes()
                    clockIv.setGone()
                }
            }
        }
    }
}
