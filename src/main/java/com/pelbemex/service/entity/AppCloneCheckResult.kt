/*
 * Records one check's status, details and optional name, and is serializable along with its status
 * enum.
 */
package com.pelbemex.service.entity

import java.io.Serializable

data class AppCloneCheckResult(
    val status: AppCloneCheckStatus,
    val details: String,
    val name: String = "",
) : Serializable
