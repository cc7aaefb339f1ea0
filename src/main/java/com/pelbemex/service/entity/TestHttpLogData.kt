/*
 * Pairs a request URL with its log message, and both are required.
 */
package com.pelbemex.service.entity

data class TestHttpLogData(
    val url: String,
    val message: String,
)
