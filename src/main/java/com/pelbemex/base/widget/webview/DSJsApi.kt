/*
 * Exposes native app features to web pages through a JS bridge. Each JavascriptInterface method
 * takes the page's message, parses it with Gson into a JSModel or a request model, and either
 * returns a JSON string at once or answers later through a CompletionHandler. UI work is moved to
 * the main thread. Page-level actions go to the optional WebViewCallback, and cross-module actions
 * go through AppRouter providers. Picking and uploading share state: chooseImage compresses picked
 * media into base64 data URLs off the main thread and records the local paths in chosenFilePaths,
 * and uploadFile proceeds only when every requested path was recorded there, so chooseImage must
 * succeed first.
 */
package com.pelbemex.base.widget.webview

import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.postEvent
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.R
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.BundleUtils
import com.pelbemex.base.utils.aws.AwsUploader
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.utils.oss.OssFileManager
import com.pelbemex.service.entity.JsDataState
import com.pelbemex.service.entity.base.BaseUserInfo
import com.pelbemex.service.entity.h5.UploadFileReqModel
import com.talsavel.languages.LanguageManager
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.bugly.crashreport.CrashReport
import app.eventbus.EventType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import router.AppRouter
import video.VideoCompressor
import wendu.dsbridge.CompletionHandler
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils

/**
 * Every use of iJsCallback is null-safe, so with no callback the bridge still parses messages and
 * answers handlers, and only the page-level actions are skipped.
 */
class DSJsApi(private val iJsCallback: WebViewCallback? = null) {
    val TAG = "DSJsApi"

    /**
     * chooseImage 返回给H5的本地文件路径，uploadFile 仅上传这些文件
     */
    private val chosenFilePaths: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    /**
     * H5容器 文件压缩+base64转换
     */
    @Synchronized
    private fun compressionFileAsPicker(
        mimeType: String,
        file: File
    ): Observable<H5CompressionModel> {
        // Dispatches on mime type. Video work is deferred until subscription and runs on the io
        // scheduler. Image bytes are read and encoded right here, while the lock is held. Any
        // other mime type becomes an error Observable, which fails chooseImage's whole toList and
        // sends the page an empty list.
        if (PictureMimeType.isHasVideo(mimeType)) {
            return compressionVideoWithFile(file)
        } else if (PictureMimeType.isHasImage(mimeType)) {
            return compressPictureWithFile(file)
        }
        return Observable.error(IllegalArgumentException("compressionFile un support mimeType=$mimeType"))
    }

    /**
     * 读取图片+base64
     */
    private fun compressPictureWithFile(file: File): Observable<H5CompressionModel> {
        // Images are not resized or recompressed; the whole file is read into memory and encoded
        // with NO_WRAP so it can follow a data URL prefix, and an unreadable or empty file gives
        // an empty base64 string rather than an error.
        val imgData: ByteArray? = FileIOUtils.readFile2BytesByStream(file)
        val base64: String = if (imgData == null || imgData.isEmpty()) {
            ""
        } else {
            Base64.encodeToString(imgData, Base64.NO_WRAP)
        }
        return Observable.just(H5CompressionModel(file, base64))
    }

    /**
     * Wraps the emitter-based overload so that the metadata read and the compression start only
     * when subscribed, on an io thread; the stream ends when the progress listener emits or the
     * overload reports an error.
     */
    private fun compressionVideoWithFile(file: File): Observable<H5CompressionModel> {
        return Observable.create<H5CompressionModel> { emitter ->
            compressionVideoWithFile(file, emitter)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * 本地已选择视频+压缩+抽取封面+base64
     */
    private fun compressionVideoWithFile(
        file: File,
        emitter: ObservableEmitter<H5CompressionModel>
    ) {
        // The retriever supplies dimensions, bitrate and the cover frame; it is released in
        // finally once process() returns, after the cover bitmap has already been taken from it.
        val metaRetriever = MediaMetadataRetriever()
        try {
            metaRetriever.setDataSource(
                getAppInstance(),
                file.toUri()
            )

            // Missing metadata falls back to 0 for width, height and bitrate, and those zeros
            // carry into the processor settings below, since 0 divided by anything stays 0.
            val videoWidth =
                metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    ?.toInt() ?: 0
            val videoHeight =
                metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    ?.toInt() ?: 0

            val bitrate =
                metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                    ?.toInt() ?: 0

            // A null frame is allowed; the listener then sends an empty cover string.
            val frameTime = metaRetriever.frameAtTime // 提取封面
            // The output keeps the source file name inside the app's compress_videos external
            // files directory, so the result path depends only on that name.
            val outputFile =
                File(getAppInstance()?.getExternalFilesDir("compress_videos"), file.name)
            // Starts true and is flipped once by compareAndSet, so however often the listener
            // reports 1.0, onNext and onComplete run a single time.
            val hasDeliver = AtomicBoolean(true)
            val processor = VideoCompressor.Processor(getAppInstance())
            processor.input = VideoCompressor.Source(file.absolutePath)
            processor.output = outputFile.absolutePath
            // Halves each dimension and divides the bitrate by 18: a 1920x1080 source at
            // 18,000,000 bps is set to 960x540 at 1,000,000 bps, and integer division truncates,
            // so a height of 1081 becomes 540.
            processor.outWidth = videoWidth / 2
            processor.outHeight = videoHeight / 2
            processor.bitrate = bitrate / 18
            /**
             * progress = 1.0时，代表视频压缩处理完成，
             */
            processor.listener = VideoCompressor.ProgressListener { progress ->
                // 视频已生成，并准备好一个进行处理的标记位!!!
                if (progress == 1.00f && hasDeliver.compareAndSet(true, false)) {
                    // The emitted file is the compressed output, not the picked source, and its
                    // base64 is the cover frame encoded as PNG, empty when no frame was extracted.
                    val imgByte: ByteArray? = frameTime?.convertImageByte()
                    val base64 = if (imgByte == null || imgByte.isEmpty()) {
                        ""
                    } else {
                        Base64.encodeToString(imgByte, Base64.NO_WRAP)
                    }
                    emitter.onNext(H5CompressionModel(outputFile, base64))
                    emitter.onComplete()
                }
            }
            // Anything thrown while preparing or running the processor is printed and forwarded
            // through onError, failing the subscriber.
            processor.process()
        } catch (e: Exception) {
            e.printStackTrace()
            emitter.onError(e)
        } finally {
            // 资源释放！
            metaRetriever.release()
        }
    }

    /**
     * PNG is lossless, so the quality argument 100 does not change the output bytes.
     */
    private fun Bitmap.convertImageByte(): ByteArray {
        val bos = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.PNG, 100, bos)
        return bos.toByteArray()
    }

    /**
     * 获取当前设备信息
     */
    private fun getThisDeviceInfo(): String {
        // On success, the result is a JSModel with code 0 and message success wrapping PhoneInfo,
        // serialized by Gson. Any exception while collecting the fields returns successJson of the
        // exception message instead.
        return try {
            val versionName = AppUtils.getAppVersionName()
            val versionCode = AppUtils.getAppVersionCode()

            val systemVersion: String = Build.VERSION.RELEASE
            // Whitespace anywhere in the model name is removed, so " A 12 B " becomes A12B; a null
            // MODEL gives an empty string.
            val deviceModel: String = with(Build.MODEL) {
                return@with this?.let {
                    //正则表达式（使用 "\s*" 即包含空格、制表符（' \t '）、换行符（' \n '）、回车（' \r '）、换页（' \f '），垂直制表符（' \x0B '））
                    it.trim().replace("\\s*".toRegex(), "")
                } ?: ""
            }
            val language = UserUtils.getCurrentLanguage()
            val sysLanguage = LanguageManager.getSystemLocale().toString()

            // The mac field is filled with DeviceUtils' unique device ID, and vpn is sent as 1 or
            // 0 from hasVPN.
            val mac = DeviceUtils.getUniqueDeviceId()
            val vpn = hasVPN(getAppInstance())
            val phoneInfo = PhoneInfo(
                versionName,
                versionCode,
                systemVersion,
                deviceModel,
                language,
                sysLanguage,
                mac,
                os = "android",
                vpn = if (vpn) 1 else 0
            )
            val jsModel = JSModel(
                0,
                "success",
                phoneInfo
            )
            val deviceData = GsonUtils.toJson(jsModel)
            deviceData
        } catch (e: Exception) {
            val errorInfo = e.message
            successJson(errorInfo)
        }
    }

    /**
     * True only when the active network has both VPN transport and internet capability. A null
     * context, missing service, no active network or no capabilities each give false. Any
     * throwable is sent to the crash reporter before false is returned.
     */
    private fun hasVPN(context: Context?): Boolean {
        try {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            connectivityManager?.let {
                val activeNetwork = it.activeNetwork
                it.getNetworkCapabilities(activeNetwork)?.let { capabilities ->
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            }
            return false
        } catch (t: Throwable) {
            CrashReport.postCatchedException(t)
        }
        return false
    }

    /*********************** js选择图片,响应错误回调 ***********************/
    private fun invokeChooseImageErrorResult(
        handler: CompletionHandler<String>,
        errMsg: String
    ) {
        // Completes with an empty JSON list whatever the failure, the same shape the page receives
        // for a successful pick with no items.
        handler.complete(emptyList<ChooseImageProperty>().toJsonSafe())
    }

    /*********************** js选择图片,响应成功回调 ***********************/
    private fun invokeChooseImageSuccessResult(
        data: List<ChooseImageProperty>,
        handler: CompletionHandler<String>,
        msg: String
    ) {
        // Paths are recorded before the handler completes, so an uploadFile call the page makes as
        // soon as it has the result already finds them in chosenFilePaths.
        data.forEach { chosenFilePaths.add(it.path) }
        handler.complete(data.toJsonSafe())
    }

    // 文件上传失败回调
    private fun invokeUploadFileErrorResult(
        handler: CompletionHandler<String>,
        errMsg: String? = null
    ) {
        // Logs the reason when one is given and completes with an empty JSON list; every failure
        // path in uploadFile answers through here.
        errMsg?.let { LogHelper.logWarn(it) }
        handler.complete(emptyList<String>().toJsonSafe())
    }

    /**
     * 通过调用栈获取js call方法名称
     */
    private fun reflectMethodName(): StackTraceElement {
        // Frame 0 is this method and frame 1 is the frame that evaluates printJsCalledMethod's
        // default argument, so frame 2 is the bridge method that called printJsCalledMethod;
        // adding another call layer in between would shift which frame is named.
        return  Exception().stackTrace[2]
    }

    /**
     * @param inParam 传入参数
     * @param outParam 传出参数
     *
     *
     * 如需在日志内输出内容 请用这个方法tag为js
     */
    private fun printJsCalledMethod(
        inParam: Any? = null,
        calledMethod: StackTraceElement = reflectMethodName(),
        outParam: Any? = null
    ) {
        // Builds one debug line holding the caller's class, method and line, the toString of the
        // in and out params, and the current thread name, then logs it under the js tag.
        val logR = "$TAG printJsCalledMethod js call method." +
                "info=${calledMethod.className}.${calledMethod.methodName}" +
                " lineNumber=${calledMethod.lineNumber}" +
                " inParam=${inParam?.toString()}" +
                " outParam=${outParam?.toString()}" +
                " threadName=" + Thread.currentThread().name
        LogHelper.logDebug(logR, "js")
    }

    /*
    * start bridge method
    * api.appShare({"res":{"text":"test",“type”:1}})
    * */
    @JavascriptInterface
    fun appShare(message: Any?) {
        // Malformed JSON parses to null and the call does nothing, as it also does for a model
        // flagged as failure or one without res.
        printJsCalledMethod(message)
        val shareStr = message.toString()
        val model = shareStr.let {
            try {
                GsonUtils.fromJson<JSModel<JsDataState>?>(it,
                    object : TypeToken<JSModel<JsDataState>>() {}.type) as JSModel<JsDataState>
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
        }
        model?.run {
            if (!this.isFailure) {
                this.res?.apply {
                    // Types 1 and 6 copy text and show their own fixed toast. Type 7 copies text
                    // and shows the page-supplied tips. Type 2 shares the text after the
                    // permission check. Any other type is ignored.
                    when (type) {
                        1 -> {
                            ClipboardUtils.copyText(text)
                            AppExecutors.runOnMainThread {
                                ToastHelper.showToastRes(R.string.str_app_copy_success_for_friend)
                            }
                        }
                        2 -> {
                            ActivityUtils.getTopActivity()?.let { activity ->
                                val checkPermission =
                                    AppRouter.getUserProvider()?.checkPermission(activity)
                                // A missing user provider gives null and is treated as granted;
                                // only an explicit false stops the share.
                                if (checkPermission == null || checkPermission) {
                                    AppExecutors.runOnMainThread { shareToWhatsApp(activity, this) }
                                }
                            }
                        }
                        6 -> {
                            ClipboardUtils.copyText(text)
                            AppExecutors.runOnMainThread {
                                ToastHelper.showToastRes(R.string.str_app_copy_success_for_gift_code)
                            }
                        }
                        7 -> {
                            ClipboardUtils.copyText(text)
                            AppExecutors.runOnMainThread {
                                ToastHelper.showToast(tips, false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun shareToWhatsApp(activity: Activity, res: JsDataState) {
        // Sends text/plain through ACTION_SEND restricted to the package set below, with NEW_TASK
        // added; an ActivityNotFoundException is swallowed, so the share then does nothing.
        if (AppUtils.isWhatsAppInstalled()) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TEXT, res.text)
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                shareIntent.type = "text/plain"
                shareIntent.setPackage("com.whatsapp")
                activity.startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                //ignore
            }
        } else {
            ToastHelper.showToastRes(R.string.str_app_whatsapp_not_install)
        }
    }

    /*
    * 通过js获取返回按钮权限  返回按钮是否 隐藏\显示
    * @param 1 隐藏
    * */
    @JavascriptInterface
    fun hiddenBackButton(type: Any?) {
        // Passes true only for the exact string "1"; the number 1, null or any other value passes
        // false.
        iJsCallback?.setLoading("1" == type)
    }

    @JavascriptInterface
    fun backBtnAction(msg: Any?) {
        printJsCalledMethod(msg)
        // Bridge methods are invoked on the WebView's background thread, so onBack is posted to
        // the main thread.
        AppExecutors.runOnMainThread { iJsCallback?.onBack() }
    }

    @JavascriptInterface
    fun stopLoading(message: Any?) {
        printJsCalledMethod(message)
        AppExecutors.runOnMainThread {
            // 仅切换到主线程，无其他操作
        }
    }

    @JavascriptInterface
    fun toAppShow(message: Any?) {
        printJsCalledMethod(message)
        // A null message is dropped; otherwise its toString is forwarded to the callback on the
        // main thread.
        if (message == null) {
            return
        }
        AppExecutors.runOnMainThread {
            iJsCallback?.onMessage(message.toString())
        }
    }

    @JavascriptInterface
    fun onFruitStateChanged(message: Any?) {
        printJsCalledMethod(message)
        val json = message.toString()
        val model = try {
            GsonUtils.fromJson<JSModel<JsDataState>?>(json,
                object : TypeToken<JSModel<JsDataState>>() {}.type) as JSModel<JsDataState>
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
        // Forwards res only for a parsed, non-failure model that has res, and calls the callback
        // on the calling thread rather than posting to the main thread.
        if (model != null && !model.isFailure) {
            model.res?.let { res ->
                iJsCallback?.onFruitStateChanged(res)
            }
        }
    }

    /***
     * @param 1 通过WhatsApp打开
     */
    @JavascriptInterface
    fun openThirdApp(message: Any?) {
        printJsCalledMethod(message)
        // runCatching discards anything thrown while parsing or copying, and because it is inline,
        // the bare returns inside it leave openThirdApp entirely.
        runCatching {
            val json = message.toString()
            val fromJSModel = json.let {
                try {
                    GsonUtils.fromJson<JSModel<OpenThirdApp>?>(it,
                        object : TypeToken<JSModel<OpenThirdApp>>() {}.type) as JSModel<OpenThirdApp>
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: return
            if (fromJSModel.isFailure) {
                return
            }
            val res = fromJSModel.res ?: return
            val url = res.text
            // When copy is true the text is copied before the type is checked, so it is copied
            // even for types that open nothing.
            if (res.copy) {
                url.let { ClipboardUtils.copyText(it) }
            }
            AppExecutors.runOnMainThread {
                // Only type 1 starts an ACTION_VIEW intent from the top activity, with text
                // inserted as the phone query of a fixed chat URL.
                if (res.type == 1) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val content_url = "https://api.whatsapp.com/send?phone=$url"
                    intent.data = Uri.parse(content_url)
                    ActivityUtils.getTopActivity().startActivity(intent)
                }
            }
        }
    }

    /**
     * 设置状态不可见
     */
    @JavascriptInterface
    fun setStatusBar(type: Any?) {
        // Makes the top activity's status bar translucent, then picks light mode for the string
        // "2" and dark mode for anything else, including null; failures are printed and ignored.
        AppExecutors.runOnMainThread {
            try {
                ActivityUtils.getTopActivity()?.apply {
                    com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this.window)
                    if ("2" == type) {
                        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this)
                    } else {
                        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarDarkMode(this)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 根据scheme路由跳转
     */
    @JavascriptInterface
    fun startBySchema(message: Any?) {
        printJsCalledMethod(message)
        val json = message.toString()
        // Expects a JSModel whose res is the scheme URL string; a parse error or a failure model
        // returns without routing.
        val fromJSModel = try {
            GsonUtils.fromJson<JSModel<String>?>(json,
                object : TypeToken<JSModel<String>>() {}.type) as JSModel<String>
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
        fromJSModel?.let {
            if (fromJSModel.isFailure) {
                return
            }
            AppExecutors.runOnMainThread {
                // The top activity is read again on the main thread and checked for being dead,
                // because it can change after the bridge call; a null or empty URL is skipped.
                val activity = ActivityUtils.getTopActivity() ?: return@runOnMainThread
                if (ContextUtils.isContextDead(activity)) {
                    return@runOnMainThread
                }
                fromJSModel.res.let { url ->
                    if (!url.isNullOrEmpty()) {
                        LinkManager.getInstance().routeByScheme(url)
                    }
                }
            }
        }
    }

    /***
     * 透明webView背景色
     */
    @JavascriptInterface
    fun changeWebViewBackgroundAlpha(message: Any?) {
        printJsCalledMethod(message)
        try {
            val json = message.toString()
            val fromJSModel = json.let {
                try {
                    GsonUtils.fromJson<JSModel<IsOpen>?>(it,
                        object : TypeToken<JSModel<IsOpen>>() {}.type) as JSModel<IsOpen>
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: return

            val res = fromJSModel.res
            // Transparency is applied unless the page sends isOpen false: a missing res or a null
            // isOpen both count as open, so a res of {} still makes the background transparent.
            if (res == null || res.isOpen() != false) {
                iJsCallback?.also { callback ->
                    AppExecutors.runOnMainThread { callback.setBackgroundTransparent() }
                }
            }
        } catch (e: java.lang.Exception) {
            //ignore
        }
    }

    @JavascriptInterface
    fun chooseImage(
        message: Any?,
        handler: CompletionHandler<String>
    ) {
        printJsCalledMethod(message)
        try {
            val json = message?.toString()
            // Null, empty or blank messages, and a top activity that is not a FragmentActivity,
            // are rejected before parsing, because the chooser needs a FragmentActivity and is
            // started on the UI thread.
            if (json.isNullOrEmpty() || StringUtils.isTrimEmpty(json)) {
                invokeChooseImageErrorResult(handler, "chooseImage param can not be null")
                return
            }
            val activity = ActivityUtils.getTopActivity()
            if (activity !is FragmentActivity) {
                invokeChooseImageErrorResult(handler, "chooseImage topActivity can not be null")
                return
            }
            // A JSON parse failure here throws and is caught at the end of the method, which
            // answers the page with an empty list.
            val reqModel = GsonUtils.fromJson<ChooseImageReqModel>(json,
                object : TypeToken<ChooseImageReqModel>() {}.type)
            ThreadUtils.runOnUiThread {
                ImageChooser.getInstance().chooseImageAsMp4(
                    activity,
                    reqModel.count,
                    false,
                    mp4Enabled = reqModel.mp4Enabled,
                    onError = { code, msg ->
                        invokeChooseImageErrorResult(
                            handler,
                            "ImageManager H5选择图片开始生成返回数据失败 code=$code msg=$msg"
                        )
                    }
                ) { images ->
                    Observable.fromIterable(images)
                        .subscribeOn(Schedulers.io())
                        .concatMap({ media ->
                            val filePath = OssFileManager.getInstance().getFilePath(media)
                            // A null mime type throws inside the mapper, which fails the stream
                            // and reaches the error callback, discarding every picked item.
                            val mimeType = media.mimeType!!
                            // concatMap waits for each item's compression before starting the next
                            // and keeps the picked order, with 2 items prefetched; toList then
                            // emits all properties together, so a single failure empties the whole
                            // reply.
                            compressionFileAsPicker(mimeType, File(filePath)).map { compressionModel ->
                                val file = compressionModel.file
                                val prefix: String
                                val width: Int
                                val height: Int
                                // Videos report width and height 0. For images only the bounds are
                                // decoded, so no bitmap is allocated; a file that cannot be
                                // decoded leaves outWidth and outHeight at -1.
                                if (PictureMimeType.isHasVideo(mimeType)) {
                                    prefix = "data:video/mp4;base64,"
                                    width = 0
                                    height = 0
                                } else {
                                    // 只读取图片宽高
                                    val options = BitmapFactory.Options()
                                    options.inJustDecodeBounds = true
                                    BitmapFactory.decodeFile(file.absolutePath, options)
                                    width = options.outWidth
                                    height = options.outHeight
                                    prefix = "data:image/*;base64,"
                                }
                                val imageData = prefix + compressionModel.fileBase64
                                ChooseImageProperty(file.absolutePath, imageData, FileUtils.getSize(file), width, height)
                            }
                        }, 2)
                        .toList()
                        .toObservable()
                        .subscribeObservableWithDefaults({ throwable: Throwable ->
                            throwable.printStackTrace()
                            invokeChooseImageErrorResult(
                                handler,
                                "ImageManager H5选择图片开始生成返回数据失败 threadName=" +
                                        Thread.currentThread().name + " file=" + throwable.message
                            )
                        }, { properties ->
                            val builder =
                                StringBuilder("$TAG ImageManager H5选择图片开始生成返回数据完成 回调H5 ")
                            // Writes one info log listing every property with its index before the
                            // success path records the paths and answers the page.
                            properties.forEachIndexed { index, property ->
                                builder.append("\n")
                                builder.append("index=$index")
                                builder.append(" ")
                                builder.append("property=$property")
                            }
                            LogHelper.logInfo(builder.toString())
                            invokeChooseImageSuccessResult(properties, handler, "callChooseImageResult")
                        })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            invokeChooseImageErrorResult(handler, "ImageManager H5选择图片 未知异常 msg=${e.message}")
        }
    }

    /**
     * js uploadFile
     */
    @JavascriptInterface
    fun uploadFile(
        message: Any?,
        handler: CompletionHandler<String>
    ) {
        printJsCalledMethod(message)
        try {
            val newMessage: String = message.toString()
            // The message must be a JSON array of UploadFileReqModel; an empty message, a parse
            // failure, a null result or an empty list each end in the empty-list reply.
            if (newMessage.isEmpty() || StringUtils.isEmpty(newMessage)) {
                invokeUploadFileErrorResult(handler, "uploadFile newMessage is null")

                return
            }
            val reqModels: MutableList<UploadFileReqModel> = try {
                GsonUtils.fromJson<MutableList<UploadFileReqModel>>(newMessage,
                    object : TypeToken<List<UploadFileReqModel>>() {}.type) ?: mutableListOf()

            } catch (e: java.lang.Exception) {
                mutableListOf()
            }
            if (reqModels.isEmpty()) {
                invokeUploadFileErrorResult(handler, "reqModels is null or empty")
                return
            }
            // Every requested path must be non-null and present in chosenFilePaths; one unknown
            // path rejects the whole batch before any upload starts.
            if (reqModels.any { it.filePath == null || !chosenFilePaths.contains(it.filePath) }) {
                invokeUploadFileErrorResult(handler, "uploadFile filePath was not chosen by chooseImage")
                return
            }

            // Builds userId-FeedBack-md5(path) plus the extension, so user 42 uploading /x/a.jpg
            // gets 42-FeedBack-<md5>.jpg. A name with no dot makes lastIndexOf return -1,
            // substring then throws, and the fallback yields 42-<millis>.jpg.
            fun getFileName(filePath: String): String {
                val type = "FeedBack"
                return try {
                    val userId = UserUtils.getCurrentUserId().toString()
                    val formatStr = "%s-%s-%s%s"
                    val md5Str = EncryptUtils.encryptMD5ToString(filePath)
                    val str = File(filePath).name.let { it.substring(it.lastIndexOf("."), it.length) }
                    String.format(formatStr, userId, type, md5Str, str)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    val userId = UserUtils.getCurrentUserId().toString()
                    val timeStamp = System.currentTimeMillis()
                    val formatStr = "%s-%s.%s"
                    String.format(formatStr, userId, timeStamp, "jpg")
                }
            }
            reqModels.forEach { r ->
                r.fileName = getFileName(r.filePath)
            }

            // Names are set on the request models before they reach the uploader. A successful
            // result is serialized with toJsonSafe, and an error answers with an empty list.
            AwsUploader.instance.uploadFileForH5(reqModels)
                .subscribeObservableWithDefaults({ throwable: Throwable ->
                    invokeUploadFileErrorResult(handler, "H5上传文件失败 message=${throwable.message}")
                    throwable.printStackTrace()
                }, { result ->
                    handler.complete(result.toJsonSafe())
                })
        } catch (e: Exception) {
            e.printStackTrace()
            invokeUploadFileErrorResult(handler, "uploadFile error message=${e.message}")
        }
    }

    @JavascriptInterface
    fun closeWebview(message: Any?) {
        printJsCalledMethod(message)
        try {
            // Only asks the callback to reload, on the main thread; nothing is closed here.
            AppExecutors.runOnMainThread { iJsCallback?.onReload() }
        } catch (e: java.lang.Exception) {
            //ignore
        }
    }

    @JavascriptInterface
    fun miniWebview(message: Any?) {
        printJsCalledMethod(message)
        try {
            // Only asks the callback to refresh, on the main thread.
            AppExecutors.runOnMainThread { iJsCallback?.onRefresh() }
        } catch (e: java.lang.Exception) {
            //ignore
        }
    }

    @JavascriptInterface
    fun closeWebViewPage(message: Any?) {
        printJsCalledMethod(message)
        // Runs on the main thread because closeCurrentPage reads the callback's navigation state
        // and may open the login screen.
        AppExecutors.runOnMainThread { closeCurrentPage() }
    }

    /*
     * 关闭webview页面
     */
    private fun closeCurrentPage() {
        val activity = ActivityUtils.getTopActivity() ?: return
        if (ContextUtils.isContextDead(activity)) {
            return
        }
        // An absent callback, or one whose canGoBack throws, gives null, which is treated like
        // false below.
        val canGoBack = try {
            iJsCallback?.canGoBack()
        } catch (e: Throwable) {
            null
        }
        // The login screen is opened through the user provider only when the page cannot go back;
        // when it can, nothing happens here.
        if (canGoBack == null || !canGoBack) {
            val mProvider = AppRouter.getUserProvider()
            mProvider?.openLogin(activity)
        }
    }

    @JavascriptInterface
    fun createRoomSuccess(message: Any?) {
        printJsCalledMethod(message)
        // Only posts the group-created event; the message is logged and otherwise ignored.
        EventType.CREATE_GROUP_SUCCESS.postEvent()
    }

    @JavascriptInterface
    fun getAppVersion(msg: Any?): String {
        // Returns the bare version code as a string, not wrapped in a JSModel.
        val versionCode = AppUtils.getAppVersionCode().toString()
        printJsCalledMethod(msg, outParam = versionCode)
        return versionCode
    }

    @JavascriptInterface
    fun getDeviceInfo(msg: Any?): String {
        // getDeviceInfo and getUserDeviceInfo both return the same JSON built by
        // getThisDeviceInfo.
        val deviceInfo = getThisDeviceInfo()
        printJsCalledMethod(msg, outParam = deviceInfo)
        return deviceInfo
    }

    @JavascriptInterface
    fun getUserDeviceInfo(msg: Any?): String {
        val deviceInfo = getThisDeviceInfo()
        printJsCalledMethod(msg, outParam = deviceInfo)
        return deviceInfo
    }

    @JavascriptInterface
    fun getFriendsInfo(
        message: Any?,
        handler: CompletionHandler<String>
    ) {
        printJsCalledMethod(message)
        try {
            // Checked first on the bridge thread so that a missing activity answers at once
            // without posting.
            if (ActivityUtils.getTopActivity() !is FragmentActivity) {
                handler.complete(successJson("activity is null"))
                return
            }
            // The top activity is checked again inside the post because it may change before the
            // post runs. The dialog completes the handler once, with the picked friend, a
            // not-found failure or a cancel.
            ToastHelper.mainHandler.post {
                val activity = ActivityUtils.getTopActivity()
                if (activity is FragmentActivity) {
                    AppRouter.getIMProvider()?.showConversationDialog(activity.supportFragmentManager, { friend ->
                        if (friend is BaseUserInfo) {
                            // Only a BaseUserInfo friend is mapped to JsUserInfo with code 0,
                            // leaving accesstoken null; any other value answers code 1.
                            val info = JsUserInfo(friend.uid, friend.duid, friend.nickname, friend.avatarurl)
                            handler.complete(GsonUtils.toJson(JSModel(0, "success", info)))
                        } else {
                            handler.complete(GsonUtils.toJson(JSModel<Any?>(1, "user info not found", null)))
                        }
                    }, {
                        handler.complete(GsonUtils.toJson(JSModel<Any?>(1, "cancel", null)))
                    })
                    return@post
                }
                handler.complete(GsonUtils.toJson(JSModel<Any?>(1, "activity is null in post", null)))
            }
        } catch (e: java.lang.Exception) {
            //ignore
        }
    }

    @JavascriptInterface
    fun getGroupInfo(msg: Any?): String {
        // Returns the current room wrapped as JSModel code 0, or successJson with a reason when no
        // room is entered or an exception is thrown.
        val groupInfo: String = try {
            val roomInfo = AppRouter.getGroupProvider()?.getEnterRoomInfo()
            if (roomInfo != null) {
                GsonUtils.toJson(JSModel(0, "success", roomInfo))
            } else {
                successJson("not in room")
            }
        } catch (e: java.lang.Exception) {
            successJson(e.message)
        }
        printJsCalledMethod(msg, outParam = groupInfo)
        return groupInfo
    }

    @JavascriptInterface
    fun getUserInfo(msg: Any?): String {
        val user = UserUtils.getCurrentUser()
        // Copies uid, nickname, avatar URL, duid and access token of the current user into
        // JsUserInfo and returns it with code 0; with no local user, successJson carries a reason.
        val content: String = if (user != null) {
            JsUserInfo().run {
                uid = user.uid
                nickname = user.nickname
                avatarurl = user.avatarurl
                duid = user.duid
                accesstoken = user.accesstoken
                GsonUtils.toJson(JSModel(0, "success", this))
            }
        } else {
            successJson("local user is null")
        }
        return content.also { printJsCalledMethod(msg) }
    }

    @JavascriptInterface
    fun onAppTaskRoute(message: Any?) {
        printJsCalledMethod(message)
        val ct = Thread.currentThread().toString()
        try {
            val shareStr = message.toString()
            val model: JSModel<AppTaskRouteModel>? = try {
                GsonUtils.fromJson<JSModel<AppTaskRouteModel>?>(shareStr,
                    object : TypeToken<JSModel<AppTaskRouteModel>>() {}.type) as JSModel<AppTaskRouteModel>
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
            // A parse failure, a failure model or a missing res returns without restoring
            // anything.
            if (model == null || model.isFailure) {
                return
            }
            val routeModel = model.res ?: return
            // The route model is serialized back to JSON under the extraParam key, so the group
            // provider receives every field, while gid alone selects the room to restore.
            val extraParam = GsonUtils.toJson(routeModel)
            val bundle = BundleUtils.toBundle(
                mapOf(
                    "extraParam" to extraParam
                )
            )
            AppExecutors.runOnMainThread {
                val groupProvider = AppRouter.getGroupProvider()
                groupProvider?.restoreRoom(routeModel.gid, bundle)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Route request parsed from the page; gid is passed to restoreRoom, and the whole object
     * travels as JSON in the bundle.
     */
    data class AppTaskRouteModel(
        val type: Int,
        val gid: Long,
        val url: String?,
        var width: Float,
        var height: Float,
        var categoryType: Int
    )

    /**
     * Mutable with defaults so getUserInfo can fill it field by field; getFriendsInfo builds it
     * through the constructor without a token.
     */
    data class JsUserInfo(
        var uid: Long = 0,
        var duid: String? = null,
        var nickname: String? = null,
        var avatarurl: String? = null,
        var accesstoken: String? = null
    )

    /**
     * isOpen is nullable so changeWebViewBackgroundAlpha can treat a missing key the same as true.
     */
    data class IsOpen(private val isOpen: Boolean?) {
        fun isOpen(): Boolean? {
            return isOpen
        }
    }

    /**
     * SerializedName fixes the JSON keys: type 1 opens the chat URL, and copy asks for text to be
     * copied to the clipboard first.
     */
    data class OpenThirdApp(
        @SerializedName("type")
        val type: Int = 0,
        @SerializedName("copy")
        val copy: Boolean = false,
        @SerializedName("text")
        val text: String = ""
    )

    data class ChooseImageReqModel(
        val count: Int,
        val sizeType: String,
        val mp4Enabled: Boolean
    )

    /**
     * One picked item returned to the page: local path, data URL, size as FileUtils formats it,
     * and pixel size, which is 0 for videos.
     */
    data class ChooseImageProperty(
        val path: String,
        val imageData: String,
        val size: String,
        val width: Int,
        val height: Int
    )

    /**
     * Serialized inside getThisDeviceInfo's JSModel; vpn is 1 or 0, and platform defaults to 1.
     */
    data class PhoneInfo(
        val version: String,
        val versionCode: Int,
        val systemVersion: String,
        val deviceModel: String,
        val language: String,
        val sysLanguage: String,
        val mac: String,
        val platform: Int = 1,
        val os: String = "android",
        val vpn: Int = 0
    )

    /**
     * Pairs the file reported to the page with its base64 payload: the whole file for images, the
     * PNG cover frame for videos.
     */
    class H5CompressionModel(val file: File, val fileBase64: String) {
        override fun toString(): String {
            return "H5CompressionModel(file=$file, fileBase64='$fileBase64')"
        }
    }
}
