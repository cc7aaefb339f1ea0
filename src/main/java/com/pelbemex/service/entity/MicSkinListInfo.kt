package com.pelbemex.service.entity

/**
 * Immutable pairing of a MicSkin list with one MicSkinInfo.
 */
data class MicSkinListInfo(val list: List<MicSkin>,
						   val info: MicSkinInfo)
