/*
 * Holds an access key id, its secret, a security token and expiration text.
 */
package com.pelbemex.service.entity.oss

data class OssConfig(
    val AccessKeySecret: String?,
    val Expiration: String?,
    val AccessKeyId: String?,
    val SecurityToken: String?
)
