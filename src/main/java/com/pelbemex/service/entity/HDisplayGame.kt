/*
 * Pairs a position and a grid span count with a list of banners.
 */
package com.pelbemex.service.entity

data class HDisplayGame(val position: Int, val banner: List<Banner>, val spanCount: Int)
