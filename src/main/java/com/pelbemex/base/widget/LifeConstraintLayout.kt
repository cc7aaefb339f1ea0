/*
 * Wraps a QMUI alpha constraint layout so callers can attach an RxJava Action to window attach and
 * detach. Each callback runs after the superclass handler, and passing null removes it.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout
import io.reactivex.rxjava3.functions.Action

class LifeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUIAlphaConstraintLayout(context, attrs, defStyleAttr) {
    private val TAG = "LifeConstraintLayout"

    private var onAttach: Action? = null
    private var onDetached: Action? = null

    /**
     * Runs after the superclass constructor, so the view is always clickable and enabled whatever
     * the XML attributes say.
     */
    init {
        isClickable = true
        isEnabled = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttach?.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDetached?.run()
    }

    fun setOnAttachAction(action: Action?) {
        onAttach = action
    }

    fun setOnDetachedAction(action: Action?) {
        onDetached = action
    }


}
