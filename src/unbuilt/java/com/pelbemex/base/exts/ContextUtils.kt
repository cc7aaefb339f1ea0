package com.pelbemex.base.exts

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.basic.BaseApplication
import com.tencent.bugly.crashreport.CrashReport
import java.util.Locale

object ContextUtils {

    // Extension to check if context is alive
    fun Context?.runIfContextAlive(
        onError: (errorCode: Int, errorMessage: String) -> Unit,
        alive: Context.() -> Unit
    ) {
        if (this == null) {
            onError(-1, "context is null")
        } else if (this.isContextDead()) {
            onError(-1, "context is not alive")
        } else {
            alive()
        }
    }

    fun Context?.isContextDead(): Boolean {
        return !ActivityUtils.isActivityAlive(this)
    }

    // Function to run action if context is alive
    fun Context?.runIfAlive(alive: Context.() -> Unit) {
        if (this != null && !this.isContextDead()) {
            alive()
        }
    }

    // Function to copy text to clipboard
    fun Context.copyToClipboard(content: String?) {
        val clipboard = getSystemService("clipboard") as ClipboardManager
        val clip = android.content.ClipData.newPlainText("label", content)
        clipboard.setPrimaryClip(clip)
    }

    // Function to check if VPN is connected
    fun ContextWrapper.isVpnConnected(): Boolean {
        return try {
            // A missing manager, no active network or no capabilities all yield false.
            val connectivityMgr = getSystemService("connectivity") as? ConnectivityManager
            val activeNetwork: Network? = connectivityMgr?.activeNetwork
            val capabilities = connectivityMgr?.getNetworkCapabilities(activeNetwork) ?: return false

            val isVpnConnected = capabilities.run {
                // Needs both the VPN transport and the internet capability; a VPN without internet
                // counts as not connected.
                hasTransport(NetworkCapabilities.TRANSPORT_VPN) && hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }

            isVpnConnected.also {
                LogHelper.logMessage("http_proxy_VPN  hasVPN=$isVpnConnected")
            }
        } catch (e: Throwable) {
            CrashReport.postCatchedException(e)
            false
        }
    }

    // Function to finish activity
    fun Context?.finishActivity() {
        // Non-Activity contexts are ignored.
        if (!isContextDead() && this is Activity) {
            this.finish()
        }
    }

    /**
     * Unwraps only one ContextWrapper layer. A FragmentActivity wrapped twice yields null.
     */
    fun Context.asFragmentActivity(): FragmentActivity? = when {
        this is FragmentActivity -> this
        this is ContextWrapper -> baseContext as? FragmentActivity
        else -> null
    }

    // Get color resource
    val Int.getColorRes: Int
        get() = try {
            // Falls back to 0, a fully transparent color, when there is no application instance or
            // the lookup fails.
            BaseApplication.instance?.let { ContextCompat.getColor(it, this) } ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

    // Get color state list resource
    val Int.getColorStateListRes: ColorStateList
        get() = try {
            BaseApplication.instance?.let { ContextCompat.getColorStateList(it, this) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: ColorStateList.valueOf(Color.parseColor("#00000000"))

    // Get dimension resource
    val Int.getDimenPixelSize: Int
        get() = try {
            BaseApplication.instance?.resources?.getDimensionPixelSize(this) ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

    // Get app drawable
    fun getAppDrawable(id: Int): Drawable? {
        return AppInstanceExt.getAppInstance()?.let { ContextCompat.getDrawable(it, id) }
    }

    val Int.getStringRes: String
        get() = BaseApplication.instance.getStringResFrom(this)

    /**
     * Uses application resources; a null receiver or a missing id gives an empty string.
     */
    fun Context?.getStringResFrom(id: Int): String {
        return try {
            this?.applicationContext?.resources?.getString(id) ?: ""
        } catch (_: Exception) {
            ""
        }

    }

    fun Context.getDrawableSafe(resId: Int): Drawable? {
        return try {
            getDrawable(resId)
        } catch (e: Exception) {
            null
        }
    }

    fun getManufacturerFactor(): Int {
        // Uppercased so the manufacturer match ignores case; HUAWEI or PTAC devices get twice the
        // f.b() value.
        return if (Build.MANUFACTURER.uppercase(Locale.getDefault())
                .contains("HUAWEI") || Build.MANUFACTURER.uppercase(Locale.getDefault())
                .contains("PTAC")
        ) {
            com.blankj.utilcode.util.f.b() * 2
        } else {
            com.blankj.utilcode.util.f.b()
        }
    }

    // Create GridLayoutManager
    fun createGridLayoutManager(spanCount: Int): GridLayoutManager? {
        return ActivityUtils.getTopActivity()?.let { GridLayoutManager(it, spanCount) }
    }

    fun createLinearLayoutManager(context: Context, flags: Int): LinearLayoutManager {
        // Only bit 0 of flags matters: flags 2 gives horizontal, flags 3 gives vertical.
        val orientation = if ((flags and 1) == 0) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        return LinearLayoutManager(context, orientation, false)
    }

    fun createLinearLayoutManagerForActivity(flags: Int): LinearLayoutManager? {
        val orientation = if ((flags and 1) == 0) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        return ActivityUtils.getTopActivity()?.let { LinearLayoutManager(it, orientation, false) }
    }

    fun isActivityDestroyed(activity: FragmentActivity?): Boolean {
        // A null or finishing activity counts as destroyed.
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    fun parseColorSafe(colorStr: String?): Int {
        return try {
            Color.parseColor(colorStr)
        } catch (e: Exception) {
            // A null or unparseable string yields opaque white.
            0xFFFFFFFF.toInt()
        }
    }

    fun formatStringRes(id: Int, vararg replaceStr: String?): String {
        var result = id.getStringRes
        val strings = replaceStr.toList().toTypedArray()

        // With one argument only "[Holder]" is replaced. With several, "[Holder1]", "[Holder2]"
        // and so on are replaced in order, for example "x [Holder1] y [Holder2]" with "a", "b"
        // gives "x a y b". Null arguments become empty, and every occurrence is replaced.
        return when {
            strings.isEmpty() -> result
            strings.size == 1 -> result.replace("[Holder]", strings.getOrNull(0) ?: "")
            else -> {
                strings.forEachIndexed { index, replacement ->
                    result = result.replace("[Holder${index + 1}]", replacement ?: "")
                }
                result
            }
        }
    }

    /**
     * Each id is resolved to its string first, then substituted as in formatStringRes.
     */
    fun getFormattedStringArgs(id: Int, vararg ids: Int): String {
        if (ids.isEmpty()) return id.getStringRes

        val stringsArray = Array(ids.size) { index -> ids[index].getStringRes }
        return formatStringRes(id, *stringsArray)
    }

    fun formatStringWithContext(id: Int, replaceStr: String, context: Context?): String {
        return context.getStringResFrom(id).replace("[Holder]", replaceStr)
    }
}
