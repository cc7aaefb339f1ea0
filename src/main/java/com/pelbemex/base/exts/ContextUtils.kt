/*
 * Helpers for Android contexts, resources and list layouts. Liveness checks run a block only when
 * the context passes ActivityUtils.isActivityAlive. Resource lookups go through
 * BaseApplication.instance and return fallbacks (0, empty text, transparent color, null) instead
 * of throwing. Layout manager factories take a given context or the top activity, and text helpers
 * fill [Holder] placeholders. Most extensions have a plain-function twin with an @JvmName so the
 * JVM signatures don't clash, and ContextUtils repeats them with the receiver passed as the first
 * argument.
 */
package com.pelbemex.base.exts

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Size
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
import com.blankj.utilcode.util.BarUtils

// Extension to check if context is alive
fun Context?.runIfContextAlive(
    onError: (errorCode: Int, errorMessage: String) -> Unit,
    alive: Context.() -> Unit
) {
    // Null is checked before liveness so onError gets a different message for each case; both
    // cases use error code -1.
    if (this == null) {
        onError(-1, "context is null")
    } else if (this.isContextDead()) {
        onError(-1, "context is not alive")
    } else {
        alive()
    }
}

/**
 * Every liveness test in this file goes through here; it is the negation of
 * ActivityUtils.isActivityAlive and accepts null.
 */
fun Context?.isContextDead(): Boolean {
    return !ActivityUtils.isActivityAlive(this)
}

/**
 * Runs block with the context while it is alive; a null or dead context skips it.
 */
fun Context?.doWithContext(block: (Context) -> Unit) {
    if (this != null && !isContextDead()) block(this)
}

/**
 * Same as doWithContext with the context passed as an argument.
 */
fun runWithContext(context: Context?, block: (Context) -> Unit) = context.doWithContext(block)

/**
 * Same as doWithContext, for blocks that return a value (the value is dropped).
 */
@get:JvmName("isContextDeadValue")
val Context?.isContextDead: Boolean
    get() = isContextDead()

/**
 * The extension, this function and the property getter would all compile to a static
 * isContextDead(Context), so each needs a distinct JVM name.
 */
@JvmName("isContextDeadOf")
fun isContextDead(context: Context?): Boolean = context.isContextDead()

// Function to run action if context is alive
fun Context?.runIfAlive(alive: Context.() -> Unit) {
    // Like runIfContextAlive but without an error callback: a null or dead context silently skips
    // the block.
    if (this != null && !this.isContextDead()) {
        alive()
    }
}

@JvmName("runIfAliveOf")
fun runIfAlive(context: Context?, alive: (Context) -> Unit) = context.runIfAlive(alive)

// Function to copy text to clipboard; false when there is nothing to copy or no clipboard
fun Context.copyToClipboard(content: String?): Boolean {
    // Null or "" returns false before the clipboard service is looked up.
    if (content.isNullOrEmpty()) return false
    // "clipboard" is the clipboard system service name; the safe cast returns false when the
    // service is missing.
    val clipboard = getSystemService("clipboard") as? ClipboardManager ?: return false
    val clip = ClipData.newPlainText("label", content)
    clipboard.setPrimaryClip(clip)
    return true
}

// Function to check if VPN is connected
fun ContextWrapper.isVpnConnected(): Boolean {
    // Any Throwable, for example a SecurityException when network-state permission is missing, is
    // reported to Bugly and the check returns false.
    return try {
        val connectivityMgr = getSystemService("connectivity") as? ConnectivityManager
        val activeNetwork: Network? = connectivityMgr?.activeNetwork
        // Returns false when there is no ConnectivityManager or no capabilities for the active
        // network, such as when no network is active.
        val capabilities = connectivityMgr?.getNetworkCapabilities(activeNetwork) ?: return false

        val isVpnConnected = capabilities.run {
            // Both conditions are required, so a VPN transport without the internet capability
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
    // Only a live Activity is finished; any other context, dead or null, is ignored.
    if (!isContextDead() && this is Activity) {
        this.finish()
    }
}

@JvmName("finishActivityOf")
fun finishActivity(context: Context?) = context.finishActivity()

/**
 * FragmentActivity is itself a ContextWrapper, so it must be matched first. Only one wrapper layer
 * is unwrapped: a ContextThemeWrapper around an activity yields the activity, but a wrapper around
 * that wrapper yields null.
 */
fun Context?.asFragmentActivity(): FragmentActivity? = when {
    this is FragmentActivity -> this
    this is ContextWrapper -> baseContext as? FragmentActivity
    else -> null
}

@JvmName("asFragmentActivityOf")
fun asFragmentActivity(context: Context?): FragmentActivity? = context.asFragmentActivity()

// Get color resource
@JvmName("colorResOf")
fun Int.getColorRes(): Int = try {
    // Resolved against the application context; returns 0 when the app instance is null or the id
    // is missing, and 0 looks the same as a fully transparent color.
    BaseApplication.instance?.let { ContextCompat.getColor(it, this) } ?: 0
} catch (e: Exception) {
    e.printStackTrace()
    0
}

fun getColorRes(id: Int): Int = id.getColorRes()

// Get color state list resource
val Int.getColorStateListRes: ColorStateList
    get() = try {
        // A null app instance, a null result or an exception all fall through to a transparent
        // single-color list.
        BaseApplication.instance?.let { ContextCompat.getColorStateList(it, this) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } ?: ColorStateList.valueOf(Color.parseColor("#00000000"))

// Get dimension resource
@JvmName("dimenPixelSizeOf")
fun Int.getDimenPixelSize(): Int = try {
    // getDimensionPixelSize rounds to whole pixels and keeps any nonzero value at least 1px; 0
    // comes back for a null app or a missing id.
    BaseApplication.instance?.resources?.getDimensionPixelSize(this) ?: 0
} catch (e: Exception) {
    e.printStackTrace()
    0
}

fun getDimenPixelSize(id: Int): Int = id.getDimenPixelSize()

// Get dimension resource as an unrounded float
fun getDimension(id: Int): Float = try {
    // Unlike getDimenPixelSize the value is not rounded, for example 1.5 stays 1.5.
    BaseApplication.instance?.resources?.getDimension(id) ?: 0f
} catch (e: Exception) {
    e.printStackTrace()
    0f
}

// Get app drawable
fun getAppDrawable(id: Int): Drawable? {
    // Returns null only when the app instance is null; ContextCompat.getDrawable can still throw
    // for a missing id, because nothing here catches it, unlike getDrawableSafe.
    return BaseApplication.instance?.let { ContextCompat.getDrawable(it, id) }
}

@JvmName("appDrawableOf")
fun Int.getAppDrawable(): Drawable? = getAppDrawable(this)

/**
 * The drawable resource with its bounds set to size, ready for an image span; null when it
 * cannot be loaded.
 */
fun Int.loadDrawable(size: Size): Drawable? =
    getAppDrawable(this)?.apply { setBounds(0, 0, size.width, size.height) }

/**
 * Goes through getStringResFrom on the app instance, so a null app or missing id gives "".
 */
fun Int.getStringRes(): String = BaseApplication.instance.getStringResFrom(this)

@JvmName("stringResFormatted")
fun Int.getStringRes(vararg args: Any?): String = com.pelbemex.base.exts.getStringRes(this, *args)

/**
 * Uses this context's application context rather than BaseApplication.instance.
 */
fun Context?.getStringRes(id: Int): String = getStringResFrom(id)

/**
 * With arguments the text is formatted by its format specifiers, e.g. "%1${'$'}s".
 */
fun getStringRes(id: Int, vararg args: Any?): String {
    val text = id.getStringRes()
    // Without args the raw text is returned, so a literal "%" survives; with args String.format
    // uses the default locale and a missing or mismatched argument throws uncaught.
    return if (args.isEmpty()) text else String.format(text, *args)
}

fun Context?.getStringResFrom(id: Int): String {
    return try {
        // A null context, null resources or missing id all give "".
        this?.applicationContext?.resources?.getString(id) ?: ""
    } catch (_: Exception) {
        ""
    }
}

@JvmName("getStringResFromOf")
fun getStringResFrom(context: Context?, id: Int): String = context.getStringResFrom(id)

fun Context.getDrawableSafe(resId: Int): Drawable? {
    return try {
        // Any exception from the lookup gives null instead of propagating.
        getDrawable(resId)
    } catch (e: Exception) {
        null
    }
}

@JvmName("getDrawableSafeOf")
fun getDrawableSafe(context: Context, resId: Int): Drawable? = context.getDrawableSafe(resId)

/**
 * The status bar height is doubled when the upper-cased manufacturer contains HUAWEI or PTAC, for
 * example 24px becomes 48px; other devices get the plain height.
 */
fun getManufacturerFactor(): Int {
    return if (Build.MANUFACTURER.uppercase(Locale.getDefault())
            .contains("HUAWEI") || Build.MANUFACTURER.uppercase(Locale.getDefault())
            .contains("PTAC")
    ) {
        BarUtils.getStatusBarHeight() * 2
    } else {
        BarUtils.getStatusBarHeight()
    }
}

// Create GridLayoutManager
fun createGridLayoutManager(spanCount: Int): GridLayoutManager? {
    // The top activity serves as the context, so the result is null when no activity is on top.
    return ActivityUtils.getTopActivity()?.let { GridLayoutManager(it, spanCount) }
}

@JvmName("gridLayoutManagerOf")
fun Int.createGridLayoutManager(): GridLayoutManager? = createGridLayoutManager(this)

/**
 * Only bit 0 of flags matters: flags 2 gives horizontal, flags 3 (or 1) gives vertical.
 */
fun Context.createLinearLayoutManager(flags: Int = 1): LinearLayoutManager {
    // Example: flags 2 has bit 0 clear and gives HORIZONTAL; flags 1 or 3 give VERTICAL; the
    // layout is never reversed.
    val orientation = if ((flags and 1) == 0) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
    return LinearLayoutManager(this, orientation, false)
}

@JvmName("createLinearLayoutManagerOf")
fun createLinearLayoutManager(context: Context, flags: Int = 1): LinearLayoutManager =
    context.createLinearLayoutManager(flags)

fun createLinearLayoutManagerForActivity(flags: Int = 1): LinearLayoutManager? {
    // Null when there is no top activity.
    return ActivityUtils.getTopActivity()?.createLinearLayoutManager(flags)
}

fun isActivityDestroyed(activity: FragmentActivity?): Boolean {
    // A null activity counts as destroyed, as does one that is finishing.
    return activity == null || activity.isFinishing || activity.isDestroyed
}

fun parseColorSafe(colorStr: String?): Int {
    return try {
        // Named colors and #RRGGBB / #AARRGGBB parse; a null or unparseable string is caught and
        // gives opaque white, for example "xyz" gives 0xFFFFFFFF.
        Color.parseColor(colorStr)
    } catch (e: Exception) {
        0xFFFFFFFF.toInt()
    }
}

fun formatStringRes(id: Int, vararg replaceStr: String?): String {
    var result = id.getStringRes()
    val strings = replaceStr.toList().toTypedArray()

    // One replacement fills only "[Holder]"; several fill "[Holder1]", "[Holder2]" and so on in
    // order. Example: "Hi [Holder1] and [Holder2]" with ("A", "B") becomes "Hi A and B", while one
    // argument leaves "[Holder1]" untouched. A null replacement becomes "".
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

@JvmName("formatStringResOf")
fun Int.formatStringRes(vararg replaceStr: String?): String = formatStringRes(this, *replaceStr)

fun getFormattedStringArgs(id: Int, vararg ids: Int): String {
    // No ids returns the plain string; otherwise each id is resolved to its own string and those
    // strings fill the placeholders of id.
    if (ids.isEmpty()) return id.getStringRes()

    val stringsArray = Array(ids.size) { index -> ids[index].getStringRes() }
    return formatStringRes(id, *stringsArray)
}

fun formatStringWithContext(id: Int, replaceStr: String, context: Context? = BaseApplication.instance): String {
    // Only "[Holder]" is replaced; the context defaults to the app instance, and a null context
    // gives "".
    return context.getStringResFrom(id).replace("[Holder]", replaceStr)
}

/**
 * The same helpers in the form `ContextUtils.x(receiver, ...)`.
 */
object ContextUtils {

    fun runIfContextAlive(
        context: Context?,
        onError: (errorCode: Int, errorMessage: String) -> Unit,
        alive: Context.() -> Unit
    ) = context.runIfContextAlive(onError, alive)

    fun runWithContext(context: Context?, block: (Context) -> Unit) = context.doWithContext(block)

    @JvmStatic
    fun isContextDead(context: Context?): Boolean = context.isContextDead()

    @JvmStatic
    fun <T : Context?> runIfAlive(context: T, alive: (Context) -> Unit) = context.runIfAlive(alive)

    fun copyToClipboard(context: Context, content: String?) = context.copyToClipboard(content)

    fun isVpnConnected(context: ContextWrapper): Boolean = context.isVpnConnected()

    @JvmStatic
    fun finishActivity(context: Context?) = context.finishActivity()

    @JvmStatic
    fun asFragmentActivity(context: Context?): FragmentActivity? = context.asFragmentActivity()

    @JvmStatic
    fun getColorRes(id: Int): Int = id.getColorRes()

    fun getColorStateListRes(id: Int): ColorStateList = id.getColorStateListRes

    @JvmStatic
    fun getDimenPixelSize(id: Int): Int = id.getDimenPixelSize()

    @JvmStatic
    fun getAppDrawable(id: Int): Drawable? = id.getAppDrawable()

    @JvmStatic
    fun getStringRes(id: Int, vararg args: Any?): String = com.pelbemex.base.exts.getStringRes(id, *args)

    fun getDimension(id: Int): Float = com.pelbemex.base.exts.getDimension(id)

    @JvmStatic
    fun getStringResFrom(context: Context?, id: Int): String = context.getStringResFrom(id)

    fun getDrawableSafe(context: Context, resId: Int): Drawable? = context.getDrawableSafe(resId)

    fun getManufacturerFactor(): Int = com.pelbemex.base.exts.getManufacturerFactor()

    /**
     * This overload uses the top activity and may return null, unlike the overload that takes a
     * context.
     */
    fun createGridLayoutManager(spanCount: Int): GridLayoutManager? = spanCount.createGridLayoutManager()

    /** A grid of [spanCount] columns for a list shown in [context]. */
    fun createGridLayoutManager(context: Context, spanCount: Int): GridLayoutManager = GridLayoutManager(context, spanCount)

    fun createLinearLayoutManager(context: Context, flags: Int = 1): LinearLayoutManager =
        context.createLinearLayoutManager(flags)

    fun createLinearLayoutManagerForActivity(flags: Int = 1): LinearLayoutManager? =
        com.pelbemex.base.exts.createLinearLayoutManagerForActivity(flags)

    fun isActivityDestroyed(activity: FragmentActivity?): Boolean =
        com.pelbemex.base.exts.isActivityDestroyed(activity)

    fun parseColorSafe(colorStr: String?): Int = com.pelbemex.base.exts.parseColorSafe(colorStr)

    @JvmStatic
    fun formatStringRes(id: Int, vararg replaceStr: String?): String = id.formatStringRes(*replaceStr)

    fun getFormattedStringArgs(id: Int, vararg ids: Int): String =
        com.pelbemex.base.exts.getFormattedStringArgs(id, *ids)

    fun formatStringWithContext(id: Int, replaceStr: String, context: Context? = BaseApplication.instance): String =
        com.pelbemex.base.exts.formatStringWithContext(id, replaceStr, context)
}
