/*
 * Uploads local files to a storage bucket in two steps. First it asks the backend, through
 * requestAwsUpload, for an AwsConfig that carries a PUT url and a public fileUrl. Then
 * upload2OkHttp PUTs the file bytes to that url on a single shared OkHttpClient, and the outcome
 * is reported through onError(code, message) and onSuccess(media, path) callbacks. asyncPutObject,
 * uploadFileForH5 and uploadFilesForMoment wrap those callbacks as Rx streams. For media, the
 * storage key comes from buildFileName, and GIFs are cropped by GifUtil before the PUT, with the
 * cropped file deleted afterwards. syncAppLog zips a dated log directory and sends it through the
 * same path.
 */
package com.pelbemex.base.utils.aws

import app.api.CountDownRankApi
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ZipUtils
import com.pelbemex.base.R
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.utils.oss.H5UploadException
import com.pelbemex.base.utils.oss.OssException
import com.pelbemex.service.entity.PostPic
import com.pelbemex.service.entity.aws.AwsConfig
import com.pelbemex.service.entity.h5.UploadFileReqModel
import com.pelbemex.service.entity.h5.UploadFileUrlModel
import com.pelbemex.service.entity.oss.OssUploadBean
import com.pelbemex.service.entity.oss.OssUploadState
import com.talsavel.http.transformers.SchedulersTransformer
import com.luck.picture.lib.entity.LocalMedia
import gifcut.CutOption
import gifcut.GifCutResultCallback
import gifcut.GifUtil
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileNotFoundException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.zip.ZipException
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils

/**
 * Singleton kept in a lazily created holder object; the private constructor plus readResolve stop
 * deserialization from producing a second instance.
 */
class AwsUploader private constructor() : Serializable {
    private object SingletonHolder {
        val instance = AwsUploader()
    }

    /**
     * Java serialization calls this after reading an object back, so the deserialized copy is
     * replaced by the holder's instance.
     */
    private fun readResolve(): Any {
        return SingletonHolder.instance
    }

    val TAG: String? = AwsUploader::class.simpleName

    /**
     * Of these names only APPBucket is referenced here, by syncAppLog; the uploadFile overloads
     * default to the same literal value.
     */
    companion object {
        const val TestBucket = "hoby-test"
        const val APPBucket = "hoby-app"
        const val RoomBucket = "hoby-room"

        @JvmStatic
        val instance: AwsUploader
            get() = SingletonHolder.instance
    }

    /**
     * Built on first use; every PUT from upload2OkHttp is enqueued on this one client.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient()
    }

    /**
     * Emits the public URL once and then completes. A null or missing file, or an empty key from
     * getOssFileName, fails before any network call. The key is used exactly as given, because the
     * File overload of uploadFile only logs the state 10 and binds no lifecycle when the context
     * is null.
     */
    fun asyncPutObject(ossBean: OssUploadBean): Flowable<String> {
        val file = ossBean.file
        val fileName = ossBean.getOssFileName()
        return if (file?.exists() == true) {
            if (StringUtils.isEmpty(fileName)) {
                Flowable.error(
                    OssException("fileName Can Not be Empty")
                )
            } else {
                // A null fileUrl is emitted as an empty string, and a null error message becomes
                // an empty OssException message.
                Flowable.create(FlowableOnSubscribe<String> { emitter: FlowableEmitter<String> ->
                    // The file goes up through the presigned URL; its public URL is the result.
                    uploadFile(
                        10,
                        file,
                        null,
                        onError = { _, message -> emitter.onError(OssException(message ?: "")) },
                        onSuccess = { _, fileUrl ->
                            emitter.onNext(fileUrl ?: "")
                            emitter.onComplete()
                        },
                        fileName = fileName
                    )
                }, BackpressureStrategy.LATEST)
                        .subscribeOn(Schedulers.io())
            }
        } else {
            Flowable.error(OssException("File Not Found"))
        }
    }

    /**
     * Same bridge as asyncPutObject, but failures are wrapped in H5UploadException together with
     * reqModel so UploadErrorMapper can turn them into a per-file result; the key is the plain
     * file name in the default bucket.
     */
    private fun asyncPutObjectWithOssForH5(
        reqModel: UploadFileReqModel,
        file: File
    ): Observable<UploadFileUrlModel> {
        if (!file.exists()) {
            return Observable.error(
                H5UploadException(reqModel, FileNotFoundException("File Not Found"))
            )
        }
        return Observable.create<UploadFileUrlModel> { emitter: ObservableEmitter<UploadFileUrlModel> ->
            uploadFile(
                0,
                file,
                null,
                onError = { _, message ->
                    emitter.onError(H5UploadException(reqModel, Exception(message)))
                },
                onSuccess = { _, fileUrl ->
                    emitter.onNext(UploadFileUrlModel(reqModel.filePath ?: "", fileUrl ?: ""))
                    emitter.onComplete()
                }
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Best effort only: the boolean result of delete and any exception are ignored.
     */
    private fun deleteFileSafe(file: File?) {
        if (file != null) {
            try {
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Produces one list for all models. flatMap runs the per-file uploads concurrently on io
     * threads, so list order follows completion order, not input order. An H5UploadException
     * becomes a result item instead of failing the list, while any other throwable still fails the
     * stream.
     */
    fun uploadFileForH5(models: List<UploadFileReqModel>): Observable<List<UploadFileUrlModel>> {
        return Observable.fromIterable(models)
            .subscribeOn(Schedulers.io())
            .flatMap { reqModel: UploadFileReqModel ->
                if (StringUtils.isEmpty(reqModel.filePath)
                ) {
                    // This throw happens outside the inner onErrorResumeNext, so the outer mapper
                    // handles it and the outer stream ends there with that single error result.
                    throw H5UploadException(
                        reqModel,
                        FileNotFoundException("file not found")
                    )
                }
                Observable.just(reqModel.filePath)
                    .doOnSubscribe { LogHelper.log("uploadFileForH5 reqModel=$reqModel") }
                    .map { path -> File(path) }
                    .filter { file -> !file.isDirectory }
                    .flatMap { file -> asyncPutObjectWithOssForH5(reqModel, file) }
                    .onErrorResumeNext(UploadErrorMapper)
            }
            .onErrorResumeNext(UploadErrorMapper)
            .toList().toObservable()
    }

    /**
     * Shared by both onErrorResumeNext calls, turning upload failures into UploadFileUrlModel
     * items.
     */
    private object UploadErrorMapper :
        Function<Throwable, Observable<UploadFileUrlModel>> {
        @Throws(Throwable::class)
        override fun apply(throwable: Throwable): Observable<UploadFileUrlModel> {
            return handleUploadErrorForH5(throwable)
        }

        private fun handleUploadErrorForH5(throwable: Throwable): Observable<UploadFileUrlModel> {
            // Only H5UploadException is converted; every other throwable is passed on unchanged by
            // the error at the end.
            if (throwable is H5UploadException) {
                val uploadException = throwable
                val reqModel = uploadException.reqModel
                var path = ""
                if (null != reqModel) {
                    path = reqModel.filePath ?: ""
                }
                // The url field holds the marker "upload error", so callers should check exception
                // to tell a failure from a real URL.
                val result = UploadFileUrlModel(path, "upload error")
                result.exception = uploadException
                LogHelper.logError(
                    "H5上传文件 throwable=" + throwable + " reqModel=" + reqModel + " exception=" + Arrays.toString(
                        throwable.stackTrace
                    )
                )
                throwable.printStackTrace()
                return Observable.just(result)
            }
            return Observable.error(throwable)
        }
    }

    /**
     * concatMap, with prefetch 2, uploads one media at a time and keeps input order, so the
     * PostPic list lines up with medias. Each file is keyed through OssUploadBean with
     * STATE_MOMENT and the current user id.
     */
    fun uploadFilesForMoment(medias: List<LocalMedia>): Flowable<List<PostPic>> {
        if (medias.isEmpty()) {
            return Flowable.just<List<PostPic>>(ArrayList())
        }
        return Flowable.fromIterable(medias)
            .subscribeOn(Schedulers.io())
            .concatMap({ localMedia: LocalMedia ->
                zipMomentFile(
                    localMedia
                )
                    .flatMap { path -> asyncPutObject(OssUploadBean(File(path), OssUploadState.STATE_MOMENT, UserUtils.getCurrentUserId())) }
                    .map { url -> PostPic(url, localMedia.width, localMedia.height, localMedia.mimeType, "") }
            }, 2)
            .toList()
            .toFlowable()
    }

    /**
     * Nothing is compressed or zipped here: images and videos both resolve to getMediaPath, and
     * any other MIME type errors out. A null path becomes File(""), which does not exist, so
     * asyncPutObject fails with "File Not Found".
     */
    private fun zipMomentFile(media: LocalMedia): Flowable<String> {
        if (com.luck.picture.lib.config.PictureMimeType.isHasImage(media.getMimeType())) {
            val path = getMediaPath(media)
            return Flowable.just(path ?: "")
        } else if (com.luck.picture.lib.config.PictureMimeType.isHasVideo(media.getMimeType())) {
            val path = getMediaPath(media)
            return Flowable.just(path ?: "")
        } else {
            return Flowable.error(
                IllegalArgumentException("not support ${media.mimeType} with uploadFilesForMoment")
            )
        }
    }


    /**
     *上传文件
     */
    fun uploadFile(
        state: Int,
        file: File,
        mContext: Context?,
        bucket: String = "hoby-app",
        onError: (errorCode: Int, message: String?) -> Unit = { _, _ -> },
        onSuccess: (media: LocalMedia, filePath: String?) -> Unit,
        fileName: String = file.name
    ) {
        LogHelper.log(
            TAG + " uploadSingleLocalMedia state=" + state + " ossFileName=" + file.name + " "
        )
        // The upload source is the File itself. The state is used only in the log above, and the
        // key is the fileName argument.
        val filePath = file.path
        if (filePath.isNullOrEmpty()) {
            LogHelper.log("$TAG filePath is null")
            onError(9, "filePath is null")
            return
        }
        LogHelper.log("$TAG 开始获取亚马逊预签名URL")
        // Request body for the config call; the response's url is the PUT target and its fileUrl
        // is what onSuccess finally receives.
        val config = mapOf(
            "fileName" to fileName,
            "bucket" to bucket
        )
        // The request is bound to the context through bindLifecycle only when the context is a
        // LifecycleOwner. Failures of this call report code 14 with the raw message.
        CountDownRankApi.getRankApi().requestAwsUpload(config)
            .compose(SchedulersTransformer())
            .let { if (mContext is LifecycleOwner) it.bindLifecycle(mContext) else it }
            .subscribeWithDefaults(onError = { err: Throwable ->
                handleUploadError(onError, err)
            }, onNext = { awsConfig: AwsConfig ->
                handleAwsConfig(this, onError, filePath, onSuccess, awsConfig)
            })
    }

    /**
     *上传媒体文件
     */
    fun uploadFile(
        state: Int,
        media: LocalMedia,
        mContext: Context?,
        bucket: String = "hoby-app",
        onError: (errorCode: Int, message: String?) -> Unit = { _, _ -> },
        onSuccess: (media: LocalMedia, filePath: String?) -> Unit
    ) {
        LogHelper.log(
            TAG + " uploadSingleLocalMedia state=" + state +
                    " ossFileName=" + media.fileName + " media" + media
        )
        val filePath = media.realPath
        val ossFileName = media.fileName
        // For example, state 1 with user 42, a non-GIF media and ossFileName "a.png" gives
        // "42-Avatar-<MD5 of path>.png".
        val fileName = buildFileName(state, filePath, ossFileName, media)
        // The bytes come from the cut, compressed or real path, chosen by getMediaPath, while the
        // key above hashes realPath unless the media is cut.
        val cutPath2 = getMediaPath(media)
        if (cutPath2.isNullOrEmpty()) {
            LogHelper.log("$TAG filePath is null")
            onError(9, "filePath is null")
            return
        }
        LogHelper.log("$TAG 开始获取亚马逊预签名URL")
        // GIF detection looks at the original file name, not the upload path; GIFs are cropped
        // before the PUT.
        val isGif  = media.fileName.endsWith("gif")
        val config = mapOf(
            "fileName" to fileName,
            "bucket" to bucket
        )
        CountDownRankApi.getRankApi().requestAwsUpload(config)
            .compose(SchedulersTransformer())
            .let { if (mContext is LifecycleOwner) it.bindLifecycle(mContext) else it }
            .subscribeWithDefaults(onError = { err: Throwable ->
                handleAwsUrlError(onError, err)
            }, onNext = { awsConfig: AwsConfig ->
                handleAwsConfigAndCompress(isGif, this, onError, cutPath2, media, onSuccess, mContext, awsConfig)
            })
    }

    /**
     * 同步日志到AWS
     */
    fun syncAppLog(
        logFileName: String,
        dateStr: String? = null,
        onError: (errorCode: Int, message: String?) -> Unit = { _, _ -> },
        onSuccess: (media: LocalMedia, filePath: String?) -> Unit
    ) {

        try {
            // Without dateStr, today's date is formatted yyyy-MM-dd in the English locale and used
            // as the name of the log subdirectory.
            val dirStr = if (dateStr.isNullOrEmpty()) {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                TimeUtils.millis2String(System.currentTimeMillis(), sdf)
            } else {
                dateStr
            }
            val logDirectory = ChatCacheDirectories.getInstance().logDirectory
            val logFile = File(logDirectory, dirStr)
            // A missing directory is raised here and caught below, which reports code 4 with this
            // message.
            if (!FileUtils.isFileExists(logFile)) throw NullPointerException("logFile=$logFile not exists")
            val logParentDirectory = logFile.parent
            // The zip is written next to the dated directory, inside logDirectory, as
            // "<logFileName>.zip".
            val zipFile = File(logParentDirectory, "$logFileName.zip")

            val result = ZipUtils.zipFile(logFile, zipFile)
            if(!result) throw ZipException("tht file ${logFile.absolutePath} zip error")
            // The key goes under "logs/android/", and handleAwsConfig tags the PUT as
            // application/zip. onSuccess is handed the local zip path rather than the remote
            // fileUrl. The top activity binds the request's lifecycle when it is a LifecycleOwner.
            uploadFile(
                12,
                zipFile,
                ActivityUtils.getTopActivity(),
                APPBucket,
                onError,
                { media, filePath -> onSuccess(media, zipFile.absolutePath) },
                "logs/android/${zipFile.name}"
            )
        }catch (e: Exception){
            // Only failures in the synchronous steps land here; errors after uploadFile starts
            // come back through the onError callback.
            onError(4,e.message)
        }
    }

    /**
     *上传文件
     */
    fun upload2OkHttp(
        url: String,
        file: File,
        media: LocalMedia,
        fileUrl: String?,
        onError: (errorCode: Int, message: String?) -> Unit = { _, _ -> },
        onSuccess: (media: LocalMedia, filePath: String?) -> Unit
    ) {
        try {
            // A null mimeType throws here and is reported as code 4; a type that cannot be parsed
            // gives a null media type, so the body has no Content-Type.
            val mediaType = media.mimeType!!.toMediaTypeOrNull()
            val request = Request.Builder().url(url).put(
                file.asRequestBody(mediaType)
            ).build()
            // The call is asynchronous; AwsUploadCallback receives the response together with the
            // media and fileUrl to report.
            client.newCall(request).enqueue(
                AwsUploadCallback(this, onError, onSuccess, media, fileUrl)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            onError(4, e.message)
            LogHelper.log("$TAG msg = " + e.message)
        }
    }

    /**
     * Public entry to the same key rule that the media overload of uploadFile uses.
     */
    fun getFileName(
        state: Int,
        fileName: String,
        ossFileName: String,
        media: LocalMedia? = null
    ): String {
        return buildFileName(state, fileName, ossFileName, media)
    }

    private fun buildFileName(
        state: Int,
        filePath: String,
        ossFileName: String,
        media: LocalMedia?
    ): String {
        // Maps state codes to a key folder; any other code, such as 6, gives null and falls back
        // to "userId-MD5.jpg".
        val type = when (state) {
            0, 1 -> "Avatar"
            4, 5 -> "Theme"
            3 -> "Cover"
            2 -> "RoomLogo"
            7 -> "Report"
            8 -> "Family"
            9 -> "profileBackground"
            10 -> "moment"
            else -> null
        }

        val userId = UserUtils.getCurrentUserId()
        // The hash input is cutPath when the media is cut and cutPath is non-empty, otherwise the
        // given path.
        val fileName =
            if (null != media && media.isCut() && !media.cutPath.isNullOrEmpty()) media.cutPath else filePath

        return try {
            // TextUtils.isEmpty is true for null, so an unmapped state takes the fallback key.
            if (TextUtils.isEmpty(type)) {
                "$userId-${EncryptUtils.encryptMD5ToString(fileName)}.jpg"
            } else {
                val path = getMediaPath(media)
                val isGif = path?.endsWith("gif") ?: false
                val isPDF = getMediaPath(media)
                // GIF keys add the current millis, so repeat uploads of one GIF get different
                // keys, while other types map the same path to the same key. For example, user 42,
                // Theme and "x.gif" give "42-Theme-<md5>-<millis>.gif".
                val remark = if (isGif) {
                    String.format(
                        "%s-%s-%s-%s%s",
                        "" + userId,
                        type.toString(),
                        EncryptUtils.encryptMD5ToString(fileName),
                        System.currentTimeMillis().toString(),
                        getFileExtension(ossFileName)
                    )
                } else {
                    String.format(
                        "%s-%s-%s%s",
                        "" + userId,
                        type.toString(),
                        EncryptUtils.encryptMD5ToString(fileName), getFileExtension(ossFileName)
                    )
                }
                // Any space in the key, whether from the user id or the extension, becomes an
                // underscore.
                if(remark.contains(" ")) remark.replace(oldValue = " ", newValue = "_") else remark
            }
        } catch (e: Exception) {
            // Any failure while building the key falls back to the same key as the typeless case.
            e.printStackTrace()
            "$userId-${EncryptUtils.encryptMD5ToString(fileName)}.jpg"
        }
    }

    /**
     * 获取文件名后缀
     */
    private fun getFileExtension(filePath: String): String {
        return try {
            // The extension keeps its dot and starts at the last dot, so "a.b.png" gives ".png".
            // With no dot the index is -1, substring throws, and ".jpg" is returned.
            val point = filePath.lastIndexOf(".")
            val extension = filePath.substring(point)
            extension
        } catch (e: Exception){
            e.printStackTrace()
            ".jpg"
        }

    }

    /**
     * Chosen in priority order: cut, then compressed, then realPath below Android Q, else
     * androidQToPath; a null media gives null.
     */
    fun getMediaPath(media: LocalMedia?): String? {
        var path: String? = null
        if (null == media) {
            return path
        } else if (media.isCut()) {
            path = media.cutPath
        } else if (media.isCompressed()) {
            path = media.compressPath
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            path = media.realPath
        } else {
            path = media.androidQToPath
        }
        return path
    }

    /**
     * onSuccess receives a fresh LocalMedia, not the caller's. Only names ending in zip or mp4 get
     * a MIME type; any other file is sent with an empty type.
     */
    internal fun handleAwsConfig(
        uploader: AwsUploader,
        onError: (errorCode: Int, message: String?) -> Unit,
        filePath: String,
        onSuccess: (media: LocalMedia, filePath: String?) -> Unit,
        awsConfig: AwsConfig
    ) {
        LogHelper.log("$TAG 获取url = " + awsConfig.url)
        val url = awsConfig.url
        if (null != url) {
            val file = File(filePath)
            val media = LocalMedia()
            media.mimeType = when {
                file.name.endsWith("zip") -> "application/zip"
                file.name.endsWith("mp4") -> "video/mp4"
                else -> ""
            }
            uploader.upload2OkHttp(
                url,
                file,
                media,
                awsConfig.fileUrl,
                onError,
                onSuccess
            )
        } else {
            onError(9, " AWSUrl is null")
        }
    }

    /**
     * Non-GIFs are PUT straight from cutPath with the caller's media. GIFs are first cropped by
     * GifUtil.cutGif using the context, and GifCutCallback uploads the result.
     */
    private fun handleAwsConfigAndCompress(isGif: Boolean,
        uploader: AwsUploader,
        onError: (errorCode: Int, message: String?) -> Unit,
        cutPath: String,
        media: LocalMedia,
        onSuccess: (media: LocalMedia, filePath: String?) -> Unit,
        mContext: Context?,
        awsConfig: AwsConfig
    ) {
        LogHelper.log("$TAG 获取url = " + awsConfig.url)
        val url = awsConfig.url
        if (null != url) {
            val file = File(cutPath)
            if (!isGif) {
                uploader.upload2OkHttp(
                    url,
                    file,
                    media,
                    awsConfig.fileUrl,
                    onError,
                    onSuccess
                )
            } else {
                //需要裁切gif 宽高
                val cutOption = CutOption(cutPath)
                GifUtil.cutGif(
                    mContext, cutOption,
                    GifCutCallback(media, uploader, url, awsConfig, onError, onSuccess)
                )
            }

        } else {
            onError(9, " AWSUrl is null")
        }
    }

    /**
     * The logging sits in its own try, so a logging failure cannot skip onError. The report uses
     * code 14, falling back to a string resource when the error has no message.
     */
    private fun handleAwsUrlError(
        onError: (errorCode: Int, message: String?) -> Unit,
        err: Throwable
    ) {
        try {
            LogHelper.log("$TAG 开始获取亚马逊预签名URL失败 err = " + android.util.Log.getStackTraceString(err))
        } catch (e: Exception) { }
        onError(14, err.message ?: ContextUtils.getStringRes(R.string.str_app_try_again_new))
    }

    /**
     * Reports code 14 with the raw message, which may be null.
     */
    private fun handleUploadError(
        onError: (errorCode: Int, message: String?) -> Unit,
        it: Throwable
    ) {
        onError(14, it.message)
        LogHelper.log("$TAG onError = " + it.message)
    }

    /**
     * Carries the upload arguments across the asynchronous GIF crop.
     */
    class GifCutCallback(
        private val media: LocalMedia,
        private val uploader: AwsUploader,
        private val url: String,
        private val config: AwsConfig,
        private val onError: (errorCode: Int, message: String?) -> Unit,
        private val onSuccess: (media: LocalMedia, filePath: String?) -> Unit
    ) : GifCutResultCallback{
        /**
         * A crop failure reports code 15 and no PUT is made.
         */
        override fun onFailure(message: String) {
            onError(15,message)
        }

        /**
         * The media's paths are pointed at the cropped file, so the media passed to onSuccess
         * reflects the upload. The cropped file is deleted after either outcome, before the
         * caller's callback runs.
         */
        override fun onSuccess(cutPath : String) {
            val file = File(cutPath)
            media.realPath = cutPath
            media.androidQToPath = cutPath
            uploader.upload2OkHttp(
                url,
                file,
                media,
                config.fileUrl,
                { errorCode, message ->
                    uploader.deleteFileSafe(file)
                    onError(errorCode, message)
                },
                { uploadedMedia, filePath ->
                    uploader.deleteFileSafe(file)
                    onSuccess(uploadedMedia, filePath)
                }
            )
        }
    }

}
