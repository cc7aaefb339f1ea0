/*
 * Carries visibility and measure flags and a source tag. runToBottom is declared in the body, so
 * copy and equals leave it out.
 */
package com.pelbemex.service.entity

data class AutoMeasureEvent(
    var visible: Boolean = false,
    var measure: Boolean = true,
    var from: String
) {

    var runToBottom: Boolean = false

    override fun toString(): String {
        return "AutoMeasureEvent(visible=$visible, measure=$measure, runToBottom=$runToBottom, from='$from')"
    }

}
