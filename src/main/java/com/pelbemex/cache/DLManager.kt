/*
 * Process-wide download and cache manager built on OkDownload and an MMKV-backed key-value store.
 * In dlFile, a stored path that still exists on disk is returned at once. Otherwise dlFile moves
 * off the main thread, downloads into dlInfo.parentPath, renames the result to the
 * dlGenerateFileName name, unzips ".zip" files, records the path and calls back. Single downloads
 * are tracked in taskMap by URL so they can be queried and cancelled, and a later request for the
 * same task can attach its callbacks to the running listener instead of starting another. Cache
 * records use two key schemes, the URL's MD5 signature and the generated file name, and each
 * lookup reads only one of them.
 */
package com.pelbemex.cache

import android.os.Build
import android.os.Looper
import android.text.TextUtils
import app.download.LoggingDownloadListener
import app.download.TrackedDownloadListener
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.pelbemex.base.exts.getCachedString
import com.pelbemex.base.exts.removeCachedValue
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.cache.DLInfo
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.cause.EndCause
import java.io.File
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DLManager private constructor() : Serializable {

    /**
     * TAG prefixes the error messages built here and in the callback classes, which read it
     * through the manager instance.
     */
    internal val TAG = DLManager::class.java.simpleName

    /**
     * The nested object is initialised only on first access, so the single instance is created
     * lazily when getInstance is first called.
     */
    private object SingletonHolder {
        val MANAGER = DLManager()
    }

    /**
     * Maps a download URL to the task dlFile started for it. plainDL fills it, and taskEnd,
     * cancelDownload and clearAllTask empty it. A concurrent map is used because entries are
     * written from download callback threads while callers read them.
     */
    private val taskMap = ConcurrentHashMap<String, DownloadTask>()

    /**
     * Without this, Java deserialization would create a second instance; returning the holder's
     * instance keeps one manager per process.
     */
    private fun readResolve(): Any {
        return SingletonHolder.MANAGER
    }

    /**
     * Holds the most recent batch built by dlMultiFiles; the start and stop methods act on
     * whichever context is stored here.
     */
    var downLoadMultiContext: DownloadContext? = null

    companion object {
        const val EXTRA_NAME_JSON = ".json"
        const val EXTRA_NAME_MP4 = ".mp4"
        const val EXTRA_NAME_SVGA = ".svga"
        const val EXTRA_NAME_ZIP = ".zip"

        @JvmStatic
        fun getInstance(): DLManager = SingletonHolder.MANAGER
    }

    /**
     * When dlFile is called on the main thread, it re-runs itself in this scope so the download
     * setup happens on an IO dispatcher thread.
     */
    private val singleThreadForDownload = CoroutineScope(Dispatchers.IO)

    /**
     * The file name comes from the HTTP response and is renamed later in dlFile's listener.
     * Progress callbacks come at most every 300 ms. setPassIfAlreadyCompleted(false) downloads a
     * finished file again instead of ending at once. The User-Agent is the system http.agent
     * property, or a Dalvik-style string built from the Android release when that property is
     * absent.
     */
    private fun createDownloadTask(dlInfo: DLInfo, priority: Int = 0): DownloadTask {
        return DownloadTask.Builder(dlInfo.fileUrl, File(dlInfo.parentPath)).apply {
            setFilenameFromResponse(true)
            setMinIntervalMillisCallbackProcess(300)
            setPriority(priority)
            setPassIfAlreadyCompleted(false)
            addHeader(
                "User-Agent",
                System.getProperty("http.agent")
                    ?: Build.VERSION.RELEASE.let { "Dalvik/2.1.0 (Linux; U; Android $it;)" }
            )
        }.build()
    }

    /**
     * True only for URLs started through dlFile whose task has not yet ended or been cancelled;
     * batch, splash and APK downloads are not put in taskMap.
     */
    fun checkIsDownloading(url: String): Boolean {
        return taskMap[url] != null
    }

    /**
     * For each URL, cancels the tracked task if there is one and then drops the entry; an unknown
     * URL does nothing.
     */
    fun cancelDownload(vararg urls: String) {
        urls.forEach { url ->
            taskMap[url]?.also {
                OkDownload.with().downloadDispatcher().cancel(it)
            }
            taskMap.remove(url)
        }
    }

    /**
     * 清除所有下载任务
     */
    fun clearAllTask() {
        // Iterates over a snapshot, so removals from taskMap during cancelling (taskEnd removes
        // its own entry) do not disturb the loop.
        taskMap.toMap().map { task -> task.value.also { OkDownload.with().downloadDispatcher().cancel(it) } }
        // Clearing after cancelling also drops entries whose taskEnd has not run yet; that later
        // taskEnd then finds nothing to remove.
        taskMap.clear()
    }

    /**
     * Returns false for null or empty paths and when the file system throws SecurityException, so
     * lookup results can be passed in directly.
     */
    fun checkPathExists(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return try {
            File(path).exists()
        } catch (e: SecurityException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 检查下载信息对应的缓存文件是否存在
     * @param onNotFound 未找到缓存时回调下载信息和原因
     * @param onFounded 找到缓存时回调缓存路径
     */
    fun checkDLInfoCached(
        dlInfo: DLInfo?,
        onNotFound: (dlInfo: DLInfo?, msg: String) -> Unit,
        onFounded: (path: String) -> Unit
    ) {
        if (dlInfo == null) {
            onNotFound.invoke(dlInfo, "$TAG checkEffectCache param dlInfo must not be null")
            return
        }
        // The key is the generated file name, the same key dlFile writes after a download, not the
        // URL signature. The checks run in order: a missing key, then a stored file that no longer
        // exists (its record is removed), then a blank value. Each reports onNotFound with its own
        // message.
        val urlAsKey = dlGenerateFileName(dlInfo)
        if (!KvStore.mmkv.containsKey(urlAsKey)) {
            onNotFound.invoke(dlInfo, "$TAG checkEffectCache urlAsKey=$urlAsKey dlInfo=$dlInfo not cached")
            return
        }
        val urlMMKVPath = dlGetMMKVCachedPath(urlAsKey)
        if (!urlMMKVPath.isNullOrBlank() && !TextUtils.isEmpty(urlMMKVPath)) {
            if (!checkPathExists(urlMMKVPath)) {
                // 缓存记录存在但文件已丢失，移除该记录
                removeCachedValue(urlAsKey)
                onNotFound.invoke(
                    dlInfo,
                    "$TAG checkEffectCache urlAsKey=$urlAsKey urlMMKVPath=$urlMMKVPath file not exists dlInfo=$dlInfo"
                )
                return
            }
            onFounded.invoke(urlMMKVPath)
            return
        }
        onNotFound.invoke(
            dlInfo,
            "$TAG checkEffectCache urlAsKey=$urlAsKey urlMMKVPath=$urlMMKVPath path is empty dlInfo=$dlInfo"
        )
    }

    /**
     * @param urlSignature 这个url生成的签名
     * @param path 这个url签名生成的path文件，就是实际存储的地址
     */
    fun dlAddCacheBySignature(
        urlSignature: String?,
        path: String?
    ) {
        // Both guards make null or empty input a silent no-op, so nothing is written without both
        // a key and a path.
        if (urlSignature.isNullOrEmpty()) {
            return
        }
        if (path.isNullOrEmpty()) {
            return
        }
        KvStore.putString(urlSignature, path)
    }

    /**
     * @param url 下载url
     * @param path 这个url的下载到实际存储的地址
     */
    fun dlAddCachePath(
        url: String?,
        path: String?
    ) {
        // Keys the path by the URL's MD5 signature. dlIsCached and dlGetCachedPathNew read this
        // key, while dlGetMMKVCachedPath and dlFile use the generated file name instead.
        dlAddCacheBySignature(generateUrlSignature(url), path)
    }

    fun generateUrlSignature(url: String?): String {
        return EncryptUtils.encryptMD5ToString(url)
    }


    /**
     * @param keyName key
     * @param path value
     */
    fun dlAddCachedPath(
        keyName: String?,
        path: String?
    ) {
        if (keyName.isNullOrEmpty()) {
            return
        }
        if (path.isNullOrEmpty()) {
            return
        }
        KvStore.putString(keyName, path)
    }

    /**
     * 提供给内存存储用的接口
     * @param dlInfo key
     * @param path value
     */
    fun dlAddCachePath(dlInfo: DLInfo, path: String?) {
        dlAddCachePath(dlInfo.fileUrl, path)
    }

    /**
     * 提供给内存存储用的接口
     * @param dlInfo key
     * @param path value
     */
    fun dlAddCachedPath(dlInfo: DLInfo, path: String?) {
        // Keys the path by dlGenerateFileName, the same key dlFile and checkDLInfoCached use.
        dlAddCachedPath(dlGenerateFileName(dlInfo), path)
    }

    /**
     * 获取缓存的url路径
     * @param url url
     * @return 缓存的路径，没有则是null
     */
    fun dlGetCachedPath(url: String): String? {
        // The argument is used as the store key exactly as given and is not hashed, so a plain URL
        // must first go through generateUrlSignature. Returns null when the key is absent.
        return KvStore.mmkv.decodeString(url, null)
    }

    /**
     * 提供给内存存储用的接口
     * @param dlInfo 特效信息
     * @return 缓存的路径，没有则是null
     */
    fun dlGetCachedPathNew(dlInfo: DLInfo)
            : String? {
        // Looks up the URL signature, the key dlAddCachePath(dlInfo) writes.
        return dlGetCachedPath(generateUrlSignature(dlInfo.fileUrl))
    }

    fun downloadFileName(url: String): String {
        return url.let {
            when {
                it.endsWith(EXTRA_NAME_SVGA, ignoreCase = false) -> {
                    EXTRA_NAME_SVGA
                }
                it.endsWith(EXTRA_NAME_MP4, ignoreCase = false) -> {
                    EXTRA_NAME_MP4
                }

                else -> {
                    if (it.contains(".", ignoreCase = false)) {
                        it.substring(it.lastIndexOf("."))
                    } else {
                        ""
                    }
                }
            }
        }.let { extraName -> EncryptUtils.encryptMD5ToString(url) + extraName }
    }

    /**
     * Uses the same suffix rule as downloadFileName but also recognises ".json" and ".zip". Any
     * exception yields "", as does a URL without a dot.
     */
    fun getFileExtraName(url: String): String {
        try {
            return when {
                url.endsWith(EXTRA_NAME_SVGA, ignoreCase = false) -> {
                    EXTRA_NAME_SVGA
                }
                url.endsWith(EXTRA_NAME_MP4, ignoreCase = false) -> {
                    EXTRA_NAME_MP4
                }
                url.endsWith(EXTRA_NAME_JSON, ignoreCase = false) -> {
                    EXTRA_NAME_JSON
                }
                url.endsWith(EXTRA_NAME_ZIP, ignoreCase = false) -> {
                    EXTRA_NAME_ZIP
                }
                else -> {
                    if (url.contains(".", ignoreCase = false)) {
                        url.substring(url.lastIndexOf("."))
                    } else {
                        ""
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun generateFileName(urlSignature: String, extraName: String): String {
        return "$urlSignature$extraName"
    }

    fun generateUrlSignature(dlInfo: DLInfo): String {
        return generateUrlSignature(dlInfo.fileUrl)
    }

    fun generateFileName(dlInfo: DLInfo): String {
        return generateFileName(generateUrlSignature(dlInfo.fileUrl), getFileExtraName(dlInfo.fileUrl))
    }

    /**
     * 根据key获取MMKV中缓存的路径
     */
    fun dlGetMMKVCachedPath(keyName: String): String? {
        // Delegates to the getCachedString extension; dlFile, existLocalFile and checkDLInfoCached
        // all read stored paths through this method.
        return keyName.getCachedString()
    }

    /**
     * @param dlInfo 下载信息
     * @return 缓存的路径，没有则是null
     */
    fun dlGetMMKVCachedPath(dlInfo: DLInfo): String? {
        val keyName = dlGenerateFileName(dlInfo)
        if (keyName.isNotEmpty()) {
            return dlGetMMKVCachedPath(keyName)
        }
        return null
    }

    /**
     * Only checks that the signature key exists in the store. It does not check that the file
     * still exists, and it does not look at the generated-name key that dlFile writes.
     */
    fun dlIsCached(url: String): Boolean {
        val urlSignature = generateUrlSignature(url)
        return KvStore.mmkv.containsKey(urlSignature)
    }

    /**
     * 判断该下载信息的url是否已缓存
     */
    fun dlIsCached(
        dlInfo: DLInfo
    ): Boolean {
        return dlIsCached(dlInfo.fileUrl)
    }

    /**
     * 提供给内存存储用的接口
     * @param dlInfo key
     */
    fun dlGetCachedPath(dlInfo: DLInfo): String? {
        val cacheName = dlGenerateFileName(dlInfo)
        // 第一步 获取MMKV中缓存的路径
        val mmkvCachedPath = dlGetMMKVCachedPath(cacheName)
        // Step one returns the stored path only if that file still exists on disk.
        if (checkPathExists(mmkvCachedPath)) {
            return mmkvCachedPath
        }


        // 第二步 按分类拼接资源目录下的路径
        val filePath = when (dlInfo.category) {
            "DL_GIFT_MP4_" -> ChatCacheDirectories.getInstance().giftMP4Directory + cacheName
            "DL_MAGIC_GIFT_" -> ChatCacheDirectories.getInstance().magicDirectory + cacheName
            "DL_GIFT_" -> ChatCacheDirectories.getInstance().giftDirectory + cacheName
            "DL_DRIVER_" -> ChatCacheDirectories.getInstance().driverDirectory + cacheName
            else -> ""
        }
        // Only four categories have a fallback directory. Any other category yields "", which
        // checkPathExists rejects, so the result is null.
        return if (checkPathExists(filePath)) {
            filePath
        } else {
            null
        }
    }

    fun dlMultiFiles(
        multiInfo: List<DLInfo>?,
        parentPath: String,
        downloadListener: DownloadContextListener = object : LoggingDownloadListener() {}
    ) {
        // A null or empty list does nothing. Otherwise one DownloadContext is built for all
        // entries and started immediately, replacing any previous context in downLoadMultiContext
        // without stopping it here.
        if (multiInfo.isNullOrEmpty()) return
        val builder = DownloadContext.QueueSet()
        builder.setMinIntervalMillisCallbackProcess(300)
        val mgr = DownloadContext.Builder(builder)
        multiInfo.forEach { dl ->
            val taskBuilder = DownloadTask.Builder(dl.fileUrl, dl.parentPath, dlGenerateFileName(dl)).apply {
                // Each task saves under its own parentPath with the dlGenerateFileName name
                // instead of the response's name, so the files land where the cache lookups expect
                // them.
                setFilenameFromResponse(false)
                addHeader(
                    "User-Agent",
                    System.getProperty("http.agent")
                        ?: Build.VERSION.RELEASE.let { "Dalvik/2.1.0 (Linux; U; Android $it;)" }
                )
            }
            val task = mgr.bind(taskBuilder)
            // Tag 0 carries the DLInfo so listeners can map a finished task back to its entry.
            task.addTag(0, dl)
        }
        mgr.setListener(downloadListener)
        downLoadMultiContext = mgr.build()
        startMultiDownLoadTask()
    }

    fun startMultiDownLoadTask() {
        // Runs the batch in parallel. Per-task events go to DownloadMultiListener, whose handlers
        // do nothing, while the context listener set in dlMultiFiles receives the batch events.
        downLoadMultiContext?.startOnParallel(DownloadMultiListener())
    }

    fun stopMultiDownLoadTask() {
        downLoadMultiContext?.stop()
    }

    fun stopDum() {
        // Same effect as stopMultiDownLoadTask.
        downLoadMultiContext?.stop()
    }

    /**
     * 提供给下载文件用的接口
     * @param dlInfo key
     * @param onError 不能null, 失败回调 空和空字符串会回调该字段 code，msg，失败回调的code，msg都一定要有
     * @param onProgress 如果需要进度，该字段可空
     * @param onSuccess 成功回调，返回下载信息和下载后的文件
     */
    fun dlFile(
        dlInfo: DLInfo,
        loadOption: LoadOptions? = LoadOptions(priority = 3, waitIfMultiTask = false),
        onError: (code: Int, msg: String) -> Unit,
        onProgress: ((progress: Float) -> Unit)? = null,
        onSuccess: (dlInfo: DLInfo, file: File) -> Unit
    ) {
        // A null loadOption means priority 0 and no waiting. The default argument instead means
        // priority 3 without waiting.
        val priority = loadOption?.priority ?: 0
        val waitIfMultiTask = loadOption?.waitIfMultiTask ?: false
        // 第一步 参数检验
        // 如果文件url为空则直接回调onError
        val fileUrl = dlInfo.fileUrl
        if (fileUrl.isNullOrEmpty()) {
            val stringBuffer = StringBuffer()
            stringBuffer.append(TAG)
            stringBuffer.append(" dlFile file url must not be null or empty")
            onError.invoke(-1, stringBuffer.toString())
            return
        }

        // 第二步 判断本地是否存在，如果有本地缓存，就直接返回
        val cacheName = dlGenerateFileName(dlInfo)
        val cachedPath = dlGetMMKVCachedPath(cacheName)
        // On a cache hit (the stored path is non-blank and exists on disk), the caller gets
        // progress 100 and the file without any download.
        if (!cachedPath.isNullOrBlank() && cachedPath.isNotEmpty() && checkPathExists(cachedPath)) {
            onProgress?.invoke(100f)
            onSuccess.invoke(dlInfo, File(cachedPath))
            return
        }

        // 第三步 特效需要重新规划后的地址路径
        val filePath: String = when (dlInfo.category) {
            "DL_PUBLIC_" -> ChatCacheDirectories.getInstance().downDirectory + cacheName
            "DL_WEB_GAME_" -> ChatCacheDirectories.getInstance().webGameDirectory + cacheName
            "DL_GIFT_MP4_" -> ChatCacheDirectories.getInstance().giftMP4Directory + cacheName
            "DL_MAGIC_GIFT_" -> ChatCacheDirectories.getInstance().magicDirectory + cacheName
            "DL_HEADER_" -> ChatCacheDirectories.getInstance().headerDirectory + cacheName
            "DL_GIFT_" -> ChatCacheDirectories.getInstance().giftDirectory + cacheName
            "DL_DRIVER_" -> ChatCacheDirectories.getInstance().driverDirectory + cacheName
            "DL_BLIND_BOX_" -> ChatCacheDirectories.getInstance().pelnoVelDirectory + cacheName
            "DL_GROUP_BG_" -> ChatCacheDirectories.getInstance().groupBgDirectory + cacheName
            else -> ""
        }
        // 如果当前文件存在，则删除文件
        val existFile = checkPathExists(filePath)
        // filePath is used only to delete a leftover file at the category's usual location; the
        // task itself writes under dlInfo.parentPath. An unknown category gives "" and deletes
        // nothing.
        if (existFile) {
            FileUtils.delete(FileUtils.getFileByPath(filePath))
        }

        // On the main thread, the whole call is re-run in the IO scope, which repeats the cache
        // check and the delete before it reaches the download.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            singleThreadForDownload.launch {
                dlFile(dlInfo, loadOption, onError, onProgress, onSuccess)
            }
            return
        }
        // 第四步 开始真正下载
        var dlPriority = priority
        // Negative priorities are clamped to 0. For example, -5 runs as 0, which then skips the
        // merge check in mergeDL unless waitIfMultiTask is set.
        if (dlPriority < 0) {
            dlPriority = 0
        }
        val task = createDownloadTask(dlInfo, dlPriority)
        val dispatcher = OkDownload.with().downloadDispatcher()

        val listener = object : TrackedDownloadListener() {
            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                e: Exception?,
                info: SpeedCalculator
            ) {
                var exception = e
                // r reports a failure to this call's onError and then to every attached holder's
                // onSuccess slot, which mergeDL fills with that caller's onError. An exception
                // from one holder is swallowed so the remaining holders are still called.
                fun r(code: Int, msg: String) {
                    onError.invoke(code, msg)
                    listeners.forEach {
                        try {
                            it.onSuccess?.invoke(code, msg)
                        } catch (e: Exception) {
                        }
                    }
                }

                // On completion, the file carries the response's name. It is renamed to
                // dlGenerateFileName(dlInfo), which equals cacheName, after any file already
                // holding that name is deleted so the rename cannot collide.
                if (cause == EndCause.COMPLETED) {
                    val breakpointInfo = task.info
                    val file = breakpointInfo?.file
                    if (file != null) {
                        val realFileName = dlGenerateFileName(dlInfo)
                        val newFile = File(file.parentFile, realFileName)
                        FileUtils.delete(newFile)
                        if (FileUtils.rename(file, realFileName)) {
                            val normalFile = File(file.parentFile, realFileName)
                            if (normalFile.exists()) {
                                // A ".zip" file is extracted into a sibling directory named by
                                // removing ".zip", e.g. ".../DL_GIFT_7_<hash>.zip" into
                                // ".../DL_GIFT_7_<hash>". An exception or null result from
                                // unzipFile ends the task as a failure and skips caching.
                                if (normalFile.absolutePath.endsWith(".zip", ignoreCase = true)) {
                                    val unzipFileResult = kotlin.runCatching {
                                        ZipUtils.unzipFile(
                                            FileUtils.getFileByPath(
                                                normalFile.absolutePath
                                            ),
                                            FileUtils.getFileByPath(
                                                normalFile.absolutePath.replace(
                                                    ".zip",
                                                    "",
                                                    ignoreCase = true
                                                )
                                            )
                                        )
                                    }.getOrNull()
                                    if (unzipFileResult == null) {
                                        val errorMsg = TAG + " dlFile successed unzip file is not exist"
                                        r(-1, errorMsg)
                                        if (taskMap[task.url] === task) taskMap.remove(task.url)
                                        return
                                    }
                                }
                                // The recorded path is the downloaded file itself (the archive,
                                // for zips), keyed by cacheName so later dlFile and
                                // checkDLInfoCached calls find it. onSuccess and each holder's
                                // onProgress slot, which holds another caller's onSuccess, then
                                // receive the file.
                                dlAddCachedPath(cacheName, normalFile.absolutePath)
                                onSuccess.invoke(dlInfo, normalFile)
                                listeners.forEach {
                                    try {
                                        it.onProgress?.invoke(dlInfo, normalFile)
                                    } catch (e: Exception) {
                                    }
                                }
                            } else {
                                val errorMsg = TAG + " dlFile successed rename file is not exist"
                                r(-1, errorMsg)
                            }
                        } else {
                            val errorMsg = TAG + " dlFile successed rename error"
                            r(-1, errorMsg)
                        }
                    } else {
                        val errorMsg = exception?.message ?: (TAG + " dlFile successed file is empty")
                        r(-1, errorMsg)
                    }
                } else {
                    exception?.printStackTrace()
                    val errorMsg = exception?.message ?: (TAG + " dlFile exception on download")
                    // A task that ends without completing reports cause.ordinal as the code, so
                    // cancel, error and other end causes can be told apart; all other failures use
                    // -1.
                    r(cause.ordinal, errorMsg)
                }
                // Removes this task's entry from taskMap once the task has ended.
                if (taskMap[task.url] === task) taskMap.remove(task.url)
            }

            override fun onProgressChanged(
                task: DownloadTask,
                info: SpeedCalculator,
                progress: Float
            ) {
                // Progress goes to this caller and to every attached holder's onFailure slot,
                // which mergeDL fills with that caller's onProgress.
                onProgress?.invoke(progress)
                listeners.forEach {
                    try {
                        it.onFailure?.invoke(progress)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        fun plainDL() {
            // The task is registered before execute so checkIsDownloading sees it while the
            // download runs; taskEnd removes the entry when it finishes.
            taskMap[fileUrl] = task
            task.execute(listener)
        }
        fun mergeDL() {
            // Merging is tried only when waiting is requested or the priority is above 0. An
            // identical task still pending at a lower priority is cancelled, and this one starts
            // (e.g. pending at 0, this call at 3). Otherwise, with waitIfMultiTask, the callbacks
            // join the running task's TrackedDownloadListener and no new task starts. In every
            // other case, a new task is started.
            if (waitIfMultiTask || dlPriority > 0) {
                val sameTask = dispatcher.findSameTask(task)
                if (sameTask != null) {
                    if (dispatcher.isPending(sameTask) && sameTask.priority < dlPriority) {
                        // 取消优先级更低的同一任务，重新下载
                        dispatcher.cancel(sameTask.id)
                    } else if (waitIfMultiTask) {
                        // 需要等待之前的
                        val oldListener = sameTask.listener
                        if (oldListener is TrackedDownloadListener) {
                            // 绑定一个后续的
                            oldListener.listeners.add(CallbackHolder<DLInfo>().also {
                                // The slots are used crosswise: onProgress carries the success
                                // callback, onSuccess the error callback and onFailure the
                                // progress callback. This matches how the listener's taskEnd, r
                                // and onProgressChanged call them.
                                it.onProgress = onSuccess
                                it.onSuccess = onError
                                it.onFailure = onProgress
                            })
                            return
                        }
                    }
                }
            }
            plainDL()
        }
        mergeDL()
    }

    /**
     * 提供给下载文件用的接口,指定文件后缀的下载方法，
     * @param url 下载url
     */
    fun dlSplashImage(
        url: String?,
        onError: (code: Int, msg: String) -> Unit,
        onSuccess: (file: File) -> Unit
    ) {
        if (url.isNullOrEmpty()) {
            val stringBuffer = StringBuffer()
            stringBuffer.append(TAG)
            stringBuffer.append(" dlSplashImage url is null or empty")
            onError.invoke(-1, stringBuffer.toString())
            return
        }

        // The file is saved as "splash1_" plus the URL's MD5 and image suffix.
        // setPassIfAlreadyCompleted(true) lets an already completed file end the task without
        // downloading again, and callbacks stay off the UI thread. SplashImageDownloadCallback
        // then renames the file with the "splash_" prefix.
        val task = DownloadTask.Builder(
            url,
            File(ChatCacheDirectories.getInstance().splashImageDirectory)
        ).apply {
            val urlSig = EncryptUtils.encryptMD5ToString(url)
            val extraName = FormatUtils.getImageSuffix(url)
            val filename = "splash1_$urlSig$extraName"
            setFilename(filename)
            setMinIntervalMillisCallbackProcess(300)
            setPassIfAlreadyCompleted(true)
            setAutoCallbackToUIThread(false)
        }.build()

        val listener = SplashImageDownloadCallback(onError, this, url, onSuccess)
        task.enqueue(listener)
    }

    fun dlApkFile(
        url: String?,
        onError: (code: Int, msg: String) -> Unit,
        onProgress: (progress: Float) -> Unit,
        onSuccess: (url: String, file: File) -> Unit
    ) {
        if (url.isNullOrEmpty()) {
            // An empty URL returns without calling any callback.
            return
        }
        // Hashing the URL together with the current time gives each call a new file name, so a
        // partial file from an earlier attempt is never resumed.
        val apkFileName = "pelbemex_" + EncryptUtils.encryptMD5ToString("$url${System.currentTimeMillis()}") + ".apk"
        // 清除上次下载目录带的文件
        val directory = File(ChatCacheDirectories.getInstance().splashApkDirectory)
        // Every file in the APK directory is deleted first, so only the latest download remains
        // there; listFiles can return null, hence the safe call.
        if (directory.isDirectory) {
            val listFiles = directory.listFiles()
            listFiles?.forEach { file ->
                file.delete()
            }
        }
        val task = DownloadTask.Builder(
            url,
            File(ChatCacheDirectories.getInstance().splashApkDirectory)
        ).apply {
            setFilename(apkFileName)
            setMinIntervalMillisCallbackProcess(300)
            setAutoCallbackToUIThread(true)
            setPreAllocateLength(true)
            setConnectionCount(1)
            setPriority(10)
        }.build()

        task.enqueue(ApkDownloadCallback(onError, this, apkFileName, onSuccess, url, onProgress))
    }

    fun existLocalFile(dlInfo: DLInfo): Boolean {
        val keyName = dlGenerateFileName(dlInfo)
        val cacheFileName = dlGetMMKVCachedPath(keyName)
        // Same test as dlFile's cache hit, without returning the path.
        if (!cacheFileName.isNullOrBlank() && cacheFileName.isNotEmpty() && checkPathExists(cacheFileName)) {
            return true
        }
        return false
    }

    fun dlTestImage(
        url: String?
    ) {
        if (url.isNullOrEmpty()) {
            return
        }
        val task = DownloadTask.Builder(
            url,
            File(ChatCacheDirectories.getInstance().splashImageDirectory)
        ).apply {
            val urlSig = EncryptUtils.encryptMD5ToString(url)
            val extraName = FormatUtils.getImageSuffix(url)
            // The "splash2_" prefix keeps the test download apart from the file dlSplashImage
            // writes.
            val filename = "splash2_$urlSig$extraName"
            setFilename(filename)
            setMinIntervalMillisCallbackProcess(300)
            setPassIfAlreadyCompleted(true)
            setAutoCallbackToUIThread(false)
        }.build()

        // The start time lets TestImageDownloadCallback report the elapsed milliseconds.
        val valNow0 = System.currentTimeMillis()

        val listener = TestImageDownloadCallback(url, valNow0)
        task.enqueue(listener)
    }

    fun dlGenerateFileName(dlInfo: DLInfo): String {
        // Returns originNameWithSuffix when it is set. Otherwise the name is category, resource
        // id, "_", the URL's MD5 and an extension chosen as in getFileExtraName. For example,
        // "DL_GIFT_", 7 and ".../a.svga" give "DL_GIFT_7_" plus the hash plus ".svga". This name
        // is both the saved file name and dlFile's cache key, so changing it orphans existing
        // records.
        val extraName = when {
            dlInfo.fileUrl.endsWith(EXTRA_NAME_SVGA, ignoreCase = false) -> {
                EXTRA_NAME_SVGA
            }
            dlInfo.fileUrl.endsWith(EXTRA_NAME_MP4, ignoreCase = false) -> {
                EXTRA_NAME_MP4
            }
            dlInfo.fileUrl.endsWith(EXTRA_NAME_JSON, ignoreCase = false) -> {
                EXTRA_NAME_JSON
            }
            dlInfo.fileUrl.endsWith(EXTRA_NAME_ZIP, ignoreCase = false) -> {
                EXTRA_NAME_ZIP
            }
            else -> {
                if (dlInfo.fileUrl.contains(".", ignoreCase = false)) {
                    dlInfo.fileUrl.substring(dlInfo.fileUrl.lastIndexOf("."))
                } else {
                    ""
                }
            }
        }
        val originName = dlInfo.originNameWithSuffix
        if (!originName.isNullOrEmpty() && originName.isNotEmpty()) {
            return originName.toString()
        }
        val category = dlInfo.category
        val resourceId = dlInfo.resourceId
        val fileSign = EncryptUtils.encryptMD5ToString(dlInfo.fileUrl)
        return "$category$resourceId" + "_$fileSign" + extraName
    }
}
