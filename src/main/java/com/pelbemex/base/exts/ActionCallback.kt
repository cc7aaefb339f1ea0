/*
 * Adapts an optional no-argument callback to a one-argument function whose work is picked by kind.
 * Kinds 0, 1, 2, 5 and any unlisted value only run the callback. Kind 4 shows a modify-success
 * toast first. Kind 6 returns what the callback returns, while all other kinds return Unit. Kind 3
 * takes an AppResources result, refreshes AppResourcesSensitiveCache.cachedSensitiveList from the
 * server data or from the copy kept in KvStore, then runs the callback, or shows a retry toast on
 * error.
 */
package com.pelbemex.base.exts

import captcha.CaptchaApi
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.utils.AppVersionChecker
import com.pelbemex.base.utils.KvStore
import com.pelbemex.cache.AppResourcesSensitiveCache
import com.pelbemex.cache.LevelComparator
import com.pelbemex.cache.SensitiveLevelComparator2
import com.pelbemex.cache.SensitiveLevelListTypeToken
import com.pelbemex.cache.SensitiveLevelListTypeTokenAlt
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.video.GroupVideoManager2
import com.pelbemex.service.entity.AppResources
import com.pelbemex.service.entity.SingleLevelSensitive
import kotlin.Function0
import kotlin.Function1

class ActionCallback(
    private val callback: Function0<*>?,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // o must be an Int or null, otherwise the cast throws before the callback runs.
                val group = o as Int?
                callback?.invoke()
            }

            1 -> {
                // o must be a function or null, otherwise the cast throws before the callback
                // runs.
                val it = o as Function0<Any?>?
                callback?.invoke()
            }

            2 -> {
                val companion = AppVersionChecker.Companion
                callback?.invoke()
            }

            3 -> {
                // o must be a non-null List, or the cast throws. Its first element is the result.
                // A missing or null element reads as no error and no data, so the stored copy is
                // loaded.
                val it = o as List<*>
                val a1 = AppResourcesSensitiveCache
                val appResources = it.getOrNull(0) as AppResources?
                val err = appResources?.err
                // A non-empty err only shows the retry toast: the cache is left as it was and the
                // callback is not run.
                if (err.isNullOrEmpty()) {
                    val data = appResources?.data
                    val d = AppResourcesSensitiveCache.SENSITIVE_KEY
                    if (data.isNullOrEmpty()) {
                        // Without fresh data, the last JSON saved under SENSITIVE_KEY is used.
                        val string = KvStore.mmkv.decodeString(d, "")
                        val u0 = string?.let { value ->
                            try {
                                val emptyList = GsonUtils.fromJson<List<SingleLevelSensitive>?>(
                                    value,
                                    SensitiveLevelListTypeToken().type
                                )
                                // Null parse results and parse exceptions both become an empty
                                // list, so the cache is null only if decodeString gives null.
                                if (emptyList == null) ArrayList<SingleLevelSensitive>() else emptyList
                            } catch (e: Exception) {
                                ArrayList<SingleLevelSensitive>()
                            }
                        }

                        AppResourcesSensitiveCache.cachedSensitiveList = u0
                        // sortedWith builds a new sorted list, which replaces the unsorted one set
                        // just above.
                        AppResourcesSensitiveCache.cachedSensitiveList =
                            u0?.sortedWith(LevelComparator())
                        callback?.invoke()
                    } else {
                        val string = appResources?.version
                        // The version is saved before parsing, whatever the parse then gives.
                        KvStore.putString(
                            AppResourcesSensitiveCache.SENSITIVE_VERSION_KEY,
                            string
                        )

                        val u0 = appResources?.data?.let { value ->
                            try {
                                val emptyList = GsonUtils.fromJson<List<SingleLevelSensitive>?>(
                                    value,
                                    SensitiveLevelListTypeTokenAlt().type
                                )
                                if (emptyList == null) ArrayList<SingleLevelSensitive>() else emptyList
                            } catch (e: Exception) {
                                ArrayList<SingleLevelSensitive>()
                            }
                        }

                        AppResourcesSensitiveCache.cachedSensitiveList = u0
                        AppResourcesSensitiveCache.cachedSensitiveList =
                            u0?.sortedWith(SensitiveLevelComparator2())
                        // The raw JSON is saved even when it failed to parse, so the no-data
                        // branch reads it on a later call.
                        KvStore.putString(d, appResources?.data)
                        callback?.invoke()
                    }
                } else {
                    ToastHelper.showToastRes(BaseStrings.str_app_try_again_new)
                }
            }

            4 -> {
                ToastHelper.showToastRes(GroupStrings.str_app_modify_success)
                callback?.invoke()
            }

            5 -> {
                val companion2 = GroupVideoManager2.Companion
                callback?.invoke()
            }

            6 -> {
                // Returns the callback's value, or null when there is no callback.
                return callback?.invoke()
            }

            else -> {
                // o must be a Throwable or null, otherwise the cast throws before the callback
                // runs.
                val it = o as Throwable?
                val o2 = CaptchaApi.DEFAULT_INDEX
                callback?.invoke()
            }
        }
        return Unit
    }
}
