/*
 * A QMUIAlphaButton subclass that adds nothing beyond the parent's alpha feedback.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.alpha.QMUIAlphaButton

class CustomAppButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : QMUIAlphaButton(context, attrs)
