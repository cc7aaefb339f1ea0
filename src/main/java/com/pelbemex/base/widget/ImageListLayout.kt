/*
 * Lays out a horizontal row of fixed-size images loaded from URL strings, capped to a maximum
 * width. Sizes come from XML attributes or config; without attributes and before config they are
 * all zero. bindImages clears the row at once and builds the image views in a posted task. A token
 * makes that task do nothing if a newer bind has started.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.pelbemex.base.Styleable
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth

class ImageListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Fallbacks used only when reading XML attributes.
     */
    private val DEFAULT_SPACE = scaleWidth(4)
    private val DEFAULT_SIZE = scaleWidth(24)
    private val DEFAULT_MAX_WIDTH = scaleWidth(280)

    private var imageSpace: Int = 0
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private var baseMaxWidth: Int = 0
    /**
     * Number of images that fit the width, set by each bind.
     */
    private var max: Int = 0
    private var widgetSize: Int = 0
    private var bindToken: Int = 0

    init {
        visibility = View.GONE
        if (attrs != null) loadAttrs(attrs)
        orientation = HORIZONTAL
    }

    private fun loadAttrs(attr: AttributeSet) {
        var typedArray: TypedArray? = null
        try {
            typedArray =
                context.theme.obtainStyledAttributes(attr, Styleable.ImageListLayout, 0, 0)
            imageSpace = typedArray.getDimensionPixelOffset(
                Styleable.ImageListLayout_ill_image_space,
                DEFAULT_SPACE
            )
            imageWidth = typedArray.getDimensionPixelOffset(
                Styleable.ImageListLayout_ill_image_width,
                DEFAULT_SIZE
            )
            imageHeight = typedArray.getDimensionPixelOffset(
                Styleable.ImageListLayout_ill_image_height,
                DEFAULT_SIZE
            )
            baseMaxWidth = typedArray.getDimensionPixelOffset(
                Styleable.ImageListLayout_ill_image_max_width,
                DEFAULT_MAX_WIDTH
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    /**
     * An empty or null list hides the row immediately; a non-empty one keeps the current
     * visibility until the posted task runs.
     */
    fun bindImages(images: MutableList<String>?) {
        removeAllViews()
        // Each call bumps the token, so a post queued by an earlier call sees a mismatch and
        // returns without touching the views.
        val token = ++bindToken
        if (images.isNullOrEmpty()) visibility = View.GONE
        if (!images.isNullOrEmpty()) this.post {
            if (token != bindToken) return@post
            removeAllViews()
            val per = imageWidth + imageSpace
            // Example: width 24, space 4 and max width 280 give per 28; 12 images want 336, which
            // is capped to 280, so max is 10 and only the first 10 are shown.
            val finalW = (per * images.size).let {
                if (it > baseMaxWidth) baseMaxWidth else it
            }
            val max = (finalW * 1.0f / per).toInt().also {
                this.max = it
            }
            for (i in 0 until max) {
                if (i > images.size) return@post
                val v = ImageView(context)
                val lp = LayoutParams(imageWidth, imageHeight)
                // The first child gets no leading gap, and later ones get imageSpace.
                lp.marginStart = if (childCount > 0) imageSpace else 0
                v.layoutParams = lp
                ImageLoadUtils.loadWithOptions(
                    v,
                    images.getOrNull(i))
                addView(v)
            }
            visibility = if (childCount > 0) View.VISIBLE else View.GONE
        }
    }

    fun config(width: Int, height: Int, space: Int) {
        this.imageSpace = space
        this.imageWidth = width
        this.imageHeight = height
    }

}
