/*
 * Pairs a box count with a medal count as one immutable value.
 */
package com.pelbemex.service.entity

data class BoxAndMedal(val boxNum: Int, val medalNum: Int)
