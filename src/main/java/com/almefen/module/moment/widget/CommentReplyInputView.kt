/*
 * Plain FrameLayout subclass with the standard view constructors, adding no children or behavior.
 */
package com.almefen.module.moment.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CommentReplyInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

}
