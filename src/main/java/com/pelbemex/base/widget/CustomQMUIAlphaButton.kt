/*
 * A QMUIAlphaButton that fades while pressed but keeps full alpha when disabled. It starts with a
 * selector background, which updateBgRes can replace.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import com.pelbemex.base.DrawableIds
import com.qmuiteam.qmui.alpha.QMUIAlphaButton

class CustomQMUIAlphaButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : QMUIAlphaButton(context, attrs, defStyleAttr) {

    init {
        setChangeAlphaWhenDisable(false)
        setChangeAlphaWhenPress(true)
        setBackgroundResource(DrawableIds.bg_custom_next_btn_selector)
    }

    fun updateBgRes(res: Int) {
        setBackgroundResource(res)
    }
}
