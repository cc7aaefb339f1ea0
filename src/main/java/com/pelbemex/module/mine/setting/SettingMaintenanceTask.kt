/*
 * Two-stage cache reset for the settings screen, chosen by mode. Mode 0, scheduled on a background
 * executor, deletes every key-value entry outside a fixed keep-list, restores the base service URL
 * read beforehand, refreshes the magic box cache and then posts mode 1 to the main thread. Mode 1
 * shows a success toast while the activity is still alive.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.global.ServiceConfig
import com.pelbemex.base.utils.KvStore
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.language.ActionDispatcher
import com.pelbemex.module.mine.language.ProviderFactory

class SettingMaintenanceTask(val target: AppSettingActivity, val mode: Int) : Runnable {
    override fun run() {
        if (this.mode == 0) {
            val activity = target
            // Read before the keys are removed so it can be set back afterwards.
            val baseUrl = ServiceConfig.instance.getBaseUrl()
            val mmkv = KvStore.mmkv
            val allKeys = mmkv.allKeys()
            val tmpList = ArrayList<String>()
            // Keys on this list, such as the user cache, payment orders and login way, survive;
            // every other key is removed in one batch.
            for (key in allKeys) {
                if (key != "user_cache" &&
                    key != "cache_app_gifts_v2" &&
                    key != "cache_app_headers_v2" &&
                    key != "cache_app_drivers_v2" &&
                    key != "dynamic_url_cache" &&
                    key != "cache_system_config" &&
                    key != "cache_group_vip_emojis" &&
                    key != "google_pay_order_cache" &&
                    key != "hw_pay_order_cache" &&
                    key != "app_login_way_key" &&
                    key != "cache_group_game"
                ) {
                    tmpList.add(key)
                }
            }
            val arrayKey = tmpList.toTypedArray()
            mmkv.removeValuesForKeys(arrayKey)
            ServiceConfig.instance.setDefaultService(baseUrl)
            // A failure here is only printed, so the success step is still posted.
            try {
                GroupMagicBoxCache.getInstance().getMagicBoxInfo(
                    { ActionDispatcher(23).invoke(it) },
                    false,
                    { ProviderFactory(3).invoke() }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppExecutors.runOnMainThread(SettingMaintenanceTask(activity, 1))
            return
        }
        val activity = target
        // Skips the toast when the activity finished while the background work ran.
        if (!activity.isFinishing && !activity.isDestroyed) {
            ToastHelper.showToastByLength(
                ContextUtils.getStringResFrom(
                    activity,
                    StringRes2.str_app_friend_clean_success
                ), false
            )
        }
    }
}
