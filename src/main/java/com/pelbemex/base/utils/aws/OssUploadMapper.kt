/*
 * Maps each path string in an RxJava stream to the result of an asynchronous upload of that file,
 * tagged with STATE_MOMENT and the current user's id.
 */
package com.pelbemex.base.utils.aws

import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.oss.OssUploadBean
import com.pelbemex.service.entity.oss.OssUploadState
import io.reactivex.rxjava3.functions.Function
import java.io.File

internal class OssUploadMapper<T, R>(
    private val uploader: AwsUploader
) : Function<Any, Any> {
    override fun apply(path: Any): Any {
        return uploader.asyncPutObject(
            OssUploadBean(
                File(path as String),
                OssUploadState.STATE_MOMENT,
                UserUtils.getCurrentUserId()
            )
        )
    }
}
