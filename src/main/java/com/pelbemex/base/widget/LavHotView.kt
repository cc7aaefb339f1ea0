/*
 * Shows a Lottie animation followed by a text label in a horizontal row. init first reads sizes,
 * animation file, asset folder, looping, autoplay, text color and size, and the gap from XML
 * attributes. generateViews then builds both children from those fields, so that order matters.
 * Without attributes every size, the gap and the text color stay 0, while the file and folder fall
 * back to their defaults. Callers change the label with setLavHotText and reach the animation
 * through getLottieAnimationView.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieDrawable
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.Styleable
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.scaleWidth
import com.blankj.utilcode.util.SizeUtils

class LavHotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Used when the attributes give no file name or asset folder.
     */
    private val DEFAULT_FILE_NAME = "hot.json"
    private val DEFAULT_ASSETS_FOLDER = "hotImages"

    private var lavWidth = 0
    private var lavHeight = 0
    private var lavFileName: String? = null
    private var lavAutoPlay = true
    private var lavAssetsName: String? = null
    private var textSize: Int = 0
    private var textColor: Int = 0
    private var lavSpace: Int = 0
    private var lavLoop = true
    private var lavTextView: TextView? = null
    private var lavAnimationView: PelbemexLottieAnimationView? = null

    init {
        if (attrs != null) loadAttrs(attrs)
        generateViews()
    }

    // Build the Lottie animation view and the text view
    private fun generateViews() {
        // Any exception here is swallowed; if it happens before the text view is made, lavTextView
        // stays null and setLavHotText does nothing.
        try {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            var longAnimationView =
                PelbemexLottieAnimationView(context)
            longAnimationView.layoutParams = LayoutParams(lavWidth, lavHeight)

            // Set the Lottie animation file name
            try {
                // An IllegalArgumentException from setting the file is only logged, and the view
                // is still added.
                longAnimationView.setAnimation(lavFileName ?: DEFAULT_FILE_NAME)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            // Set the image assets folder
            longAnimationView.imageAssetsFolder = lavAssetsName ?: DEFAULT_ASSETS_FOLDER

            // Set the repeat count
            longAnimationView.repeatCount = if (lavLoop) LottieDrawable.INFINITE else 0
            // Stored before autoplay, since playback goes through this field.
            this.lavAnimationView = longAnimationView
            addView(longAnimationView)
            // Set auto play
            if (lavAutoPlay) {
                lavAnimationView?.playAnimation()
            }

            lavTextView = TextView(context)
            lavTextView?.let {
                // lavSpace becomes the text's start margin, the gap after the animation.
                it.layoutParams =
                    LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { marginStart = lavSpace }
                it.setTextColor(textColor)
                // Size is in raw pixels, matching the pixel value read from the attribute.
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                addView(it)
            }
        } catch (e: Exception) {
        }
    }


    private fun loadAttrs(attr: AttributeSet) {
        var typedArray: TypedArray? = null
        try {
            typedArray = context.theme.obtainStyledAttributes(attr, Styleable.LavHotView, 0, 0)
            lavWidth = typedArray.getDimensionPixelOffset(
                Styleable.LavHotView_lav_hot_width,
                scaleWidth(13)
            )
            lavHeight = typedArray.getDimensionPixelOffset(
                Styleable.LavHotView_lav_hot_height,
                scaleWidth(12)
            )
            lavFileName = typedArray.getString(Styleable.LavHotView_lav_hot_fileName)
            lavAutoPlay = typedArray.getBoolean(Styleable.LavHotView_lav_hot_autoPlay, true)
            lavAssetsName = typedArray.getString(Styleable.LavHotView_lav_hot_imageAssetsFolder)
            lavLoop = typedArray.getBoolean(Styleable.LavHotView_lav_hot_loop, true)
            textColor = typedArray.getColor(
                Styleable.LavHotView_lav_hot_textColor,
                ColorRes2.c_FF666666.getColorRes()
            )
            // Read with getDimensionPixelSize, so it is rounded to whole pixels; the default is 12
            // dp.
            textSize = typedArray.getDimensionPixelSize(
                Styleable.LavHotView_lav_hot_textSize,
                SizeUtils.dp2px(12f)
            )
            lavSpace = typedArray.getDimensionPixelSize(
                Styleable.LavHotView_lav_hot_lavSpace,
                scaleWidth(4)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycled even after a failure; values read before it are kept, and the rest stay at
            // their field defaults.
            typedArray?.recycle()
        }
    }

    /**
     * Null only if building failed before the animation view was stored.
     */
    fun getLottieAnimationView(): PelbemexLottieAnimationView? {
        return lavAnimationView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setLavHotText(hotText: String?) {
        lavTextView?.text = hotText
    }

}
