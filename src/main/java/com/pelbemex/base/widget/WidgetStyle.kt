/*
 * Mutable holder for a widget's enabled flag and pixel size, exposed to Java as plain fields.
 */
package com.pelbemex.base.widget

open class WidgetStyle {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var width: Int = 0
    @JvmField
    var height: Int = 0
}
