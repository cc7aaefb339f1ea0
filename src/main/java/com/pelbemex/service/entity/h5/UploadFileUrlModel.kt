/*
 * Pairs a file path with its URL, plus a transient, unserialized failure.
 */
package com.pelbemex.service.entity.h5

data class UploadFileUrlModel(val filePath: String, val url: String) {
    @Transient
    var exception:Throwable? = null
}
