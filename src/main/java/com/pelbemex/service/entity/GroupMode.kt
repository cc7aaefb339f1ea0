/*
 * Describes one mode option; all fields are val, so changes need copy().
 */
package com.pelbemex.service.entity

data class GroupMode(val type: Int, val bg: Int, val select: Int, val title: String?, val titleTips: String?, val selected: Boolean)
