/*
 * Event holding whether the bottom tab is open; defaults to closed.
 */
package com.pelbemex.service.entity

class BottomTabStateEvent {
    var isOpen: Boolean = false
}
