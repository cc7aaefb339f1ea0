/*
 * Keeps an in-memory, sorted copy of the sensitive-word entries stored as JSON in the key-value
 * store, and asks the resources API for updates. getSensitiveWords fills cachedSensitiveList from
 * storage whenever it is null or empty. refreshSensitiveWords sends a request only when forced or
 * when nothing has been loaded yet; otherwise it calls the adapter at once. Both methods share
 * cachedSensitiveList, and every request reuses the single-entry defaultParameters list, whose
 * version field is rewritten before each call.
 */
package com.pelbemex.cache

import app.api.CountDownRankApi
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.ActionCallback
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.chat.im.AdapterFactory
import com.pelbemex.service.entity.ResourcesParameters
import com.pelbemex.service.entity.SingleLevelSensitive
import com.talsavel.http.transformers.SchedulersTransformer

/*
 * 敏感词本地缓存
 */
/* 敏感词处理
添加到本地存储中
刷新时，将上次存储的版本号作为参数上报，本地没有敏感词时版本号为空
*/
internal object AppResourcesSensitiveCache {
    @JvmStatic
    val SENSITIVE_KEY = "app_resources_sensitive"
    @JvmStatic
    val SENSITIVE_VERSION_KEY = "app_resources_sensitive_version"

    @JvmStatic
    internal var cachedSensitiveList: List<SingleLevelSensitive>? = null

    @JvmStatic
    fun getSensitiveWords(): List<SingleLevelSensitive>? {
        // An empty cached list also triggers a reload, so when storage holds no entries every call
        // reads storage again.
        if ((cachedSensitiveList == null) || (cachedSensitiveList?.isEmpty() == true)) {
            val valueJson = KvStore.mmkv.decodeString(SENSITIVE_KEY, "")
            var value: List<SingleLevelSensitive>? = null
            if (valueJson != null) {
                // Both a null parse result and a parse exception become an empty list, so a stored
                // value that cannot be read never escapes as an error.
                value = try {
                    GsonUtils.fromJson<List<SingleLevelSensitive>>(
                        valueJson,
                        SingleLevelSensitiveListType().type
                    ) ?: mutableListOf()
                } catch (e: Exception) {
                    mutableListOf<SingleLevelSensitive>()
                }
            }
            cachedSensitiveList = value
            // sortedWith returns a new list, so the cached list is the sorted copy. A null value
            // stays null.
            cachedSensitiveList = cachedSensitiveList?.sortedWith(
                SensitiveLevelComparator()
            )
        }
        return cachedSensitiveList
    }

    @JvmStatic
    fun refreshSensitiveWords(refreshPolicy: Boolean = false, adapter: AdapterFactory? = null) {
        // A list that is already loaded, even an empty one, skips the request unless refreshPolicy
        // is true.
        if (refreshPolicy || (cachedSensitiveList == null)) {
            val valueJson = KvStore.mmkv.decodeString(SENSITIVE_KEY, "")
            val savedVersion = KvStore.mmkv.decodeString(SENSITIVE_VERSION_KEY, "")
            // With no stored words, the version is sent empty so that the full set is requested,
            // even if a stored version still exists.
            if (valueJson.isNullOrEmpty()) {
                defaultParameters[0].version = ""
            } else {
                defaultParameters[0].version = savedVersion
            }

            SchedulersTransformer.transformResponse(
                CountDownRankApi.getRankApi().getResources(mapOf(Pair("list", defaultParameters)))
            )
                .subscribeWithDefaults(
                    ResultHandlerFunction(24),
                    onNext = ActionCallback(adapter, 3)
                )
        } else {
            // When the request is skipped, the adapter is invoked synchronously on the caller's
            // thread.
            adapter?.invoke()
        }
    }

    /**
     * This list is shared and mutable. Each refresh overwrites element 0's version before sending
     * it.
     */
    val defaultParameters = arrayListOf(ResourcesParameters("sensitive_word", ""))
}
