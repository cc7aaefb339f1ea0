/*
 * Plays a Lottie animation loaded from a URL and reports its visibility to a parent through a
 * callback. loadEmoji stops whatever is running, starts the new animation and then tells the
 * parent to show. A cancel, a normal end and a load failure each hide the view and tell the parent
 * to hide. Only a normal end also runs the end callback.
 */
package com.pelbemex.module.group.widget.emoji

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible

class JSONEmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs), Animator.AnimatorListener, LottieListener<Throwable> {

    private var callParentShowOrHide: ((Boolean) -> Unit)? = null
    private var callAnimationEnd: (() -> Unit)? = null

    /**
     * The view is its own animator listener and failure listener, so end, cancel and load errors
     * all go through the overrides below.
     */
    init {
        addAnimatorListener(this)
        setFailureListener(this)
    }

    private fun showParent(visible: Boolean = false) {
        callParentShowOrHide?.invoke(visible)
    }

    override fun onAnimationCancel(animation: Animator) {
        this.setGone()
        showParent()
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        this.setGone()
        showParent()
        callAnimationEnd?.invoke()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    fun cancelEmoji() {
        this.setGone()
        showParent()
        cancelAnimation()
    }

    fun loadEmoji(emojiUrl: String?) {
        if (emojiUrl.isNullOrEmpty()) return

        // The view stays hidden while the old animation is cancelled and the new URL is set, and
        // it is made visible only after the parent is told to show.
        this.setGone()
        cancelAnimation()
        setAnimationFromUrl(emojiUrl)
        playAnimation()
        showParent(true)
        this.setVisible()
    }

    override fun onResult(result: Throwable?) {
        this.setGone()
        showParent()
    }

    /**
     * Removes the listeners and the drawable; the parent callbacks are kept until the owner clears
     * them with setCallParent.
     */
    fun onDestroy() {
        cancelAnimation()
        removeAllAnimatorListeners()
        setImageDrawable(null)
        setFailureListener(null)
    }

    fun setAnimationEnd(callParent: (() -> Unit)?) {
        callAnimationEnd = callParent
    }

    fun setCallParent(callParent: ((Boolean) -> Unit)?) {
        callParentShowOrHide = callParent
    }
}
