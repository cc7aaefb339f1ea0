/*
 * Click handler for one emoji tab icon in the emoji bottom sheet. It reads the icon's tag to
 * choose the VIP or the regular path, then passes that entry's VipEmoji list through EmojiCache
 * into a ChatActionCallback bound to the dialog. It also sets the dialog's page index and updates
 * the highlight across the icon container.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.pelbemex.base.exts.getAppDrawable
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.cache.EmojiCache
import com.pelbemex.module.chat.ChatActionCallback
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.BottomSheetEmojiBinding
import com.pelbemex.service.entity.VipEmoji

class EmojiClickListener(
    val itemView: ImageView,
    val dialog: EmojiBottomSheetBuilder,
    val items: List<*>,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The tag is comma-separated, and its first part is matched case-sensitively against
        // "vip". For a tag of "vip,3" this takes the VIP branch and sets pageIndex to 3, so the
        // second part must parse as an Int.
        val isVip = itemView.tag.toString().split(",")[0].contains("vip", false)
        if (isVip) {
            dialog.pageIndex =
                itemView.tag.toString().split(",").toTypedArray()[1].toInt()
            EmojiCache.obtain().dataTransform(
                ((items[0] as List<*>)[position] as VipEmoji).list
            ) { ChatActionCallback(dialog, 1, 6).invoke(it) }
        } else {
            EmojiCache.obtain().dataTransform(
                ((items[0] as List<*>)[position] as VipEmoji).list
            ) { ChatActionCallback(dialog, 0, 6).invoke(it) }
            dialog.pageIndex = 0
        }
        (dialog.binding as BottomSheetEmojiBinding).emojiContainer.apply {
            val count = childCount
            // Only the clicked icon gets the white rounded background and every other child is
            // made transparent, so exactly one tab stays highlighted.
            for (i in 0 until count) {
                LogUtils.d("ttttt", itemView == getChildAt(i))
                if (itemView == getChildAt(i)) itemView.background =
                    getAppDrawable(GroupDrawables.solid_ffffff_40_shape) else (getChildAt(i)).setBackgroundColor(
                    getColorRes(ColorRes2.c_transparent)
                )
            }
        }
    }
}
