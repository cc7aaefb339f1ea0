/*
 * A QMUI touchable span with normal and pressed colours that keeps a GenerateSPItem and, when
 * tapped, runs the item's onClick if it has one.
 */
package com.pelbemex.base.utils

import android.view.View
import com.pelbemex.service.entity.GenerateSPItem
import com.qmuiteam.qmui.span.QMUITouchableSpan

class ItemClickSpan : QMUITouchableSpan{

    val item:GenerateSPItem

    constructor(
        item:GenerateSPItem,
        textColor: Int,
        textColorPressed: Int,
        backgroundColor: Int,
        backgroundColorPressed: Int
    ) :super(textColor, textColorPressed, backgroundColor, backgroundColorPressed){
        this.item=item
    }

    override fun onSpanClick(widget: View) {
        item.onClick?.invoke()
    }
}
