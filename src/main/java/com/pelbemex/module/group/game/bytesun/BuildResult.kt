package com.pelbemex.module.group.game.bytesun

/**
 * Either a complete config, or the name of the first field that failed validation.
 */
sealed interface BuildResult {
    data class Success(val config: BytesunGetConfig) : BuildResult
    data class MissingField(val field: String) : BuildResult
}
