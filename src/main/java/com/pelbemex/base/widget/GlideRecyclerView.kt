/*
 * Tracks list scrolling so item binders can postpone SVGA loading. isLoadSvga is false while the
 * list is dragging or settling and true once it goes idle. When isShowSvga is set, going idle
 * triggers a full adapter refresh so items can rebind and start their animations. The listener is
 * added in init and removed only by onDestroy, which the owner has to call.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.ContextUtils

class GlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        RecyclerView(context, attrs) {
    var isShowSvga = false
    internal var mIsScrolling: Boolean = false
    var isLoadSvga = true
    /**
     * The listener is lazy and held in a field, so onDestroy removes the same instance that init
     * registered.
     */
    internal val onScrollListener: OnScrollListener by lazy {
        object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scroll events that arrive after the hosting context is dead are ignored, so the
                // adapter is not refreshed.
                if (ContextUtils.isContextDead(context)) {
                    return
                }
                val view = this@GlideRecyclerView
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        view.mIsScrolling = true
                        view.isLoadSvga = false
                    }
                    else -> {
                        view.mIsScrolling = false
                        view.isLoadSvga = true
                        if (view.isShowSvga) {
                            // notifyDataSetChanged rebinds every visible item, which lets binders
                            // that skipped SVGA during the scroll now see isLoadSvga as true.
                            recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }


    init {
        addOnScrollListener(onScrollListener)
    }

    fun onDestroy() {
        removeOnScrollListener(onScrollListener)
    }
}
