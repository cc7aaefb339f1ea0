/*
 * A plain AppCompatImageView subclass that adds one private integer field.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PelbemexImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private var type = 0
}
