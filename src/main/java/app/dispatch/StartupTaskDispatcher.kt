/*
 * Bundles zero-argument tasks and factories chosen by kind. invoke() returns a fresh object, a
 * stored lookup or a flag, or performs navigation and returns Unit. Kinds 0, 3, 5, 9, 11, 16 to 20
 * and 26 only return Unit, so those instances serve as empty callbacks. The FallbackDiskCache
 * constructor fixes kind 25, the disk cache factory.
 */
package app.dispatch

import android.os.HandlerThread
import com.blankj.utilcode.util.Utils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.base.utils.RAMManager
import com.pelbemex.base.utils.image.FallbackDiskCache
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.base.widget.SimpleMarqueeViewNew
import com.pelbemex.cache.widget.reward.RewardGiftWidgetNew
import com.pelbemex.module.mine.medal.old.preview.MedalPreviewVp2Adapter
import okhttp3.OkHttpClient
import router.AppRouter
import java.io.File

// Parameterless task selected by [kind].
class StartupTaskDispatcher(@JvmField val kind: Int) : () -> Any? {

    constructor(cache: FallbackDiskCache) : this(25)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return Unit
            }
            1 -> {
                return GlobalUserManager.getSingleton().getUser()
            }
            2 -> {
                return MedalPreviewVp2Adapter()
            }
            3 -> {
                return Unit
            }
            4 -> {
                AppRouter.navigate("/module_mine/TestNetworkActivity", requestCode = -1)
                return Unit
            }
            5 -> {
                return Unit
            }
            // Kinds 6 to 8 each pass LinkManager a key and a fixed address for the in-app web
            // view.
            6 -> {
                LinkManager.getInstance().dynamicUrlToAppWebView("terms", "https://www.app.example/#/app/terms")
                return Unit
            }
            7 -> {
                LinkManager.getInstance().dynamicUrlToAppWebView("service", "https://www.app.example/#/app/teamsofservice")
                return Unit
            }
            8 -> {
                LinkManager.getInstance().dynamicUrlToAppWebView("policy", "https://www.app.example/#/app/privacypolicy")
                return Unit
            }
            9 -> {
                return Unit
            }
            10 -> {
                // Opens the SKU screen with page_change_index set to 0 in a single-entry map.
                AppRouter.navigate("/module_main/SKUActivity", androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("page_change_index", 0), requestCode = -1)
                return Unit
            }
            11 -> {
                return Unit
            }
            12 -> {
                // HarmonyOS reports its brand through Huawei's BuildEx class
                var isHarmony = false
                // Any reflection failure, such as the class being absent, is caught and logged,
                // which leaves the result false.
                try {
                    val buildEx = Class.forName("com.huawei.system.BuildEx")
                    val method = buildEx.getMethod("getOsBrand")
                    // Putting the literal on the left means a null return gives false instead of
                    // throwing.
                    isHarmony = "harmony" == method.invoke(buildEx)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return isHarmony
            }
            13 -> {
                // Counts as enabled only when the stored int is exactly 1; a missing key falls
                // back to lazySecond, which must hold an Int or the cast throws.
                return (KvStore.mmkv.decodeInt("app_profile_opt_tag", UserUtils.lazySecond.value as Int) == 1)
            }
            14 -> {
                return try {
                    // An exception from the check gives 0, the same answer as a low-memory device.
                    if (MemoryUtils.isLowMemoryDevice()) 0 else 1
                } catch (e: Exception) {
                    0
                }
            }
            15 -> {
                return androidx.media3.exoplayer.audio.SharedHelpers.settingConfig(GlobalUserManager.Companion).familyIsOpen
            }
            16 -> {
                return Unit
            }
            17 -> {
                return Unit
            }
            18 -> {
                return Unit
            }
            19 -> {
                return Unit
            }
            20 -> {
                return Unit
            }
            21 -> {
                // The thread is returned unstarted, so the caller must call start() before using
                // its looper.
                return HandlerThread("image_log_report", 10)
            }
            22 -> {
                return RAMManager.LOCK.value
            }
            23 -> {
                return false
            }
            24 -> {
                // Each call builds a separate client with default settings and its own connection
                // pool.
                return OkHttpClient.Builder().build()
            }
            25 -> {
                return try {
                    val c = Utils.getApp()
                    // The cache sits under the app's cache directory. The size product,
                    // 262,144,000, is computed as an Int and fits below Int.MAX_VALUE before
                    // toLong. Any exception while creating the cache yields null.
                    com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper.create(
                        File(c.cacheDir, "image_manager_disk_cache"),
                        (256*1024*1000).toLong(),
                    )
                } catch (e: Exception) {
                    null
                }
            }
            26 -> {
                return Unit
            }
            27 -> {
                // Each call creates a new queue; kind 28 does the same for SimpleMarqueeViewNew.
                return SimpleMarqueeView.newMarqueeQueue()
            }
            28 -> {
                return SimpleMarqueeViewNew.newMarqueeQueue()
            }
            else -> {
                // Every kind not matched above, negatives included, returns this height.
                return RewardGiftWidgetNew.defaultRewardEndHeight()
            }
        }
    }
}
