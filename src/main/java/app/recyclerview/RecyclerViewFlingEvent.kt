/*
 * Fling velocities in x and y for a RecyclerView; not a RecyclerViewEvent subtype.
 */
package app.recyclerview

import androidx.recyclerview.widget.RecyclerView

data class RecyclerViewFlingEvent(val view: RecyclerView, val velocityX: Int, val velocityY: Int)
