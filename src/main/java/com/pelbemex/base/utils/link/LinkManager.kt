/*
 * Turns link strings into screen navigation and keeps a remote URL configuration cached for
 * building web-view links. routeByScheme sends http(s) links to a web view and matches every other
 * link, without its query, against LinkType prefixes; it then reads typed query values through
 * getQueryParam and calls AppRouter. The URL configuration is fetched through CountDownRankApi;
 * each fetched value is written by addDynamicUrlCache to two in-memory fields and to MMKV under
 * "dynamic_url_cache". getDynamicUrlCache reads the memory copy first and MMKV second. dynamicUrl,
 * the report helpers, getRegion and getTextPicUrl read single fields from that cache by
 * reflection.
 */
package com.pelbemex.base.utils.link

import android.net.Uri
import androidx.annotation.IntRange
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ReflectUtils
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.isGameRoute
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.provider.MineProvider
import com.pelbemex.base.utils.BundleUtils
import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.ToMainPageEvent
import com.pelbemex.service.entity.URLConfig
import com.pelbemex.service.entity.page.PageWebViewParam
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.disposables.Disposable
import app.api.CountDownRankApi
import app.api.UserApi
import router.AppRouter
import java.io.Serializable
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils

class LinkManager private constructor() : Serializable {
    /**
     * Request started by the most recent getDynamicURLConfig call; it is disposed before the next
     * fetch starts, so a newer call cancels an older one.
     */
    private var dynamicDisposable: Disposable? = null
    /**
     * Check-in request from the sign-in link; while it is not disposed, repeated sign-in links do
     * nothing.
     */
    private var signUrlDisposable: Disposable? = null
    // 本地缓存的json字符串
    @Volatile
    private var dynamicUrlJsonCache: String? = null
    // 本地缓存的URLConfig数据
    @Volatile
    private var dynamicUrlConfigCache: URLConfig? = null
    /**
     * Java deserialization returns the process-wide singleton, so a second LinkManager with its
     * own caches is never produced this way.
     */
    private fun readResolve(): Any = getInstance()

    companion object {

        @JvmStatic
        fun getInstance(): LinkManager = SingletonHolder.instance

        // The getter gets its own JVM name so that it does not clash with the explicit
        // getInstance() method.
        @get:JvmName("instanceValue")
        val instance: LinkManager
            get() = SingletonHolder.instance

        /**
         * 公共方法：获取 Uri 查询参数
         * @param uri Uri 对象
         * @param key 参数名
         * @param default 默认值，同时决定返回类型
         * @return 参数值，类型和 default 一致
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> getQueryParam(uri: Uri, key: String, default: T): T {
            // The type of default picks the conversion. With default 0 and "index=2" the result is
            // 2. With "index=abc", toInt throws, the catch logs it and returns 0. Defaults that
            // are not String, Int or Long always return default, even when the key is present.
            return try {
                // A missing key returns default at once, without any parse.
                val value = uri.getQueryParameter(key) ?: return default
                when (default) {
                    is String -> value as T? ?: default
                    is Int -> value.toInt() as T? ?: default
                    is Long -> value.toLong() as T? ?: default
                    else -> default
                }
            } catch (e: Exception) {
                e.printStackTrace()
                default
            }
        }
    }
    /**
     * 静态内部类单例模式
     */
    private object SingletonHolder {
        /**
         * The holder object is initialized on first access, so the singleton is created lazily and
         * thread-safely by JVM class initialization.
         */
        val instance: LinkManager = LinkManager()
    }


    /**
     * 通过 scheme 协议解析跳转
     */
    fun routeByScheme(link: String?) {
        LogHelper.logVerbose("LinkManager routeByScheme link=$link")
        try {
            // Null, empty or whitespace-only links return without navigating.
            if (link.isNullOrEmpty() || link.isNullOrBlank()) return
            // Web links skip prefix matching and open in the app web view.
            if (link.startsWith("http://") || link.startsWith("https://")) {
                routeToAppWebView(link)
                return
            }
            val uri = Uri.parse(link)
            var url = link
            if (link.contains("?")) {
                url = link.split("?")[0]
            }
            val params = parseQueryParams(link)
            // A prefix must equal the whole query-less link; a link that has extra path segments
            // matches no entry and falls through to the else branch.
            val linkType = LinkType.entries.firstOrNull { it.prefix == url }
            if (linkType != null) {
                when (linkType) {
                    LinkType.URL_TO_MAIN_PAGE -> {
                        val tabName = getQueryParam(uri, "tabName",  "")
                        // Without a tab name, nothing navigates. Otherwise the event is posted
                        // after the main screen opens, so the main screen can switch to that tab.
                        if (tabName.isEmpty()) return
                        AppRouter.navigate("/module_main/MainActivity")
                        ToMainPageEvent(tabName).postEvent()
                    }

                    LinkType.URL_TO_STORE -> {

                        val index =  getQueryParam(uri, "index",  0)
                        AppRouter.navigate(
                            "/module_mine/PelbemexStoreActivity", mapOf(
                                "page_change_index" to index
                            )
                        )
                    }

                    LinkType.URL_TO_STORE_USER -> {
                        val index =  getQueryParam(uri, "index",  0)
                        AppRouter.navigate(
                            "/module_mine/UserStoreActivity", mapOf(
                                "page_change_index" to index
                            )
                        )
                    }

                    LinkType.URL_TO_WALLET -> {
                        var index = getQueryParam(uri, "index",  0)
                        // When the installed version code is 206 or higher, index 1 and index 2
                        // are swapped and values other than 0–2 become 0. For example, index=1
                        // opens page 2. Below 206 the index passes through unchanged.
                        if (AppUtils.getAppVersionCode() >= 206) {
                            when (index) {
                                0 -> index = 0
                                1 -> index = 2
                                2 -> index = 1
                                else -> index = 0
                            }
                        }
                        AppRouter.navigate(
                            "/module_main/SKUActivity", mapOf(
                                "page_change_index" to index
                            )
                        )
                    }
                    LinkType.URL_TO_USER_CENTER -> {
                        // A missing or unparsable uid becomes 0L, which is still passed on to
                        // openProfileCenter.
                        val uid = getQueryParam(uri, "uid", 0L)
                        AppRouter.openProfileCenter(uid)
                    }

                    LinkType.URL_TO_FAMILY_CENTER -> {
                        val familyId = getQueryParam(uri, "familyId", 0L)
                        // A zero family id stops routing, since the family screen needs a real id.
                        if(UserUtils.isNullOrZeroId(familyId)) return

                        UserUtils.openFamilyCenter(familyId)
                    }

                    LinkType.URL_TO_FAMILY_CREATE -> {
                        AppRouter.navigate("/module_mine/FamilyNewCenterActivity")
                    }

                    LinkType.URL_TO_FAMILY_APPLY_RESULT -> {
                        AppRouter.navigate("/module_mine/FamilyApplyInfoActivity")
                    }

                    LinkType.URL_TO_FAMILY_APPLY -> {
                        val familyId = getQueryParam(uri, "familyId", 0L)
                        if(UserUtils.isNullOrZeroId(familyId)) return
                        AppRouter.navigate("/module_mine/FamilyApplyListActivity", mapOf(
                            "page_family_id" to familyId
                        ))

                    }

                    LinkType.URL_TO_FAMILY_RANK -> {
                        AppRouter.navigate("/module_mine/FamilyGlobalRankActivity")

                    }
                    LinkType.URL_TO_FAMILY_HONOR -> {
                        AppRouter.navigate("/module_mine/FamilyHonorRankActivity")

                    }


                    LinkType.URL_TO_BROADCAST -> {
                        AppRouter.navigate("/module_group/BroadcastActivity")
                    }

                    LinkType.URL_TO_SIGN_IN_DIALOG -> {
                        val topActivity = ActivityUtils.getTopActivity()
                        // The check-in request is bound to the top activity's lifecycle, so it
                        // ends with that activity. When the top activity is not a LifecycleOwner,
                        // the link is ignored.
                        if (topActivity is LifecycleOwner) {
                            if (signUrlDisposable != null && !signUrlDisposable!!.isDisposed) {
                                return
                            }
                            val observable = UserApi.getCheckIn()
                            signUrlDisposable = observable
                                .bindLifecycle(topActivity)
                                .subscribeWithDefaults(onNext = {

                                })
                        }

                    }
                    LinkType.URL_TO_ADD_NEW_FRIENDS -> {
                        AppRouter.navigate("/module_chat/FriendSuggestActivity")
                    }

                    LinkType.URL_TO_COLLECTION_HALL -> {
                        // 解析盲盒数据
                        var userId: Long = 0
                        try {
                            // The uid comes from the parsed params map rather than getQueryParam;
                            // a value that is not a number leaves userId at 0.
                            userId = params["uid"]?.toLong() ?: userId
                        } catch (_: Exception) {
                        }
                        // With no usable uid in the link, the gallery falls back to the logged-in
                        // user's uid from GlobalUserManager.
                        if (userId <= 0) {
                            val loginInfo = GlobalUserManager.getSingleton().registerUserChanged().value!!
                            userId = loginInfo.uid
                        }
                        var pelnoVelConfigId = 0
                        try {
                            pelnoVelConfigId = params["pelnoVelId"]?.toInt() ?: pelnoVelConfigId
                        } catch (_: Exception) {
                        }
                        // This is checked again after the fallback, so a logged-in uid of 0 or
                        // below also stops routing.
                        if (userId <= 0) return
                        // The blind-box id is added only when positive, so the gallery opens
                        // without a preselected box otherwise.
                        val mapParams = if (pelnoVelConfigId > 0) {
                            mapOf<String, Any?>(
                                "page_user_id" to userId,
                                "blind_box_id" to pelnoVelConfigId
                            )
                        } else {
                            mapOf<String, Any?>("page_user_id" to userId)
                        }
                        AppRouter.navigate(
                            "/module_mine/UserPelnoVelGalleryActivity", mapParams
                        )
                    }

                    LinkType.URL_TO_GROUP -> {
                        val gid = getQueryParam(uri, "gid", 0L)

                        val extraParam = getQueryParam<String>(uri, "extraParam", "")
                        val mapOf: Map<String, Any?> = mapOf("extraParam" to extraParam)
                        // The extra parameter travels in a Bundle, even when it is the empty
                        // default.
                        val bundle = with(BundleUtils) { mapOf.toBundle() }
                        AppRouter.openGroupWithBundle(gid, bundle)
                    }

                    LinkType.URL_TO_AGENT_LIST -> {
                        // The route is the link's own path, and the profile center route is used
                        // only when the path is null.
                        AppRouter.navigate(uri.path ?: "/module_mine/ProfileCenterActivity")
                    }

                    LinkType.URL_TO_FIRST_RECHARGE_DETAIL_DIALOG -> {
                        AppRouter.mineProvider?.let { MineProvider.Defaults.showMedalDefault(it, null, 1) }
                    }

                    LinkType.URL_TO_IM_PRIVATE -> {
                        var activity = ActivityUtils.getTopActivity()
                        if (activity != null) {
                            // The uid is converted to a string for the chat provider; a missing
                            // uid gives "0".
                            val toUid = getQueryParam<Long>(uri, "uid", 0L)
                            AppRouter.getIMProvider()?.openPrivateChat(activity, toUid.toString())
                        }
                    }
                }
            } else {
                // Links that match no LinkType navigate only when they carry this scheme and host,
                // and they use the URI path as the route; other unknown links are dropped
                // silently.
                if (link.startsWith("pelbemex://pelbemex.hoby")) {
                    if (!uri.path.isNullOrEmpty()) {
                        LogHelper.logMessage("deeplink_tag jump=$uri")

                        AppRouter.navigate(uri.path ?: "")
                    }
                }
            }

        } catch (e: Exception) {
            // Any parse or routing exception is logged and swallowed, so a bad link never crashes
            // the caller.
            e.printStackTrace()
        }
    }

    /**
     * 初始化动态 url 数据缓存
     */
    fun initDynamicURLConfig(block: (URLConfig) -> Unit = {}) {
        getDynamicURLConfig({}, block)
    }

    /**
     * 获取动态 url 配置
     */

    fun getDynamicURLConfig(
        errBlock: (Throwable) -> Unit = {},
        block: (URLConfig) -> Unit
    ) {
        // The previous fetch is disposed first, so its callbacks cannot fire after a newer
        // request.
        if (dynamicDisposable != null) {
            dynamicDisposable!!.dispose()
        }
        val observable = CountDownRankApi.getRankApi().getUrlConfig()
        // doOnNext writes the cache before block runs, so code inside block already sees the new
        // config through getDynamicUrlCache.
        dynamicDisposable = observable
            .compose(SchedulersTransformer())
            .doOnNext { addDynamicUrlCache(it!!) }
            .subscribeWithDefaults(
                onError = errBlock,
                onNext = block
            )
    }

    fun handleDynamicURLConfig(
        errBlock: (Throwable) -> Unit = {},
        block: (URLConfig) -> Unit
    ): Disposable {
        // Same pipeline as getDynamicURLConfig but not tracked in dynamicDisposable; the caller
        // owns the returned Disposable and parallel calls do not cancel each other.
        val observable = CountDownRankApi.getRankApi().getUrlConfig()
        return observable
            .compose(SchedulersTransformer())
            .doOnNext { addDynamicUrlCache(it!!) }
            .subscribeWithDefaults(
                onError = errBlock,
                onNext = block
            )
    }

    /** The URL stored under the config field called [named]; empty when there is none. */
    private fun getUrl(named: String, config: URLConfig): String {
        return try {
            // The field is read by name through reflection. A missing field, a null value or a
            // value that is not a String all give "".
            ReflectUtils.reflect(config).field(named).get<Any?>() as? String ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /*
     * 获取动态 url 配置
     * @param named String
     * @param errBlock Function1<Throwable, Unit>
     * @param block Function1<String, Unit>
     */
    fun dynamicUrl(
        named: String, errBlock: (Throwable) -> Unit = {},
        block: (String) -> Unit,
    ) {
        try {
            // The lookup runs on a background executor, because a cache miss may read MMKV and
            // parse JSON.
            AppExecutors.runOnBackground {
                val config = getDynamicUrlCache()
                // When nothing is cached, a network fetch fills the cache and then block receives
                // the field. Otherwise block runs straight away with the cached value.
                if (config == null) {
                    handleDynamicURLConfig(errBlock) {
                        val url = getUrl(named, it)
                        block(url)
                    }
                } else {
                    val url = getUrl(named, config)
                    block(url)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The catch covers only exceptions thrown while handing the work to the executor.
            errBlock(e)
        }
    }


    fun invokeDynamicConfig(
        errBlock: (Throwable) -> Unit = {},
        block: (URLConfig) -> Unit
    ) {
        try {
            AppExecutors.runOnBackground {
                // Unlike dynamicUrl, this always fetches from the network, ignoring any cache.
                getDynamicURLConfig(errBlock, block)
            }
        } catch (e: Exception) {
            errBlock(e)
            e.printStackTrace()
        }
    }


    @get:JvmName("dynamicUrlCacheValue")
    val dynamicUrlCache: URLConfig?
        get() = getDynamicUrlCache()

    fun getDynamicUrlCache(): URLConfig? {
        // The in-memory config wins, so after the first load or addDynamicUrlCache, MMKV is not
        // read again.
        if (dynamicUrlConfigCache != null) {
            return dynamicUrlConfigCache
        }

        val json = KvStore.mmkv.decodeString("dynamic_url_cache", "")
        // Both a missing key and an empty stored string mean no cache, so the result is null.
        if (json.isNullOrEmpty()) {
            return null
        }
        if (json == dynamicUrlJsonCache) {
            return dynamicUrlConfigCache
        }
        return try {
            // On a successful parse both memory fields are set, so the next call returns from the
            // first check. A JSON error returns null and leaves the memory fields unchanged.
            val result = GsonUtils.fromJson(json, URLConfig::class.java) as URLConfig?
            dynamicUrlJsonCache = json
            dynamicUrlConfigCache = result
            result
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 跳转到 H5
     * @param named String
     * @param defaultUrl String?
     * @param rebaseUrl Function1<String, String>
     */
    fun dynamicUrlToAppWebView(
        named: String,
        defaultUrl: String? = null,
        // 二次处理 url
        rebaseUrl: (String) -> String = { it }
    ) {
        // A fetch error opens defaultUrl. A successful lookup with an empty field also opens
        // defaultUrl, and a non-empty one opens rebaseUrl applied to it. routeToAppWebView then
        // ignores a null or blank defaultUrl.
        this.dynamicUrl(named, {
            routeToAppWebView(defaultUrl)
        }) {
            routeToAppWebView(if (it.isEmpty()) defaultUrl else rebaseUrl(it))
        }
    }


    fun addDynamicUrlCache(urlConfig: URLConfig) {
        // Memory is updated before the MMKV write, so readers on other threads see the new config
        // through the volatile fields without waiting for storage.
        val data = GsonUtils.toJson(urlConfig)
        dynamicUrlJsonCache = data
        dynamicUrlConfigCache = urlConfig
        KvStore.put("dynamic_url_cache", data)
    }



    /**
     * 跳转到 H5
     * @param link String
     */
    fun routeToAppWebView(link: String?) {
        if (link.isNullOrEmpty() || link.isNullOrBlank()) return
        LogHelper.logDebug("routeToAppWebView  link=$link")

        // Game routes open in the local web view activity and every other link opens in the
        // standard one. Both get the same parameter object, whose status bar height comes from
        // ContextUtils.
        if (link.isGameRoute()) {
            val param = PageWebViewParam(
                url = link,
                statusBarHeight = ContextUtils.getManufacturerFactor()
            )
            AppRouter.navigate(
                "/module_login/LocalWebViewActivity",
                mapOf(
                    "page_web_view_param" to param
                )
            )
            return
        }
        val param = PageWebViewParam(
            url = link,
            statusBarHeight = ContextUtils.getManufacturerFactor()
        )
        AppRouter.navigate(
            "/module_login/WebViewActivity",
            mapOf(
                "page_web_view_param" to param
            )
        )
    }

    fun toReport(
        @IntRange(from = 1, to = 3) state: Int,
        uid:Long = 0L,
        gid: Long = 0L,
        baseGid: Long = 0L
    ) {
        // At least one of uid or gid must be positive, or no report page is looked up.
        if (uid <= 0L && gid <= 0L) {
            return
        }
        // The "report" field of the config is handed to UuidLinkRouter, together with the ids,
        // state and this manager.
        dynamicUrl("report", block = UuidLinkRouter(uid, state, baseGid, gid, this))
    }


    // gid groupchat
    // uid user
    fun toReportReal(
        @IntRange(from = 1, to = 2) state: Int,
        uid: Long = 0L,
        gid: Long = 0L,
        type: Int,
        subType: Int = 0
    ) {
        // Unlike toReport, this has no id check; the "report" field is handed to
        // AppWebViewLinkAction with the ids, type and subType.
        this.dynamicUrl(named = "report", block = AppWebViewLinkAction(uid, gid, type, subType, this))
    }


    /**
     * 获取国家
     */
    fun getRegion(): String {
        val dynamicUrlCache = getDynamicUrlCache()
        if (dynamicUrlCache != null) {
            try {
                // The region is read by reflection from the "region" field. A missing field or a
                // value that is not a String is caught and gives "", as does having no cache.
                return ReflectUtils.reflect(dynamicUrlCache)
                    .field("region")
                    .get<Any?>() as String

            } catch (_: Exception) {

            }
        }
        return ""
    }

    fun getTextPicUrl(): String {
        val dynamicUrlCache = getDynamicUrlCache()
        if (dynamicUrlCache != null) {
            try {
                // Same pattern as getRegion, reading the "test_pic" field, with "" on any failure
                // or when nothing is cached.
                return ReflectUtils.reflect(dynamicUrlCache)
                    .field("test_pic")
                    .get<Any?>() as String

            } catch (_: Exception) {

            }
        }
        return ""
    }

    fun logLong(tag: String, message: String) {
        val maxLength = 4000
        val totalLength = message.length
        val chunkCount = totalLength / maxLength

        // The loop runs chunkCount + 1 times and caps the last end at the message length. For 9000
        // characters, chunkCount is 2, giving [0,4000), [4000,8000) and [8000,9000). For exactly
        // 8000 characters, the third chunk is substring(8000, 8000), which is empty.
        for (i in 0..chunkCount) {
            val start = i * maxLength
            val end = if ((i + 1) * maxLength > totalLength) totalLength else (i + 1) * maxLength
            val chunk = message.substring(start, end)

        }
    }

    fun routeDailyTask() {
        AppRouter.navigate("/module_mine/TaskCenterActivity")
    }

}
