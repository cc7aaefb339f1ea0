/*
 * Binds one row of the red packet income list: the sender's avatar, nickname, receive time, coin
 * amount and a fixed background drawable. Each view is looked up with getViewOrNull, so a layout
 * without one of these ids skips that step instead of failing.
 */
package com.pelbemex.module.group.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.service.entity.RedPacketRecorderBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @ClassName CoinWinPrizeAdapter
 * @Description 红包收入 红包收入列表
 */
class CoinWinPrizeAdapter(data: MutableList<RedPacketRecorderBean>) :
    BaseQuickAdapter<RedPacketRecorderBean, BaseViewHolder>(
        LayoutIds.red_packet_win_prize_item_layout, data
    ) {

    override fun convert(helper: BaseViewHolder, item: RedPacketRecorderBean) {
        // 加载头像
        helper.getViewOrNull<ImageView>(GroupViewIds.win_prize_avatar)?.let { imageView ->
            ImageLoadUtils.loadWithGrayBackground(imageView, item.getUser?.avatarurl)
        }

        // 设置昵称
        helper.getViewOrNull<TextView>(GroupViewIds.win_prize_name)?.apply {
            resetTextRendering()
            // A null user gives null text, which a TextView shows as empty, so a recycled row
            // never keeps the previous nickname.
            text = item.getUser?.nickname
        }

        // 设置时间
        helper.getViewOrNull<TextView>(GroupViewIds.win_prize_time)?.let { textView ->
            val time = if (item.getAt * 1000L == 0L) {
                ""
            } else {
                // getAt is in seconds and Date needs milliseconds: getAt 90 becomes 90000 ms,
                // 00:01:30 UTC, printed as 24-hour HH:mm in the device's default time zone. A
                // getAt of 0 takes the branch above and gives an empty string.
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(item.getAt * 1000L))
            }
            // The text is always assigned, even when it is empty, so a recycled row never shows an
            // old time.
            textView.text = time
        }

        // 设置金币数量
        helper.getViewOrNull<TextView>(GroupViewIds.win_prize_coin)?.let { textView ->
            textView.text = NumberFormatUtils.formatNumber(item.amount)
        }

        // 设置背景
        helper.getViewOrNull<View>(GroupViewIds.packet_recorder_item_root)?.let { view ->
            view.background = ContextUtils.getAppDrawable(GroupDrawables.red_packet_recorder_item_shape)
        }
    }
}
