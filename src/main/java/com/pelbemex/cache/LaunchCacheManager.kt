/*
 * Keeps gift, header-frame and driver resources downloaded at launch. initCache first caps
 * OkDownload parallelism. Then, on an IO coroutine, it reads each stored list (JSON with a
 * timestamp) in the order gifts, headers, drivers. A usable list is converted to DLInfo entries
 * and passed to DLManager.dlMultiFiles. An empty or expired list makes CacheCallback fetch that
 * group through initGiftCache, initHeaderCache or initDriverCache; these drop empty responses, map
 * results to DLInfo and hand them to the StartDownloadsAdapter classes. Lookups by id go through
 * readLaunchCache, so they never return expired entries.
 */
package com.pelbemex.cache

import app.api.CountDownRankApi
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.getCachedString
import com.pelbemex.base.exts.removeCachedValue
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.utils.DateUtils
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.DLCacheInfo
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.cache.DLInfo
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.net.URI
import java.util.Date

/**
 * Private constructor: the only instance is SingletonHolder.instance, created when getInstance
 * first touches the holder class.
 */
class LaunchCacheManager private constructor() : Serializable {
    internal val TAG = LaunchCacheManager::class.simpleName

    companion object {
        @JvmStatic
        fun getInstance(): LaunchCacheManager = SingletonHolder.instance
    }

    private object SingletonHolder {
        @JvmStatic
        val instance = LaunchCacheManager()
    }

    /**
     * Java deserialization calls readResolve, and returning the holder instance keeps the
     * singleton unique.
     */
    private fun readResolve(): Any = SingletonHolder.instance

    /**
     * Upper bound on parallel downloads set in initCache. The lower bound there is 5.
     */
    private val MAX_PARALLEL = 10
    /**
     * Nothing in this class cancels this scope, so work launched by initCache runs to completion.
     */
    private val coroutineScopeIO = CoroutineScope(Dispatchers.IO)


    /**
     * 从缓存中取下载列表
     * @param name 本地存储的缓存文件名
     */
    private fun readLaunchCache(name: String): List<DLCacheInfo> {
        val statusJson = name.getCachedString()
        if (statusJson.isNullOrEmpty()) {
            return emptyList()
        }
        // Any parse failure yields an empty list, which callers treat the same as having no cache.
        return try {
            val cacheData = GsonUtils.fromJson<CacheEntry>(
                statusJson,
                CacheEntryTypeToken().type
            )
            // 没有数据 或者 缓存失效的前提下，不做缓存处理
            if (cacheData.dataList.isEmpty() || isExpired(cacheData.timestamp)) {
                return emptyList()
            }
            cacheData.dataList
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 验证缓存是否过期
     * 缓存保存的时间戳  和  当前的时间戳做对比， 如果是之前的历史数据，则不缓存
     */
    //缓存 3 小时之后就不再使用
    private val HOUR = 60 * 60 * 1000
    private val MINUTE = 60 * 1000
    /**
     * 3 × 3,600,000 = 10,800,000 ms.
     */
    private val EXPIRE_TIME = 3 * HOUR


    /**
     * A non-positive timestamp counts as expired, and so does one outside the current DateUtils
     * period. Within the period, data 2h59m old is still valid and data exactly 3h old is expired.
     * A future timestamp gives a negative diff and so counts as valid.
     */
    fun isExpired(timestamp: Long): Boolean {
        if (timestamp <= 0) {
            return true
        }
        val t1 = System.currentTimeMillis()
        val d1 = Date(timestamp)
        val d2 = Date(t1)
        if (DateUtils.isSamePeriod(d1, d2, DateUtils.TYPE_DEFAULT)) {
            val diff = t1 - timestamp
            return diff >= EXPIRE_TIME
        }
        return true
    }


    /**
     * type selects the download prefix and directory: 0 is gifts, 1 is headers and 2 is drivers.
     * Items with no svga, or whose svga fails URI.create, are skipped. Entries are built one per
     * item and then handed to DLManager to decide whether they are returned.
     */
    internal fun transformToDLInfoList(type: Int, cacheList: List<*>): ArrayList<DLInfo> {
        val dlInfos = ArrayList<DLInfo>()
        try {
            val resultCounter = Ref.IntRef()
            val cachedCounter = Ref.IntRef()
            for (item in cacheList) {
                val svga = when (item) {
                    is AppStoreModel -> item.svga
                    is GiftInfo -> item.svga
                    is DLCacheInfo -> item.svga
                    else -> null
                }
                if (svga.isNullOrEmpty()) {
                    continue
                }
                try {
                    //不符合URI规范的链接，直接跳过
                    URI.create(svga)
                } catch (e: Exception) {
                    e.printStackTrace()
                    continue
                }

                // Only DLCacheInfo carries an id. Every other model gets 0.
                val cId = if (item is DLCacheInfo) item.cId else 0
                val downPrefix: String
                val saveFilePath: String
                if (type == 0) {
                    // The check is case-sensitive. For example, "a.mp4" goes to giftMP4Directory
                    // with DL_GIFT_MP4_, while "a.MP4" goes to giftDirectory with DL_GIFT_.
                    if (svga.endsWith(".mp4")) {
                        downPrefix = "DL_GIFT_MP4_"
                        saveFilePath = ChatCacheDirectories.getInstance().giftMP4Directory
                    } else {
                        downPrefix = "DL_GIFT_"
                        saveFilePath = ChatCacheDirectories.getInstance().giftDirectory
                    }
                } else if (type == 1) {
                    downPrefix = "DL_HEADER_"
                    saveFilePath = ChatCacheDirectories.getInstance().headerDirectory
                } else if (type == 2) {
                    downPrefix = "DL_DRIVER_"
                    saveFilePath = ChatCacheDirectories.getInstance().driverDirectory
                } else {
                    // An unknown type still builds and checks an entry, but with an empty prefix
                    // and save path.
                    downPrefix = ""
                    saveFilePath = ""
                }
                val dlInfo = DLInfo(
                    svga, saveFilePath, cId, downPrefix
                )

                // dlInfos is only added to through the not-found callback handed to checkDLInfoCached;
                // this loop never adds to it directly.
                DLManager.getInstance().checkDLInfoCached(dlInfo,
                    { dl, _ ->
                        if (dl != null) {
                            dlInfos.add(dl)
                        }
                        cachedCounter.element++
                    },
                    { resultCounter.element++ }
                )
            }
        } catch (e: Exception) {
        }
        // The outer catch swallows any failure, so the result holds whatever was added before the
        // error.
        return dlInfos
    }

    /**
     * 从缓存中获取指定的驾驶座
     * @param id   app资源的Id
     */
    fun getLaunchCacheDriverById(id: Int): DLCacheInfo? {
        // Uses the same key that initCache reads for drivers, so an expired or unreadable driver
        // list gives null here.
        return getLaunchCacheById("cache_app_drivers_v2", id)
    }

    /**
     * 从缓存中获取指定的头像框
     * @param id   app资源的Id
     */
    fun getLaunchCacheHeaderById(id: Int): DLCacheInfo? {
        return getLaunchCacheById("cache_app_headers_v2", id)
    }


    /**
     * 从缓存中获取指定的字段
     * @param key  缓存的key
     * @param id   app资源的Id
     */
    fun getLaunchCacheById(key: String, id: Int): DLCacheInfo? {
        // Linear scan by cId. If ids repeat, the first match wins.
        try {
            val launchCacheData: List<DLCacheInfo> =
                readLaunchCache(key)
            for (item in launchCacheData) {
                if (item.cId == id) {
                    return item
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 下载礼物缓存，以便生成对应的缓存文件
     */
    fun initGiftCache(
        onSuccess: (Throwable) -> Unit = {},
        onFailed: (List<DLCacheInfo>?) -> Unit = {}
    ) {
        // Unlike headers and drivers, gifts are requested without retry. NonEmptyResultFilter
        // drops responses whose res is null or empty, so nothing reaches the mapper in that case.
        CountDownRankApi.getRankApi().getAllGifts()
            .filter(NonEmptyResultFilter)
            .map(DLInfoMapper(this, onFailed))
            .subscribeWithDefaults(
                onSuccess, onNext = StartDownloadsAdapter2(this)
            )
    }

    /**
     * 下载头像缓存，以便生成对应的缓存文件
     */
    fun initHeaderCache(
        onSuccess: (Throwable) -> Unit = {},
        onFailed: (List<DLCacheInfo>?) -> Unit = {}
    ) {
        // retry(1L) resubscribes once after an error, so the heads request is made at most twice.
        CountDownRankApi.getRankApi().getAllHeads()
            .retry(1L)
            .filter(NonEmptyResultFilter)
            .map(DLInfoMapper2(this, onFailed))
            .subscribeWithDefaults(
                onSuccess, onNext = StartDownloadsAdapter3(this)
            )
    }

    /**
     * 下载驾驶座缓存，以便生成对应的缓存文件
     */
    fun initDriverCache(
        onSuccess: (Throwable) -> Unit = {},
        onFailed: (List<DLCacheInfo>?) -> Unit = {}
    ) {
        CountDownRankApi.getRankApi().getAllHorses()
            .retry(1L)
            .filter(NonEmptyResultFilter)
            .map(DLCacheMapper(this, onFailed))
            .subscribeWithDefaults(onSuccess,onNext = StartDownloadsAdapter(this))
    }

    // 保存到本地缓存，数据为空时清除该缓存
    fun addLaunchCache(data: Any?, key: String) {
        // Null removes the key. A non-null empty list is still written, and readLaunchCache later
        // treats it as no cache. If the write throws, the error is ignored and the old value
        // stays.
        if (data == null) {
            removeCachedValue(key)
            return
        }
        try {
            KvStore.putString(key, data.toJsonSafe())
        } catch (e: Exception) {
        }
    }

    /**
     * Makes the same dlMultiFiles call as readCacheIfNotExpire, with an empty second argument and
     * a DownloadListener2 bound to this manager.
     */
    internal fun startDownloads(dlInfos: List<DLInfo>) {
        DLManager.getInstance().dlMultiFiles(
            dlInfos,
            "", DownloadListener2(this)
        )
    }

    /**
     * groupId is passed on as the transformToDLInfoList type, so 0, 1 and 2 choose the gift,
     * header and driver directories.
     */
    private fun readCacheIfNotExpire(key: String, groupId: Int, httpCallback: () -> Unit) {
        val cacheList = readLaunchCache(key)
        if (cacheList.isNotEmpty()) {
            val dlInfos = transformToDLInfoList(groupId, cacheList)
            DLManager.getInstance().dlMultiFiles(
                dlInfos,
                "", DownloadListener2(this)
            )
        } else { // 没取到缓存就去请求数据
            httpCallback.invoke()
        }
    }


    fun initCache() {
        // On very low-memory devices the parallel count is left unchanged.
        if (!MemoryUtils.isVeryLowMemoryDevice()) {
            // Twice the core count, clamped to 5..10. For example, 2 cores give 4, raised to 5; 4
            // cores give 8; 8 cores give 16, lowered to 10.
            var cpuNum = Runtime.getRuntime().availableProcessors() * 2
            if (cpuNum < 5) {
                cpuNum = 5
            }
            if (cpuNum > MAX_PARALLEL) {
                cpuNum = MAX_PARALLEL
            }

            val maxDownloadingCount = cpuNum
            val dispatcher = OkDownload.with()
            val innerDispatcher = dispatcher.downloadDispatcher()
            // An exact class match is required. A subclass makes initCache throw on the caller's
            // thread before the coroutine starts, so none of the three cache reads run.
            if (innerDispatcher.javaClass != DownloadDispatcher::class.java) {
                throw IllegalStateException(
                    "The current dispatcher is $innerDispatcher not " +
                            "DownloadDispatcher exactly!"
                )
            } else {
                DownloadDispatcher.setMaxParallelRunningCount(maxDownloadingCount)
            }
        }

        // The three groups run one after another on the same coroutine. Each either starts
        // downloads from storage or fires its network request, and the .nomedia files are created
        // only after all three.
        coroutineScopeIO.launch {
            readCacheIfNotExpire(
                "cache_app_gifts_v2",
                0, CacheCallback(this@LaunchCacheManager, 0)
            )

            readCacheIfNotExpire(
                "cache_app_headers_v2",
                1, CacheCallback(this@LaunchCacheManager, 1)
            )

            readCacheIfNotExpire(
                "cache_app_drivers_v2",
                2, CacheCallback(this@LaunchCacheManager, 2)
            )

            //=====================以下创建.nomedia文件，以屏蔽图片加载
            ChatCacheDirectories.getInstance().externalFileDirPath?.let {
                NoMediaUtils.createNoMediaFile(it)
            }
            ChatCacheDirectories.getInstance().externalCacheDirPath?.let {
                NoMediaUtils.createNoMediaFile(it)
            }
        }
    }
}
