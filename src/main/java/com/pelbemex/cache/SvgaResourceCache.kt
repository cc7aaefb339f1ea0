/*
 * Resolves animated resources (SVGA, MP4 and zipped PAG bundles) for headers, gifts, drivers,
 * public effects, blind boxes and magic gifts through one shared instance. Each loader pairs a
 * cache directory, a category prefix and a resource id into a DLInfo and hands it to DLManager,
 * which supplies the local file. SVGA results are then decoded by an SVGAParser through
 * DownloadLoaderCallback, AppDownloadFileLoader or loadFromFile. The exist* methods must build the
 * same directory and category pair as their loader to find that loader's file, and the zip-based
 * kinds also compare the unzipped folder with the zip entries. The suspend variants wrap the same
 * callbacks in suspendCoroutine and return LoadVideoResult or LoadSvgaResult.
 */
package com.pelbemex.cache

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.resumeContinuation
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.service.entity.cache.DLInfo
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.pelnovel.MicDaysImageFinder
import java.io.File
import java.io.FileInputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.URL
import kotlin.coroutines.suspendCoroutine

/**
 * The constructor is private and readResolve maps deserialized copies back, so callers reach the
 * one instance only through getInstance or instance.
 */
class SvgaResourceCache private constructor() : Serializable {

    /**
     * Prefixed to every error message built in this class, so log lines show which cache produced
     * them.
     */
    val TAG = SvgaResourceCache::class.simpleName

    /**
     * The holder object is initialized on first access under JVM class-initialization rules, so
     * the instance is created lazily and exactly once even with concurrent first calls.
     */
    private object SingletonHolder {
        val cache = SvgaResourceCache()
    }

    /**
     * A fresh parser bound to the application context is built per call; no parser is kept between
     * loads.
     */
    fun newSVGAParser(): SVGAParser {
        return SVGAParser(
            getAppInstance()
        )
    }

    /**
     * Checks whatever DLInfo the caller built, so the caller must match the directory and category
     * used at download time; there is no zip-content check.
     */
    fun existFile(dlInfo: DLInfo): Boolean {
        val dlManager = DLManager.getInstance()
        return dlManager.existLocalFile(dlInfo)
    }

    /**
     * Uses the same gift directory and DL_GIFT_ pair as loadGiftSVGA, so it reports a file that
     * loader stored; it checks presence only, not whether the file decodes.
     */
    fun existSvgaFile(url: String, giftId:Int): Boolean {
        val cacheDirectories = ChatCacheDirectories.getInstance()
        val dl = DLInfo(
            fileUrl = url,
            parentPath = cacheDirectories.giftDirectory,
            resourceId = giftId,
            category = "DL_GIFT_"
        )
        val dlManager = DLManager.getInstance()
        return dlManager.existLocalFile(dl)
    }

    /**
     * Mirrors the DLInfo built by loadGiftMP4 (giftMP4Directory with DL_GIFT_MP4_), so it answers
     * whether that loader has the file locally.
     */
    fun existMp4File(url: String, giftId:Int): Boolean {
        val cacheDirectories = ChatCacheDirectories.getInstance()
        val dl = DLInfo(
            fileUrl = url,
            parentPath = cacheDirectories.giftMP4Directory,
            resourceId = giftId,
            category = "DL_GIFT_MP4_"
        )
        val dlManager = DLManager.getInstance()
        return dlManager.existLocalFile(dl)
    }

    /**
     * Stricter than presence: it goes through isCacheValid, so a blind box counts only when its
     * zip is cached and the unzipped folder holds exactly the zip's file entries.
     */
    fun existPelnoVelFile(url: String, giftId: Int): Boolean {
        val cacheDirectories = ChatCacheDirectories.getInstance()
        val dl = DLInfo(
            fileUrl = url,
            parentPath = cacheDirectories.pelnoVelDirectory,
            resourceId = giftId,
            category = "DL_BLIND_BOX_"
        )
        return isCacheValid(dl)
    }

    /**
     * A magic gift needs a valid cache and, in addition, the three named PAG files in the unzipped
     * folder; a zip that is complete but lacks any of them still yields false.
     */
    fun existMagicGiftFile(url: String, giftId: Int): Boolean {
        val cacheDirectories = ChatCacheDirectories.getInstance()
        val dl = DLInfo(
            fileUrl = url,
            parentPath = cacheDirectories.magicDirectory,
            resourceId = giftId,
            category = "DL_MAGIC_GIFT_"
        )
        if (isCacheValid(dl)) {
            val unzipDirectory = getUnzipDirectory(dl)
            if (unzipDirectory != null
                && File(unzipDirectory, "magic_enter.pag").exists()
                && File(unzipDirectory, "magic_main.pag").exists()
                && File(unzipDirectory, "magic_hit.pag").exists()
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Shares the magic directory and DL_MAGIC_GIFT_ category with magic gifts, so only resourceId
     * (default 1, the same default loadRelationshipMicLineResource uses) separates the two kinds
     * of bundle.
     */
    fun existRelationshipMicLineFile(url: String, resourceId: Int = 1): Boolean {
        val cacheDirectories = ChatCacheDirectories.getInstance()
        val dl = DLInfo(
            fileUrl = url,
            parentPath = cacheDirectories.magicDirectory,
            resourceId = resourceId,
            category = "DL_MAGIC_GIFT_"
        )
        if (isCacheValid(dl)) {
            val unzipDirectory = getUnzipDirectory(dl)
            if (unzipDirectory != null) {
                val directory = File(unzipDirectory)
                // Besides the two PAG files, MicDaysImageFinder must return a non-null file from
                // the folder, otherwise the bundle is treated as absent.
                if (File(directory, "mic_line_start.pag").exists()
                    && File(directory, "mic_line_circle.pag").exists()
                    && MicDaysImageFinder.findExistingFile(directory) != null
                ) {
                    return true
                }
            }
        }
        return false
    }

    // 解压目录中的文件名与 zip 中的文件条目一致时, 才认为缓存有效
    private fun isCacheValid(dlInfo: DLInfo): Boolean {
        // Three preconditions come first: DLManager must hold the local file, its cached path must
        // end in .zip, and the cached path lookup must succeed; failing any of them returns false.
        val dl = DLManager.getInstance()
        if (dl.existLocalFile(dlInfo)) {
            val unzipDirectory = getUnzipDirectory(dlInfo)
            if (unzipDirectory != null) {
                val fileName = dl.dlGenerateFileName(dlInfo)
                val zipPath = dl.dlGetMMKVCachedPath(fileName)
                if (zipPath != null) {
                    // Both sides are reduced to a sorted, de-duplicated list rendered as a string,
                    // so order and repeats do not matter; only plain files from the folder count,
                    // not subfolders.
                    val unzipChildNames = FileUtils.listFilesInDir(unzipDirectory)
                        .filter { it.isFile }
                        .map { it.name }
                        .distinct()
                        .sorted()
                        .toString()
                    // Entries ending in the separator are directory entries and are dropped.
                    // Example: entries magic_main.pag, magic_hit.pag and imgs/ become
                    // "[magic_hit.pag, magic_main.pag]", and the folder must hold exactly those
                    // two files.
                    val zipChildNames = ZipUtils.getFilesPath(zipPath)
                        .filter { !it.endsWith(File.separator) }
                        .distinct()
                        .sorted()
                        .toString()
                    // A missing file (for example a partial unzip) or an extra file in the folder
                    // makes the strings differ and the cache invalid.
                    return unzipChildNames == zipChildNames
                }
            }
        }
        return false
    }

    // 缓存的 zip 路径去掉 .zip 即为解压目录
    private fun getUnzipDirectory(dlInfo: DLInfo): String? {
        val dl = DLManager.getInstance()
        val fileName = dl.dlGenerateFileName(dlInfo)
        val zipPath = dl.dlGetMMKVCachedPath(fileName)
        // Returns null when nothing is cached or the cached path is not a zip (checked
        // case-insensitively), so non-zip downloads never pass the zip-based checks.
        if (zipPath == null || !zipPath.endsWith(".zip", ignoreCase = true)) {
            return null
        }
        // Example: a cached path /a/b/res.zip yields /a/b/res; ignoreCase also strips an
        // upper-case .ZIP suffix.
        return zipPath.replace(".zip", "", ignoreCase = true)
    }

    /**
     * Decodes straight from the network through SVGAParser without going through DLManager;
     * failures reach onError with code -1, and success gets an entity with antiAlias already set
     * by asParseBack.
     */
    fun loadFromUrl(
        url: String?,
        playCallback: SVGAParser.PlayCallback? = null,
        needCache: Boolean = true,
        onError: (Int, String) -> Unit = { _, _ -> },
        success: (SVGAVideoEntity) -> Unit
    ) {
        // isNullOrBlank already covers the empty case, so null, "" and whitespace-only strings are
        // all rejected before any parser is built.
        if (url.isNullOrEmpty() || url.isNullOrBlank()) {
            onError(-1, "$TAG loadUrlSVGA url must not be null or empty")
            return
        }
        // A malformed url makes the URL constructor throw here; the catch turns that into
        // onError(-1, …) on the caller's thread, before any decoding starts.
        try {
            val svgaParser = newSVGAParser()
            svgaParser.decodeFromURL(
                URL(url),
                asParseBack("loadFromUrl", onError, success),
                playCallback,
                needCache = needCache
            )
        } catch (e: Exception) {
            e.printStackTrace()
            onError(-1, "$TAG loadFromUrl error message=${e.message}")
        }
    }

    /**
     * Same contract as loadFromUrl but reads from the app assets; there is no try/catch, so an
     * exception thrown by decodeFromAssets itself reaches the caller rather than onError.
     */
    fun loadFromAssets(
        assetsPath: String?,
        playCallback: SVGAParser.PlayCallback? = null,
        needCache: Boolean = true,
        onError: (Int, String) -> Unit = { _, _ -> },
        success: (SVGAVideoEntity) -> Unit
    ) {
        if (assetsPath.isNullOrEmpty() || assetsPath.isNullOrBlank()) {
            onError(-1, "$TAG loadAssetsSVGA assetsPath must not be null or empty")
        } else {
            val svgaParser = newSVGAParser()
            svgaParser.decodeFromAssets(
                assetsPath,
                asParseBack(
                    asState = "loadFromAssets",
                    onError = onError,
                    onComplete = success
                ),
                playCallback = playCallback,
                needCache = needCache
            )
        }
    }

    /**
     * Decodes a local file whose absolute path is the parser cache key, so repeated loads of the
     * same path can be served from the parser cache when needCache is true. processOneByOne is
     * passed on as submitQueue, and the needCutBitmap flag from loadOption defaults to false when
     * loadOption is null.
     */
    fun loadFromFile(
        file: File?,
        needCache: Boolean = true,
        onError: (Int, String) -> Unit,
        needWeakReference: Boolean = true, // true: 使用弱引用 false: 使用强引用
        processOneByOne: Boolean = false,
        loadOption: LoadOptions? = null,
        success: (SVGAVideoEntity) -> Unit
    ) {
        // A null or missing file is reported as -1 and nothing is opened.
        if (file == null || !file.exists()) {
            onError(-1, "$TAG loadFromFile file=${file} is not invalid")
            return
        }
        try {
            val svgaParser = SVGAParser(
                getAppInstance(),
                loadOption?.needCutBitmap ?: false
            )
            // The stream is handed to the parser with closeInputStream = true, so the parser owns
            // closing it; if the file disappears after the exists check, the FileNotFoundException
            // is caught below.
            val fileInput = FileInputStream(file)
            svgaParser.decodeFromInputStream(
                inputStream = fileInput,
                cacheKey = file.absolutePath,
                callback = asParseBack(
                    asState = "loadFromFile",
                    onError = onError,
                    onComplete = success,
                ),
                closeInputStream = true,
                cache = needCache,
                needWeakReference = needWeakReference,
                submitQueue = processOneByOne,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            onError(-1,"$TAG loadFromFile catch message=${e.message}")
        }
    }

    /**
     * Callbacks are held only through WeakReference, so a pending decode does not keep the
     * caller's lambdas alive; if either is collected before the parser reports, that result is
     * dropped without notice. No weak-reference or queue flags are passed to the parser, so its
     * own defaults apply.
     */
    fun loadFromFileWithWeak(
        file: File?,
        needCache: Boolean = true,
        onErrorRef: WeakReference<(Int, String) -> Unit>,
        successRef: WeakReference<(SVGAVideoEntity) -> Unit>
    ) {
        if (file == null || !file.exists()) {
            onErrorRef.get()?.invoke(-1, "$TAG loadFromFile file=${file} is not invalid")
            return
        }
        try {
            val svgaParser = SVGAParser(
                getAppInstance()
            )
            val fileInput = FileInputStream(file)
            svgaParser.decodeFromInputStream(
                inputStream = fileInput,
                cacheKey = file.absolutePath,
                callback = asParseBack(
                    asState = "loadFromFile",
                    onError = onErrorRef,
                    onComplete = successRef,
                ),
                closeInputStream = true,
                cache = needCache,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            onErrorRef.get()?.invoke(-1, "$TAG loadFromFile catch message=${e.message}")
        }
    }

    fun loadHeaderSVGA(
        headerId: Int,
        needCache: Boolean = true,
        loadOption: LoadOptions? = null,
        onError: (Int, String) -> Unit = { _, _ -> },
        onProgress: ((Float) -> Unit)? = null,
        onSuccess: (DLInfo, SVGAVideoEntity) -> Unit,
        needWeakReference: Boolean = false,
    ) {
        // Ids of zero or below are rejected before LaunchCacheManager is consulted.
        if (headerId <= 0) {
            onError(-1, "$TAG loadHeaderSVGA headerId can not be zero")
            return
        }
        // The svga url comes from the launch cache entry for this id; when no entry exists nothing
        // is downloaded and onError gets -1.
        val launchCache = LaunchCacheManager.getInstance().getLaunchCacheHeaderById(headerId)
        if (launchCache != null) {
            // DLManager supplies the file, and AppDownloadFileLoader receives this cache with the
            // caller's decode options to turn the file into an entity for onSuccess.
            DLManager.getInstance().dlFile(
                dlInfo = DLInfo(
                    fileUrl = launchCache.svga ?: "",
                    parentPath = ChatCacheDirectories.getInstance()
                        .headerDirectory,
                    resourceId = headerId,
                    category = "DL_HEADER_",
                ),
                loadOption = loadOption,
                onError = onError,
                onProgress = onProgress,
                onSuccess = AppDownloadFileLoader(
                    this,
                    needCache,
                    onError,
                    needWeakReference,
                    false,
                    loadOption,
                    onSuccess,
                ),
            )
        } else {
            onError(-1, "not found headerId=$headerId header")
        }
    }

    fun loadHeaderSVGA(
        headerId: Int,
        headUrl: String?,
        needCache: Boolean = true,
        loadOption: LoadOptions? = null,
        playCallback: SVGAParser.PlayCallback? = null,
        onError: (Int, String) -> Unit = { _, _ -> },
        onProgress: ((Float) -> Unit)? = null,
        onSuccess: (DLInfo, SVGAVideoEntity) -> Unit,
        needWeakReference: Boolean = false,
        processOneByOne: Boolean = false,
    ) {
        // Dispatch by which inputs are usable: neither gives an error; only the id uses the
        // launch-cache overload; only the url decodes directly via loadFromUrl; both download into
        // the header directory under the given id. Example: a non-empty url with headerId 0 skips
        // DLManager, and onSuccess receives a DLInfo carrying id 0.
        if (headUrl.isNullOrEmpty() && headerId <= 0) {
            onError(-1, "$TAG loadHeaderSVGA error headUrl=$headUrl headerId=$headerId")
        } else if (headUrl.isNullOrEmpty()) {
            // The delegated overload receives no needWeakReference or playCallback, so its default
            // of false is used and playCallback is ignored on this path.
            loadHeaderSVGA(
                needCache = needCache,
                headerId = headerId,
                loadOption = loadOption,
                onError = onError,
                onProgress = onProgress,
                onSuccess = onSuccess
            )
        } else if (headerId <= 0) {
            loadFromUrl(
                url = headUrl,
                playCallback = playCallback,
                needCache = needCache,
                onError = onError,
                success = { onSuccess(DLInfo(headUrl, ChatCacheDirectories.getInstance().headerDirectory, headerId, "DL_HEADER_"), it) },
            )
        } else {
            DLManager.getInstance().dlFile(
                dlInfo = DLInfo(
                    fileUrl = headUrl,
                    parentPath = ChatCacheDirectories.getInstance()
                        .headerDirectory,
                    resourceId = headerId,
                    category = "DL_HEADER_",
                ),
                loadOption = loadOption,
                onError = onError,
                onProgress = onProgress,
                onSuccess = AppDownloadFileLoader(
                    success = onSuccess,
                    asset = this,
                    needCache = needCache,
                    error = onError,
                    loadOption = loadOption,
                    needWeakReference = needWeakReference,
                    submitQueue = processOneByOne
                ),
            )
        }
    }

    fun loadGiftSVGA(
        url: String?,
        giftId: Int,
        needCache: Boolean = true,
        loadOption: LoadOptions? = null,
        onError: (Int, String) -> Unit = { _, _ -> },
        onProgress: ((Float) -> Unit)? = null,
        onSuccess: (DLInfo, SVGAVideoEntity) -> Unit
    ) {
        // A missing url or a non-positive id fails fast with -1; otherwise the file is downloaded
        // into the gift directory and DownloadLoaderCallback decodes it with type 2.
        if (url.isNullOrEmpty() || giftId <= 0) {
            onError(-1, "$TAG loadGiftSVGA error url=$url giftId=$giftId")
        } else {
            DLManager.getInstance().dlFile(
                dlInfo = DLInfo(
                    fileUrl = url,
                    parentPath = ChatCacheDirectories.getInstance().giftDirectory,
                    resourceId = giftId,
                    category = "DL_GIFT_",
                ),
                loadOption = loadOption,
                onError = onError,
                onProgress = onProgress,
                onSuccess = DownloadLoaderCallback(
                    success = onSuccess,
                    asset = this,
                    needCache = needCache,
                    error = onError,
                    loadOption = loadOption,
                    type = 2,
                ),
            )
        }
    }

    /**
     * Returns the raw downloaded file without decoding; isNeedFirst is carried inside the DLInfo
     * for DLManager to act on.
     */
    fun loadGiftMP4(
        url: String?,
        giftId: Int,
        onError: (Int, String) -> Unit = { _, _ -> },
        onProgress: ((Float) -> Unit)? = null,
        onSuccess: (DLInfo, File) -> Unit,
        isNeedFirst: Boolean = false,
        option: LoadOptions? = null,
    ) {
        if (url.isNullOrEmpty() || giftId <= 0) {
            onError(-1, "$TAG loadGiftMP4 error url=$url giftId=$giftId")
        } else {
            DLManager.getInstance().dlFile(
                dlInfo = DLInfo(
                    fileUrl = url,
                    parentPath = ChatCacheDirectories.getInstance().giftMP4Directory,
                    resourceId = giftId,
                    category = "DL_GIFT_MP4_",
                    isNeedFirst = isNeedFirst,
                ),
                loadOption = option,
                onError = onError,
                onProgress = onProgress,
                onSuccess = onSuccess,
            )
        }
    }

    /**
     * suspendCoroutine resumes exactly once through resumeContinuation: immediately on bad input,
     * or from DLManager's error or success callback; progress updates are discarded.
     */
    suspend fun loadGiftMP4Suspend(
        url: String?,
        giftId: Int,
        isNeedFirst: Boolean = false,
        option: LoadOptions? = null,
    ): LoadVideoResult = suspendCoroutine {  cont ->
        if (url.isNullOrEmpty() || giftId <= 0) {
            // Validation failure resumes with a LoadResultError carrying -1 and a null success
            // part, so callers check which half of LoadVideoResult is set.
            val error = LoadResultError(
                code = -1,
                msg = "$TAG loadGiftMP4 error url=$url giftId=$giftId"
            )
            resumeContinuation(LoadVideoResult(null, error), cont)
        } else {
            DLManager.getInstance().dlFile(
                dlInfo = DLInfo(
                    fileUrl = url,
                    parentPath = ChatCacheDirectories.getInstance().giftMP4Directory,
                    resourceId = giftId,
                    category = "DL_GIFT_MP4_",
                    isNeedFirst = isNeedFirst,
                ),
                loadOption = option,
                onError = { code, message ->
                    val error = LoadResultError(
                        code = code,
                        msg = message ?: ""
                    )
                    resumeContinuation(LoadVideoResult(null, error), cont)
                },
                onProgress = { },
                onSuccess = { info, file: File ->
                    val load = LoadVideoSucceed(info, file)
                    resumeContinuation(LoadVideoResult(load, null), cont)
                },
            )
        }
    }

    /**
     * Same contract as loadGiftMP4Suspend, but files go to the blind box directory under
     * "DL_BLIND_BOX_", the pair existPelnoVelFile checks.
     */
    suspend fun loadPelnoVelResource(
        url: String?,
        giftId: Int,
        isNeedFirst: Boolean = false,
        option: LoadOptions? = null
    ): LoadVideoResult = suspendCoroutine { cont ->
        if (url.isNullOrEmpty() || giftId <= 0) {
            val error = LoadResultError(code = -1, msg = "$TAG loadGiftMP4 error url=$url giftId=$giftId")
            resumeContinuation(LoadVideoResult(null, error), cont)
        } else {
            DLManager.getInstance().dlFile(
                dlInfo = DLInfo(
                    fileUrl = url,
                    parentPath = ChatCacheDirectories.getInstance().pelnoVelDirectory,
                    resourceId = giftId,
                    category = "DL_BLIND_BOX_",
                    isNeedFirst = isNeedFirst,
                ),
                loadOption = option,
                onError = { code, message ->
                    val error = LoadResultError(code = code, msg = message ?: "")
                    resumeContinuation(LoadVideoResult(null, error), cont)
                },
                onProgress = { },
                onSuccess = { info: DLInfo, file: File ->
                    val load = LoadVideoSucceed(info, file)
                    resumeContinuation(LoadVideoResult(load, null), cont)
                },
            )
        }
    }

    /**
     * The id-only path reads the svga url from the launch cache, as the header loader does, and
     * decodes with DownloadLoaderCallback type 1.
     */
    fun loadDriverSVGA( // of 司机礼物特效文件(svga)
        driverId: Int,
        needCache: Boolean = true,
        loadOption: LoadOptions? = null,
        onError: (Int, String) -> Unit = { _, _ -> },
        onProgress: ((Float) -> Unit)? = null,
        onSuccess: (DLInfo, SVGAVideoEntity) -> Unit
    ) {
        if (driverId <= 0) {
            onError(-1, "$TAG loadDriverSVGA driverId can not be zero")
            return
        }
        val launchCache = LaunchCacheManager.getInstance().getLaunchCacheDriverById(driverId)
        if (launchCache != null) {
            DLManager.getInstance().dlFile(
                dlInfo = DLInfo(
                    fileUrl = launchCache.svga ?: "",
                    parentPath = ChatCacheDirectories.getInstance().driverDirectory,
                    resourceId = driverId,
                    category = "DL_DRIVER_",
                ),
                loadOption = loadOption,
                onError = onError,
                onProgress = onProgress,
                onSuccess = DownloadLoaderCallback(
                    needCache = needCache,
                    success = onSuccess,
                    asset = this,
                    error = onError,
                    loadOption = loadOption,
                    type = 1,
                ),
            )
        } else {
            onError(-1, "$TAG loadDriverSVGA not found driverId=$driverId driver")
        }
    }


    /**
     * Same dispatch as the url-taking loadHeaderSVGA: the url-only case decodes directly with the
     * given id, the id-only case goes through the launch cache, and the case with both downloads
     * into the driver directory with DownloadLoaderCallback type 0.
     */
    fun loadDriverSVGA( // of 司机礼物特效文件(svga)
        horseid: Int,
        horseUrl: String?,
        needCache: Boolean = true,
        loadOption: LoadOptions? = null,
        playCallback: SVGAParser.PlayCallback? = null,
        onError: (Int, String) -> Unit = { _, _ -> },
        onProgress: ((Float) -> Unit)? = null,
        onSuccess: (DLInfo, SVGAVideoEntity) -> Unit
    ) {
        if (horseid <= 0 && horseUrl.isNullOrEmpty()) {
            onError(-1, "$TAG loadDriverSVGA error horseid=$horseid horseUrl=$horseUrl")
        } else if (horseUrl.isNullOrEmpty()) {
            loadDriverSVGA(
                needCache = needCache,
                driverId = horseid,
                loadOption = loadOption,
                onError = onError,
                onProgress = onProgress,
                onSuccess = onSuccess
            )
        } else if (horseid <= 0) {
            loadFromUrl(
                url = horseUrl,
                needCache = needCache,
                playCallback = playCallback,
                onError = onError,
                success = { onSuccess(DLInfo(horseUrl, ChatCacheDirectories.getInstance().driverDirectory, horseid, "DL_DRIVER_"), it) },
            )
        } else {
            DLManager.getInstance().dlFile(
                dlInfo = DLInfo(
                    fileUrl = horseUrl,
                    parentPath = ChatCacheDirectories.getInstance().driverDirectory,
                    resourceId = horseid,
                    category = "DL_DRIVER_",
                ),
                loadOption = loadOption,
                onError = onError,
                onProgress = onProgress,
                onSuccess = DownloadLoaderCallback(
                    needCache = needCache,
                    success = onSuccess,
                    asset = this,
                    error = onError,
                    loadOption = loadOption,
                    type = 0,
                ),
            )
        }
    }

    /**
     * Public effects are downloaded into downDirectory under DL_PUBLIC_ and decoded with
     * DownloadLoaderCallback type 3; existSvgaFile2Public builds the matching DLInfo.
     */
    fun loadPublicSVGA(
        url: String?,
        publicId: Int,
        needCache: Boolean = true,
        loadOption: LoadOptions? = null,
        onError: (Int, String) -> Unit = { _, _ -> },
        onProgress: ((Float) -> Unit)? = null,
        onSuccess: (DLInfo, SVGAVideoEntity) -> Unit
    ) {
        if (url.isNullOrEmpty() || publicId <= 0) {
            onError(-1, "$TAG loadPublicSVGA error url=$url publicId=$publicId")
        } else {
            DLManager.getInstance().dlFile(
                dlInfo = DLInfo(
                    fileUrl = url,
                    parentPath = ChatCacheDirectories.getInstance().downDirectory,
                    resourceId = publicId,
                    category = "DL_PUBLIC_",
                ),
                loadOption = loadOption,
                onError = onError,
                onProgress = onProgress,
                onSuccess = DownloadLoaderCallback(
                    success = onSuccess,
                    asset = this,
                    needCache = needCache,
                    error = onError,
                    loadOption = loadOption,
                    type = 3,
                ),
            )
        }
    }

    fun existSvgaFile2Public(url: String, giftId: Int): Boolean {
        // Only the exact empty string is short-circuited; a whitespace-only url still reaches
        // DLManager.
        if (url == "") {
            return false
        }
        val cacheDirectories = ChatCacheDirectories.getInstance()
        val dl = DLInfo(
            fileUrl = url,
            parentPath = cacheDirectories.downDirectory,
            resourceId = giftId,
            category = "DL_PUBLIC_"
        )
        val dlManager = DLManager.getInstance()
        return dlManager.existLocalFile(dl)
    }

    /**
     * Uses the same downDirectory and DL_PUBLIC_ pair as loadPublicSVGA but returns the raw file
     * without decoding; unlike the other raw loaders, onProgress here is non-null with an empty
     * default.
     */
    fun loadMagicBoxMP4(
        url: String?,
        id: Int,
        onError: (Int, String) -> Unit = { _, _ -> },
        onProgress: (Float) -> Unit = { },
        onSuccess: (DLInfo, File) -> Unit,
        isNeedFirst: Boolean = false,
        loadOption: LoadOptions? = null,
    ) {
        if (url.isNullOrEmpty() || id <= 0) {
            onError(-1, "$TAG loadMagicBoxMP4 error url=$url giftId=$id")
        } else {
            DLManager.getInstance().dlFile(
                dlInfo = DLInfo(
                    fileUrl = url,
                    parentPath = ChatCacheDirectories.getInstance().downDirectory,
                    resourceId = id,
                    category = "DL_PUBLIC_",
                    isNeedFirst = isNeedFirst,
                ),
                loadOption = loadOption,
                onError = onError,
                onProgress = onProgress,
                onSuccess = onSuccess,
            )
        }
    }

    /**
     * Downloads the magic gift file as is; existMagicGiftFile later judges it by the unzipped
     * folder, not by the downloaded file alone.
     */
    fun loadMagicGiftResource(
        url: String?,
        giftId: Int,
        onError: (Int, String) -> Unit = { _, _ -> },
        onProgress: ((Float) -> Unit)? = null,
        onSuccess: (DLInfo, File) -> Unit,
        isNeedFirst: Boolean = false,
        loadOption: LoadOptions? = null,
    ) {

        if (url.isNullOrEmpty() || giftId <= 0) {
            onError(-1, "$TAG loadMagicGiftResource error url=$url giftId=$giftId")
        } else {
            DLManager.getInstance().dlFile(
                dlInfo = DLInfo(
                    fileUrl = url,
                    parentPath = ChatCacheDirectories.getInstance().magicDirectory,
                    resourceId = giftId,
                    category = "DL_MAGIC_GIFT_",
                    isNeedFirst = isNeedFirst,
                ),
                loadOption = loadOption,
                onError = onError,
                onProgress = onProgress,
                onSuccess = onSuccess,
            )
        }
    }

    /**
     * A thin alias of loadMagicGiftResource, so mic-line bundles share the magic directory and
     * category and differ from magic gifts only by resourceId.
     */
    fun loadRelationshipMicLineResource(
        url: String?,
        resourceId: Int = 1,
        onError: (Int, String) -> Unit = { _, _ -> },
        onProgress: ((Float) -> Unit)? = null,
        onSuccess: (DLInfo, File) -> Unit,
        isNeedFirst: Boolean = false,
        loadOption: LoadOptions? = null,
    ) = loadMagicGiftResource(
        url = url,
        giftId = resourceId,
        onError = onError,
        onProgress = onProgress,
        onSuccess = onSuccess,
        isNeedFirst = isNeedFirst,
        loadOption = loadOption
    )

    /**
     * Two asynchronous stages: a download failure resumes at once with a LoadSvgaResult error,
     * while a successful download starts a decode through loadFromFile and hands cont to
     * ErrorEmitter and SvgaEntityCallback, so the coroutine stays suspended until the decode
     * reports.
     */
    suspend fun loadGiftSvgaSuspend(
        url: String?,
        giftId: Int,
        isNeedFirst: Boolean = false,
        option: LoadOptions? = null,
    ): LoadSvgaResult = suspendCoroutine {  cont ->
        if (url.isNullOrEmpty() || giftId <= 0) {
            val error = LoadResultError(code = -1, msg = "$TAG loadGiftMP4 error url=$url giftId=$giftId")
            resumeContinuation(LoadSvgaResult(null, error), cont)
        } else {
            DLManager.getInstance().dlFile(
                dlInfo = DLInfo(
                    fileUrl = url,
                    parentPath = ChatCacheDirectories.getInstance().giftMP4Directory,
                    resourceId = giftId,
                    category = "DL_GIFT_",
                    isNeedFirst = isNeedFirst,
                ),
                loadOption = option,
                onError = { code, message ->
                    val error = LoadResultError(code = code, msg = message ?: "")
                    resumeContinuation(LoadSvgaResult(null, error), cont)
                },
                onProgress = { },
                onSuccess = { info: DLInfo, file: File ->
                    val onError: (Int, String) -> Unit = ErrorEmitter(cont)
                    val callback: (SVGAVideoEntity) -> Unit = SvgaEntityCallback(cont, info)
                    loadFromFile(
                        file = file,
                        needCache = true,
                        onError = onError,
                        needWeakReference = true,
                        processOneByOne = false,
                        loadOption = option,
                        success = callback
                    )
                },
            )
        }
    }

    /**
     * Decode failures always report code -1, with asState and the alias in the message. On
     * success, antiAlias is set to true before onComplete runs, so the callback already sees it set.
     */
    fun asParseBack(
        asState: String,
        onError: (Int, String) -> Unit,
        onComplete: (SVGAVideoEntity) -> Unit,
    ): SVGAParser.ParseCompletion = object : SVGAParser.ParseCompletion {
        override fun onError(file: String?, exception: Exception?) {
            onError(-1, "$TAG $asState alias=$file message=${exception?.message} svgaParser decode error")
        }

        override fun onComplete(videoItem: SVGAVideoEntity) {
            videoItem.antiAlias = true
            onComplete(videoItem)
        }
    }

    /**
     * Same messages and error code as the strong overload, but each callback is looked up only
     * when the parser reports; a collected callback means the event goes nowhere.
     */
    fun asParseBack(
        asState: String,
        onError: WeakReference<(Int, String) -> Unit>,
        onComplete: WeakReference<(SVGAVideoEntity) -> Unit>,
    ): SVGAParser.ParseCompletion = object : SVGAParser.ParseCompletion {
        override fun onError(file: String?, exception: Exception?) {
            onError.get()?.invoke(-1, "$TAG $asState alias=$file message=${exception?.message} svgaParser decode error")
        }

        override fun onComplete(videoItem: SVGAVideoEntity) {
            // Because of the safe call, when the callback has been collected the also block never
            // runs and antiAlias is left unchanged.
            onComplete.get()?.invoke(videoItem.also { it.antiAlias = true })
        }
    }

    /**
     * Java deserialization calls this and gets the holder instance back, so a deserialized copy
     * never becomes a second live cache.
     */
    private fun readResolve(): Any = SingletonHolder.cache

    companion object {
        /**
         * Exposed as a static method so Java callers can write SvgaResourceCache.getInstance().
         */
        @JvmStatic
        fun getInstance(): SvgaResourceCache = SingletonHolder.cache

        /**
         * Returns the same holder instance as getInstance; JvmName makes the getter appear as
         * instance() to Java instead of getInstance(), which would clash with the method above.
         */
        val instance: SvgaResourceCache
            @JvmName("instance") get() = SingletonHolder.cache

    }

}
