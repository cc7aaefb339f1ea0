/*
 * Scroll deltas dx and dy for a RecyclerView, also outside the sealed RecyclerViewEvent family.
 */
package app.recyclerview

import androidx.recyclerview.widget.RecyclerView

data class RecyclerViewScrollEvent(val view: RecyclerView, val dx: Int, val dy: Int)
