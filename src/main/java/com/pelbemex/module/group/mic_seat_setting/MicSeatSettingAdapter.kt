/*
 * Binds one Boolean per seat to a square view whose look depends on displayMode: mode 0 shows
 * every seat, colouring it by its flag, and any other mode shows only seats flagged true, all with
 * one background. The activity changes displayMode and then calls notifyDataSetChanged, so every
 * item is bound again under the new mode.
 */
package com.pelbemex.module.group.mic_seat_setting

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.databinding.ItemMicSeatTypeBinding

class MicSeatSettingAdapter :
    BaseBindingQuickAdapter<Boolean, ItemMicSeatTypeBinding>() {

    var parentLayout: ConstraintLayout? = null
    var displayMode = 1

    companion object {
        /**
         * displayMode value that shows every seat.
         */
        const val DEFAULT_TYPE = 0
    }

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Boolean) {

        holder.getViewBinding<ItemMicSeatTypeBinding>()
            .acMicSeatRIV
            .apply {
                // Any exception from resizing is printed, and binding goes on to set colour and
                // visibility.
                try {
                    updateFrameLayoutParams {
                        width = scaleWidth(36)
                        height = scaleWidth(36)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                when (displayMode) {
                    DEFAULT_TYPE -> {
                        // Clears any GONE left on a recycled view by the other mode.
                        setVisible()
                        setBackgroundResource(
                            if (item) ColorRes2.c_FFF5F5FA else ColorRes2.c_2EEBECF5
                        )
                    }
                    else -> {
                        setBackgroundResource(ColorRes2.c_FFF5F5FA)
                        // Seats flagged false are set GONE here rather than recoloured.
                        visibility = if (item) View.VISIBLE else View.GONE
                    }
                }
            }
    }
}
