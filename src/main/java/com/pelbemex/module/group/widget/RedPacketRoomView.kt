/*
 * Shows a red packet's room count and an mm:ss countdown, updated from a RedPacketCountModel.
 * bindData observes the model with the hosting FragmentActivity as lifecycle owner, and each
 * posted bean reaches onChanged, which sets the count text and then calls updateDeadLine.
 * updateDeadLine treats countdown as a deadline in epoch seconds and hides the view once it has
 * passed. Otherwise it picks the packet image and formats the remaining time.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.lastDigit
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.tensDigit
import com.pelbemex.base.exts.toDurationParts
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.service.entity.RedPacketBean
import kotlinx.coroutines.Job

/**  红包View */
class RedPacketRoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), Observer<RedPacketBean>{

    private var tvNum: TextView? = null
    private var tvTime: TextView? = null
    private var img: ImageView? = null
    private var redPacketCountDownJob: Job? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.red_packet_room_view_layout, this)
        initView()
    }

    private fun initView() {
         tvNum = findViewById(GroupViewIds.room_red_packet_count)
         tvTime = findViewById(GroupViewIds.room_red_packet_time)
         img = findViewById(GroupViewIds.room_red_packet_img)

        tvTime.setGradientRadiusBackground(
            intArrayOf(ColorRes2.c_FFF5E3BA, ColorRes2.c_FFD6A022),
            DimenRes2.dp10,
        )
    }

    private fun updateDeadLine(item: RedPacketBean?) {
        if(item == null){
            return
        }
        context?.let { ctx ->
            ContextUtils.asFragmentActivity(ctx)?.let {
                if(it.isFinishing){
                    return
                }
            }
        }
        // If countdown is 1000 and the clock reads 1000 s, this gives 0 and the view is hidden; at
        // 880 s it gives 120 and the view stays visible.
        val remaining = item.countdown - (System.currentTimeMillis() / 1000L)
        if (remaining <= 0) {
            setGone()
            return
        }else{
            setVisible()
        }

        val thumbnail = item.skin?.thumbnail
        // A null skin makes isDefault null, which is not false, so it falls back to the built-in
        // drawable, just as a default skin or a blank thumbnail does.
        if(item.skin?.isDefault == false && !thumbnail.isNullOrEmpty()){
            img?.let {
                it.loadWithOptions(thumbnail)
            }
        }else{
            img?.setImageResource(GroupDrawables.icon_room_more_actions_lucky_bag)
        }

        val timeDetails =  remaining.toInt().toDurationParts()
        val minutes = timeDetails.minutes
        val seconds = timeDetails.seconds
        // Minutes and seconds are each written as two characters, from tensDigit and lastDigit.
        val finger = "${minutes.tensDigit()}${minutes.lastDigit()}:${seconds.tensDigit()}${seconds.lastDigit()}"
        tvTime?.text = finger
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        redPacketCountDownJob?.cancel()
    }

    /**  绑定数据 */
     fun bindData(liveData: RedPacketCountModel) {
        context?.let { ctx ->
            ContextUtils.asFragmentActivity(ctx)?.let {
                // If the context does not resolve to a FragmentActivity, the model is never
                // observed and the view keeps its inflated state.
                liveData.observe(it, this)
            }
        }
    }

    override fun onChanged(t: RedPacketBean) {
        tvNum?.text = t.local_room_all_count.toString()
        updateDeadLine(t)
    }
}
