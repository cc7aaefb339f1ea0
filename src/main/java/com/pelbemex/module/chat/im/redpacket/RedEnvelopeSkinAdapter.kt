/*
 * Binds each RedEnvelopeSkin into a grid card: a cover thumbnail with a placeholder, a play icon,
 * how long the skin lasts, and a use button whose label depends on selectedSkinId. Clicks on the
 * use button and on the cover are reported through the child-click listener that the fragment
 * registers, which picks its action by view id.
 */
package com.pelbemex.module.chat.im.redpacket

import android.graphics.Color
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setCornerBackgroundRaw
import com.pelbemex.base.exts.setGradientPlainBackground
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.ItemRedPacketSkinBinding
import com.pelbemex.service.entity.RedEnvelopeSkin
import java.util.Locale

class RedEnvelopeSkinAdapter :
    BaseBindingQuickAdapter<RedEnvelopeSkin, ItemRedPacketSkinBinding>() {

    /** 当前使用中的皮肤 id；与本条 skin id 相等时按钮文案显示「皮肤使用中」 */
    @JvmField
    var selectedSkinId: Long = 0

    init {
        addChildClickViewIds(
            ChatResourceIds.red_packet_skin_use_tv,
            ChatResourceIds.red_packet_skin_cover_container
        )
    }

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: RedEnvelopeSkin
    ) {
        val binding = holder.binding
        val cornerRadius = context.resources.getDimension(DimenRes2.dp24)
        binding.contentLayout.setCornerBackgroundRaw(
            Color.WHITE,
            cornerRadius,
            context.resources.getDimension(DimenRes2.dp24),
            context.resources.getDimension(DimenRes2.dp24),
            context.resources.getDimension(DimenRes2.dp24)
        )

        ImageLoadUtils.loadWithHolders(
            binding.coverImage,
            url = item.thumbnail,
            radius = DimenRes2.dp20,
            holder = ChatResources.img_room_lucky_bag_lucky_bag_n
        )
        ImageLoadUtils.showPlaceholder(
            binding.playIcon,
            ChatResources.ic_red_packet_skin_play
        )

        val isDefault = item.isDefault
        // expiredAt is compared in seconds. Example: with 90000 s left, (90000 + 86399) / 86400 =
        // 2 days. For a skin already expired by 100 s, the result is 86299 / 86400 = 0, which
        // maxOf raises to 1.
        binding.expireText.text = if(isDefault){
            ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_skin_permanent)
        } else{
            // 剩余秒数向上取整为天数，至少显示 1 天
            String.format(Locale.ENGLISH,ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_skin_expire_days),maxOf(1L,(item.expiredAt - System.currentTimeMillis() / 1000 + 86399) / 86400))
        }
        // Only the row whose id equals selectedSkinId shows the in-use text, so the adapter must
        // be redrawn after selectedSkinId changes.
        binding.useText.text = context.getString(
            if (item.id == selectedSkinId) ChatStrings.str_app_mic_skin_using
            else ChatStrings.str_app_use
        )
        val useLabel = binding.useText
        // The size is reset to 14 first because holders are reused; a label longer than 12
        // characters then drops to 12.
        useLabel.setTextSize(14f)
        if (useLabel.text.length > 12) {
            useLabel.setTextSize(12f)
        }
        binding.useText.setGradientPlainBackground(
            intArrayOf(
                Color.parseColor("#FFF6D667"),
                Color.parseColor("#FFD9A316")
            ),
            DimenRes2.dp22
        )
    }
}
