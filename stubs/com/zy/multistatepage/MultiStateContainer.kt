// Stand-in for MultiStatePage's MultiStateContainer: a frame around a content view that swaps in the view of the state being shown.
package com.zy.multistatepage

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState

class MultiStateContainer(
    context: Context,
    val originTargetView: View,
) : FrameLayout(context) {

    private val states = HashMap<Class<out MultiState>, MultiState>()
    private var animator: ValueAnimator? = null

    var currentState: MultiState? = null
        private set

    fun <T : MultiState> show(clazz: Class<T>, enableAnimator: Boolean = true, onNotifyListener: OnNotifyListener<T>? = null) {
        @Suppress("UNCHECKED_CAST")
        val state = states.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() } as T
        val view = state.onCreateView(context, LayoutInflater.from(context), this)
        if (view.parent !== this) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        removeAllViews()
        addView(view, view.layoutParams ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (state !is SuccessState) state.onViewCreated(view)
        currentState = state
        animator?.cancel()
        if (enableAnimator) {
            view.alpha = 0f
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300L
                addUpdateListener { view.alpha = it.animatedValue as Float }
                start()
            }
        } else {
            view.alpha = 1f
        }
        onNotifyListener?.onNotify(state)
    }

    inline fun <reified T : MultiState> show(enableAnimator: Boolean = true, noinline notify: (T) -> Unit = {}) {
        show(T::class.java, enableAnimator, OnNotifyListener(notify))
    }
}

/** Wraps this view, in its place in its parent, in a MultiStateContainer showing it as the content. */
fun View.bindMultiState(): MultiStateContainer {
    val parent = parent as? ViewGroup
    val container = MultiStateContainer(context, this)
    if (parent != null) {
        val index = parent.indexOfChild(this)
        val lp = layoutParams
        parent.removeViewAt(index)
        parent.addView(container, index, lp)
    }
    container.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    container.show(SuccessState::class.java, false)
    return container
}
