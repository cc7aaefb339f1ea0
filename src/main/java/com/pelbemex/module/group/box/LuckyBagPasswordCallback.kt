/*
 * The caller must pass a String when type is 0 and a LuckyBagGrab otherwise, because p1 is cast
 * unchecked and any other value throws ClassCastException.
 */
package com.pelbemex.module.group.box

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.postEvent
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.LuckyBagGrab
import app.eventbus.EventType

/**
 * 红包口令弹窗回调：type 0 记录输入的口令，其他处理抢红包结果
 */
class LuckyBagPasswordCallback(val dialogBuilder: LuckyBagPasswordDialogBuilder, private val type: Int) :
    (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val it = p1 as String
                dialogBuilder.password = it
            }
            else -> {
                val it = p1 as LuckyBagGrab
                // A resCode of "0" with grabSuccess true switches the dialog to state 2 and posts
                // a refresh event. Codes "2" to "6" each show one toast. Any other code, or "0"
                // with grabSuccess false or null, does nothing.
                when (it.resCode) {
                    "0" -> {
                        if (it.grabSuccess == true) {
                            dialogBuilder.showState(2, dialogBuilder.luckyBag)
                            postEvent(EventType.LUCKY_BAG_ENTER_REFRESH)
                        }
                    }
                    "2" -> ToastHelper.showToastRes(GroupStrings.str_app_lucky_bag_finish)
                    "3" -> ToastHelper.showToastRes(GroupStrings.str_app_lucky_bag_expired)
                    "4" -> ToastHelper.showToastRes(GroupStrings.str_app_lucky_bag_no_power)
                    "5" -> ToastHelper.showToastRes(GroupStrings.str_app_lucky_bag_grab)
                    "6" -> ToastHelper.showToastRes(GroupStrings.str_app_lucky_bag_password_error)
                }
            }
        }
    }
}
