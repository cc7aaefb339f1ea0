/*
 * Top-level helpers shared across the app: feature switches read from the key-value store or the
 * dynamic URL cache, RTL and environment checks, adapter footer and empty views, refresh-layout
 * finishing, time and icon lookups, the sign-in agreement text with clickable spans, and opening a
 * store page with fallbacks. Reads go through singletons such as KvStore, LinkManager,
 * ServiceConfig, BaseApplication and the router's appProvider, and this file keeps no state of its
 * own. The switch checks catch exceptions and answer false, and the intent helpers answer false
 * instead of throwing. The AppUtils object at the end forwards to these functions for callers that
 * want an object.
 */
@file:JvmName("AppUtilsKt")

package com.pelbemex.base.exts

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import app.dispatch.StartupTaskDispatcher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.basic.BaseApplication
import com.pelbemex.base.global.ServiceConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.base.utils.ItemClickSpan
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.EmptyLinearLayout
import com.pelbemex.service.entity.GenerateSPItem
import com.pelbemex.service.entity.UpgradeInfo
import com.talsavel.languages.LanguageManager
import com.lormetix.divider.LinearDividerDecoration
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import router.AppRouter as AppServices
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Any stored value other than 1 turns the switch off; with the key absent, the default 1 keeps it
 * on.
 */
fun isAppBroadcastEnabled(): Boolean {
    return KvStore.mmkv.decodeInt("effect_app_broadcast_switch", 1) == 1
}

/**
 * Gives "store" whenever the router has an appProvider and null otherwise; no member of the
 * provider is read.
 */
fun getChannelName(): String? {
    return AppServices.appProvider?.run {
        "store"
    }
}

/**
 * A blank footer of [footerDivide] (a dimen resource) under the list, so the last row can scroll
 * clear of the screen edge. [isEnable] false removes it; with [isEmpty] false it is shown only
 * while the list has data.
 */
fun BaseQuickAdapter<*, *>.showFooterView(isEmpty: Boolean, isEnable: Boolean, footerDivide: Int) {
    val context = recyclerViewOrNull?.context
    // context is null while the adapter has no attached RecyclerView. With isEmpty true, the
    // footer stays even for an empty list.
    if (!isEnable || context == null || (!isEmpty && data.isEmpty())) {
        removeAllFooterView()
        return
    }
    val footer = View(context)
    // The footer is as tall as the dimen's pixel size and as wide as the list.
    footer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ContextUtils.getDimenPixelSize(footerDivide))
    setFooterView(footer)
}

fun BaseQuickAdapter<*, *>.showEmptyView(
    context: Context? = recyclerViewOrNull?.context,
    imageRes: Int = DrawableIds.ic_no_content,
    textRes: Int = BaseStrings.str_app_no_data,
    textColorRes: Int = ColorRes2.c_FF808080,
    button: Button? = null,
    topPadding: Int = 0,
    width: Int = 0
) {
    val adapter = this
    // With data present no empty view is built; only removeEmptyView() may run.
    if (adapter.data.isNotEmpty()) {
        if (adapter.hasEmptyView()) {
            adapter.removeEmptyView()
        }
        return
    } else {
        // An empty view that is already present is kept. Different image, text or button arguments
        // therefore apply only after data has removed it.
        if (adapter.data.isEmpty() && adapter.hasEmptyView()) {
            return
        }
        // With no context, neither passed in nor taken from an attached RecyclerView, nothing is
        // shown.
        if (context == null) {
            return
        }
    }
    try {
        // Here data is always empty, so every divider gets mShowLastLine = false. Reflection
        // failures are only printed so the empty view still shows.
        adapter.recyclerView.itemDecorationCount.run {
           0.until(this).forEach { index ->
                adapter.recyclerView.getItemDecorationAt(index).run {
                    (this as? LinearDividerDecoration)?.apply {
                        ReflectUtils.reflect(this).field(
                            "mShowLastLine", adapter.data.size > 0
                        )
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val emptyLinearLayout = EmptyLinearLayout(context)
    emptyLinearLayout.setEmptyImage(imageRes)
    emptyLinearLayout.setEmptyText(textRes)
    emptyLinearLayout.getEmptyTextView()?.setTextColor(ContextUtils.getColorRes(textColorRes))
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. A positive width fixes the width, otherwise the
    // view fills its parent; the height always wraps the content.
    emptyLinearLayout.layoutParams = if (width > 0) {
        ViewGroup.LayoutParams(width, -2)
    } else {
        ViewGroup.LayoutParams(-1, -2)
    }
    if (button != null) {
        // Android's addView throws if the button already has a parent, so the button passed in
        // must not be placed elsewhere.
        emptyLinearLayout.addView(button)
    }
    if (topPadding > 0) {
        emptyLinearLayout.setTopPadding(topPadding)
    }
    // The adapter keeps one empty container; later calls only copy the new size onto it.
    adapter.setEmptyView(emptyLinearLayout)
}

/**
 * Splits the list into consecutive pieces of chunkSize, the last piece holding the rest: chunkSize
 * 2 over [a,b,c,d,e] gives [a,b], [c,d], [e]. chunkSize must be above zero for i to advance. Each
 * piece is its own copy, so later changes to list do not reach the result.
 */
fun <T> chunkList(chunkSize: Int, list: List<T>): ArrayList<List<T>> {
    val arrayList = ArrayList<List<T>>()
    val copy = ArrayList(list)
    var i = 0
    val size = copy.size
    while (i < size) {
        val i3 = i + chunkSize
        arrayList.add(
            if (i3 < size)
                copy.subList(i, i3).toList()
            else
                copy.subList(i, size).toList()
        )
        i = i3
    }
    return arrayList
}

fun isDiamondOpen(): Boolean {
    try {
        LinkManager.instance.run {
            // True only when the cached dynamic config has diamondOpen equal to 1. A missing
            // cache, any other value or an exception from LinkManager gives false.
            if (dynamicUrlCache?.diamondOpen == 1) {
                return true
            }
            return false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}
/**
 * Ends whichever action ran. With no more data the layout enters its no-more-data state; otherwise
 * it finishes with no delay. The other gesture is then re-enabled: refresh after a load-more, and
 * load-more after a refresh.
 */
fun SmartRefreshLayout.finishRefreshLoad(isRefresh: Boolean, hasMoreData: Boolean) {
    if (isRefresh) {
        if (hasMoreData) {
            finishRefresh(0);
        } else {
            finishRefreshWithNoMoreData()
        }
        setEnableLoadMore(true)
    } else {
        if (hasMoreData) {
            finishLoadMore(0)
        } else {
            finishLoadMoreWithNoMoreData()
        }
        setEnableRefresh(true)
    }
}

@JvmName("finishRefreshLoadOf")
fun finishRefreshLoad(layout: SmartRefreshLayout?, isRefresh: Boolean, hasMoreData: Boolean) {
    // A null layout is ignored.
    layout?.finishRefreshLoad(isRefresh, hasMoreData)
}

val application: Application?
    get() = getAppInstance()?.run { this }

fun getAppInstance(): BaseApplication? {
    return BaseApplication.Companion.instance
}

/**
 * Adds familyId=value to the query and keeps the existing parameters: "p?a=1" with "5" gives
 * "p?a=1&familyId=5". An existing familyId is not replaced; a second one is appended. If parsing
 * or building throws, s comes back as it is, or as an empty string when s is null.
 */
fun appendFamilyId(s: String?, value: String): String {
    return try {
        Uri.parse(s).buildUpon().appendQueryParameter("familyId", value).build().toString()
    } catch (e: Exception) {
        s ?: ""
    }
}

/**
 * Upper bounds are exclusive. Up to 4998 gives level 1, 4999 through 9998 level 2, 9999 through
 * 19998 level 3, and 19999 or more level 4. Negative values fall in level 1.
 */
fun luckyBagIcon(l: Long): Int =
    when {
        l < 4999L -> DrawableIds.ic_lucky_bag_lv1
        l < 9999L -> DrawableIds.ic_lucky_bag_lv2
        l < 19999L -> DrawableIds.ic_lucky_bag_lv3
        else -> {
            DrawableIds.ic_lucky_bag_lv4
        }
    }

/**
 * Uses the same bands as luckyBagIcon, but picks the opened-bag drawables.
 */
fun luckyBagOpenIcon(l: Long): Int =
    when {
        l < 4999L -> DrawableIds.lucky_bag_open_lv1
        l < 9999L -> DrawableIds.lucky_bag_open_lv2
        l < 19999L -> DrawableIds.lucky_bag_open_lv3
        else -> DrawableIds.lucky_bag_open_lv4
    }

object BuildConfig {
    val isDebug: Boolean
        get() = BaseApplication.Companion.isBackground

    val isFeatureEnabled: Boolean
        get() = BaseApplication.Companion.backgroundFlow.value

    /**
     * True when the stored language is "ar", or when both the app and the default locale are right
     * to left.
     */
    val isRtl: Boolean
        get() = LanguageManager.getLanguage2() == "ar" || isRtlLayout()
}

fun isRtl(): Boolean = BuildConfig.isRtl

fun isDebugEnabled(): Boolean = BuildConfig.isDebug

/**
 * True while the selected server is the dev and test one (service type 2).
 */
fun isTestEnv(): Boolean = ServiceConfig.instance.getService()?.serviceType == 2

/**
 * True unless the dev and test server is selected.
 */
fun isReleaseEnv(): Boolean = !isTestEnv()

/**
 * The module service registered with the router for type T; null when no module provides it.
 */
inline fun <reified T> startModuleService(): T? = ARouter.getInstance().navigation(T::class.java)

fun isRtlLayout(): Boolean {
    val isApplicationRtl = getAppInstance()?.applicationInfo?.let {
        // The manifest must declare RTL support and the default locale must lay out right to left.
        // A missing app instance counts as no support.
        it.flags and ApplicationInfo.FLAG_SUPPORTS_RTL == ApplicationInfo.FLAG_SUPPORTS_RTL
    } ?: false
    val defaultIsRtl =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    return isApplicationRtl && defaultIsRtl
}

/**
 * Only an app provider whose app id is 10 qualifies; with no provider the answer is false.
 */
fun isSpecialProvider(): Boolean = AppServices.appProvider?.run { getAppId() == 10 } ?: false
fun formatTime(l: Long, s: String): String {
    // l is in seconds and is scaled to milliseconds, so 90 becomes 90000. Month and day names in
    // pattern s come out in English whatever the device language.
    return TimeUtils.millis2String(l * 1000, SimpleDateFormat(s, Locale.ENGLISH))
}

@JvmName("formatTimeOf")
fun Long.formatTime(s: String): String = formatTime(this, s)

fun QMUISpanTouchFixTextView.setSignInAgreementText(
    highlightNormalColor: Int,
    highlightPressColor: Int
) {
    setMovementMethodDefault()
    setNeedForceEventToParent(true)
    val source = ContextUtils.getStringRes(BaseStrings.str_app_sign_in_tips_new)
    val items = arrayOf(
        GenerateSPItem(
            ContextUtils.getStringRes(BaseStrings.str_app_sign_in_agreement_provision_new),
            StartupTaskDispatcher(6),
            highlightNormalColor,
            highlightPressColor
        ),
        GenerateSPItem(
            ContextUtils.getStringRes(BaseStrings.str_app_sign_in_terms_service_new),
            StartupTaskDispatcher(7),
            highlightNormalColor,
            highlightPressColor
        ),
        GenerateSPItem(
            ContextUtils.getStringRes(BaseStrings.str_app_sign_in_privacy_policy_new),
            StartupTaskDispatcher(8),
            highlightNormalColor,
            highlightPressColor
        )
    )
    // Without source text, the view's text is cleared and no links are added.
    if (source == "" || TextUtils.isEmpty(source)) {
        text = SpannableString.valueOf("")
        return
    }
    val spannableString = SpannableString.valueOf(source)
    try {
        // startIndex carries over between items and is never reset. Each phrase is therefore
        // looked for only after the last match of the phrase before it, so all three must appear
        // in the source in this order to be linked.
        var startIndex = 0
        for (item in items) {
            val content = item.highlightText

            if (content.isNullOrEmpty()) {
                continue
            }
            while (true) {
                // The search is case-sensitive. Each match gets a span and the search resumes
                // after it, so a phrase found twice gets two spans.
                val indexOf = source.indexOf(content, startIndex, false)
                if (indexOf > -1) {
                    startIndex = indexOf + content.length
                    // With INCLUSIVE_EXCLUSIVE, text inserted at the start of a span joins it,
                    // while text at its end does not.
                    spannableString.setSpan(
                        ItemClickSpan(
                            item = item,
                            textColor = item.highlightNormalColor,
                            textColorPressed = item.highlightPressColor,
                            backgroundColor = item.highlightBgNormalColor,
                            backgroundColorPressed = item.highlightBgPressedColor
                        ),
                        indexOf,
                        startIndex,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    break
                }
            }
        }
    } catch (e: Exception) {
        // A failure keeps the spans set so far, and the text is still applied below.
        e.printStackTrace()
    }
    text = spannableString
}

fun Activity.startActivitySafely(intent: Intent): Boolean {
    try {
        // Nothing is started when no activity resolves the intent. A throw from startActivity is
        // printed and also gives false.
        if (intent.resolveActivity(this.packageManager) != null) {
            this.startActivity(intent)
            return true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun isGameIconOpen(): Boolean {
    try {
        LinkManager.instance.run {
            if (dynamicUrlCache?.gameIconOpen == 1) {
                return true
            }
            return false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

fun isRubyOpen(): Boolean {
    try {
        LinkManager.instance.run {
            if (dynamicUrlCache?.rubyOpen == 1) {
                return true
            }
            return false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

fun UpgradeInfo?.openStore() {
    // Without a top activity, nothing opens.
    val activityTop = ActivityUtils.getTopActivity() ?: return
    // Version code 6 from the app provider selects the first store's app link. Every other case,
    // including no provider, uses the market URI below.
    if (AppServices.appProvider?.run { this.getVersionCode() == 6 } == true) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse("hiapplink://com.huawei.appmarket?appId=YOUR_APPGALLERY_APP_ID&channelId=officialHW&referrer=&detailType=0&callType=AGDLINK")
                setPackage("com.huawei.appmarket")
            }
            // Success stops here. Otherwise the receiver's url is opened, or the store's web page
            // when the receiver or its url is null.
            if (activityTop.startActivitySafely(intent)) return

            // Fallback: open URL
            val url = this?.url ?: "https://appgallery.huawei.com/#/app/YOUR_APPGALLERY_APP_ID"
            val fallbackIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            activityTop.startActivitySafely(fallbackIntent)
        } catch (_: Exception) {
        }
    } else {
        try {
            val packageName = Utils.getApp().packageName
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=$packageName")
                setPackage("com.android.vending")
            }
            // The market intent is pinned to its store package and uses the same fallback order:
            // the receiver's url, then the store's web page.
            if (activityTop.startActivitySafely(intent)) return

            // Fallback: open browser
            val url = this?.url
                ?: "https://play.google.com/store/apps/details?id=$packageName"
            val fallbackIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            activityTop.startActivitySafely(fallbackIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * A null receiver gives null without calling Gson, and any serialization exception also gives
 * null.
 */
fun Any?.toJsonSafe(): String? = try {
    this?.let { GsonUtils.toJson(it) }
} catch (e: Exception) {
    null
}

/** [toJsonSafe] called with the value as argument. */
@JvmName("toJsonSafeOf")
fun toJsonSafe(value: Any?): String? = value.toJsonSafe()

/**
 * Keys and values are turned into strings with toString, and null values stay null. With no app
 * provider nothing is reported and the call yields null.
 */
fun trackEvent(map: Map<*, *>?) = AppServices.appProvider?.run { reportEvents(map?.entries?.associate { (k, v) -> k.toString() to v?.toString() }) }

/**
 * The app helpers in the form `AppUtils.x()`; version, package name and debug state are read from
 * the installed package.
 */
object AppUtils {
    /**
     * The first six members forward to this file's top-level functions; the other five forward to
     * the utilcode AppUtils.
     */
    fun isRubyOpen(): Boolean = com.pelbemex.base.exts.isRubyOpen()

    fun isDiamondOpen(): Boolean = com.pelbemex.base.exts.isDiamondOpen()

    fun isGameIconOpen(): Boolean = com.pelbemex.base.exts.isGameIconOpen()

    fun isRtlLayout(): Boolean = com.pelbemex.base.exts.isRtlLayout()

    fun getChannelName(): String? = com.pelbemex.base.exts.getChannelName()

    fun toJsonSafe(any: Any?): String? = any.toJsonSafe()

    fun getAppVersionCode(): Int = com.blankj.utilcode.util.AppUtils.getAppVersionCode()

    fun getAppVersionName(): String = com.blankj.utilcode.util.AppUtils.getAppVersionName()

    fun getAppPackageName(): String = com.blankj.utilcode.util.AppUtils.getAppPackageName()

    fun isAppDebug(): Boolean = com.blankj.utilcode.util.AppUtils.isAppDebug()

    /**
     * Only checks whether one fixed package name is installed.
     */
    fun isWhatsAppInstalled(): Boolean = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.whatsapp")
}
