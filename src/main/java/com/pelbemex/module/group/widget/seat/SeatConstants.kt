/*
 * Declares SeatConstants with an empty companion object and no members.
 */
package com.pelbemex.module.group.widget.seat

class SeatConstants {
    companion object
}
