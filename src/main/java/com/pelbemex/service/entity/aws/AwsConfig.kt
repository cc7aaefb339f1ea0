/*
 * Holds two nullable URL strings, url and fileUrl, as one immutable value.
 */
package com.pelbemex.service.entity.aws

data class AwsConfig(
    val url: String?,
    val fileUrl: String?
)
