/*
 * Holds an upload request's path and type, plus transient fields that serializers honoring that
 * flag skip.
 */
package com.pelbemex.service.entity.h5

import java.io.File

data class UploadFileReqModel(val filePath: String, val fileType: String) {
    @Transient
    var srcFile: File? = null
    @Transient
    var compressFile: File? = null
    @Transient
    var fileName: String? = null
    @Transient
    var fileHash: String = ""
}
