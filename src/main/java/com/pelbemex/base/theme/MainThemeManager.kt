/*
 * Holds the app's current theme as one shared instance and forwards every AppTheme read to
 * whichever adapter is active. A theme bean comes from the key-value cache at construction, or
 * from the network through initAppTheme or preloadAppTheme. Successful fetches are stored in the
 * cache as JSON, and applyTheme swaps the adapter and may post a refresh event when the theme id
 * changes. preloadAppTheme only stores the bean; a later initAppTheme applies it instead of
 * fetching again. Reads made before any of these steps see the default AppThemeConfig adapter.
 */
package com.pelbemex.base.theme

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.getAppDrawable
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.DynamicTheme
import com.pelbemex.service.entity.DynamicThemeBean
import com.talsavel.http.BaseResult
import app.eventbus.EventType
import io.reactivex.rxjava3.schedulers.Schedulers
import app.api.CountDownRankApi
import app.theme.AppThemeConfig
import java.io.Serializable

class MainThemeManager : Serializable, AppTheme {
    /**
     * The active adapter behind every forwarding getter; only applyTheme replaces it.
     */
    private var themeAdapter: AppTheme = AppThemeConfig()

    /**
     * 默认主题
     */
    var defaultThemeAdapter: AppTheme = AppThemeConfig()

    /**
     * 主题id
     */
    var themeId: Long = 0
        /**
         * Only applyTheme changes this value. It starts at 0, so a cached or fetched bean whose id
         * is 0 counts as no change.
         */
        private set

    /**
     * Set by cacheResult and never cleared in this class, so once a preload succeeds, every later
     * initAppTheme call applies this bean instead of fetching.
     */
    private var preloadData: DynamicThemeBean? = null
    /**
     * Reset to false at the start of each initAppTheme call.
     */
    var showedFullAnimator: Boolean = false

    /**
     * Private, so the only instance comes from SingletonHolder. The cached theme is loaded first,
     * so getters reflect the last saved theme before any network reply arrives.
     */
    private constructor() {
        //优先读取本地数据
        loadCachedTheme()
    }

    fun loadCachedTheme() {
        val dataStr = KvCacheExt.getCachedString("cache_app_main_theme")
        if (!dataStr.isNullOrEmpty()) {
            // ThemeBeanType tells Gson the target type. A missing or empty cache string leaves the
            // current theme untouched.
            applyTheme(GsonUtils.fromJson(dataStr, ThemeBeanType().getType()))
        }
    }

    fun applyTheme(theme: DynamicThemeBean) {
        val themeIdNew = theme.themeId
        // An unchanged id does nothing, so reapplying the same bean posts no event. Example:
        // current id 3, bean id 3, no effect; bean id 7, themeId becomes 7 and the adapter is
        // rebuilt.
        if (this.themeId != themeIdNew) {
            // The id is recorded even for 0 and 1. Example: going from 7 to 1 sets themeId to 1
            // but keeps the adapter chosen for 7.
            this.themeId = theme.themeId
            // theme ids 0 and 1 keep the current adapter
            if (this.themeId != 0L && this.themeId != 1L) {
                themeAdapter = if (this.themeId == 5L) AppThemeConfig() else AppThemeConfig()
                // The refresh event goes out only when the new adapter reports custom theming.
                if (hasDynamicTheme()) {
                    postEvent(EventType.APP_MAIN_THEME_REFRESH)
                }
            }
        }
    }

    /**
     * This and every other overriding getter below reads themeAdapter at call time, so results
     * follow the latest applyTheme without callers fetching the manager again.
     */
    override val mainColorNormal: Int
        get() {
            return themeAdapter.mainColorNormal
        }

    override val mainColorSelect: Int
        get() {
            return themeAdapter.mainColorSelect
        }

    override val mainIndicatorColorSelect: IntArray
        get() {
            return themeAdapter.mainIndicatorColorSelect
        }

    override fun needShowTabText(): Boolean {
        return themeAdapter.needShowTabText()
    }

    override val appTabDynamicIcons: Array<Drawable?>?
        get() {
            return themeAdapter.appTabDynamicIcons
        }

    override val appTabDynamicTexts: Array<String?>?
        get() {
            return themeAdapter.appTabDynamicTexts
        }

    override val appBottomTabDynamicIcons: TabIcons?
        get() {
            return themeAdapter.appBottomTabDynamicIcons
        }

    override val bottomBackgroundDrawable: Drawable?
        get() {
            return themeAdapter.bottomBackgroundDrawable
        }

    override val mainPlaySVGAPath: String
        get() {
            return themeAdapter.mainPlaySVGAPath
        }

    /**
     * Image of the voice room button: the theme's selected room tab icon, or null when the theme
     * has no tab icons.
     */
    fun getButtonImage(): Drawable? {
        // Takes the first selected icon id. A null TabIcons, an empty list or a null first entry
        // all end in null.
        val roomIcon = appBottomTabDynamicIcons?.selectedIcons?.firstOrNull() ?: return null
        return getAppDrawable(roomIcon)
    }

    /**
     * Uses preloaded data when present. Otherwise it fetches on the io scheduler and falls back to
     * the cached theme on an error, an unsuccessful result, or an exception while subscribing.
     */
    fun initAppTheme() {
        showedFullAnimator = false
        if (this.preloadData != null) {
            this.applyTheme(this.preloadData!!)
            return
        }

        try {
            CountDownRankApi.getRankApi().getTheme().subscribeOn(Schedulers.io()).subscribeWithDefaults(
                { t: Throwable? -> this.loadCachedTheme() }
            ) data@{ data: BaseResult<DynamicTheme> ->
                if (data.isSuccess) {
                    // A successful reply with no body or no current theme applies nothing and
                    // leaves the cache as it is.
                    val result = data.res as DynamicTheme? ?: return@data Unit
                    val mainTheme = result.currTheme ?: return@data Unit
                    // The cache is written before applying, so the next construction or fallback
                    // reads this theme.
                    KvStore.putString("cache_app_main_theme", toJsonSafe(mainTheme))

                    applyTheme(mainTheme)
                } else {
                    loadCachedTheme()
                }
            }
        } catch (e: Exception) {
            this.loadCachedTheme()
        }
    }

    override val mainBottomColor: Int
        get() {
            return themeAdapter.mainBottomColor
        }

    override val mainBottomColorNormal: Int
        get() {
            return themeAdapter.mainBottomColorNormal
        }

    override val messageColorNormal: Int
        get() {
            return themeAdapter.messageColorNormal
        }

    override val messageColorSelect: Int
        get() {
            return themeAdapter.messageColorSelect
        }

    override val postColorNormal: Int
        get() {
            return themeAdapter.postColorNormal
        }

    override val postColorSelect: Int
        get() {
            return themeAdapter.postColorSelect
        }

    /**
     * Game tab colors reuse the adapter's post tab colors and are not part of AppTheme.
     */
    val gameColorNormal: Int
        get() {
            return themeAdapter.postColorNormal
        }

    val gameColorSelect: Int
        get() {
            return themeAdapter.postColorSelect
        }

    override val meIndicatorColorSelect: IntArray
        get() {
            return themeAdapter.meIndicatorColorSelect
        }

    override val meTopBarBg: Drawable?
        get() = themeAdapter.meTopBarBg

    override val messageIndicatorColorSelect: IntArray
        get() {
            return themeAdapter.messageIndicatorColorSelect
        }

    override val postIndicatorColorSelect: IntArray
        get() {
            return themeAdapter.postIndicatorColorSelect
        }

    override val topBackgroundDrawable: Drawable?
        get() {
            return themeAdapter.topBackgroundDrawable
        }

    override val topRoomHomeDrawable: Drawable?
        get() {
            return themeAdapter.topRoomHomeDrawable
        }

    override val topSearchDrawable: Drawable?
        get() {
            return themeAdapter.topSearchDrawable
        }

    override val topAddFriendDrawable: Drawable?
        get() {
            return themeAdapter.topAddFriendDrawable

        }

    override val topNotificationDrawable: Drawable?
        get() {
            return themeAdapter.topNotificationDrawable

        }

    override val topNotificationRedDrawable: Drawable?
        get() {
            return themeAdapter.topNotificationRedDrawable
        }

    override val topEditDrawable: Drawable?
        get() {
            return themeAdapter.topEditDrawable
        }

    override val mineMeColor: Int
        get() {
            return themeAdapter.mineMeColor
        }

    override val homeReCommendBackgroundDrawable: Drawable?
        get() = themeAdapter.homeReCommendBackgroundDrawable

    override fun hasDynamicTheme(): Boolean {
        return themeAdapter.hasDynamicTheme()
    }

    /**
     * The holder object delays construction until the first getSharedInstance call, and JVM class
     * initialization runs that construction only once.
     */
    private object SingletonHolder {
        @JvmField
        val MANAGER: MainThemeManager = MainThemeManager()
    }

    /**
     * Java serialization calls readResolve, so a deserialized copy is replaced by the shared
     * instance.
     */
    private fun readResolve(): Any {
        return SingletonHolder.MANAGER
    }

    //预加载主题
    fun preloadAppTheme() {
        // Errors are ignored. A successful reply only reaches cacheResult, so the theme is not
        // applied until initAppTheme runs.
        try {
            CountDownRankApi.getRankApi().getTheme().subscribeOn(Schedulers.io()).subscribeWithDefaults(
                { _: Throwable? -> }
            ) { data: BaseResult<DynamicTheme> -> cacheResult(this, data) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        const val TAG: String = "MainThemeManager"

        /**
         * All three companion accessors return the same shared instance.
         */
        fun getSharedInstance(): MainThemeManager {
            return SingletonHolder.MANAGER
        }

        @JvmStatic
        fun getInstance(): MainThemeManager {
            return getSharedInstance()
        }

        /**
         * JvmName makes Java callers use instance() as the getter name instead of getInstance,
         * which would clash with the method above.
         */
        @get:JvmName("instance")
        val instance: MainThemeManager
            get() = getSharedInstance()

        /**
         * Stores the bean both in preloadData and in the cache. An unsuccessful reply, a missing
         * body or a missing current theme changes nothing.
         */
        private fun cacheResult(self: MainThemeManager, data: BaseResult<DynamicTheme>) {
            if (data.isSuccess) {
                val result = data.res as DynamicTheme? ?: return
                val newBean = result.currTheme ?: return
                self.preloadData = newBean
                KvStore.putString("cache_app_main_theme", toJsonSafe(newBean))
            }
        }
    }
}
