/*
 * Sets ConstraintLayout params in place to a view's current size times `scale`, then returns Unit.
 * `kind` picks the view: 0 uses a SVGAImageView given directly, 1 uses `svgaImageView1` from a
 * user-info binding, and any other kind uses a profile binding's header avatar.
 */
package com.pelbemex.module.group.dialog

import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.module.group.databinding.BottomSheetGroupUserInfoBinding
import com.pelbemex.module.mine.databinding.ActivityProfileCenterNewBinding
import com.opensource.svgaplayer.SVGAImageView

class LayoutSizeScaler(
    val target: Any,
    val scale: Float,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val lp = p1 as ConstraintLayout.LayoutParams
        return when (kind) {
            0 -> {
                val v = target as SVGAImageView
                // For example, width 200 and scale 1.5 give 300. `toInt` truncates, and a view not
                // yet laid out, with width 0, gives 0.
                lp.width = (v.width * scale).toInt()
                lp.height = (v.height * scale).toInt()
                Unit
            }
            1 -> {
                val b = target as BottomSheetGroupUserInfoBinding
                val v = b.svgaImageView1
                lp.width = (v.width * scale).toInt()
                lp.height = (v.height * scale).toInt()
                Unit
            }
            else -> {
                val b = target as ActivityProfileCenterNewBinding
                val v = b.acProfileCenterAvatarCpHeaderSiv
                lp.width = (v.width * scale).toInt()
                lp.height = (v.height * scale).toInt()
                Unit
            }
        }
    }
}
