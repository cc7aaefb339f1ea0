/*
 * Shows a red-packet broadcast. configView fixes the content block at 375 by 150 scaled units.
 * render hands the packet's amount, blessing, sender name and the model itself to previewView,
 * which draws them and loads the animation. contentLayout is the click target, and addCloseView
 * returns false.
 */
package com.almefen.module.broadcast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.service.entity.im.msg_30.IMBroadcastRedPacket
import com.almefen.module.broadcast.BroadcastLayoutIds
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastViewRedPacketLayoutBinding

class RedPacketBroadcastView : AbsBroadcastView<IMBroadcastRedPacket, BroadcastViewRedPacketLayoutBinding> {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun inflateBinding(): BroadcastViewRedPacketLayoutBinding? {
        return BroadcastViewRedPacketLayoutBinding.bind(LayoutInflater.from(context).inflate(BroadcastLayoutIds.broadcast_view_red_packet_layout, null))
    }

    override fun getClickView(): View? {
        return curBinding?.contentLayout
    }

    /**
     * Returning false tells the base class not to add its close view for this broadcast type.
     */
    override fun addCloseView(): Boolean {
        return false
    }

    override fun configView(view: View, binding: BroadcastViewRedPacketLayoutBinding?) {
        super.configView(view, binding)
        binding?.apply {
            // The params are changed in place before the view is shown, so no new params object is
            // created.
            contentLayout.layoutParams.width = 375.scaleWidth
            contentLayout.layoutParams.height = 150.scaleWidth
        }
    }

    override fun render(model: IMBroadcastRedPacket) {
        super.render(model)
        // Clicks on contentLayout go to the base class's onViewClicked.
        getClickView()?.onClick {
            super.onViewClicked()
        }
        curBinding?.apply {
            // A missing bag or amount shows 0, and a missing blessing or nickname shows empty
            // text.
            val coin = model.redPacketBag?.amount?:0L
            previewView.updateCoin(coin)
            val content = model.redPacketBag?.bless?:""
            previewView.updateContent(content)
            previewView.updateName(model.nickname?:"")
            previewView.loadSvga(model)
        }
    }


}
