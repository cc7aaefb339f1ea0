/*
 * A finger choice type paired with normal and selected resource IDs.
 */
package com.pelbemex.service.entity

data class Finger(val fingerType: Int, val fingerResId: Int, val fingerSelectResId: Int)
