/*
 * A Lottie animation view that sets itself as its own failure listener while attached and clears
 * it on detach. As a result, load failures reach its empty onResult only while it is in a window.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener

class PelbemexLottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LottieAnimationView(context, attrs), LottieListener<Throwable> {

    override fun onResult(result: Throwable?) {
        // Load failures are swallowed so they do not crash the app
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.setFailureListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.setFailureListener(null)
    }
}
