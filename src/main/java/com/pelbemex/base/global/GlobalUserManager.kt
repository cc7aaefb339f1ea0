/*
 * Keeps the signed-in user, the auth and chat tokens, the coin, diamond and ruby balances, and a
 * cached settings object in one process-wide singleton, and publishes changes to each through
 * StateFlow and RxJava relays. Login, server refresh, profile updates and the cosmetic change
 * methods all go through onLoginRefresh. It stores the values in atomics, writes the user to the
 * key-value store when the uid is non-zero, optionally refetches the wallet, and then emits the
 * user. Logout clears the same state through clearForSignOut, which resets the StateFlow to a
 * sentinel user with uid -1. A collector started in init watches that flow, so that a uid change
 * lifts the 30-minute throttle on requesting settings.
 */
package com.pelbemex.base.global

import com.pelbemex.base.dialog.TipsDialogBuilder

import app.api.CountDownRankApi
import app.api.UserApi
import analytics.AnalyticsReporter
import android.content.Context
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.pelbemex.base.exts.getAppInstance
import com.blankj.utilcode.util.ReflectUtils
import com.pelbemex.base.R
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.exts.AppUtils
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.logMessage
import com.pelbemex.base.exts.printToConsole
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.pelbemex.service.entity.ChatBubble
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.EnterEffect
import com.pelbemex.service.entity.SettingConfig
import com.pelbemex.service.entity.URLConfig
import com.pelbemex.service.entity.User
import com.pelbemex.service.entity.UserWallet
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import service.api.PelnoVelApi
import router.AppRouter
import app.locator.AppServices
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils

/**
 * 全局用户信息管理
 */
class GlobalUserManager private constructor() : Serializable {
    /**
     * Last result of isLevelQualified. It is recomputed on every isHasSendImg call and in
     * onLoginRefresh, so it is only a snapshot and is never read on its own.
     */
    private var isHasSendImg_: Boolean = false

    /**
     * The nested object is initialised by the JVM on first access, so the single instance is
     * created lazily and exactly once without explicit locking.
     */
    object GlobalUserManagerHolder {
        val instance = GlobalUserManager()
    }

    companion object {

        @JvmStatic
        fun getInstance(): GlobalUserManager = GlobalUserManagerHolder.instance

        @JvmStatic
        fun getSingleton(): GlobalUserManager = GlobalUserManagerHolder.instance

        val singleton: GlobalUserManager
            @JvmName("singletonValue") get() = GlobalUserManagerHolder.instance

        @JvmStatic
        fun singleton(): GlobalUserManager = GlobalUserManagerHolder.instance

        val instance: GlobalUserManager
            @JvmName("instanceValue") get() = GlobalUserManagerHolder.instance
    }


    /**
     * Java serialization calls this after reading a stream, so a deserialised copy is discarded in
     * favour of the live singleton and state is never split between two instances.
     */
    private fun readResolve(): Any {
        return GlobalUserManagerHolder.instance // 返回唯一的实例对象
    }

    /**
     * Handle to the in-flight settings load. requestSettings checks isActive on it so that at most
     * one load runs at a time.
     */
    private var settingJob: Job? = null
    /**
     * Epoch millis used by the 30-minute throttle in requestSettings. UserIdChangeCollector sets
     * it to 0 so the next request goes through at once.
     */
    internal var settingRequestTime = 0L
    /**
     * The token, chat token and uid are kept separately from mUser so that they can be read
     * without a User object. The getters fall back to the user's own fields when these are empty.
     */
    private val mAccessToken = AtomicReference<String?>(null)
    private val mRongIMToken = AtomicReference<String?>(null)
    private val mUserId = AtomicReference<Long?>(null)

    /**
     * Coroutine scope and dispatchers come from the service locator at construction, so
     * AppServices must be ready before the singleton is first touched.
     */
    private val scope = AppServices.get().scope
    private val ioDispatcher = AppServices.get().network
    private val defaultDispatcher = AppServices.get().dispatcher
    internal val appRepo: PelnoVelApi = AppServices.get().pelnoVelApi
    /**
     * Starts as a default SettingConfig and is replaced once the cached JSON is read in init, so
     * early collectors may first see the default.
     */
    private val _settingConfig = MutableStateFlow(
        SettingConfig()
    )
    val settingConfig: StateFlow<SettingConfig> = _settingConfig.asStateFlow()
    /**
     * Sentinel user with uid -1. It is the StateFlow's initial value and the value restored on
     * sign-out; LongHolder also starts at -1 so the first emission is not counted as a uid change.
     */
    private val emptyUser = User().apply { uid = -1 }
    private val _mUserState = MutableStateFlow(emptyUser)
    private val mUserState: StateFlow<User> = _mUserState.asStateFlow()
    /**
     * BehaviorRelay replays the latest user to new subscribers and never terminates. Nothing is
     * replayed until notifyUserChanged has run once.
     */
    private val mUserSubject = BehaviorRelay.create<User>()
    /**
     * Null means no user in memory; getUser then falls back to the on-disk copy.
     */
    private val mUser = AtomicReference<User?>(null)
    private val mIsLogin = AtomicBoolean(false)
    /**
     * Each balance is an atomic paired with a relay. The atomic is always set before the relay
     * emits, so subscribers that call getUserCoin, getUserDiamond or getUserRuby see the new
     * value.
     */
    private val mCoinBalance = AtomicLong(0L)
    private val mCoinBalanceSubject = BehaviorRelay.create<Long>()
    private val mDiamondBalance = AtomicLong(0L)
    private val mDiamondBalanceSubject = BehaviorRelay.create<Long>()
    private val mRubyBalance = AtomicLong(0L)
    private val mRubyBalanceSubject = BehaviorRelay.create<Long>()

    /**
     * Two coroutines start with the singleton: one restores settings off the main thread, the
     * other collects user changes on the main thread for the lifetime of the scope.
     */
    init {
        // 读取本地缓存的配置
        scope.launch(defaultDispatcher) {
            // Without an application instance the store is skipped and defaults are used.
            val config = if (getAppInstance() != null) {
                val defaultConfig = SettingConfig()
                runCatching {
                    // Missing, empty or malformed JSON makes fromJson throw or return null;
                    // runCatching and the elvis fall back to a fresh SettingConfig in both cases.
                    GsonUtils.fromJson(KvStore.getString("local_setting_config", ""), object : TypeToken<SettingConfig>() {}.type) as SettingConfig?
                }.getOrNull() ?: defaultConfig
            } else {
                SettingConfig()
            }
            // Writes the parsed config back to the store and publishes it, so a defaulted config
            // also replaces a bad cached string.
            updateSettings(config)
        }
        // The collector never returns, so this coroutine stays suspended on the StateFlow.
        // StateFlow delivers the current value first, which triggers an immediate requestSettings.
        scope.launch(Dispatchers.Main) {
            mUserState.collect(UserIdChangeCollector(LongHolder(), this@GlobalUserManager))
        }
    }

    /**
     * Called only from UserIdChangeCollector on each user emission; the two guards keep repeated
     * emissions from starting redundant loads.
     */
    private fun requestSettings() {
        // The window is 30 × 60,000 = 1,800,000 ms. For example, with settingRequestTime 10:00 and
        // the time now 10:20, the difference is 1,200,000, so the call returns. While
        // settingRequestTime is 0, the difference is the full epoch time and the check passes.
        if (System.currentTimeMillis() - settingRequestTime < 30 * 60000) {
            return
        }
        // A load already running is not duplicated, even when the throttle was reset.
        if (settingJob?.isActive == true) {
            return
        }
        // The returned Job is kept so that the next call can see whether it is still active.
        settingJob = scope.launch(ioDispatcher) {
            loadSettings()
        }
    }

    /**
     * The store is written only when the application is available. The StateFlow is updated either way.
     */
    internal fun updateSettings(setting: SettingConfig) {
        // The store is written before the flow is updated, so a process restart after this point
        // reads the same config back in init.
        if (getAppInstance() != null) {
            KvStore.putString("local_setting_config", GsonUtils.toJson(setting)!!)
        }
        _settingConfig.update {
            setting
        }
    }

    /**
     * Reads the JSON copy written by onLoginRefresh. An empty string or a parse failure yields
     * null instead of throwing.
     */
    fun getUserOnFileCache(): User? {
        val cache: String = KvStore.getString("user_cache", "")
        if (StringUtils.isEmpty(cache)) {
            return null
        }
        return try {
            GsonUtils.fromJson(cache, User::class.java) as User
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取用户信息
     */
    fun getUser(): User? {
        // The in-memory user wins; the disk copy is only parsed when memory is empty, and it is
        // parsed again on every such call.
        val user = mUser.get()
        return user ?: getUserOnFileCache()
    }


    /**
     * 是否登录
     */
    fun isLogin(): Boolean {
        // Both the flag and a non-empty token are required, so a cached user alone does not count
        // as logged in until onLoginRefresh sets the flag.
        return mIsLogin.get() && !TextUtils.isEmpty(getAccessToken())
    }

    /**
     * 获取访问token
     */
    fun getAccessToken(): String? {
        // A null or empty stored token falls through to the token saved inside the user object,
        // which may come from the disk cache.
        val at = mAccessToken.get()
        if (!StringUtils.isEmpty(at)) {
            return at
        }

        val user = getUser()

        return user?.accesstoken
    }


    /**
     * get RongIMToken
     */
    fun getRongIMToken(): String? {
        val token = mRongIMToken.get()
        if (!StringUtils.isEmpty(token)) {
            return token
        }
        return getUser()?.rongcloudtoken
    }

    /**
     * 获取用户UID
     */
    fun getUserId(): Long {
        // A stored id of null, 0 or a negative value is treated as absent. For example, with the
        // stored id at -1 and the cached user's uid at 42, the method returns 42; with no user at
        // all, it returns 0.
        var userId = mUserId.get()
        if (userId == null || userId <= 0L) {
            userId = getUser()?.uid ?: 0
        }
        return userId
    }

    /**
     * 获取用户金币数量
     */
    fun getUserCoin() = mCoinBalance.get()

    /**
     * 获取用户钻石数量
     */
    fun getUserDiamond() = mDiamondBalance.get()

    /**
     * 获取用户红宝石数量
     */
    fun getUserRuby() = mRubyBalance.get()

    /**
     * 获取魅力等级
     */
    fun getCharmLv() = getUser()?.charmLv ?: 0

    /**
     * 获取财富等级
     */
    fun getWealthLv() = getUser()?.wealthLv ?: 0

    fun getSexStrId() = 0

    /**
     * 获取用户地区
     */
    fun getUserRegion() = mUser.get()?.region ?: ""

    /**
     * 获取用户类型
     */
    fun getUserType() = mUser.get()?.userType ?: ""

    /**
     *获取缓存的动态链接配置表
     */
    fun getDynamicUrlCache(): URLConfig? {
        return LinkManager.getInstance().getDynamicUrlCache()
    }

    /**
     * 获取头像
     */
    fun avatar() = getUser()?.avatarurl

    /**
     * 获取昵称
     */
    fun nickname() = getUser()?.nickname

    /**
     * 显示用的用户ID文本
     */
    fun displayIDText(): String {
        val duid = getUser()?.duid
        return "ID:$duid"
    }

    /**
     * 这个用户 uid是否是本用户
     */
    fun isSameUser(uid: Long?): Boolean {
        // Null and 0 are rejected first so that an unknown uid never matches the 0 returned by
        // getUserId when nobody is logged in.
        return !(uid == null || uid == 0L) && getUserId() == uid
    }

    /**
     * 判断用户是否有发送图片的权限（等级达到配置值，默认5）
     */
    fun isHasSendImg(): Boolean {
        // Recomputed on each call so the answer follows the latest levels and config.
        isHasSendImg_ = isLevelQualified()
        return isHasSendImg_
    }

    /**
     * Any one of the listed levels reaching the threshold is enough. For example, with threshold
     * 5, activityLv 2 and wealthLv 6 return true; with every level at 4 it returns false. No user
     * means false.
     */
    private fun isLevelQualified(): Boolean {
        val user = getUser() ?: return false
        var levelT = 5
        // The threshold is read by reflection from the field imagelevel of the dynamic URL config;
        // a null config, a missing field or a non-numeric value throws and leaves the default of
        // 5.
        try {
            levelT = (ReflectUtils.reflect(getDynamicUrlCache()).field("imagelevel").get<Any>() as Number).toInt()
        } catch (e: Exception) {
            // 读取失败时使用默认等级
        }
        // The ruby level only counts when the ruby feature is on.
        return if (AppUtils.isRubyOpen()) {
            user.activityLv >= levelT || user.rubyLv >= levelT || user.wealthLv >= levelT || user.charmLv >= levelT
        } else {
            user.activityLv >= levelT || user.wealthLv >= levelT || user.charmLv >= levelT
        }
    }

    /**
     * The setters below change the current user object in place and then call onLoginRefresh with
     * false, which persists and emits the user without refetching balances. With no current user
     * they do nothing.
     */
    fun changeUserBubbleId(bubbleid: Int, bubbleUrl: String?, bubbleArUrl: String?) {
        UserUtils.getCurrentUser()?.let {
            it.chatBubble = ChatBubble(bubbleUrl, bubbleArUrl, "", bubbleid)
            onLoginRefresh(it, false)
        }
    }

    fun changeUserEntryId(entryid: Int, entryUrl: String?, entryArUrl: String?) {
        UserUtils.getCurrentUser()?.let {
            it.enterEffect =
                EnterEffect(1, entryUrl, entryArUrl, entryid, null, entryUrl, entryArUrl)
            onLoginRefresh(it, false)
        }
    }

    fun changeUserFamilyPower(familyPower: Int) {
        UserUtils.getCurrentUser()?.let {
            it.familyPower = familyPower
            onLoginRefresh(it, false)
        }
    }

    /**
     * true-更新head ；false-更新horse
     */
    fun changeUserHeadIdOrHorseId(headOrHorseId: Int, headOrHorseUrl: String?, isUpdateHeadId: Boolean) {
        // A single id and URL pair goes either to the head fields or to the horse fields; the
        // horse path also clears the dynamic list, because null is passed for it.
        if (isUpdateHeadId) {
            changeUserHeadid(headOrHorseId, headOrHorseUrl)
        } else {
            changeUserHorseId(headOrHorseId, headOrHorseUrl, null)
        }
    }

    fun changeUserHeadid(headid: Int, headUrl: String?) {
        UserUtils.getCurrentUser()?.let {
            it.headid = headid
            it.headUrl = headUrl
            onLoginRefresh(it, false)
        }
    }

    fun changeUserHorseId(horseid: Int, horseUrl: String?, dynamic: List<DynamicItem>? = null) {
        UserUtils.getCurrentUser()?.let {
            it.horseid = horseid
            it.horseUrl = horseUrl
            it.dynamic = dynamic
            onLoginRefresh(it, false)
        }
    }

    /**
     * 删除账号
     */
    fun delAccountDialog(onConfirm: (Any?) -> Unit = {}) {
        deleteAccount(onConfirm)
    }

    /**
     * Does nothing when there is neither a login nor a user. On success the caller's callback runs
     * before the local logout, so it still sees the old user; errors are ignored and the local
     * state is kept.
     */
    private fun deleteAccount(callback: (Any?) -> Unit = {}) {
        if (!isLogin() && getUser() == null) {
            return
        }
        // onErrorCatchWithDefaults and the empty onError mean a failed request leaves the account
        // logged in locally.
        UserApi.getApi()
            .destroyAccount()
            .compose(SchedulersTransformer())
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(onNext = {
                callback(it)
                onLogout()
            }, onError = {})
    }

    /**
     * 更新用户金币数量
     */
    private fun updateCoinBalance(coin: Long) {
        // The atomic is set before the relay emits, so a subscriber that reads getUserCoin inside
        // onNext gets the new value.
        mCoinBalance.set(coin)
        mCoinBalanceSubject.accept(coin)
    }

    /**
     * 用户登录
     * @param user 用户信息
     */
    fun onLogin(user: User?, refreshAssets: Boolean = false) {
        printToConsole("用户登录成功 user=$user")
        // A null user or a user with uid 0 is ignored, so nothing is stored and the app provider
        // is not notified.
        if (user == null || user.uid == 0L) {
            return
        }
        // The state is refreshed before init2, so the app module sees the logged-in user when it
        // initialises.
        onLoginRefresh(user, refreshAssets)

        // 通知 App 模块用户已登录
        AppRouter.appProvider?.init2()
    }

    /**
     * Central write path for a user: the atomics, the disk cache, the broadcast flag, an optional
     * wallet refetch and finally the notifications to both flows. Callers that pass false avoid
     * three network requests.
     */
    fun onLoginRefresh(user: User, refreshCoinAndDiamond: Boolean = true) {
        // isLevelQualified reads getUser, which at this point still returns the previous in-memory
        // or cached user.
        isHasSendImg_ = isLevelQualified()
        mIsLogin.set(true)
        mAccessToken.set(user.accesstoken)
        mRongIMToken.set(user.rongcloudtoken)
        mUserId.set(user.uid)
        mUser.set(user)
        if (user.uid == 0L) {
            logMessage("用户信息 设置用户id为：0")
        }
        // A user with uid 0 is kept in memory but not written to disk, and the broadcast switch
        // stays unchanged. Otherwise the switch is stored as 1 only when giftRibbonNotice is
        // exactly 1, and as 0 for any other value.
        if (user.uid != 0L) {
            KvStore.putString("user_cache", GsonUtils.toJson(user))
            /*
            * 只有用户登录 才保存是否接受全平台飘屏消息
            * */
            KvCacheExt.putCachedValue(if (user.giftRibbonNotice == 1) 1 else 0, "effect_app_broadcast_switch")
        }

        // Starts three independent requests. Coin and diamond each fetch the wallet, and both of
        // those fetches update both balances.
        if (refreshCoinAndDiamond) {
            refreshUserCoin()
            refreshUserDiamond(null)
            refreshUserRuby()

        }
        // Notification comes last, so listeners that read the getters see the complete new state.
        notifyUserChanged(user)
    }

    /**
     * 用户退出登录
     */
    fun onLogout() {
        // Repeated calls are harmless: once the state is cleared and no user is left, the method
        // returns at once.
        if (!isLogin() && getUser() == null) {
            return
        }
        printToConsole("用户退出 开始清除缓存信息-->")
        // The group provider is released before anything is cleared, while the user is still
        // available.
        AppRouter.getGroupProvider()?.release()

        // The sign-out request is only started here and completes asynchronously; its outcome does
        // not affect the local cleanup that follows.
        userLogout()
        clearForSignOut()
        // A failure in third-party logout is only printed, so the IM logout and app data clear
        // still run.
        try {
            ThreeWayLoginManager.obtainSingleton().logout() //退出第三方登录
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppRouter.getIMProvider()?.logout()
        AppRouter.appProvider?.clearData()
        // 确保统计实例已初始化
        AnalyticsReporter
    }

    /**
     * 通知用户数据改变
     * @param user 用户信息
     */
    fun notifyUserChanged(user: User) {
        // Both branches update the same StateFlow, which is thread-safe, so the result does not
        // depend on the calling thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            refresh(user)
        } else {
            refreshOnAsync(user)
        }
        // The relay emits on the calling thread. Main-thread consumers should use
        // registerUserChangedByObservableMain.
        mUserSubject.accept(user)
    }

    fun refresh(user: User) {
        _mUserState.update { user }
    }

    fun refreshOnAsync(user: User) {
        _mUserState.update { user }
    }

    /**
     * 清除用户信息
     */
    fun clearForSignOut() {
        // The tokens and uid are nulled so that the getters fall back to getUser, which finds
        // nothing once the cache entry is removed.
        mIsLogin.set(false)
        mAccessToken.set(null)
        mRongIMToken.set(null)
        mUserId.set(null)
        mUser.set(null)
        // Resetting to the uid -1 sentinel is seen as a uid change by UserIdChangeCollector, which
        // resets the settings throttle.
        _mUserState.update { emptyUser }
        // Each balance goes to 0 through its normal setter, so all three relays emit 0 to current
        // subscribers.
        updateCoinBalance(0L)
        onUserDiamondChanged(0L)
        refreshUserRuby(0L)
        KvCacheExt.removeCachedValue("user_cache")
    }

    fun refreshAppLang() {
        // The language is sent only when a user id and an access token are both present; otherwise
        // the call does nothing.
        if (UserUtils.getCurrentUserId() != 0L && getInstance().getAccessToken().isNullOrEmpty().not()) { //有用户信息
            CountDownRankApi.getRankApi().updateAppLang(mapOf("applang" to UserUtils.getCurrentLanguage())).compose(SchedulersTransformer())
                .subscribeWithDefaults()
        }
    }

    /**
     * 用户退出
     */
    private fun userLogout(
        callback: (Any?) -> Unit = {},
        onError: (Int, String?) -> Unit = { _, _ -> }
    ) {
        // The default callbacks ignore both outcomes. An error is mapped to code -1 with the
        // throwable's message.
        UserApi.getApi().signOut().compose(SchedulersTransformer()).subscribeWithDefaults(onNext = callback, onError = {
            onError(-1, it.message)
        })
    }

    /**
     * 注册用户数据改变的监听
     */
    fun registerUserChanged(): StateFlow<User> {
        return mUserState
    }

    /**
     * 注册用户数据改变的监听
     */
    fun registerUserChangedByFlowable(): Flowable<User> {
        // LATEST keeps only the newest user when a downstream consumer is slow, so intermediate
        // user states may be skipped.
        return getInstance()
            .registerUserChangedByObservable()
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * 注册用户数据改变的监听
     */
    fun registerUserChangedByObservable(): Observable<User> {
        // Returns the relay itself: new subscribers get the last user at once, if there is one,
        // and the stream never completes.
        return mUserSubject
    }

    /**
     * 注册用户数据改变的监听
     */
    fun registerUserChangedByObservableMain(): Observable<User> {
        return getInstance().registerUserChangedByObservable()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 注册用户金币数量改变的监听
     */
    fun registerUserCoinChanged(context: Context? = null): Observable<Long> {
        // The context is not used. The caller must dispose the subscription, because the relay
        // never completes.
        return mCoinBalanceSubject
    }

    /**
     * 注册用户钻石数量改变的监听
     */
    fun registerUserDiamondChanged(context: Context? = null): Observable<Long> {
        // The empty doOnNext only wraps the relay; emissions pass through unchanged.
        return mDiamondBalanceSubject.doOnNext { _ -> }
    }

    /**
     * 注册用户红宝石数量改变的监听
     */
    fun registerUserRubyChanged(context: Context? = null): Observable<Long> {
        return mRubyBalanceSubject.doOnNext { _ -> }
    }

    fun initUserCoin(context: Context? = null): Flowable<Long> {
        // The wallet response updates both the coin and the diamond balances as a side effect,
        // then emits only the gold. Any upstream error is replaced by a single 0, and in that case
        // the stored balances are left unchanged.
        return UserApi.getWallet()
            .doOnNext {
                updateCoinBalance(it.gold)
                onUserDiamondChanged(it.gemstone)
            }
            .map { it.gold }
            .onErrorResumeNext { Flowable.just(0L) }
    }

    /**
     * Because errors from the wallet call are already turned into 0, the onError branch here only
     * covers failures after that point. A failed fetch therefore hands 0, not the cached balance,
     * to coinInvoke.
     */
    fun initUserCoin(context: Context? = null, coinInvoke: (Long) -> Unit = {}) {
        initUserCoin(context)
            .subscribeWithDefaults(onNext = {
                coinInvoke(it)
            }, onError = {
                coinInvoke(getUserCoin())
            })
    }

    /**
     * Same wallet request as initUserCoin, with the same side effects on both balances, but it
     * emits the gemstone count; an error becomes 0.
     */
    fun initUserDiamond(context: Context? = null): Flowable<Long> {
        return UserApi.getWallet()
            .doOnNext {
                updateCoinBalance(it.gold)

                onUserDiamondChanged(it.gemstone)
            }
            .map { it.gemstone }
            .onErrorResumeNext { Flowable.just(0L) }
    }

    fun initUserDiamond(context: Context? = null, diamondInvoke: (Long) -> Unit = {}) {
        initUserDiamond(context)
            .subscribeWithDefaults(onNext = {
                diamondInvoke(it)
            }, onError = {
                diamondInvoke(getUserDiamond())
            })
    }

    fun initUserRuby(context: Context? = null): Flowable<Long> {
        // Emits a single 0 with no request; it does not touch mRubyBalance.
        return Flowable.just(0L)

    }

    /**
     * coinInvoke receives the 0 from initUserRuby; the cached ruby balance is only reported if the
     * subscriber itself errors.
     */
    fun initUserRuby(context: Context? = null, coinInvoke: (Long) -> Unit = {}) {
        initUserRuby(context)
            .subscribeWithDefaults(onNext = {
                coinInvoke(it)
            }, onError = {
                coinInvoke(getUserRuby())
            })
    }

    fun initUserWallet(context: Context? = null): Flowable<UserWallet> {
        // An error becomes an empty UserWallet, so callers get that object's default values rather
        // than an error.
        return UserApi.getWallet()
            .doOnNext {
                updateCoinBalance(it.gold)

                onUserDiamondChanged(it.gemstone)
            }
            .onErrorResumeNext { Flowable.just(UserWallet()) }
    }

    /**
     * 读取用户金币
     */
    fun refreshUserCoin(context: Context? = null) {
        refreshUserCoin(context) {}
    }

    /**
     * 读取用户金币
     */
    fun refreshUserCoin(context: Context? = null, coinInvoke: (Long) -> Unit = {}) {
        // Delegates to initUserCoin and therefore also refreshes the diamond balance.
        initUserCoin(context)
            .subscribeWithDefaults(onNext = {
                coinInvoke(it)
            }, onError = {
                coinInvoke(getUserCoin())
            })
    }

    /**
     * 读取用户金币和钻石
     */
    fun refreshUserCoinAndDiamond(
        context: Context? = null,
        coinInvoke: (Long) -> Unit = {},
        diamondInvoke: (Long) -> Unit = {}
    ) {
        // One wallet request serves both callbacks. On failure both receive the values of the
        // empty UserWallet, not the cached balances.
        initUserWallet(context)
            .subscribeWithDefaults(onNext = {
                coinInvoke(it.gold)
                diamondInvoke(it.gemstone)
            }, onError = {
                coinInvoke(getUserCoin())
                diamondInvoke(getUserDiamond())
            })
    }

    /**
     * 刷新金币
     *
     * @param coin 数量
     */
    fun refreshUserCoin(coin: Long?) {
        // Sets the balance directly from an already known value, with no request. Null is ignored.
        coin?.let {
            updateCoinBalance(it)
        }
    }

    /**
     * 刷新金币
     *
     * @param addCoin 数量
     */
    fun refreshUserCoinByAdd(addCoin: Long?) {
        addCoin?.let {
            // Read and write are two separate steps. For example, a balance of 100 with addCoin 20
            // stores and emits 120.
            updateCoinBalance(addCoin + mCoinBalance.get())
        }
    }

    fun refreshUserCoinByAdd(addCoin: Int?) {
        if (addCoin != null) {
            refreshUserCoinByAdd(addCoin.toLong())
        }
    }

    /**
     * 刷新金币
     *
     * @param subCoin 数量
     */
    fun refreshUserCoinBySub(subCoin: Long?) {
        subCoin?.let {
            // No floor is applied: a balance of 10 with subCoin 30 stores and emits -20.
            updateCoinBalance(mCoinBalance.get() - subCoin)
        }
    }

    fun refreshUserCoinBySub(subCoin: Int?) {
        if (subCoin != null) {
            refreshUserCoinBySub(subCoin.toLong())
        }
    }

    /**
     * 刷新金币或者红宝石
     */
    fun refreshUserCoinOrRuby(context: Context? = null, type: Int) {
        // Type 0 selects coins; every other value selects rubies.
        if (type == 0) {
            refreshUserCoin(context)
        } else {
            refreshUserRuby(context)
        }
    }

    /**
     * 读取用户钻石
     */
    fun refreshUserDiamond(context: Context? = null, diamondInvoke: (Long) -> Unit = {}) {
        initUserDiamond(context)
            .subscribeWithDefaults(onNext = {
                diamondInvoke(it)
            }, onError = {
                diamondInvoke(getUserDiamond())
            })
    }

    /**
     * 刷新钻石
     *
     * @param subDiamond 数量
     */
    fun refreshUserDiamondBySub(subDiamond: Long?) {
        subDiamond?.let {
            // Same arithmetic as the coin subtraction. For example, 50 diamonds minus 15 emits 35,
            // and the value may go negative.
            val value = mDiamondBalance.get() - subDiamond
            onUserDiamondChanged(value)
        }
    }

    fun refreshUserDiamondBySub(subDiamond: Int?) {
        if (subDiamond != null) {
            refreshUserDiamondBySub(subDiamond.toLong())
        }
    }

    /**
     * Diamond counterpart of updateCoinBalance, with the same order: the atomic first, then the
     * relay.
     */
    private fun onUserDiamondChanged(diamond: Long) {
        mDiamondBalance.set(diamond)
        mDiamondBalanceSubject.accept(diamond)
    }

    /**
     * 读取用户红宝石
     */
    fun refreshUserRuby(context: Context? = null, coinInvoke: (Long) -> Unit = {}) {
        initUserRuby(context)
            .subscribeWithDefaults(onNext = {
                coinInvoke(it)
            }, onError = {
                coinInvoke(getUserRuby())
            })
    }

    /**
     * 刷新红宝石
     * @param ruby 数量
     */
    fun refreshUserRuby(ruby: Long?) {
        // Null leaves the ruby balance and its relay unchanged.
        ruby?.let {
            mRubyBalance.set(it)
            mRubyBalanceSubject.accept(it)
        }
    }

    /**
     * 刷新红宝石
     * @param addCoin 数量
     */
    fun refreshUserRubyByAdd(addCoin: Long?) {
        addCoin?.let {
            // For example, 7 rubies plus 3 stores and emits 10.
            val value = mRubyBalance.get() + addCoin
            mRubyBalance.set(value)
            mRubyBalanceSubject.accept(value)
        }
    }

    /**
     * 刷新红宝石
     * @param subCoin 数量
     */
    fun refreshUserRubyBySub(subCoin: Long?) {
        subCoin?.let {
            // For example, 7 rubies minus 10 stores and emits -3.
            val value = mRubyBalance.get() - subCoin
            mRubyBalance.set(value)
            mRubyBalanceSubject.accept(value)
        }
    }

    fun refreshUserRubyBySub(subCoin: Int?) {
        if (subCoin != null) {
            refreshUserRubyBySub(subCoin.toLong())
        }
    }

    /**
     * 主动刷新用户信息
     *
     * @param context Context
     * @param refreshAssets 是否刷新资产（金币、钻石）
     * @param onSuccess 返回用户信息
     */
    fun refreshUserFromServer(context: Context? = null, refreshAssets: Boolean = false, onSuccess: (User) -> Unit = {}) {
        printToConsole("用户信息刷新 refreshUserFromServer refreshAssets=$refreshAssets context=$context")
        // Subscribes right away. On success the user is stored and emitted before onSuccess runs;
        // errors are dropped.
        getUserInfo(context)
            .subscribeWithDefaults(onNext = {
                onLoginRefresh(it, refreshAssets)
                onSuccess(it)
            }, onError = {})
    }

    /**
     * 主动刷新用户信息
     *
     * @param context Context
     * @param refreshAssets 是否刷新资产（金币、钻石）
     * @return Observable
     */
    fun refreshUserFromServer(context: Context?, refreshAssets: Boolean = false): Observable<User> {
        // Cold stream: nothing is requested and onLoginRefresh does not run until the caller
        // subscribes.
        return getUserInfo(context)
            .doOnNext { user ->
                onLoginRefresh(user, refreshAssets)
            }
            .toObservable()
    }


    /**
     * 主动刷新用户信息
     *
     * @param context Context
     * @param refreshAssets 是否刷新资产（金币、钻石）
     */
    fun refreshUserFromServerAuto(context: Context?, refreshAssets: Boolean = false) {
        // Subscribes to the observable overload and keeps no reference to the subscription.
        refreshUserFromServer(context, refreshAssets)
            .subscribeWithDefaults()
    }


    fun refreshUserFromServerWithoutCallback(context: Context? = null, refreshAssets: Boolean = false) {
        refreshUserFromServer(context, refreshAssets) {}
    }

    private fun getUserInfo(
        context: Context?,
        callback: (Any?) -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ): Flowable<User> {
        // The callback and onError hooks only observe; they do not change the items or errors
        // passed downstream.
        return UserApi.getApi()
            .getMyUserInfo()
            .compose(SchedulersTransformer())
            .doOnNext { callback(it) }
            .doOnError { onError(it) }
    }


    /**
     * 注册监听和自动读取用户金币
     */
    fun registerAndRefreshUserCoinChanged(context: Context? = null, coinInvoke: (Long) -> Unit = {}) {
        // Subscribing before the request means the wallet update also reaches coinInvoke through
        // the relay. So coinInvoke can run for the replayed old value, for the relay emission and
        // again from refreshUserCoin's own callback. The subscription is tied to a lifecycle only
        // when the context is a LifecycleOwner.
        registerUserCoinChanged(context)
            .let { if (context is LifecycleOwner) it.bindLifecycle(context) else it }
            .subscribeWithDefaults(onNext = { coinInvoke(it) })
        // This request also updates diamonds, so diamond listeners fire as well.
        refreshUserCoin(context, coinInvoke)
    }

    /**
     * 注册监听和自动读取用户钻石
     */
    fun registerAndRefreshUserDiamondChanged(context: Context? = null, diamondInvoke: (Long) -> Unit = {}) {
        // Same double delivery as the coin variant: the relay emission and the refreshUserDiamond
        // callback both call diamondInvoke.
        registerUserDiamondChanged(context)
            .let { if (context is LifecycleOwner) it.bindLifecycle(context) else it }
            .subscribeWithDefaults(onNext = { diamondInvoke(it) })
        refreshUserDiamond(context, diamondInvoke)
    }

    /**
     * 显示用户已经删除 帐号的 弹框
     */
    fun showUserAccountHasDelDialog(context: Context, onConfirm: () -> Unit = {}) {
        // The context is checked again after building and just before show, because a dead
        // activity cannot host the dialog.
        if (context.isContextDead()) return
        val title = R.string.str_app_setting_has_delete_account_title
        val content = R.string.str_app_setting_has_delete_account_content
        // A resource id of -1 yields an empty string instead of a lookup.
        val showTitle = if (title == -1) "" else context.getStringRes(title)
        val showContent = if (content == -1) "" else context.getStringRes(content)
        val cancelText = R.string.str_app_tips_cancel
        val confirmText = R.string.str_app_tips_confirm

        val btnList = ArrayList<DialogButton>()
        // A button is added only when its id is not -1; the cancel action has an empty body.
        if (cancelText != -1) {
            val cc = DialogButton(
                context,
                cancelText
            ) {
            }
            btnList.add(cc)
        }
        if (confirmText != -1) {
            // The confirm button runs the caller's callback and is highlighted; it is added after
            // cancel, which fixes the button order.
            val cc1 = DialogButton(context, confirmText) {
                onConfirm()
            }
            cc1.highlighted = true
            cc1.style = 0
            btnList.add(cc1)
        }

        if (context.isContextDead()) return
        val dc = TipsDialogBuilder(context)
        dc.title = showTitle
        dc.titleColor = -1
        dc.content = showContent
        dc.contentColor = -1
        dc.canceledOnTouchOutside = true
        dc.cancelable = true
        btnList.forEach {
            dc.addAction(it)
        }
        if (context.isContextDead()) return
        dc.show()
    }

    /**
     * 显示用户登出的弹窗
     */
    fun showUserLogoutDialog(context: Context, onConfirm: () -> Unit = {}) {
        // Same build-and-check sequence as the account-deleted dialog, with an empty body text.
        if (context.isContextDead()) return
        val title = R.string.str_app_log_out_title
        val showTitle = context.getStringRes(title)
        val cancelText = R.string.str_app_tips_cancel
        val confirmText = R.string.str_app_tips_confirm

        val btnList = ArrayList<DialogButton>()

        if (cancelText != -1) {
            val cc = DialogButton(
                context,
                cancelText
            ) {

            }
            btnList.add(cc)
        }
        if (confirmText != -1) {
            val cc1 = DialogButton(context, confirmText) {
                // The local logout runs before onConfirm, so the callback already sees a cleared
                // state.
                onLogout()
                onConfirm()

            }
            cc1.highlighted = true
            cc1.style = 0
            btnList.add(cc1)
        }

        if (context.isContextDead()) return
        val dc = TipsDialogBuilder(context)
        dc.title = showTitle
        dc.titleColor = -1
        dc.content = ""
        dc.contentColor = -1
        dc.canceledOnTouchOutside = true
        dc.cancelable = true
        btnList.forEach {
            dc.addAction(it)
        }
        if (context.isContextDead()) return
        dc.show()
    }

    /**
     * 更新用户信息
     *
     * @param params 更新参数
     */
    fun updateUserInfo(
        context: Context?,
        params: Map<String, Any?>,
        refreshAssets: Boolean = false
    ): Observable<User> {
        // Cold stream: the update is sent only on subscription, and each returned user goes
        // through onLoginRefresh before reaching the caller.
        return UserApi.userInfoUpdate(params).doOnNext { user ->
            onLoginRefresh(user, refreshAssets)
        }.toObservable()
    }


    /**
     * 用户登录
     *
     * @param loginType 登录类型
     * @param params 登录参数
     */
    fun userLogin(
        loginType: Int,
        params: Map<String, Any?>,
        doOnLoginNext: (User) -> Unit = {}
    ): Flowable<User> {
        // The user is stored by onLogin inside doOnNext, so downstream subscribers always receive
        // a user that is already saved.
        return UserApi.getApi().login(params)
            .compose(SchedulersTransformer())
            .doOnSubscribe {
                // Only the parameter keys are logged, never their values.
                printToConsole("用户登录 loginType=$loginType params=${params.keys}")
            }
            .doOnNext {
                // An exception from the caller's hook is logged and swallowed, so a failing hook
                // never stops the login from being stored.
                try {
                    doOnLoginNext(it)
                } catch (e: Exception) {
                    printToConsole("用户登录成功 call doOnLoginNext Error message=${e.message}")
                }
                printToConsole("用户登录成功 loginType=$loginType params=${params.keys} user=$it")
                // Passing true refetches all balances after login; a uid of 0 is ignored inside
                // onLogin.
                onLogin(it, true)
            }
    }

    fun userLoginObservable(
        loginType: Int,
        params: Map<String, Any?>,
        doOnLoginNext: (User) -> Unit = {}
    ): Observable<User> {
        return userLogin(loginType, params, doOnLoginNext)
            .toObservable()
    }

    /**
     * Called by the init collector for every StateFlow value on the main thread. StateFlow drops
     * values equal to the current one, so emit runs only when the user object changes.
     */
    private inner class UserIdChangeCollector(
        private val uidHolder: LongHolder,
        private val manager: GlobalUserManager
    ) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            // Only a different uid resets the throttle. For example, a profile edit that keeps uid
            // 42 leaves it alone, while a switch from 42 to 57 or to the -1 sentinel sets it to 0.
            if (value.uid != uidHolder.value) {
                uidHolder.value = value.uid
                manager.settingRequestTime = 0
            }
            // Called for every emission, so even a same-user update may request settings once the
            // 30-minute window has passed.
            manager.requestSettings()
        }
    }

    /**
     * Mutable box so that the collector can remember the last uid between emissions. The starting
     * value of -1 matches emptyUser.
     */
    private class LongHolder {
        var value = -1L
    }
}
