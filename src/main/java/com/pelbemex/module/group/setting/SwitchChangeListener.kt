/*
 * Turns a settings switch toggle into a server update for one group field, chosen by value.
 * inviteSeat is sent as 1 or 0, while the visitor fields are sent as 1 for on and 2 for off. For
 * example, turning text off sends visitorText 2, and after success VisitorSwitchAction stores 2 in
 * roomInfo. Any value other than 0, 1 or 2 updates visitorImage.
 */
package com.pelbemex.module.group.setting

import com.pelbemex.base.widget.SettingItemView
import com.pelbemex.module.group.widget.seat.SeatFlagAction

// value：0 麦位邀请，1 语音，2 文字，其他 图文
class SwitchChangeListener(@JvmField val activity: GroupSettingActivity, private val value: Int) : SettingItemView.SwitchListener {
    override fun onSwitchChanged(open: Boolean) {
        when(value) {
            0 -> {
                activity.updateGroupField("inviteSeat", if (open) 1 else 0, SeatFlagAction(2, activity, open)) }
            1 -> {
                val type = if (open) 1 else 2
                activity.updateGroupField("visitorMic", type, VisitorSwitchAction(activity, type, 0)) }
            2 -> {
                val type = if (open) 1 else 2
                activity.updateGroupField("visitorText", type, VisitorSwitchAction(activity, type, 1)) }
            else -> {
                val type = if (open) 1 else 2
                activity.updateGroupField("visitorImage", type, VisitorSwitchAction(activity, type, 2))  }
        }

    }

}
