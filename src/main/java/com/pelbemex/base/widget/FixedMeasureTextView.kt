/*
 * Guards normal TextView measurement. If super.onMeasure throws a NullPointerException, the
 * exception is reported to Bugly and a rough single-line measurement is used instead, so layout
 * can continue rather than crash.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.bugly.crashreport.CrashReport

class FixedMeasureTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: NullPointerException) {
            CrashReport.postCatchedException(e)
            baseMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Under AT_MOST, the width is the text's drawn width plus horizontal padding, capped at the
     * parent limit. For example, text 120px wide with 8px padding on each side against a 100px
     * limit gives min(136, 100) = 100. EXACTLY keeps the given size, and UNSPECIFIED yields 0.
     */
    private fun baseMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        var width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val hMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        var height: Int = MeasureSpec.getSize(heightMeasureSpec)
        when (wMode) {
            MeasureSpec.AT_MOST -> width =
                kotlin.math.min((paint?.measureText(text?.toString() ?: "")?.toInt() ?: 0) + paddingStart + paddingEnd, width)

            MeasureSpec.EXACTLY -> {
            }

            MeasureSpec.UNSPECIFIED -> width = 0
        }
        when (hMode) {
            // The height is one line of textSize plus vertical padding, so text that wraps is
            // still measured as a single line here.
            MeasureSpec.AT_MOST -> height =
                kotlin.math.min((paint?.textSize?.toInt() ?: 0) + paddingTop + paddingBottom, height)

            MeasureSpec.EXACTLY -> {
            }

            MeasureSpec.UNSPECIFIED -> height = 0
        }
        setMeasuredDimension(width, height)
    }
}
