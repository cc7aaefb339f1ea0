package com.pelbemex.service.entity

/**
 * @ClassName BaseCountryRoomInfo
 */
data class BaseCountryRoomInfo(
    val hot: List<GroupCountryInfo>?,
    val all: List<GroupCountryInfo>?
)
