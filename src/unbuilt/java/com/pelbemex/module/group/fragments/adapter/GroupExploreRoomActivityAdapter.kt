/*
 * Lists room activities with a background image, a subscribe icon, a status or countdown label and
 * styled backgrounds. Each bind subscribes a one-second throttled click stream on the subscribe
 * icon to an action that receives the item, this adapter and the holder.
 */
package com.pelbemex.module.group.fragments.adapter

import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.dialog.debounce
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.hide
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.show
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemRoomActivityBinding
import com.pelbemex.service.entity.GroupActivity
import com.jakewharton.rxbinding4.view.clicks
import java.text.SimpleDateFormat
import java.util.Locale

class GroupExploreRoomActivityAdapter: BaseBindingQuickAdapter<GroupActivity, ItemRoomActivityBinding>() {

    /**
     * Month/day followed by 24-hour time in the device locale, e.g. 03/15 20:30.
     */
    private val activityTimeFormat = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())

    override fun convert(holder: BaseBindingHolder, item: GroupActivity) {
        with(holder.getViewBinding<ItemRoomActivityBinding>()) {
            backgroundImage.loadImage(item.image)
            if (item.isSelfRoom) subscribe.setImageResource(R.drawable.icon_subscribe_active)
            else subscribe.setImageResource(R.drawable.icon_subscribe)

            try {
                // startTime is in seconds, hence the multiply by 1000. If formatting throws an
                // exception, a full year-month-day pattern is used instead.
                time.text = TimeUtils.millis2String(item.startTime * 1000, activityTimeFormat)
            } catch (e: Exception) {
                e.printStackTrace()
                time.text = TimeUtils.millis2String(item.startTime * 1000, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
            }

            // Status 1 hides the clock icon and shows the hot animation with an ongoing label. Any
            // other status shows whole days left when day is above zero and hours otherwise; for
            // example, day 0 and hour 5 gives 5 followed by the hour string.
            if (item.status == 1) {   //进行中
                timeIcon.hide()
                hotAnimation.show()
                time.text = getStringRes(R.string.str_roomactivity_onging)
            } else {  //还有多久
                hotAnimation.hide()
                timeIcon.show()
                if (item.day > 0) {
                    time.text = item.day.toString() + getStringRes(R.string.str_roomactivity_day)
                } else {
                    time.text = item.hour.toString() + getStringRes(R.string.str_roomactivity_hour)
                }
            }

            setShapeBackground(R.color.c_66000000, R.dimen.dp34, 0, layout)
            // The five colors sit evenly from top to bottom, so the color changes only across the
            // top quarter and then stays the same.
            background.setGradientBackground(intArrayOf(R.color.c_4D000000, R.color.c_n0000000, R.color.c_n0000000, R.color.c_n0000000, R.color.c_n0000000), R.dimen.dp12, orientation = GradientDrawable.Orientation.TOP_BOTTOM)

            ClickDebounceUtils.throttleClicks(1000, subscribe.clicks()).subscribe(ActivitySubscribeAction(item, this@GroupExploreRoomActivityAdapter, holder), ActivitySubscribeError())
        }
    }
}
