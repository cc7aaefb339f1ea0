/*
 * Creates each row's view binding from the adapter's VB type argument and wraps it in
 * BaseBindingHolder, so subclasses read typed views through the binding extension. Preloading
 * applies only when the adapter is a RecommendPageAdapterOld. For that type, a scroll listener is
 * added on attach and removed on detach, and it records the scroll state. onBindViewHolder reads
 * that state to decide when to call onPreload.
 */
package com.pelbemex.base.basic.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.ViewBindingHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.module.group.fragments.adapter.RecommendPageAdapterOld
import com.dylanc.viewbinding.base.inflateBindingWithGeneric
import me.samlss.broccoli.Broccoli

abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(@LayoutRes layoutResId: Int = -1) : BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>(layoutResId) {

    /**
     * Last state reported by the scroll listener. It starts at 0, which is SCROLL_STATE_IDLE, so
     * binds during the first layout never preload.
     */
    private var scrollState = 0
    private val broccoli = Broccoli()
    /** The placeholder skeleton shown over rows while they preload. */
    protected val skeleton: Broccoli get() = broccoli
    var loadingMore = false
    var preloadOffset = 0
    var onPreload: (() -> Unit)? = null
    var preloadEnabled = true


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        // inflates the VB binding resolved from this adapter's generic type
        return BaseBindingHolder(inflateBindingWithGeneric<VB>(parent))
    }

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (this is RecommendPageAdapterOld) {
            try {
                val count = itemCount
                // Fires when the bound row sits preloadOffset rows before the last one and the
                // list is moving. With 20 items and an offset of 3, binding position 16 calls
                // onPreload. An offset of 0 turns preloading off.
                if (count > 0 && preloadOffset > 0 && position == count - 1 - preloadOffset && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    onPreload?.invoke()
                }
            } catch (e: Exception) {
                // Errors from the callback are printed and swallowed, so binding continues.
                e.printStackTrace()
            }
        }
    }

    /**
     * The holder's binding as this adapter's VB, so subclasses read their views from
     * holder.binding directly.
     */
    @Suppress("UNCHECKED_CAST")
    val BaseBindingHolder.binding: VB get() = viewBinding as VB

    open class BaseBindingHolder(protected val binding: ViewBinding) : BaseViewHolder(binding.root) {
        /**
         * Renames the JVM getter, which would otherwise clash with the generic getViewBinding()
         * below.
         */
        @get:JvmName("getHolderViewBinding")
        val viewBinding: ViewBinding get() = binding

        /**
         * A plain item view is wrapped in ViewBindingHolder, so every holder carries a binding.
         */
        constructor(itemView: View) : this(ViewBindingHolder(itemView))

        /**
         * The cast is unchecked; a wrong VB fails with ClassCastException where the result is
         * used.
         */
        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> getViewBinding(): VB = binding as VB
    }

    private val onScrollForPreloadListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            scrollState = newState
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (this is RecommendPageAdapterOld) {
            recyclerView.addOnScrollListener(onScrollForPreloadListener)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (this is RecommendPageAdapterOld) {
            recyclerView.removeOnScrollListener(onScrollForPreloadListener)
        }
    }
}
