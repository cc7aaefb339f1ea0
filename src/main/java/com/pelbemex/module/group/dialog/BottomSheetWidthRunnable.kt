/*
 * Sizes and toggles the progress view from a shared float width: above the threshold, the width is
 * truncated to Int, written to its ConstraintLayout params, and the view shown; otherwise the view
 * is hidden. widthRef is read inside run, so its value at run time counts.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.module.group.databinding.BottomSheetMagicBoxNewBinding
import kotlin.jvm.internal.Ref

class BottomSheetWidthRunnable(
    val builder: MagicBoxBottomSheet,
    val widthRef: Ref.FloatRef,
    val width: Int
) : Runnable {
    override fun run() {
        val binding = builder.binding as BottomSheetMagicBoxNewBinding
        widthRef.element.let { w ->
            if (w > width) {
                val view = binding.progressView
                val layoutParams = view.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val params = layoutParams
                    // A truncated value of -1 keeps the existing width; e.g. w=240.7f with width
                    // 100 sets 240.
                    params.width = w.toInt().takeIf { it != -1 } ?: params.width
                    binding.progressView.layoutParams = params
                }
            }
        }
        if (widthRef.element > width) {
            binding.progressView.visibility = View.VISIBLE
        } else {
            binding.progressView.visibility = View.GONE
        }
    }
}
