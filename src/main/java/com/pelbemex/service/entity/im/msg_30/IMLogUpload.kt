/*
 * Plain holder, not Parcelable, of a required file name and optional date string.
 */
package com.pelbemex.service.entity.im.msg_30

data class IMLogUpload(
    val fileName: String,
    var date: String?=null
)
