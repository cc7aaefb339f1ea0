/*
 * A QMUI touchable span with normal and pressed text and background colours that passes 1 to an
 * optional RxJava Consumer when tapped; with no callback a tap does nothing.
 */
package com.pelbemex.base.utils

import android.view.View
import com.qmuiteam.qmui.span.QMUITouchableSpan
import io.reactivex.rxjava3.functions.Consumer

class ClickOneSpan : QMUITouchableSpan {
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
                // Anything the callback throws is printed and swallowed, so it never escapes the
                // click handling.
                callback.accept(1)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }
}
