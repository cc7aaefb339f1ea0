/*
 * Packs many small callbacks into one function object. The index fixed at construction picks a
 * branch of invoke, which casts the single argument to the type that branch needs and acts on it.
 * Most branches return Unit, while 2 returns a cached string, 8 a throwable's cause and 28 a
 * fragment. Branch 23 keeps the cached splash image in step with the URL config through the
 * "cache_splash_image" key and the splash directory.
 */
package com.pelbemex.app

import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.provider.BillingProvider
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.base.utils.KvStore
import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.cn.task.child.CacheOrClickRunnable
import com.pelbemex.module.chat.fragments.ChatFriendsFragment
import com.pelbemex.module.chat.im.custom.CustomConversationListFragment
import com.pelbemex.service.entity.Advert
import com.pelbemex.service.entity.ChatFriendParcelable
import com.pelbemex.service.entity.URLConfig
import router.AppRouter
import java.io.File
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils

/**
 * The index is fixed per instance, so each distinct callback needs its own instance. p1 must have
 * the type the chosen branch casts to, or the cast throws.
 */
class CallbackHandler(
    private val index: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                LogHelper.logMessage(p1 as String)
                Unit
            }
            1 -> {
                LogHelper.logMessage(p1 as String)
                Unit
            }
            2 -> {
                KvCacheExt.getCachedString(p1 as String)
            }
            3 -> {
                ToastHelper.showToastRes(R.string.main_00000074)
                Unit
            }
            4 -> {
                ToastHelper.showToastRes(R.string.chat_message_clip)
                Unit
            }
            5 -> {
                KvStore.mmkv.encode("cache_pk_enter_open", p1 as Boolean)
                Unit
            }
            6 -> {
                // The provider is looked up by ARouter path. The safe cast leaves it null when the
                // result is not a BillingProvider, and then no purchase query runs.
                val provider = ARouter.getInstance().build("/module_main/BillingProviderImpl").navigation() as? BillingProvider
                provider?.queryPurchases()
                Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val adverts = p1 as List<Advert>
                // An empty list shows nothing, and a null mineProvider also skips the call.
                if (adverts.isNotEmpty()) {
                    AppRouter.mineProvider?.showAdverts(adverts, MainActivity::class)
                }
                Unit
            }
            8 -> {
                (p1 as Throwable).cause
            }
            9 -> {
                Unit
            }
            10 -> {
                (p1 as Throwable).printStackTrace()
                Unit
            }
            11 -> {
                Unit
            }
            12 -> {
                Unit
            }
            13 -> {
                Unit
            }
            14 -> {
                Unit
            }
            15 -> {
                ToastHelper.showToast(p1 as String, false)
                Unit
            }
            16 -> {
                Unit
            }
            17 -> {
                ToastHelper.showToast(p1 as String, false)
                Unit
            }
            18 -> {
                PaymentManager.getInstance().init()
                Unit
            }
            19 -> {
                AppRouter.navigate("/module_main/SKUDetailsActivity", requestCode = -1)
                Unit
            }
            20 -> {
                ToastHelper.showToastRes(2131954118)
                GlobalUserManager.singleton().refreshUserCoin()
                Unit
            }
            21 -> {
                PaymentManager.getInstance().init()
                Unit
            }
            22 -> {
                Unit
            }
            23 -> {
                // A null config or a missing app_open_v2 leaves image null, so only the log line
                // runs.
                val config = p1 as URLConfig?
                val image = config?.app_open_v2?.image
                val lastUrl = KvStore.mmkv.decodeString("cache_splash_image", null)
                LogHelper.logVerbose("AsyncTask  lastUrl = $lastUrl urlConfig = $image")
                if (!image.isNullOrEmpty()) {
                    val splashImageDirectory = ChatCacheDirectories.getInstance().splashImageDirectory
                    // The name is "splash_" plus the MD5 hex of the full URL plus the image
                    // suffix, so each distinct URL maps to its own file name.
                    val fileName = "splash_" + EncryptUtils.encryptMD5ToString(image) + FormatUtils.getImageSuffix(image)
                    val file = File(splashImageDirectory, fileName)
                    // 地址未变且本地文件有效时不再重新下载
                    if (!(lastUrl == image && file.isFile && file.length() > 0L)) {
                        // Reached when the URL changed or the file is missing or empty, for
                        // example the same URL with a 0-byte file. The stored URL and all files in
                        // the directory are cleared first.
                        KvCacheExt.removeCachedValue("cache_splash_image")
                        FileUtils.deleteAllInDir(ChatCacheDirectories.getInstance().splashImageDirectory)
                        val downloadUrl = ImageLoadUtils.sanitizeUrl(image)
                        // If sanitizing yields null or empty, the old cache is already gone and no
                        // download starts.
                        if (!downloadUrl.isNullOrEmpty()) {
                            LogHelper.logVerbose("AsyncTask 开始文件下载")
                            AppExecutors.runOnBackground(CacheOrClickRunnable(downloadUrl, image, 0))
                        }
                    }
                }
                Unit
            }
            24 -> {
                Unit
            }
            25 -> {
                Unit
            }
            26 -> {
                p1 as Boolean
                Unit
            }
            27 -> {
                Unit
            }
            28 -> {
                // Argument 0 builds the conversation list; any other Int builds the friends
                // fragment with ChatFriendParcelable(1) and 0.
                if (p1 as Int == 0) CustomConversationListFragment() else ChatFriendsFragment.newInstance(ChatFriendParcelable(1), 0)
            }
            else -> {
                // Every index not matched above, including negative ones and those over 28, opens
                // the friend suggestion screen and ignores p1.
                AppRouter.navigate("/module_chat/FriendSuggestActivity", requestCode = -1)
                Unit
            }
        }
    }
}
