/*
 * A ConstraintLayout that lets callers watch or take over touch gestures before its children see
 * them. When the optional predicate returns true, the event is intercepted and the rest of the
 * gesture goes to this layout. Otherwise the optional consumer sees the event and normal
 * interception runs.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

class CustomInterceptTouchInvokeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mInterceptTouchConsumer: Consumer<MotionEvent>? = null

    fun setInterceptTouchConsumer(consumer: Consumer<MotionEvent>?) {
        this.mInterceptTouchConsumer = consumer
    }

    private var mInterceptTouchPredicate: Predicate<MotionEvent>? = null

    fun setInterceptTouchPredicate(predicate: Predicate<MotionEvent>?) {
        this.mInterceptTouchPredicate = predicate
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The consumer is not called for events that the predicate intercepts.
        if (mInterceptTouchPredicate?.test(ev!!) == true) {
            return true
        }

        mInterceptTouchConsumer?.accept(ev!!)

        return super.onInterceptTouchEvent(ev)
    }
}
