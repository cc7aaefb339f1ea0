/*
 * Prepares the app process at startup: it sets up locale, key-value storage, routing, the API base
 * URL, the HTTP and host-switching managers, a background flush thread and the secret holders.
 * attachBaseContext runs first and applies the locale wrapper plus device-specific workarounds;
 * nearly all of onCreate's setup is limited to the main process, identified by its process name
 * equalling the package name. Launch time is measured across that main-process setup, and a slow
 * launch sets isSlowLaunch and starts scheduleKillCheck, which uses checkCount, eventCount and
 * launchDuration through shouldForceExit to decide when a backgrounded process kills itself.
 * Activity lifecycle callbacks keep the base class's callbacks list and the configChanging flag in
 * step with MainActivity.
 */
package com.pelbemex.app

import android.app.Activity
import android.content.Context
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.pelbemex.base.basic.BaseApplication
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.global.ServiceConfig
import com.pelbemex.base.utils.BackgroundLogger
import com.pelbemex.base.utils.PelbemexLog
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.QueueFlusher
import com.pelbemex.cache.CallbackDispatcher
import com.pelbemex.cn.fix.ActivityManagerHook
import com.pelbemex.cn.fix.FinalizerWatchdogStopper
import com.pelbemex.cn.fix.SafeInstrumentation
import com.pelbemex.cn.task.TaskDispatcher
import com.pelbemex.cn.task.child.ArouterInitTask
import com.pelbemex.module.chat.im.RongChatManager
import com.talsavel.http.HostManager
import com.talsavel.http.HttpManager
import com.talsavel.languages.LanguageManager
import com.opensource.svgaplayer.c_2
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import crypto.CryptoTable
import app.crypto.SecretConfig
import app.httplog.HttpEventLoggerFactory
import io.rong.common.SystemUtils
import keydata.KeyValues
import keys.KeyHolder
import app.keys.KeyTable
import kotlinx.coroutines.launch
import app.locator.AppServices
import com.airbnb.lottie.configurations.reducemotion.IgnoreDisabledSystemAnimationsOption
import app.melsanix.ApiInterceptor
import app.melsanix.RetryInterceptor
import app.melsanix.SignatureInterceptor
import okhttp3.Interceptor
import router.AppRouter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.server.ServerHolder
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import com.blankj.utilcode.util.LogUtils

class AppApplication : BaseAppApplication() {
    
    /**
     * Created only in the main-process branch of onCreate, so in any other process it stays null
     * and every ?. call on it does nothing.
     */
    @JvmField
    var mainHandler: AppStartHandler? = null
    /**
     * Counts kill-check rounds: shouldForceExit returns true once it passes 45, and
     * scheduleKillCheck stops posting further checks after 120.
     */
    @JvmField
    val checkCount = AtomicInteger()
    @JvmField
    var lastCheckTime: Long = 0
    
    companion object {
        /**
         * Set in onCreate when the main-process setup took 5000 ms or more; this class never
         * clears it.
         */
        @JvmField
        var isSlowLaunch: Boolean = false
        @JvmField
        var isBackgroundStart: Boolean = false
        
        
        @JvmStatic
        fun isRussianLocale(): Boolean {
            val language = LanguageManager.getLanguage2()
            return "ru" == language || "ru" == UserUtils.getCurrentUserRegion().lowercase()
        }

        @JvmStatic
        fun replaceAuthority(overseaUrl: String?, authority: String?): String? {
            return try {
                overseaUrl?.let { Uri.parse(it).buildUpon().authority(authority).build().toString() }
            } catch (e: Exception) {
                null
            }
        }
    }
    
    

    /**
     * Runs at construction, before attachBaseContext, so the default refresh creators are
     * registered before any refresh layout can be inflated; each SharedLambda is built with its
     * own index.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshFooterCreator(androidx.media3.extractor.SharedLambda(24))
        SmartRefreshHorizontal.setDefaultRefreshInitializer(androidx.media3.extractor.SharedLambda(25))
        SmartRefreshHorizontal.setDefaultRefreshHeaderCreator(androidx.media3.extractor.SharedLambda(26))
        SmartRefreshHorizontal.setDefaultRefreshFooterCreator(androidx.media3.extractor.SharedLambda(27))
    }

    @JvmField
    var startTime = 0L
    @JvmField
    var launchDuration = 0L
    @JvmField
    var eventCount = 0L
    
     
    /**
     * Example: a count of 46 returns true whatever the other values; with a count of 10,
     * eventCount 10000 and launchDuration 6500 it returns true only while
     * BaseApplication.isBackground is true.
     */
    fun shouldForceExit(): Boolean {
        val count = checkCount.get()
        if (count > 45) return true
        if (eventCount >= 10000L && launchDuration >= 6000L && BaseApplication.isBackground) return true
        return false
    }

    
    /**
     * The base context is wrapped by LanguageManager before super, so the locale applies to this
     * context's resources; MultiDex.install comes straight after, before any class from a
     * secondary dex file is needed.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LanguageManager.wrapContext(base))
        MultiDex.install(this)
        
        // Stop the finalizer watchdog on the listed device models
        if (Build.VERSION.SDK_INT < 36) { 
            try {
                val model = Build.MODEL
                // Matching ignores case, and several models are listed in both hyphen and space
                // spellings so either form of Build.MODEL matches; exceptions are printed, not
                // rethrown, so startup continues.
                if (model.equals("TECNO KC2", ignoreCase = true) ||
                    model.equals("MI A1", ignoreCase = true) ||
                    model.equals("GT-I9505", ignoreCase = true) ||
                    model.equals("SM-J610F", ignoreCase = true) || model.equals("SM J610F", ignoreCase = true) ||
                    model.equals("SM-J415F", ignoreCase = true) || model.equals("SM J415F", ignoreCase = true) || 
                    model.equals("SM-J700F", ignoreCase = true) || model.equals("SM J700F", ignoreCase = true) ||
                    model.equals("SM-N975F", ignoreCase = true) || model.equals("SM N975F", ignoreCase = true) ||
                    model.equals("SM-G532G", ignoreCase = true) || model.equals("SM G532G", ignoreCase = true) ||
                    model.equals("TECNO KD6", ignoreCase = true) ||
                    model.equals("G501", ignoreCase = true) || 
                    model.equals("LG-H815", ignoreCase = true)) {
                    FinalizerWatchdogStopper.stopFinalizerWatchdog()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
        try {
             // The hook is installed only in the main process; a failure while reading the process
             // name or installing is swallowed without logging.
             val processName = SystemUtils.getCurrentProcessName(base)
             if (processName == packageName) {
                 ActivityManagerHook.install()
             }
        } catch (e: Exception) {
             
        }
    }
    
    /**
     * Does nothing in the foreground. In the background it kills its own process once
     * shouldForceExit agrees; otherwise it posts a StartupRunnable in mode 0 after 500 ms, as long
     * as the previous count was below 120. Example: at a count of 45 the force check fails,
     * getAndIncrement returns 45, the count becomes 46 and a run is posted; on the next call 46 is
     * above 45, so the process is killed.
     */
    fun scheduleKillCheck() {
        if (!BaseApplication.isBackground) return

        if (checkCount.get() > 60 || isSlowLaunch || isBackgroundStart) {
            // intentionally no action
        }

        if (shouldForceExit()) {
            android.os.Process.killProcess(android.os.Process.myPid())
            return
        }

        if (checkCount.getAndIncrement() >= 120) return
        mainHandler?.postDelayed(StartupRunnable(this, 0), 500)
    }
    
    
    /**
     * configChanging is a plain flag, not a counter, so with two MainActivity instances the first
     * one destroyed clears it; every activity goes into the inherited callbacks collection and is
     * removed when destroyed.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
            BaseApplication.configChanging = true
        }
        callbacks.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            BaseApplication.configChanging = false
        }
        callbacks.remove(activity)
    }

    /**
     * super runs first; everything up to the instrumentation swap at the end happens only when
     * this is the main process.
     */
    override fun onCreate() {
        super.onCreate()
        LogHelper.logVerbose("onCreate start====================================")
        val processName = SystemUtils.getCurrentProcessName(this)
        if (processName == packageName) {
            startTime = SystemClock.elapsedRealtime()
            // The handler is bound to the main looper; message 0 is sent here and message 1 once
            // setup finishes, so any handling of message 1 sees the fully configured managers.
            mainHandler = AppStartHandler(this, Looper.getMainLooper())
            mainHandler?.sendEmptyMessage(0)
            LanguageManager.init(this)
            val appLocale = LanguageManager.getAppLocale()
            // The comparison uses only the language code, so any Chinese variant as well as
            // Japanese is switched to English before the chat SDK language is set from the app
            // locale.
            if (appLocale.language == Locale.SIMPLIFIED_CHINESE.language || appLocale.language == Locale.JAPAN.language) {
                LanguageManager.changeLanguage(this, Locale.ENGLISH)
            }
            RongChatManager.getInstance().setIMLanguage(LanguageManager.getAppLocale())
            LanguageManager.callback = Placeholder()
            val logConfig = PelbemexLog.config
            logConfig.consoleSwitch = false
            logConfig.fileSwitch = false
            logConfig.borderSwitch = false
            // MMKV.initialize must come before defaultMMKV; the returned root directory is only
            // logged, and the instance is stored in KvStore and also read below for domain
            // overrides.
            LogUtils.dTag("MMKVUtils", MMKV.initialize(this))
            val mMkv = MMKV.defaultMMKV(1, "password")
            KvStore.mmkv = mMkv
            ArouterInitTask.instance.run()
            try {
                // With a global RxJava error handler set, undeliverable errors go to that handler
                // instead of the thread's uncaught-exception handler.
                RxJavaPlugins.setErrorHandler(RxErrorHandler.INSTANCE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val provider = AppRouter.getCacheProvider()
                provider?.clearCache()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            QMUISwipeBackActivityManager.init(this)
            // isOfficial is taken from the configured URL before any override, so both override
            // blocks check the original URL, not an already replaced one.
            var url = ServiceConfig.instance.getBaseUrl()
            val isOfficial = ServiceConfig.instance.isOfficialUrl(url)
            try {
                if (isRussianLocale() && isOfficial && !ContextUtils.isVpnConnected(this)) {
                    val availableDomain = mMkv.decodeString("available_domain_key", "")
                    val dynamicUrl = GlobalUserManager.getSingleton().getDynamicUrlCache()
                    // With no cached dynamic config, the value is -1, which is accepted the same
                    // way as 1.
                    val openDomainParse = dynamicUrl?.openDomainParse ?: -1
                    if ((openDomainParse == -1 || openDomainParse == 1) && availableDomain != null && availableDomain.length > 0) {
                        val replaceAuthority = replaceAuthority(url, availableDomain)
                        if (!replaceAuthority.isNullOrEmpty()) {
                            url = replaceAuthority
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // This override is applied after the Russian-locale one, so when both stored domains
            // are set on an official URL the test domain's host wins.
            if (isOfficial) {
                val availableDomain2 = mMkv.decodeString("test_http_choose_domain_key", "")
                if (availableDomain2 != null && availableDomain2.length > 0) {
                    replaceAuthority(url, availableDomain2)?.let { url = it }
                }
            }
            // The same final URL is given to ServerHolder, HttpManager and
            // HostManager.lastHostLog, so all three start from one host.
            ServerHolder.baseUrl = url
            isRussianLocale()
            HttpManager.baseUrl = url
            HttpManager.application = this
            val httpLogListener = CallbackHandler(0)
            val tokenStore = HttpEventLoggerFactory
            val interceptors: MutableList<Interceptor> = ArrayList<Interceptor>()
            interceptors.add(SignatureInterceptor())
            interceptors.add(ApiInterceptor())
            interceptors.add(RetryInterceptor())
            // The list is cleared first, so these three interceptors, in this order, are its only
            // entries even if the application setup runs again in this process.
            HttpManager.interceptors.clear()
            HttpManager.interceptors.addAll(interceptors)
            HttpManager.logListener = httpLogListener
            HttpManager.tokenStore = tokenStore
            val enabled = isOfficial
            val initialized = isRussianLocale()
            val lastHost = url
            val logListener = CallbackHandler(1)
            val cacheStore = CallbackDispatcher(3)
            val debugListener = CallbackHandler(2)
            HostManager.logListener = logListener
            HostManager.enabled = enabled
            HostManager.initialized = initialized
            HostManager.lastHostLog = lastHost
            HostManager.debugListener = debugListener
            HostManager.cacheStore = cacheStore
            // The domain list file depends on the same Russian-locale check that set
            // HostManager.initialized.
            HostManager.domainFileName = if (initialized) "domain_ru.json" else "domain.json"
            val sp: SharedPreferences = getSharedPreferences(HostManager.PREFS_NAME, 0)
            // Restores the saved host index from shared preferences, defaulting to 0 when nothing
            // is stored.
            HostManager.currentIndex.set(sp.getInt(HostManager.KEY_CURRENT_INDEX, 0))
            val last: String? = HostManager.lastHostLog
            if (last != null) {
                val hosts = HostManager.hosts
                // The chosen URL is put at index 0 only if it is missing; a URL already in the
                // list keeps its position.
                if (!hosts.contains(last)) {
                    hosts.add(0, last)
                }
            }
            // Mode 1 of StartupRunnable runs on HostManager's scheduler, off the main thread,
            // before the heartbeat is started for the chosen URL.
            HostManager.scheduler.execute(StartupRunnable(this, 1))
            HostManager.startHeartbeat(url)
            val lazyThread = QueueFlusher.lazyInit
            // The thread must be started before its looper is read, because a HandlerThread that
            // has not started returns a null looper; the first flush is posted for 11000 ms later.
            lazyThread.value.start()
            val looper = lazyThread.value.looper
            val flushHandler = Handler(looper)
            QueueFlusher.handler = flushHandler
            flushHandler.postDelayed(QueueFlusher.flushTask, 11000L)
            // The API key and secret are assembled by CryptoTable.decode from the listed parts and
            // written to SecretConfig; the order of the parts is part of the input.
            val decode = CryptoTable.decode(-68,
                intArrayOf(CryptoTable.partB, CryptoTable.partC, CryptoTable.partD, CryptoTable.partE,
                    CryptoTable.partF, CryptoTable.partG, CryptoTable.partH, CryptoTable.partI,
                    CryptoTable.partJ, CryptoTable.partK, CryptoTable.partL, CryptoTable.partM, CryptoTable.partN))
            val decodedSecret = CryptoTable.decode(-118,
                intArrayOf(CryptoTable.partO, CryptoTable.partP, CryptoTable.partQ, CryptoTable.partR,
                    CryptoTable.partS, CryptoTable.partT, CryptoTable.partU, CryptoTable.partV,
                    CryptoTable.partO, CryptoTable.partW, CryptoTable.partX, CryptoTable.partY, 
                    CryptoTable.partZ))
            SecretConfig.apiKey = decode
            SecretConfig.apiSecret = decodedSecret
            // The four byte arrays are each decoded as UTF-8 and joined in this fixed order.
            KeyHolder.key = String(KeyTable.firstKeyBytes, Charsets.UTF_8) + String(KeyTable.secondKeyBytes, Charsets.UTF_8) +
                String(KeyTable.thirdKeyBytes, Charsets.UTF_8) + String(KeyTable.fourthKeyBytes, Charsets.UTF_8)
            FormatUtils.secretKey = CryptoTable.decode(-68, intArrayOf(
                // 1-11
                KeyValues.valueb, KeyValues.valuec, KeyValues.valued, KeyValues.valuee,
                KeyValues.valuef, KeyValues.valueg, KeyValues.valueh, KeyValues.valuei,
                KeyValues.valuej, KeyValues.valuek, KeyValues.valuel,
                // 12-22
                KeyValues.valuem, KeyValues.valuen, KeyValues.valueo, KeyValues.valuep,
                KeyValues.valueq, KeyValues.valuer, KeyValues.values, KeyValues.valuet,
                KeyValues.valueu, KeyValues.valuev, KeyValues.valuew,
                // 23-33
                KeyValues.valuex, KeyValues.valuey, KeyValues.valuez, KeyValues.valueA,
                KeyValues.valueB, KeyValues.valueC, KeyValues.valueD, KeyValues.valueE,
                KeyValues.valueF, KeyValues.valueG, KeyValues.valueH,
                // 34-44
                KeyValues.valueI, KeyValues.valueJ, KeyValues.valueK, KeyValues.valueL,
                KeyValues.valueM, KeyValues.valueN, KeyValues.valueO, KeyValues.valueP,
                KeyValues.valueQ, KeyValues.valueR, KeyValues.valueS,
                // 45-55
                KeyValues.valueT, KeyValues.valueU, KeyValues.valueV, KeyValues.valueW,
                KeyValues.valueX, KeyValues.valueY, KeyValues.valueZ, KeyValues.valuea0,
                KeyValues.valueb0, KeyValues.valuec0, KeyValues.valued0,
                // 56-64
                KeyValues.valuee0, KeyValues.valuef0, KeyValues.valueg0, KeyValues.valueh0,
                KeyValues.valuei0, KeyValues.valuej0, KeyValues.valuek0, KeyValues.valuel0,
                KeyValues.valuem0
            ))
            try {
                // If the process check throws, TaskDispatcher is marked initialized anyway.
                TaskDispatcher.initialized = SystemUtils.isMainProcess(this)
            } catch (e: Exception) {
                TaskDispatcher.initialized = true
                e.message
            }
            try {
                // Mode 1 is MODE_NIGHT_NO, which forces the light theme whatever the system
                // setting is.
                AppCompatDelegate.setDefaultNightMode(1)
            } catch (e: Exception) {
            }
            mainHandler?.sendEmptyMessage(1)

            val elapsed = SystemClock.elapsedRealtime() - startTime
            this.launchDuration = elapsed
            // Example: 5200 ms sets isSlowLaunch and calls scheduleKillCheck; 3000 ms only calls
            // scheduleKillCheck; 1500 ms does neither. scheduleKillCheck itself returns at once
            // unless the app is in the background.
            if (elapsed >= 5000L) {
                isSlowLaunch = true
            }
            if (elapsed >= 2000L) {
                scheduleKillCheck()
            }

            try {
                // Lottie is told to ignore the system's disabled-animations setting, so animations
                // still play when system animations are turned off.
                val motionConfig = IgnoreDisabledSystemAnimationsOption()
                com.airbnb.lottie.Lottie.initialize(
                    com.airbnb.lottie.LottieConfig.Builder().setReducedMotionOption(motionConfig).build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val appServices = AppServices.get()
            // The environment check runs on the AppServices scope with its network dispatcher, so
            // onCreate returns without waiting for it.
            appServices.scope.launch(appServices.network) {
                this@AppApplication.scheduleEnvironmentCheck()
            }
        }
        try {
            // This part runs in every process, not just the main one. Below SDK 36 it uses
            // reflection to set the private mInstrumentation field of the current ActivityThread
            // to a SafeInstrumentation; failures are printed and startup continues.
            if (Build.VERSION.SDK_INT < 36) {
                // Replace the instrumentation of the current ActivityThread
                try {
                    val safeInstrumentation = SafeInstrumentation()
                    val activityThreadClass = Class.forName("android.app.ActivityThread")
                    val currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread")
                    val currentActivityThread = currentActivityThreadMethod.invoke(null)
                    val instrumentationField = currentActivityThread!!.javaClass.getDeclaredField("mInstrumentation")
                    instrumentationField.isAccessible = true
                    instrumentationField.set(currentActivityThread, safeInstrumentation)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (ignored: Exception) {
        }
    }
    /**
     * Calls c_2.b.a(), then evicts c_2.c only when that field is not null, then shuts down
     * BackgroundLogger.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        c_2.b.a()
        val svgaCache = c_2.c
        if (svgaCache != null) {
            svgaCache.evictAll()
        }
        BackgroundLogger.shutdown()
    }
    /**
     * Android calls onTerminate only in emulated environments, so on devices the onLowMemory
     * shutdown path is the one that runs here.
     */
    override fun onTerminate() {
        super.onTerminate()
        BackgroundLogger.shutdown()
    }

    /**
     * Exceptions from unbinding, such as unbinding a connection that is not bound, are swallowed
     * so callers never crash here.
     */
    override fun unbindService(conn: ServiceConnection) {
        try {
            super.unbindService(conn)
        } catch (ignored: Exception) {
        }
    }
}
