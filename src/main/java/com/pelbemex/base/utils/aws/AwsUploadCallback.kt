package com.pelbemex.base.utils.aws

import com.pelbemex.base.exts.LogHelper
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Result of the PUT of a file to its pre-signed URL. A 2xx answer reports the file's public URL
 * (fileUrl) through onSuccess; a failed call reports code 4 and any other answer code 14 through
 * onError.
 */
class AwsUploadCallback(
    private val uploader: AwsUploader,
    private val onError: (errorCode: Int, message: String?) -> Unit,
    private val onSuccess: (media: LocalMedia, filePath: String?) -> Unit,
    private val media: LocalMedia,
    private val fileUrl: String?
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogHelper.log("${uploader.TAG} upload failed msg = " + e.message)
        onError(4, e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (it.isSuccessful) {
                LogHelper.log("${uploader.TAG} upload success fileUrl = $fileUrl")
                onSuccess(media, fileUrl)
            } else {
                LogHelper.log("${uploader.TAG} upload failed code = " + it.code)
                onError(14, "upload failed code=${it.code}")
            }
        }
    }
}
