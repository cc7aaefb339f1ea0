/*
 * Holds a magic gift's PAG paths for its enter, main, hit and trail stages; only the trail path
 * may be null.
 */
package com.pelbemex.module.group.viewmodels

internal data class MagicGiftPagPaths(
    val enterPagPath: String,
    val mainPagPath: String,
    val trailPagPath: String?,
    val hitPagPath: String
)
