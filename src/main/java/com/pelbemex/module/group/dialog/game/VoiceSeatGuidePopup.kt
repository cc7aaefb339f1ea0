/*
 * A non-focusable popup that shows guide text on a white rounded card with a gradient confirm
 * button. Tapping confirm dismisses the popup and then runs onConfirm. All setup happens in init,
 * so the popup is ready to show once it is constructed.
 */
package com.pelbemex.module.group.dialog.game

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.PopupGameRoomVoiceSeatGuideBinding

class VoiceSeatGuidePopup(
    context: Context,
    content: String,
    onConfirm: () -> Unit
) : PopupWindow(context) {
    init {
        val binding = PopupGameRoomVoiceSeatGuideBinding.inflate(LayoutInflater.from(context))
        this.setContentView(binding.rootView)
        // The width is the screen width minus the GroupDimens.dp32 dimension. If that dimension
        // resolves to 96 px on a 1080 px screen, the popup is 984 px wide.
        this.width = context.resources.displayMetrics.widthPixels - context.resources.getDimensionPixelSize(GroupDimens.dp32)
        // A height of -2 is wrap content.
        this.height = -2
        this.isFocusable = false
        this.isOutsideTouchable = true
        // A transparent window background lets the rounded card show its own corners.
        this.setBackgroundDrawable(ColorDrawable(0))
        this.elevation = context.resources.getDimension(GroupDimens.dp8)
        setShapeBackground(ColorRes2.c_FFFFFFFF, GroupDimens.dp22, 0, binding.layout)
        binding.contentTv.setText(content)
        binding.confirmBtn.setGradientRadiusBackground(
            intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C),
            GroupDimens.dp16
        )
        binding.confirmBtn.onClick1000 {
            dismiss()
            onConfirm()
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
