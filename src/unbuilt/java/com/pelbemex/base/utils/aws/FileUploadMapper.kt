/*
 * Turns each File into an Observable on the io scheduler. The Observable runs FileHashConsumer on
 * subscribe, then CompressAndUploadMapper with unbounded concurrency, and runs FileLogRunnable
 * around termination.
 */
package com.pelbemex.base.utils.aws

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.service.entity.h5.UploadFileReqModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

internal class FileUploadMapper<T, R>(
    private val uploadReq: UploadFileReqModel,
    private val uploader: AwsUploader,
) : Function<Any, Any> {

    override fun apply(file: Any): Any {
        file as File
        LogHelper.logVerbose("H5上传文件 压缩完成待上传文件 file=${file.absolutePath}")
        return Observable.just(file)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(FileHashConsumer(file, uploadReq))
            .flatMap(CompressAndUploadMapper(uploader, uploadReq, file), Int.MAX_VALUE)
            .doAfterTerminate(FileLogRunnable(file, 0))
            .doOnTerminate(FileLogRunnable(file, 1))
    }

}
