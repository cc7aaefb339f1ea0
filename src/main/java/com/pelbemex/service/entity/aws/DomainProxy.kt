/*
 * Pairs a nullable original string with a nullable proxy string as one value.
 */
package com.pelbemex.service.entity.aws

data class DomainProxy(
    val original: String?,
    val proxy: String?
)
