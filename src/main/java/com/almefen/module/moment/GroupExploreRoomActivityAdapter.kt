/*
 * Binds each group activity into a square card: cover image, a subscribe icon chosen by
 * isSelfRoom, a status line that shows either a live label or a day or hour count, shape and
 * gradient backgrounds, and a subscribe tap handler. Each view toggled here is set in both
 * branches, so a recycled row keeps no icon or visibility state from its previous item.
 */
package com.almefen.module.moment

import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.service.entity.GroupActivity
import com.jakewharton.rxbinding4.view.clicks
import com.almefen.module.moment.databinding.ItemRoomActivityBinding
import java.text.SimpleDateFormat
import java.util.Locale

class GroupExploreRoomActivityAdapter :
    BaseBindingQuickAdapter<GroupActivity, ItemRoomActivityBinding>() {

    private val dateFormat = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())

    override fun convert(holder: BaseBindingHolder, item: GroupActivity) {
        val activityItem = item
        val activityBinding = holder.binding as ItemRoomActivityBinding
        val timeText = activityBinding.itemRoomActivityTime
        activityBinding.itemRoomActivityContainer.apply {
            layoutParams?.width = scaleWidth(168)
            layoutParams?.height = scaleWidth(168)
        }

        ImageLoadUtils.loadRoomIcon(activityBinding.roomActivityBGIV, activityItem.image)
        if (activityItem.isSelfRoom) {
            activityBinding.roomActivitySubscribe.setImageResource(
                MomentDrawableRes.icon_subscribe_active
            )
        } else {
            activityBinding.roomActivitySubscribe.setImageResource(
                MomentDrawableRes.icon_subscribe
            )
        }
        try {
            timeText.text = TimeUtils.millis2String(activityItem.startTime * 1000, dateFormat)
        } catch (e: Exception) {
            e.printStackTrace()
            timeText.text = TimeUtils.millis2String(
                activityItem.startTime * 1000,
                TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
            )
        }

        val hotIcon = activityBinding.itemRoomActivityHot
        val timeIcon = activityBinding.itemRoomActivityTimeIv
        // Status 1 counts as live and shows the hot icon with the living label; any other status
        // shows the time icon and a count.
        val isLiving = activityItem.status == 1
        if (isLiving) {
            timeIcon.setGone()
            hotIcon.setVisible()
            timeText.text = ContextUtils.getStringRes(MomentStringRes.room_time_living)
        } else {
            hotIcon.setGone()
            timeIcon.setVisible()
            // A positive day count fills the days string; zero or negative falls back to hours.
            // For example, day 0 and hour 5 put "5" into the hours string.
            if (activityItem.day > 0) {
                val formatString = ContextUtils.getStringRes(BaseStrings.room_time_days)
                timeText.text = String.format(formatString, activityItem.day.toString())
            } else {
                val formatString = ContextUtils.getStringRes(BaseStrings.room_time_hours)
                timeText.text = String.format(formatString, activityItem.hour.toString())
            }
        }

        setShapeBackground(ColorRes2.c_66000000, MomentDimens.dp34, 0, activityBinding.itemRoomActivityLL)

        // GradientDrawable spreads five colors evenly from top to bottom, so c_4D000000 blends
        // into c_n0000000 over the top quarter and the lower three quarters stay c_n0000000.
        val gradientColors = intArrayOf(
            ColorRes2.c_4D000000,
            ColorRes2.c_n0000000,
            ColorRes2.c_n0000000,
            ColorRes2.c_n0000000,
            ColorRes2.c_n0000000
        )
        activityBinding.roomActivityBG.setGradientRadiusBackground(
            gradientColors,
            radius = MomentDimens.dp12,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )

        // A new tap subscription is made on each bind. Taps pass through the 1000 ms duration
        // transformer and go, with this item, adapter and holder, to RoomActivityToggleConsumer;
        // errors go to ErrorLogConsumer.
        activityBinding.roomActivitySubscribe.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(
                RoomActivityToggleConsumer(activityItem, this, holder),
                ErrorLogConsumer()
            )
    }
}
