/*
 * Configures Glide. applyOptions sets the source thread pool, a disk cache under the app's files,
 * and the size of an SVGA memory cache. registerComponents prepends OkHttp-backed loaders for two
 * URL model types. Each loader gets its own client with 20-second timeouts, a custom hostname
 * verifier and its own event listener factory.
 */
package com.pelbemex.base.utils.image

import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.pelbemex.base.utils.image.test.TestGlideUrl
import com.pelbemex.base.utils.image.test.TestOkHttpUrlLoader
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

open class PelbemexGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, glideBuilder: GlideBuilder) {
        // 使用 Builder 模式配置自定义线程池
        val executorBuilder =
            GlideExecutor.newSourceBuilder()
                .setThreadTimeoutMillis(30000) // 设置保持存活时间

        // 应用自定义线程池
        glideBuilder.setSourceExecutor(executorBuilder.build())

        // 自定义磁盘缓存
        val diskCachePath = context.filesDir.absolutePath + "/glide_cache"
        val diskCacheSize = 200L * 1024 * 1024 // 200MB
        // 200L * 1024 * 1024 is 209,715,200 bytes, and the cache path sits under filesDir, which
        // the system does not clear when it frees cache space.
        val diskCacheFactory = DiskLruCacheFactory(diskCachePath, diskCacheSize)
        glideBuilder.setDiskCache(diskCacheFactory)

        // SVGA 内存缓存：以单屏内存缓存大小为基数，按设备总内存调整倍数
        val memorySizeCalculator = MemorySizeCalculator.Builder(context)
            .setMemoryCacheScreens(1f)
            .build()
        // Stays 0 if the memory query throws, which selects the smallest multiplier.
        var totalMem = 0L
        try {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            totalMem = memoryInfo.totalMem
        } catch (e: Exception) {
        }
        // Byte thresholds are checked in order: up to 3,072,000,000 gives 2, up to 4,096,000,000
        // gives 3, at least 8,192,000,000 gives 6, and anything in between gives 4. A device with
        // 6,000,000,000 bytes gets 4.
        val multiplier = when {
            totalMem <= 3072000000L -> 2
            totalMem <= 4096000000L -> 3
            totalMem >= 8192000000L -> 6
            else -> 4
        }
        // The size is capped at 81,920,000 bytes: a 20,000,000-byte one-screen cache gives
        // 80,000,000 at multiplier 4 but is capped at 81,920,000 at multiplier 6.
        val svgaCacheSize = Math.min(memorySizeCalculator.memoryCacheSize * multiplier, 81920000)
        val svgaCache = com.opensource.svgaplayer.c_2.b.a()
        // Any previous value in c has evictAll called before c is replaced, so its old entries are
        // dropped.
        com.opensource.svgaplayer.c_2.c?.evictAll()
        com.opensource.svgaplayer.c_2.c = com.opensource.svgaplayer.d(svgaCacheSize, svgaCache)
    }

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // HobyGlideUrl 专用
        val networkClient = OkHttpClient.Builder()
            .hostnameVerifier(ImageHostnameVerifier())
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .eventListenerFactory(NetworkTimingListenerFactory)
            .build()
        // OkHttpUrlLoader.Factory is typed for GlideUrl, so the model class is cast to match;
        // prepend places this loader ahead of those already registered for that class.
        @Suppress("UNCHECKED_CAST")
        registry.prepend(
            HobyGlideUrl::class.java as Class<GlideUrl>,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(networkClient)
        )

        // Test 专用
        val testNetworkClient = OkHttpClient.Builder()
            .hostnameVerifier(ImageHostnameVerifier())
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .eventListenerFactory(CallTimingListenerFactory)
            .build()
        registry.prepend(
            TestGlideUrl::class.java,
            InputStream::class.java,
            TestOkHttpUrlLoader.Factory(testNetworkClient)
        )
    }

    class PelbemexGlideModuleUtils private constructor() {
    }

    class PelbemexGlideModuleHelper private constructor() {
    }
}
