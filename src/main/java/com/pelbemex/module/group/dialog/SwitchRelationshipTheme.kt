/*
 * Pairs the card background and level background resource ids, and has an empty companion object.
 */
package com.pelbemex.module.group.dialog

data class SwitchRelationshipTheme(
        val cardBackgroundRes: Int,
        val levelBackgroundRes: Int
) {
    companion object {}
}
