/*
 * Function object that, when invoked, walks the children of the gift sheet's layoutF. It stops and
 * clears svgaN and passes false to setInvisible for it, passes title.isNotEmpty() for the two
 * title views, and passes true for every other child.
 */
package com.pelbemex.module.group.dialog

import androidx.core.view.children
import com.pelbemex.module.group.databinding.BottomSheetGiftLayoutBinding
import app.adapters.setInvisible

class PelnoVelVisibilityUpdater(
    private val binding: BottomSheetGiftLayoutBinding,
    private val title: String
) : (Int, String) -> Boolean {

    fun updatePelnoVelVisibility() = binding.run {
        layoutF.children.forEach { view ->
            when (view) {
                svgaN -> {
                    svgaN.stopAnimation()
                    svgaN.clear()
                    view.setInvisible(false)
                }

                pelnoVelTitleTv, pelnoVelTitleIv -> view.setInvisible(title.isNotEmpty())
                else -> view.setInvisible(true)
            }
        }
    }

    /**
     * Both arguments are ignored, and the result is always true.
     */
    override fun invoke(index: Int, value: String): Boolean {
        updatePelnoVelVisibility()
        return true
    }

}
