package app.util

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager

/**
 * RecyclerView BindingAdapter and HoverGridLayoutManager helpers
 */

/**
 * Get BindingAdapter from RecyclerView, throwing NPE if not found.
 */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

/**
 * Enable hover grid layout on RecyclerView with 3-column grid
 */
fun RecyclerView.enableHoverGrid() {
    // Three columns, vertical, not reversed; replaces any layout manager already set.
    layoutManager = HoverGridLayoutManager(context, 3, RecyclerView.VERTICAL, false).apply { isHoverEnabled = true }
}

/**
 * Creates a BindingAdapter, lets [block] configure it and sets it on the RecyclerView.
 */
fun RecyclerView.setupBindingAdapter(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    // The adapter is attached only after block runs, so the RecyclerView receives it fully
    // configured.
    return BindingAdapter().apply { block(this@setupBindingAdapter) }.also { adapter = it }
}
