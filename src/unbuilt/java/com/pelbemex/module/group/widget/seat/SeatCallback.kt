/*
 * Packs three callbacks into one function class selected by kind: hide a relationship PAG image
 * view, pass the argument to BaseSeatLayout.ignoreResult, or take a load error and return Unit.
 */
package com.pelbemex.module.group.widget.seat

import android.view.View

class SeatCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                (arg as SeatRelationshipPagImageView).visibility = View.GONE
                Unit
            }
            1 -> BaseSeatLayout.ignoreResult(arg)
            else -> {
                // Load errors are ignored
                arg as Throwable
                Unit
            }
        }
    }
}
