/*
 * Holds a gold amount together with a mutable checked flag.
 */
package com.pelbemex.service.entity

data class Charge777(
    val gold:Long
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isChecked: Boolean = false
}
