/*
 * Binds each room decoration entry into a list row with its image, name, description and a compact
 * remaining-time label. The label is computed from expiretime against the device clock in seconds
 * at bind time only, so it changes only when the row is bound again.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.TimeComponents
import com.pelbemex.base.exts.lastDigit
import com.pelbemex.base.exts.tensDigit
import com.pelbemex.base.exts.toDurationParts
import com.pelbemex.module.group.databinding.DialogDecorListItemLayoutBinding
import com.pelbemex.service.entity.RoomDecorInfoDetail

class DecorInfoAdapter : BaseBindingQuickAdapter<RoomDecorInfoDetail, DialogDecorListItemLayoutBinding>() {
    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: RoomDecorInfoDetail
    ) {
        val vb = holder.getViewBinding<DialogDecorListItemLayoutBinding>()
        val iconUrl = item.image
        ImageLoadUtils.loadWithOptions(vb.itemImg, iconUrl)
        val title = item.name.toString()
        vb.itemName.setText(title)
        vb.itemDesc.text = item.desc
        val currentTime: Long = System.currentTimeMillis() / 1_000
        val remainTime: Long = item.expiretime - currentTime
        // An expired item clamps to zero instead of giving a negative duration.
        val finalRemainTime: Int = if (remainTime <= 0) 0 else remainTime.toInt()
        val remainTimeArray: TimeComponents = finalRemainTime.toDurationParts()
        val day: Int = remainTimeArray.days
        var remainDayTime: String = ""
        // Days print without a leading zero and shrink to a single space when zero. For example,
        // days 3 and hours 5 give "3d 5h", and days 12 and hours 10 give "12d 10h".
        if (day.tensDigit() == "0"){
            remainDayTime = if (day.lastDigit() == "0") {
                " "
            } else {
                "${day.lastDigit()}d "
            }
        }else{
            remainDayTime = "${day.tensDigit()}${day.lastDigit()}d "
        }
        val day2 : Int = remainTimeArray.hours
        // When days and hours are both zero, including an expired item, the label is fixed at "0d
        // 1h", so time under an hour is never shown as zero.
        var remainHourTime: String = if (day.tensDigit() == "0" && day.lastDigit() == "0" && day2.tensDigit() == "0" && day2.lastDigit() == "0" ) {
            "0d 1h"
        } else if (day2.tensDigit() == "0") {
            "${remainDayTime}${day2.lastDigit()}h"
        }else{
            "${remainDayTime}${day2.tensDigit()}${day2.lastDigit()}h"
        }
        vb.itemTime.text = remainHourTime
    }


}
