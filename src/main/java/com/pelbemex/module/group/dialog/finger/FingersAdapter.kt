/*
 * Binds each Finger choice as an image scaled from 96, with its horizontal gravity set by its
 * place in the list. The item whose fingerType equals selectedType shows its selected artwork.
 */
package com.pelbemex.module.group.dialog.finger

import android.view.Gravity
import android.widget.FrameLayout
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.group.databinding.FingerItemLayoutBinding
import com.pelbemex.service.entity.Finger

class FingersAdapter : BaseBindingQuickAdapter<Finger, FingerItemLayoutBinding>() {

    /**
     * Setting selectedType does not notify the adapter, so rows change only when they are rebound.
     */
    var selectedType = 2

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Finger) {
        val binding = holder.binding as FingerItemLayoutBinding
        with(binding) {
            if (itemIv.layoutParams is FrameLayout.LayoutParams) {
                val params = itemIv.layoutParams as FrameLayout.LayoutParams
                params.width = scaleWidth(96)
                params.height = scaleWidth(96)
                // The when checks its branches in order, so a single item gets START. With three
                // items, positions 0, 1 and 2 get START, CENTER and END.
                params.gravity = when (holder.layoutPosition) {
                    0 -> {
                        Gravity.START
                    }

                    data.size - 1 -> {
                        Gravity.END
                    }

                    else -> {
                        Gravity.CENTER
                    }
                }
                itemIv.layoutParams = params
            }

            itemIv.showPlaceholder(
                if (selectedType == item.fingerType) item.fingerSelectResId else item.fingerResId
            )
        }
    }
}
