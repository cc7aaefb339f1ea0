/*
 * Pairs a nullable background string with a mutable in-use flag.
 */
package com.pelbemex.service.entity

data class ProfileBackground (
    val background: String?,
    var use:Boolean
)
