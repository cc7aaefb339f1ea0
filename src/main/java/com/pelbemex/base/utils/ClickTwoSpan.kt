/*
 * A QMUI touchable span with normal and pressed colours that passes 2 to an optional Consumer when
 * tapped, so a callback shared with ClickOneSpan, which passes 1, can tell the spans apart.
 */
package com.pelbemex.base.utils

import android.view.View
import com.qmuiteam.qmui.span.QMUITouchableSpan
import io.reactivex.rxjava3.functions.Consumer

class ClickTwoSpan : QMUITouchableSpan {
    private val callback: Consumer<Int>?

    constructor(
        textColor: Int,
        textColorPressed: Int,
        backgroundColor: Int,
        backgroundColorPressed: Int,
        callback: Consumer<Int>?,
    ) : super(textColor, textColorPressed, backgroundColor, backgroundColorPressed) {
        this.callback = callback
    }

    override fun onSpanClick(widget: View) {
        if (callback != null) {
            try {
                // Anything the callback throws is printed and swallowed here.
                callback.accept(2)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }
}
