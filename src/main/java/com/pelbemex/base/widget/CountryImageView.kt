/*
 * A rounded image view with a light border that reads a fixed pixel width and height from its XML
 * attributes, defaulting to 21 by 15 scaled units. When it is attached, it writes those sizes into
 * its layout params.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.Styleable
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.scaleWidth
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class CountryImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : QMUIRadiusImageView(context, attrs) {

    private var mWidth: Int = 0
    private var mHeight: Int = 0

    init {
        attrs?.let { loadAttrs(it) }
        setBorderColor(getColorRes(ColorRes2.c_FFF3F3F3))
        setBorderWidth(0.scaleWidth())
        setCornerRadius(2.scaleWidth())
        setCornerRadius(2.scaleWidth())
    }

    private fun loadAttrs(attrs: AttributeSet) {
        var array: TypedArray? = null
        try {
            array = context.theme.obtainStyledAttributes(attrs, Styleable.CountryImageView, 0, 0)
            array?.apply {
                // getDimensionPixelOffset truncates the dimension to whole pixels, and the
                // defaults apply when an attribute is missing.
                mWidth = getDimensionPixelOffset(Styleable.CountryImageView_ci_width, 21.scaleWidth())
                mHeight = getDimensionPixelOffset(Styleable.CountryImageView_ci_height, 15.scaleWidth())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            array?.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resizing is skipped when either current dimension already equals its stored size; before
        // the first layout both are usually 0.
        if (width == mWidth || height == mHeight) {
            return
        }
        layoutParams?.apply {
            this@CountryImageView.let {
                val width = this@CountryImageView.mWidth
                val height = this@CountryImageView.mHeight
                // -1 is MATCH_PARENT, and a stored -1 leaves that layout-param dimension
                // unchanged.
                if (width != -1) {
                    this.width = width
                }
                if (height != -1) {
                    this.height = height
                }
                // Reassigning the params makes the view lay out again with the new size.
                it.layoutParams = this
            }
        }
    }
}
