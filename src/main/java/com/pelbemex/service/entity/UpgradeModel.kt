/*
 * Immutable update data, in which the message and version text may be null.
 */
package com.pelbemex.service.entity

data class UpgradeModel(
    val currentVersion: Int,
    val showUpdate: Boolean,
    val upgradetxt: String?,
    val version: String?,
    val forceUpdate: Boolean
)
