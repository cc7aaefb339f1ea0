/*
 * Fills a private red envelope card. It fixes the card size, picks a custom skin or the default
 * background, sets the blessing title, maps a status number to a label and loads the cover
 * thumbnail. Null content is accepted throughout and falls back to the default background, the
 * hint text and the placeholder image.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.graphics.Color
import android.widget.ImageView
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.cache.widget.redpacket.RedEnvelopeSkinResourceView
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.PrivateRedEnvelopeMessageLayoutBinding
import com.pelbemex.service.entity.im.msg_40.IMPrivateRedEnvelope
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Conversation

object PrivateRedEnvelopeBinder {

    fun bindCard(
        binding: PrivateRedEnvelopeMessageLayoutBinding,
        message: UiMessage?,
        content: IMPrivateRedEnvelope?,
        statusMode: Int
    ) {
        // The card is resized only when the layout already has params. The same params object is
        // assigned back so the view picks up the new size.
        binding.contentLayout.layoutParams?.let { layoutParams ->
            layoutParams.width = scaleWidth(240)
            layoutParams.height = scaleWidth(90)
            binding.contentLayout.layoutParams = layoutParams
        }

        val skinUrl = content?.skin?.cover.orEmpty()
        // A custom skin is used only when isDefault is not true, so null counts as custom, and the
        // cover URL is not blank. Otherwise the default background is shown.
        if (content?.skin?.isDefault != true && skinUrl.isNotBlank()) {
            binding.backgroundView.loadSkinResource(
                skinUrl,
                scaleType = ImageView.ScaleType.FIT_XY,
                viewType = RedEnvelopeSkinResourceView.ResourceViewType.PAG_IMAGE_VIEW,
                pLoadDefaultCallback = DefaultCardBackgroundFunction(this),
            )
        } else {
            binding.backgroundView.showDefault(
                scaleType = ImageView.ScaleType.FIT_XY,
                callback = DefaultCardBackgroundRef(this)
            )
        }
        binding.titleText.setTextColor(Color.parseColor("#FFF8C2"))
        binding.titleText.text =
            content?.bless?.takeIf { it.isNotBlank() }
                ?: ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_blessing_hint)
        // Status 3 reads as collected in a private conversation but as all claimed elsewhere. Any
        // value outside 2 to 4 shows not collected.
        binding.statusText.text = when (statusMode) {
            2 -> ContextUtils.getStringRes(ChatStrings.str_app_collected)
            3 -> if (message?.conversationType == Conversation.ConversationType.PRIVATE) {
                ContextUtils.getStringRes(ChatStrings.str_app_collected)
            } else {
                ContextUtils.getStringRes(ChatStrings.str_red_envelope_all_claimed)
            }
            4 -> ContextUtils.getStringRes(ChatStrings.str_app_cp_invitation_expired)
            else -> ContextUtils.getStringRes(ChatStrings.str_app_not_collected)
        }
        // A blank or missing thumbnail becomes a null URL, and the same resource serves as both
        // the placeholder and the error image.
        ImageLoadUtils.loadWithHolders(
            binding.coverImage,
            url = content?.skin?.thumbnail
                .orEmpty()
                .takeIf { it.isNotBlank() },
            radius = DimenRes2.dp8,
            holder = ChatResources.img_room_lucky_bag_lucky_bag_n,
            error = ChatResources.img_room_lucky_bag_lucky_bag_n)
    }
}
