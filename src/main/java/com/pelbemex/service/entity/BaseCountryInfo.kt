package com.pelbemex.service.entity

/**
 * @ClassName BaseCountryInfo
 */
data class BaseCountryInfo(
    val hot: List<CountryInfo>?,
    val all: List<CountryInfo>?
)
