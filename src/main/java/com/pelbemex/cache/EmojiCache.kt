/*
 * Singleton that supplies the game list, normal emojis and VIP emojis. It first looks for JSON
 * strings stored in MMKV under fixed keys and calls the server when a string is missing or empty.
 * Cached strings are parsed with Gson type tokens. Emoji lists from either source are split into
 * groups on a ThreadUtils cached pool before the caller's success runs, while game lists are
 * returned unsplit. A private holder object owns the single instance, readResolve keeps
 * deserialization from producing a second one, and two helpers turn banners into AppGameFruitNew
 * items.
 */
package com.pelbemex.cache

import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.CountDownRankApi
import app.api.GroupApi
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.chunkList
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.AppGameFruitNew
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.Emoji
import com.pelbemex.service.entity.GameBannerBean
import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.service.entity.VipEmoji
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils

/**
 * 数据管理人
 */
class EmojiCache private constructor() : Serializable {

    companion object {
        @JvmStatic
        val instance: EmojiCache
            get() = SingletonHolder.cache

        /**
         * Returns the same object as instance.
         */
        @JvmStatic
        fun obtain(): EmojiCache = instance
    }

    /**
     * These subclasses keep the generic list type available at runtime, so Gson can build
     * List<Emoji>, List<GameBannerBean> or List<VipEmoji>. A raw List type would lose the element
     * type.
     */
    private class EmojiListToken : TypeToken<List<Emoji>>() {}

    private class GameListToken : TypeToken<List<GameBannerBean>>() {}

    private class VipEmojiListToken : TypeToken<List<VipEmoji>>() {}

    /**
     * 功能描述: 单例持有类 <br></br>
     */
    private object SingletonHolder {
        val cache = EmojiCache()
    }

    /**
     * Java serialization calls this after reading an object. Returning the holder's object
     * replaces the deserialized copy, so only one instance exists.
     */
    private fun readResolve(): Any = SingletonHolder.cache

    private class EmojiTransformTask(
        private val toBean: List<Emoji>,
        private val success: (List<List<Emoji>>) -> Unit
    ) : ThreadUtils.SimpleTask<List<List<Emoji>>>() {

        override fun doInBackground(): List<List<Emoji>> {
            return chunkList(10, toBean)
        }

        override fun onSuccess(result: List<List<Emoji>>?) {
            // If chunkList returns null, success still runs, with an empty list.
            success(result ?: ArrayList())
        }
    }

    private class DataTransformTask<T>(
        private val toBean: List<T>,
        private val number: Int,
        private val success: (List<List<T>>) -> Unit
    ) : ThreadUtils.SimpleTask<List<List<T>>>() {

        /**
         * The group size comes from the caller instead of being fixed at 10.
         */
        override fun doInBackground(): List<List<T>>? = chunkList(number, toBean)

        override fun onSuccess(result: List<List<T>>?) {
            success(result ?: ArrayList())
        }
    }

    /**
     * 从缓存或者服务器获取游戏列表
     * @param failure //失败回调
     * @param success //成功回调
     */
    fun initGame(
        failure: (Throwable) -> Unit = {},
        success: (List<GameBannerBean>) -> Unit = {}
    ) {
        // If the cached string is null or empty, the request goes to the server. Otherwise the
        // cached copy is used and the server is not called, even when parsing fails.
        KvStore.mmkv.decodeString("cache_group_game", "").let {
            if (it.isNullOrEmpty()) initGameAsServerV2(failure = failure, success = success)
            else try {
                // A parse exception or a null parse gives an empty list, so success still runs
                // with no games. The outer catch therefore only sees exceptions thrown by success
                // itself.
                val emojis: List<GameBannerBean> = try {
                    GsonUtils.fromJson<List<GameBannerBean>>(it, GameListToken().type)
                        ?: ArrayList()
                } catch (e: Exception) {
                    ArrayList()
                }

                success(emojis)
            } catch (e: Exception) {
                // Only the message is passed on. The new Throwable has no cause and no original
                // stack.
                failure(Throwable(e.message))
                e.printStackTrace()
            }
        }
    }

    /**
     * 游戏列表从服务器获取
     * @param failure //失败回调
     * @param success //成功回调
     */
    fun initGameAsServerV2(
        failure: (Throwable) -> Unit = {},
        success: (List<GameBannerBean>) -> Unit = {}
    ) {
        // The request carries one parameter, gid = 10.
        val params = SharedHelpers.singleEntryMap("gid", 10)
        // Results and errors go straight to the caller's handlers. Nothing is written back to the
        // cache key here.
        ServiceHelper.transformResponse(
            SchedulersTransformer,
            GroupApi.getApi().getThirdGameList(params),
            "groupGameList(...)"
        ).subscribeWithDefaults(failure, onNext = success)
    }

    /**
     * VIP表情从服务器获取
     * @param failure //失败回调
     * @param success //成功回调
     */
    fun initEmojiVipAsServer(
        failure: (Throwable) -> Unit = {},
        success: (List<VipEmoji>) -> Unit = {}
    ) {
        // The VIP list is passed on unsplit here. initVipEmojis adds the grouping.
        ServiceHelper.transformResponse(
            SchedulersTransformer,
            CountDownRankApi.getRankApi().getVipEmojiList(),
            "emojivip(...)"
        ).subscribeWithDefaults(failure, onNext = success)
    }

    /**
     * 普通表情从服务器获取
     * @param failure //失败回调
     * @param success //成功回调
     */
    fun initEmojisAsServer(
        failure: (Throwable) -> Unit = {},
        success: (List<Emoji>) -> Unit = {}
    ) {
        ServiceHelper.transformResponse(
            SchedulersTransformer,
            CountDownRankApi.getRankApi().getEmojiList(),
            "appEmojis(...)"
        ).subscribeWithDefaults({
            failure(it)
        }, onNext = {
            success(it)
        })
    }

    /**
     * Banner转AppGameFruitNew
     * @param banners //Banner
     * @return //AppGameFruitNew列表
     */
    fun Banner2AppGameFruitNew(banners: List<Banner>): List<AppGameFruitNew> {
        // Each banner becomes one item that is as wide as the screen. Its height is the banner's
        // height multiplied by that width, so 0.5 on a screen 1080 pixels wide gives 540. A null
        // link or image becomes an empty string.
        val fruits = mutableListOf<AppGameFruitNew>()
        banners.forEach {
            fruits.add(
                AppGameFruitNew(
                    url = it.link ?: "",
                    width = ScreenUtils.getScreenWidth().toFloat(),
                    height = ScreenUtils.getScreenWidth() * it.height,
                    icon = it.image ?: "",
                    id = it.id,
                    name = it.name,
                    squareImage = it.squareImage,
                )
            )
        }
        return fruits
    }

    /**
     * 合并所有GameBannerBean中的AppGameFruitNew
     * @param banners //GameBannerBean
     * @return //AppGameFruitNew列表
     */
    fun banner2GameFruitNewest(banners: List<GameBannerBean>): MutableList<AppGameFruitNew> {
        val fruits = mutableListOf<AppGameFruitNew>()
        banners.forEach {
            // Items are appended in input order, each bean's items after those of the beans before
            // it.
            fruits.addAll(it.allGameFruitNew)
        }
        return fruits
    }

    /**
     * 普通表情转换
     * @param toBean //目标数据
     * @param success //成功回调
     */
    fun dataTransform(
        toBean: List<Emoji>,
        success: (List<List<Emoji>>) -> Unit
    ) {
        // This returns at once. success runs later from the task's onSuccess with the grouped
        // list.
        EmojiTransformTask(toBean, success).let(ThreadUtils::executeByCached)
    }

    /**
     * 按number个一组分组转换
     * @param toBean //目标数据
     * @param number //每组数量
     * @param success //成功回调
     */
    fun <T> dataTransform3(
        toBean: List<T>,
        number: Int = 10,
        success: (List<List<T>>) -> Unit
    ) {
        // number defaults to 10, the same size the emoji tasks always use.
        DataTransformTask(toBean, number, success).let(ThreadUtils::executeByCached)
    }

    /**
     * 普通表情从缓存或者服务器获取
     * @param failure //失败回调
     * @param success //成功回调
     */
    fun initEmojis(
        failure: (Throwable) -> Unit = {},
        success: (List<List<Emoji>>) -> Unit
    ) {
        // The cache-then-server order matches initGame, but both paths end in dataTransform. On
        // success the caller therefore always gets grouped emojis, and gets them asynchronously.
        val userCacheString = KvStore.mmkv.decodeString("cache_group_emojis", "")

        if (userCacheString.isNullOrEmpty())
            // Because the server result is typed List<Emoji>, Kotlin resolves this call to the
            // public dataTransform overload.
            initEmojisAsServer(failure) { dataTransform(it, success) }
        else try {

            val cacheEmojis: List<Emoji> = try {
                GsonUtils.fromJson<List<Emoji>>(userCacheString, EmojiListToken().type)
                    ?: ArrayList()
            } catch (e: Exception) {
                ArrayList()
            }

            dataTransform(cacheEmojis, success)
        } catch (e: Exception) {
            // Unlike initGame, this path does not call failure when an exception occurs here.
            e.printStackTrace()
        }
    }

    /**
     * 特殊表情转换
     * @param toBean //目标数据
     * @param success //成功回调
     */
    @JvmName("vipDataTransform")
    private fun dataTransform(
        toBean: List<VipEmoji>,
        success: (List<List<VipEmoji>>) -> Unit
    ) {
        // Both dataTransform overloads erase to the same JVM signature, so this one needs its own
        // JVM name. Kotlin callers still pick the overload by element type.
        VipEmojiTransformTask(toBean, success).let(ThreadUtils::executeByCached)
    }

    /**
     * 从缓存或者服务器获取
     * @param failure //失败回调
     * @param success //成功回调
     */
    fun initVipEmojis(
        failure: (Throwable) -> Unit = {},
        success: (List<List<VipEmoji>>) -> Unit
    ) {
        // Follows initEmojis step by step but uses its own key and token, and the grouping goes
        // through VipEmojiTransformTask.
        val userCacheString = KvStore.mmkv.decodeString("cache_group_vip_emojis", "")
        if (userCacheString.isNullOrEmpty())
            initEmojiVipAsServer(failure) { dataTransform(it, success) }
        else try {

            val cacheEmojis: List<VipEmoji> = try {
                GsonUtils.fromJson<List<VipEmoji>>(userCacheString, VipEmojiListToken().type)
                    ?: ArrayList()
            } catch (e: Exception) {
                ArrayList()
            }

            dataTransform(cacheEmojis, success)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
