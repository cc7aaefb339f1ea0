/*
 * Holds one media row's data. Its untyped source is handed back on click.
 */
package com.pelbemex.module.mine.center.fragments

data class ProfileMediaItem(val name: String,
                            val icon: String,
                            val count: Int,
                            val source: Any
)
