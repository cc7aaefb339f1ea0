/*
 * Holds nullable version, type, err and data strings; only type and err are reassignable.
 */
package com.pelbemex.service.entity

data class AppResources(

    val version: String?,

    var type: String?,

    var err: String?,

    val data: String?,
)
