/*
 * Behaves exactly as AppCompatImageView, since its one override, onFinishInflate, only calls
 * super.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ThemeTopImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

}
