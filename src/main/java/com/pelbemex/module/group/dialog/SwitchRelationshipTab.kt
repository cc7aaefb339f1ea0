/*
 * Holds a relationship tab's type, title and theme as a value.
 */
package com.pelbemex.module.group.dialog

internal data class SwitchRelationshipTab(val type: Int, val title: String, val theme: SwitchRelationshipTheme)
