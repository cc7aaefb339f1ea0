/*
 * Runs the app's startup initialisation in a fixed sequence, and needWait returns true. It
 * installs an HTTP response cache and sets up xlog with console and file printers. It then clears
 * the available_domain_key entry and runs cache, payment, link, system-config, emoji, broadcast
 * and crash-report initialisers. On two Android versions it finishes by wrapping the
 * uncaught-exception handler. Most steps catch their own exceptions, so one failure does not stop
 * the steps after it.
 */
package com.pelbemex.cn.task.child

import android.net.http.HttpResponseCache
import android.os.Build
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.SystemConfigManager
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.EmojiCache
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.cache.LaunchCacheManager
import com.pelbemex.cache.widget.reward.LazyValueProvider
import com.pelbemex.app.CallbackHandler
import com.pelbemex.cn.sku.PaymentManager
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.tencent.bugly.crashreport.CrashReport
import router.AppRouter as AppServices
import app.server.ServerHolder
import startup.MainTask
import java.io.File
import java.util.concurrent.TimeUnit

class AppInitTask : MainTask() {
    
    override fun needWait(): Boolean {
        return true
    }
    
    override fun run() {
        try {
            // 128 * 1024 * 1024 = 134,217,728 bytes (128 MiB); the L suffix keeps the product a
            // Long. An install failure is swallowed, and startup continues without an HTTP cache.
            val cacheSize = 128 * 1024 * 1024L
            HttpResponseCache.install(File(getAppInstance()?.cacheDir, "http"), cacheSize)
        } catch (e: Exception) {
        }
        
        try {
            // Special-provider builds log DEBUG and above, while others log all levels.
            // ChannelFilterInterceptor also drops the agora2tencent tag on special providers.
            val config = LogConfiguration.Builder()
                .logLevel(if (isSpecialProvider()) LogLevel.DEBUG else LogLevel.ALL)
                .tag("message")
                .addInterceptor(ChannelFilterInterceptor())
                .disableStackTrace()
                .build()
            
            val printer = com.elvishew.xlog.printer.AndroidPrinter()
            val logDirectory = ChatCacheDirectories.getInstance().logDirectory
            // Log files are named by date and never backed up. They are deleted once they were
            // last modified more than cacheDurationMillis ago.
            val filePrinter = FilePrinter.Builder(logDirectory)
                .fileNameGenerator(com.elvishew.xlog.printer.file.naming.DateFileNameGenerator())
                .backupStrategy(NeverBackupStrategy())
                .cleanStrategy(FileLastModifiedCleanStrategy(cacheDurationMillis))
                .flattener(com.elvishew.xlog.flattener.ClassicFlattener())
                .build()
            
            // If anything above throws, XLog is left uninitialised, but the steps below still run.
            XLog.init(config, printer, filePrinter)
            
        } catch (e: Exception) {
            e.printStackTrace()
        }

        LogHelper.logMessage("${"http_test Domain finalUrl=${ServerHolder.baseUrl} "}")
        
        // 清空上一次记录
        KvStore.putString("available_domain_key", "")
        
        // Each remaining initialiser has its own try, so an exception in one does not skip the
        // ones after it.
        try {
            GroupMagicBoxCache.getInstance().getMagicBoxInfo(
                { CallbackHandler(22).invoke(it) },
                success = { LazyValueProvider(10).invoke() }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        try {
            LaunchCacheManager.getInstance().initCache()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            
            PaymentManager.getInstance().init()
            
        } catch (e: Exception) {
            e.printStackTrace()
            
        }
        
        try {
            LinkManager.getInstance().initDynamicURLConfig { CallbackHandler(23).invoke(it) }
            
        } catch (e: Exception) {
            e.printStackTrace()
            
        }
        
        try {
            SystemConfigManager.instance.initSystemConfig().subscribeWithDefaults(onNext = CallbackHandler(24))
            
        } catch (e: Exception) {
            e.printStackTrace()
            
        }
        
        try {
            EmojiCache.instance.run {
                initEmojiVipAsServer()
                initGame()
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
            
        }
        
        try {
            // Skipped entirely when getAppInstance returns null.
            getAppInstance()?.let {
                AppServices.getBroadcastProvider()
                    ?.showBroadcastOn(it)
            }
            
        } catch (ignore: Exception) {
            
        }
        
        try {
            // Crash reporting is set up before setUserId below, which tags its reports with the
            // current user id.
            CrashReport.initCrashReport(
                getAppInstance(),
                "YOUR_BUGLY_APP_ID",
                false
            )
        } catch (ignore: Exception) {
            // 即使崩溃发生在这里，也会被安全捕获
        }

        try {
            CrashReport.setUserId(UserUtils.getCurrentUserId().toString())
            
        } catch (e: Exception) {
            e.printStackTrace()
            
        }
        // Android 13/14 上用 DeadSystemExceptionHandler 包装默认异常处理器
        val sdk = Build.VERSION.SDK_INT
        // Only API 33 and 34 get the wrapper. It captures whatever default handler is current at
        // this point, so it must stay after initCrashReport; when no handler exists, nothing is
        // wrapped.
        if (sdk == Build.VERSION_CODES.TIRAMISU || sdk == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            if (previous != null) {
                Thread.setDefaultUncaughtExceptionHandler(DeadSystemExceptionHandler(previous))
            }
        }
        
    }
    
    /**
     * Log file retention for the clean strategy: 7 days = 604,800,000 ms.
     */
    private val cacheDurationMillis = TimeUnit.DAYS.toMillis(7)
    
}
