/*
 * Exception that carries the failed upload request and its underlying cause, both optional.
 */
package com.pelbemex.base.utils.oss

import com.pelbemex.service.entity.h5.UploadFileReqModel

class H5UploadException(val reqModel: UploadFileReqModel? = null, val throwable: Throwable? = null):Exception(){
    override fun toString(): String {
        return "H5UploadException(reqModel=$reqModel, throwable=$throwable)"
    }
}
