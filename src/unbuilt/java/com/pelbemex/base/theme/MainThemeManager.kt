package com.pelbemex.base.theme

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.DynamicTheme
import com.pelbemex.service.entity.DynamicThemeBean
import com.talsavel.http.BaseResult
import app.eventbus.EventType
import io.reactivex.rxjava3.schedulers.Schedulers
import network.getRankApi
import app.theme.AppThemeConfig
import java.io.Serializable

/**
 * Callers read colors and icons from here; each getter forwards to the current themeAdapter.
 */
class MainThemeManager : Serializable, AppTheme {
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
         * Only applyTheme changes it; 0 until a theme is applied.
         */
        private set

    /**
     * Set by preloadAppTheme and never cleared, so every later initAppTheme reuses it without a
     * request.
     */
    private var preloadData: DynamicThemeBean? = null
    var showedFullAnimator: Boolean = false

    /**
     * Private so the single instance comes from SingletonHolder; it reads the cached theme first
     * so getters work before any request.
     */
    private constructor() {
        //优先读取本地数据
        loadCachedTheme()
    }

    fun loadCachedTheme() {
        // A missing or empty cache leaves the default adapter in place.
        val dataStr = KvCacheExt.getCachedString("cache_app_main_theme")
        if (!dataStr.isNullOrEmpty()) {
            applyTheme(GsonUtils.fromJson(dataStr, ThemeBeanType().getType()))
        }
    }

    fun applyTheme(theme: DynamicThemeBean) {
        val themeIdNew = theme.themeId
        // Reapplying the same id does nothing and posts no event.
        if (this.themeId != themeIdNew) {
            this.themeId = theme.themeId
            // theme ids 0 and 1 keep the current adapter
            if (this.themeId != 0L && this.themeId != 1L) {
                themeAdapter = if (this.themeId == 5L) AppThemeConfig() else AppThemeConfig()
                // Asks the new adapter, so the refresh event follows the theme just set.
                if (hasDynamicTheme()) {
                    postEvent(EventType.APP_MAIN_THEME_REFRESH)
                }
            }
        }
    }

    override fun getMainColorNormal(): Int {
        return themeAdapter.getMainColorNormal()
    }

    override fun getMainColorSelect(): Int {
        return themeAdapter.getMainColorSelect()
    }

    override fun getMainIndicatorColorSelect(): IntArray {
        return themeAdapter.getMainIndicatorColorSelect()
    }

    override fun needShowTabText(): Boolean {
        return themeAdapter.needShowTabText()
    }

    override fun getAppTabDynamicIcons(): Array<Drawable?> {
        return themeAdapter.getAppTabDynamicIcons()
    }

    override fun getAppTabDynamicTexts(): Array<String?>? {
        return themeAdapter.getAppTabDynamicTexts()
    }

    override fun getAppBottomTabDynamicIcons(): TabIcons? {
        return themeAdapter.getAppBottomTabDynamicIcons()
    }

    override fun getBottomBackgroundDrawable(): Drawable? {
        return themeAdapter.getBottomBackgroundDrawable()
    }

    override fun getMainPlaySVGAPath(): String {
        return themeAdapter.getMainPlaySVGAPath()
    }

    /**
     * Resets showedFullAnimator on each call, then prefers preloaded data over a request.
     */
    fun initAppTheme() {
        showedFullAnimator = false
        if (this.preloadData != null) {
            this.applyTheme(this.preloadData!!)
            return
        }

        try {
            // Every failure path falls back to the cached theme.
            getRankApi().getMainTheme().subscribeOn(Schedulers.io()).subscribeWithDefaults(
                { t: Throwable? -> this.loadCachedTheme() }
            ) data@{ data: BaseResult ->
                if (data.isSuccess) {
                    // A success with no result or no currTheme applies nothing and does not read
                    // the cache.
                    val result = data.res as DynamicTheme? ?: return@data
                    val mainTheme = result.currTheme ?: return@data
                    // Cached before applying, so the next cold start reads this theme.
                    KvStore.putString("cache_app_main_theme", toJsonSafe(mainTheme))

                    applyTheme(mainTheme)
                } else {
                    loadCachedTheme()
                }
            }
        } catch (e: Exception) {
            // Covers failures thrown while setting up the request, not in its callbacks.
            this.loadCachedTheme()
        }
    }

    override fun getMainBottomColor(): Int {
        return themeAdapter.getMainBottomColor()
    }

    override fun getMainBottomColorNormal(): Int {
        return themeAdapter.getMainBottomColorNormal()
    }

    override fun getMessageColorNormal(): Int {
        return themeAdapter.getMessageColorNormal()
    }

    override fun getMessageColorSelect(): Int {
        return themeAdapter.getMessageColorSelect()
    }

    override fun getPostColorNormal(): Int {
        return themeAdapter.getPostColorNormal()
    }

    override fun getPostColorSelect(): Int {
        return themeAdapter.getPostColorSelect()
    }

    /**
     * Game tabs reuse the post colors.
     */
    fun getGameColorNormal(): Int {
        return themeAdapter.getPostColorNormal()
    }

    fun getGameColorSelect(): Int {
        return themeAdapter.getPostColorSelect()
    }

    override fun getMeIndicatorColorSelect(): IntArray {
        return themeAdapter.getMeIndicatorColorSelect()
    }

    override val meTopBarBg: Drawable?
        get() = themeAdapter.meTopBarBg

    override fun getMessageIndicatorColorSelect(): IntArray {
        return themeAdapter.getMessageIndicatorColorSelect()
    }

    override fun getPostIndicatorColorSelect(): IntArray {
        return themeAdapter.getPostIndicatorColorSelect()
    }

    override fun getTopBackgroundDrawable(): Drawable? {
        return themeAdapter.getTopBackgroundDrawable()
    }

    override fun getTopRoomHomeDrawable(): Drawable? {
        return themeAdapter.getTopRoomHomeDrawable()
    }

    override fun getTopSearchDrawable(): Drawable? {
        return themeAdapter.getTopSearchDrawable()
    }

    override fun getTopAddFriendDrawable(): Drawable? {
        return themeAdapter.getTopAddFriendDrawable()

    }

    override fun getTopNotificationDrawable(): Drawable? {
        return themeAdapter.getTopNotificationDrawable()

    }

    override fun getTopNotificationRedDrawable(): Drawable? {
        return themeAdapter.getTopNotificationRedDrawable()
    }

    override fun getTopEditDrawable(): Drawable? {
        return themeAdapter.getTopEditDrawable()
    }

    override fun getMineMeColor(): Int {
        return themeAdapter.getMineMeColor()
    }

    override val homeReCommendBackgroundDrawable: Drawable?
        get() = themeAdapter.homeReCommendBackgroundDrawable

    override fun hasDynamicTheme(): Boolean {
        return themeAdapter.hasDynamicTheme()
    }

    /**
     * Created on first access to MANAGER, which runs the constructor and the cache read.
     */
    private object SingletonHolder {
        @JvmField
        val MANAGER: MainThemeManager = MainThemeManager()
    }

    /**
     * Deserialization hands back the shared instance instead of a second manager.
     */
    private fun readResolve(): Any {
        return SingletonHolder.MANAGER
    }

    //预加载主题
    fun preloadAppTheme() {
        // Errors are ignored; the theme is only stored, and initAppTheme applies it later.
        try {
            getRankApi().getMainTheme().subscribeOn(Schedulers.io()).subscribeWithDefaults(
                { _: Throwable? -> }
            ) { data: BaseResult -> cacheResult(this, data) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        const val TAG: String = "MainThemeManager"

        fun getSharedInstance(): MainThemeManager {
            return SingletonHolder.MANAGER
        }

        @JvmStatic
        fun getInstance(): MainThemeManager {
            return getSharedInstance()
        }

        /**
         * Fills both the in-memory preload and the KV cache from one successful response.
         */
        private fun cacheResult(self: MainThemeManager, data: BaseResult) {
            if (data.isSuccess) {
                val result = data.res as DynamicTheme? ?: return
                val newBean = result.currTheme ?: return
                self.preloadData = newBean
                KvStore.putString("cache_app_main_theme", toJsonSafe(newBean))
            }
        }
    }
}
