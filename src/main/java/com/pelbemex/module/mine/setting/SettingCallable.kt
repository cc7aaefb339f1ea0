/*
 * Callable whose action is picked by kind: 0 builds a tester title, 1 starts the settings cache
 * cleanup, 2 relaunches the app and ends the process, and any other value selects a domain as HTTP
 * host and stores it. target must have the type each branch casts to, or the cast throws.
 */
package com.pelbemex.module.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Process
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.cleanupScheduled
import com.pelbemex.base.utils.KvStore
import com.talsavel.http.HostManager
import kotlin.system.exitProcess

class SettingCallable(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val tester = this.target as DomainLineTester
                return "${tester.titleBase} \n${tester.domain} "
            }
            1 -> {
                val activity = this.target as AppSettingActivity
                val context = activity.activityContext
                val cleaning = cleanupScheduled
                // Starts the background cleanup only when it is not flagged as running yet
                if (cleaning.compareAndSet(false, true)) {
                    try {
                        val applicationContext = context.applicationContext
                        val appContext = applicationContext ?: context
                        AppExecutors.runOnBackground(androidx.profileinstaller.ProfileOrCacheRunnable(appContext, 2))
                    } catch (e: Exception) {
                        // Clearing the flag lets a later call try the cleanup again.
                        cleaning.set(false)
                    }
                }
                // This key-clearing task is scheduled on every call, even when the guarded cleanup
                // was already running.
                AppExecutors.runOnBackground(SettingMaintenanceTask(activity, 0))
                return Unit
            }
            2 -> {
                val context: Context = target as OtherSettingActivity
                // Relaunch the app and end the current process
                val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(launchIntent)
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }
            else -> {
                // Here target is a bare domain; the key written is the same one
                // SettingClickHandler stores when a test domain is picked.
                val domain = target as String
                val url = "https://$domain"
                HostManager.selectHost(url)
                KvStore.putString("test_http_choose_domain_key", domain)
                return Unit
            }
        }
    }
}
