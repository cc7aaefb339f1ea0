/*
 * Tab title for the game tab strip that keeps the base class's color change on selection and also
 * switches the font weight: medium while selected, regular otherwise.
 */
package com.pelbemex.module.group.dialog.game

import text.span2.createTypeface
import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import text.span2.FontWeight

class GameTabTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    /**
     * Each typeface is built once, on first use, from the view's typeface at that moment, and is
     * reused afterwards.
     */
    private val boldTypeFace: Typeface by lazy {
        resolveBoldTypeFace()
    }

    private val normalTypeFace: Typeface by lazy {
        resolveNormalTypeFace()
    }

    private fun resolveBoldTypeFace(): Typeface {
        return createTypeface(
            typeface, FontWeight.MEDIUM, false
        )
    }

    private fun resolveNormalTypeFace(): Typeface {
        return createTypeface(
            typeface, FontWeight.REGULAR, false
        )
    }

    /**
     * Runs after the base class has updated the color, then swaps in the regular weight.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        val typeface = normalTypeFace
        this.typeface = typeface
    }

    /**
     * The selected tab gets the medium weight after the base class's color update.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        val typeface = boldTypeFace
        this.typeface = typeface
    }

}
