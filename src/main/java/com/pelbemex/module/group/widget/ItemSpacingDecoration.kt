/*
 * Adds a horizontal gap between the two columns of a grid. The even-position item gets
 * scaleWidth(8) on one side and the odd one scaleWidth(7) on the other, with the sides swapped
 * when the locale language is Arabic.
 */
package com.pelbemex.module.group.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.scaleWidth

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val language = parent.context.resources.configuration.locale.language
        // NO_POSITION (-1) gives -1 % 2 == -1 in Kotlin, which takes the odd-position branch.
        val position = parent.getChildAdapterPosition(view)
        // Arabic layouts mirror the spacing of the two columns
        when (language) {
            "ar" -> when (position % 2) {
                0 -> {
                    outRect.left = scaleWidth(8)
                }
                else -> {
                    outRect.right = scaleWidth(7)
                }
            }
            else -> when (position % 2) {
                0 -> {
                    outRect.right = scaleWidth(8)
                }
                else -> {
                    outRect.left = scaleWidth(7)
                }
            }
        }
    }
}
