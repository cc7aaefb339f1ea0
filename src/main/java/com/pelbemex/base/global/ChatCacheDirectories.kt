/*
 * Builds directory path strings under the app's cache directory, one per kind of downloaded or
 * generated asset, from a single shared instance. Each path getter passes a folder-name constant
 * from the companion to getBaseExternalCacheDir, which reads externalCacheDirPath. Nothing is
 * cached, so every access reads the app's directories again. The paths are only strings; no
 * directory is created here.
 */
package com.pelbemex.base.global

import android.text.TextUtils
import com.pelbemex.base.exts.getAppInstance
import java.io.File
import java.io.Serializable

/**
 * The private constructor and SingletonHolder keep one instance; the holder is initialized on the
 * first getInstance call, and JVM class initialization runs that creation once even across
 * threads.
 */
class ChatCacheDirectories private constructor() : Serializable {

    /**
     * Deserialization calls readResolve and gets the shared instance back instead of a second
     * copy.
     */
    private fun readResolve(): Any {
        return getInstance()
    }

    private object SingletonHolder {
        val INSTANCE = ChatCacheDirectories()
    }

    val externalCacheDirPath: String?
        /**
         * 获得存储缓存的路径
         * 如果获取失败，则返回内核的路径
         */
        get() {
            // The external cache is tried first; if the app instance or its external cache is
            // unavailable the chain gives null, which TextUtils.isEmpty treats like an empty
            // string, so the internal cacheDir is used instead.
            var path: String? = getAppInstance()?.externalCacheDir?.absolutePath
            if (TextUtils.isEmpty(path)) {
                path = getAppInstance()?.cacheDir?.absolutePath
            }
            // Can still be null when getAppInstance() gives null.
            return path
        }

    val externalFileDirPath: String?
        get() {
            // Same external-then-internal fallback for the files directory; no path getter in this
            // class builds on it.
            var path: String? = getAppInstance()?.getExternalFilesDir(null)?.absolutePath
            if (path.isNullOrEmpty()) {
                path = getAppInstance()?.filesDir?.absolutePath
            }
            return path
        }

    fun getBaseExternalCacheDir(child: String): String {
        // Wraps child in separators so callers can append a file name directly; a cache root R and
        // child gifts give R/gifts/.
        return "$externalCacheDirPath${File.separator}$child${File.separator}"
    }
    /**************************************** 下面是所有的具体路径  */
    /**
     * 启动页APK的路径
     */
    val splashApkDirectory: String
        get() = getBaseExternalCacheDir(SPLASH_APK_DIRECTORY)

    /**
     * 启动页图片路径
     */
    val splashImageDirectory: String
        get() = getBaseExternalCacheDir(SPLASH_IMAGE_DIRECTORY)

    /**
     * 礼物动画路径
     */
    val giftDirectory: String
        get() = getBaseExternalCacheDir(GIFT_DIRECTORY)


    /**
     * 礼物动画路径
     */
    val pelnoVelDirectory: String
        get() = getBaseExternalCacheDir(BLIND_BOX_DIRECTORY)

    val eventWinDirectory: String
        get() = getBaseExternalCacheDir(EVENT_WIN_DIRECTORY)


    /**
     * 礼物动画路径
     */
    val magicDirectory: String
        get() = getBaseExternalCacheDir(MAGIC_DIRECTORY)


    /**
     * 礼物动画路径
     */
    val giftMP4Directory: String
        get() = getBaseExternalCacheDir(GIFT_MP4_DIRECTORY)


    /**
     * 麦浪动画路径
     */
    val waveDirectory: String
        get() = getBaseExternalCacheDir(WAVE_DIRECTORY)

    /**
     * 勋章路径
     */
    val medalDirectory: String
        get() = getBaseExternalCacheDir(MEDAL_DIRECTORY)

    /**
     * 下载路径
     */
    val downDirectory: String
        get() = getBaseExternalCacheDir(DOWN_DIRECTORY)


    /**
     * 名片路径
     */
    val profileCardDirectory: String
        get() = getBaseExternalCacheDir(PROFILE_CARD_DIRECTORY)

    /**
     * 装扮路径
     */
    val profileDecorationDirectory: String
        get() = getBaseExternalCacheDir(PROFILE_DECORATION)

    /**
     * 头像路径
     */
    val headerDirectory: String
        get() = getBaseExternalCacheDir(HEADER_DIRECTORY)


    /**
     * Like every getter here, this one rebuilds the string on each access from the current cache
     * root.
     */
    val groupBgDirectory: String
        get() = getBaseExternalCacheDir(GROUP_BG_DIRECTORY)

    /**
     * 载具动效
     */
    val driverDirectory: String
        get() = getBaseExternalCacheDir(DRIVER_DIRECTORY)
    /**
     * Web game files and logs sit under the same cache root, so they share its
     * external-to-internal fallback.
     */
    val webGameDirectory: String
        get() = getBaseExternalCacheDir(WEB_GAME_DIRECTORY)
    val logDirectory: String
        get() = getBaseExternalCacheDir(LOG_DIRECTORY)

    /**
     * 进场动效
     */
    val entryEffectDirectory: String
        get() = getBaseExternalCacheDir(ENTRY_EFFECT_DIRECTORY)

    /**
     * The folder names are private, so only the getters above expose full paths;
     * DIRECTORY_COMPRESS_VIDEOS is the one public name and has no getter here.
     */
    companion object {
        /******************************************************** 下面定义的是所有存放文件路径前缀  */
        /**
         * 礼物动画目录
         */
        private const val GIFT_DIRECTORY = "gifts"

        private const val WEB_GAME_DIRECTORY = "web_game"

        /**
         * 礼物动画目录
         */
        private const val BLIND_BOX_DIRECTORY = "pelnoVel"

        /**
         * 礼物动画目录
         */
        private const val EVENT_WIN_DIRECTORY = "eventWin"

        /**
         * 礼物动画目录
         */
        private const val MAGIC_DIRECTORY = "magicGift"

        /**
         * 礼物动画目录
         */
        private const val GIFT_MP4_DIRECTORY = "gifts_mp4"

        /**
         * 麦浪动画目录
         */
        private const val WAVE_DIRECTORY = "waves"

        /**
         * 勋章目录
         */
        private const val MEDAL_DIRECTORY = "medals"

        /**
         * 启动页apk下载路径
         */
        private const val SPLASH_APK_DIRECTORY = "apk"

        /**
         * 启动页图片路径
         */
        private const val SPLASH_IMAGE_DIRECTORY = "splash"

        /**
         * 下载路径
         */
        private const val DOWN_DIRECTORY = "down"

        /**
         * 名片
         */
        private const val PROFILE_CARD_DIRECTORY = "profile_card"

        /**
         * 装扮
         */
        private const val PROFILE_DECORATION = "profile_decoration"

        /**
         * 头像下载路径
         */
        private const val HEADER_DIRECTORY = "headers"


        /**
         * 群背景
         */
        private const val GROUP_BG_DIRECTORY = "groupBg"

        /**
         * 载具
         */
        private const val DRIVER_DIRECTORY = "drivers"

        /**
         * 进场动效
         */
        private const val ENTRY_EFFECT_DIRECTORY = "entry_effect"

        /**
         * 视频压缩存储目录
         */
        const val DIRECTORY_COMPRESS_VIDEOS = "compress_videos"
        private const val LOG_DIRECTORY = "vl_log"
        // @JvmStatic lets Java callers write ChatCacheDirectories.getInstance() without going
        // through Companion.
        @JvmStatic
        fun getInstance(): ChatCacheDirectories = SingletonHolder.INSTANCE
    }


}
