package com.pelbemex.service.entity

/**
 * Immutable holder for a single Int, curId, with data-class equality and copy.
 */
data class MicSkinInfo(val curId: Int)
