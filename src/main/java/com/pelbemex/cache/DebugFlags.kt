/*
 * Fills the dynamic slots of SVGA animations from DynamicItem lists, and routes SVGAImageView
 * loads to SvgaResourceCache by load type. createDrawable sends each item of types 0 to 4 to a
 * loader. Image loaders build bitmaps on the io scheduler and bind them under the item's key
 * through DynamicBitmapBinder. Text items store their text and paint on the entity at once and
 * count toward loadedCount. The view helpers clear earlier content, choose a load type from the
 * URL or the caller, and all lead into loadSvgaInternal, which starts nothing while the view is
 * animating unless forceRetry is set.
 */
package com.pelbemex.cache

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import unnamed.ActionDispatcher
import com.bumptech.glide.Glide
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.base.utils.aws.UploadCallbackLambda
import com.pelbemex.service.entity.DynamicItem
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.rxjava3.schedulers.Schedulers
import com.blankj.utilcode.util.LogUtils

/**
 * Evaluated once, when this file's top-level properties are first initialized.
 */
val isLowSpec: Boolean = MemoryUtils.getTotalMemoryGb() < MemoryUtils.LOW_MEMORY_GB
/**
 * Holds the result of MemoryUtils.isVeryLowMemoryDevice(); nothing here reads a build type.
 */
val isDebugBuild: Boolean = MemoryUtils.isVeryLowMemoryDevice()
/**
 * True when the very-low-memory check passes or UserUtils.getFirst() is set.
 */
val isLowSpecOrFlagged: Boolean = isDebugBuild || UserUtils.getFirst()

/**
 * Returns silently when there is no app instance or no key; otherwise item.value is loaded off the
 * main thread and bound with mode 1.
 */
fun loadRemoteItem(dynamicEntity: SVGADynamicEntity, dynamicItem: DynamicItem) {
    val app = getAppInstance() ?: return
    val key = dynamicItem.key
    if (key.isNullOrEmpty()) return

    var width = dynamicItem.width.scaleWidth()
    var height = dynamicItem.height.scaleWidth()
    // The 120 fallback applies only when both sizes are zero; a single zero side is kept as it is.
    if (width == 0 && height == 0) {
        width = 120.scaleWidth()
        height = 120.scaleWidth()
    }
    // The catch only covers building and subscribing the chain, because the map step runs later on
    // an io thread.
    try {
        io.reactivex.rxjava3.core.Flowable.just(dynamicItem.value.orEmpty())
            .subscribeOn(Schedulers.io())
            .map(UrlBitmapLoader(app, width, height))
            .subscribeWithDefaults(onNext = DynamicBitmapBinder(dynamicEntity, key, mode = 1))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Only types 2 and 3 are handled, and both key and value must be non-empty.
 */
fun loadPercentItem(dynamicEntity: SVGADynamicEntity, item: DynamicItem) {
    if (item.type !in arrayOf(2, 3)) return
    val app = getAppInstance() ?: return
    val key = item.key
    val value = item.value
    if (key.isNullOrEmpty() || value.isNullOrEmpty()) return

    // Example: "150" is clamped to 100, "abc" parses to 0 and still loads, and "-5" skips loading
    // entirely.
    var percent = try {
        value.toInt()
    } catch (e: Exception) {
        0
    }

    if (percent >= 0) {
        if (percent > 100) percent = 100

        val width = item.width.scaleWidth()
        val height = item.height.scaleWidth()

        // The stream emits the raw string value, while the clamped percent goes to the loader's
        // constructor.
        io.reactivex.rxjava3.core.Flowable.just(value)
            .subscribeOn(Schedulers.io())
            .map(DynamicItemBitmapLoader(item, percent, app, width, height))
            .subscribeWithDefaults(onNext = DynamicBitmapBinder(dynamicEntity, key, mode = 2))
    }
}

/**
 * Only type 4 is handled, and the resource id must be positive.
 */
fun loadLocalImageItem(dynamicEntity: SVGADynamicEntity, item: DynamicItem) {
    if (item.type != 4) return
    val app = getAppInstance() ?: return
    val key = item.key
    val resId = item.localImageResId
    if (key.isNullOrEmpty() || resId <= 0) return

    val width = item.width.scaleWidth()
    val height = item.height.scaleWidth()

    io.reactivex.rxjava3.core.Flowable.just(resId)
        .subscribeOn(Schedulers.io())
        .map(ResourceBitmapLoader(app, resId, width, height))
        .subscribeWithDefaults(onNext = DynamicBitmapBinder(dynamicEntity, key, mode = 0))
}

/**
 * The item type is not checked here; the text is registered right away rather than through a
 * background stream.
 */
fun loadTextItem(dynamicEntity: SVGADynamicEntity, item: DynamicItem) {
    val key = try {
        item.key
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    if (key.isNullOrEmpty()) return

    // Accepts colors with or without a leading '#'. If parsing fails, c_FF333333 is used. If that
    // lookup also fails, the item is dropped without counting toward loadedCount.
    val color = try {
        // Example: "FF0000" becomes "#FF0000". A null color takes the else branch as "#null",
        // fails to parse and falls back.
        if (item.color?.startsWith("#") == true) {
            Color.parseColor(item.color.toString())
        } else {
            Color.parseColor("#${item.color}")
        }
    } catch (e: Exception) {
        try {
            ContextUtils.getColorRes(R.color.c_FF333333)
        } catch (e2: Exception) {
            e2.printStackTrace()
            return
        }
    }
    try {
        // A non-positive size becomes 14, and it is passed to the paint as raw pixels with no
        // scaling.
        var textSize = item.textSize
        if (textSize <= 0) textSize = 14

        val paint = TextPaint().apply {
            setColor(color)
            setTextSize(textSize.toFloat())
            textAlign = Paint.Align.CENTER
        }
        // Bold is applied only when textBold is 1; if creating the typeface fails, the default
        // typeface stays.
        if (item.textBold == 1) {
            try {
                paint.typeface = Typeface.create("sans-serif-black", Typeface.BOLD)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val value = item.value.orEmpty()
        dynamicEntity.isTextDirty = true
        dynamicEntity.dynamicText[key] = value
        dynamicEntity.dynamicTextPaint[key] = paint

        // loadedCount counts registered text items. Once it equals dynamicCount, which
        // createDrawable sets to the list size, loadedCallback?.onAllLoaded() is invoked.
        dynamicEntity.loadedCount++
        if (dynamicEntity.loadedCount == dynamicEntity.dynamicCount) {
            dynamicEntity.loadedCallback?.onAllLoaded()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The returned drawable wraps this video entity together with a new dynamic entity built from the
 * list.
 */
fun SVGAVideoEntity.createDrawable(
    list: List<DynamicItem>?,
    endCallback: SVGADynamicEntity.LoadedCallback? = null
): SVGADrawable {
    val dynamicEntity = SVGADynamicEntity()
    try {
        // dynamicCount counts every item in the list, including those whose loader returns early
        // and those whose type has no branch. A null list gives 0.
        dynamicEntity.dynamicCount = list?.size ?: 0
        dynamicEntity.loadedCount = 0
        // An existing loadedCallback on the new entity is left alone when no callback is given.
        if (endCallback != null) {
            dynamicEntity.loadedCallback = endCallback
        }

        // Items whose type is outside 0 to 4 are skipped.
        list?.forEachIndexed { _, item ->
            when (item.type) {
                0 -> loadRemoteItem(dynamicEntity, item)
                1 -> loadTextItem(dynamicEntity, item)
                4 -> loadLocalImageItem(dynamicEntity, item)
                2 -> {
                    LogUtils.dTag("RoomActivity", "enter.dynamic")
                    loadPercentItem(dynamicEntity, item)
                }
                3 -> loadPercentItem(dynamicEntity, item)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The drawable is returned even if setup threw part way through.
    return SVGADrawable(this, dynamicEntity)
}

// ── SVGA Loading API ────────────────────────────────────────────────────────────

/**
 * Check if URL points to an SVGA file.
 */
fun String?.isSvgaUrl(): Boolean {
    // Null or empty input is never treated as SVGA.
    if (isNullOrEmpty()) return false
    // This fast path is case-sensitive and only matches a URL with no query or fragment.
    if (endsWith(".svga")) return true
    // Example: "a.SVGA?x=1#f" becomes "a.SVGA", which matches the case-insensitive check below.
    val clean = substringBefore("?").substringBefore("#")
    return clean.endsWith(".svga", ignoreCase = true)
}

/**
 * Non-SVGA URLs skip loading and go straight to onPlaySvga with the view.
 */
fun SVGAImageView?.loadSvga(
    url: String?,
    dynamicItems: List<DynamicItem>?,
    onPlaySvga: (SVGAImageView) -> Unit
) {
    val view = this ?: return
    // The previous animation is released and any pending Glide request is cleared, so old content
    // is gone before the new load starts.
    view.releaseSvga(false)
    Glide.with(view).clear(view)

    if (url.isSvgaUrl()) {
        view.loadSvgaOrImage(
            url,
            onError = UploadCallbackLambda(onPlaySvga, view, 3),
            // Dynamic items replace their slots in the loaded animation before it plays again.
            onComplete = { entity ->
                if (!dynamicItems.isNullOrEmpty()) {
                    view.setImageDrawable(entity.createDrawable(dynamicItems))
                    view.startAnimation()
                }
            }
        )
    } else {
        onPlaySvga(view)
    }
}

/**
 * Central load entry. loadType: 0 assets, 1 and 5 remote URL, 2 gift, 4 header, 6 driver, 8 public.
 */
fun SVGAImageView?.loadSvgaInternal(
    url: String?,
    level: Int = 0,
    loadType: Int,
    parseCallback: SVGAParser.PlayCallback? = null,
    onError: (Int, String) -> Unit,
    hideOnError: Boolean = false,
    forceRetry: Boolean = false,
    openMute: Boolean = true,
    loadOptions: LoadOptions? = null,
    onReady: ((SVGAImageView) -> Unit)? = null,
    onSuccess: (SVGAImageView, SVGAVideoEntity) -> Unit = { _, _ -> },
    cacheInMemory: Boolean = true,
    forceDownload: Boolean = false
) {
    // A null view does nothing and calls no callback.
    val view = this ?: return
    // If the view is animating and forceRetry is false, the call returns without invoking any
    // callback.
    if (forceRetry || !view.isAnimating) {
        // A failure hides the view first when hideOnError is set.
        val failureCallback: (Int, String) -> Unit = { code, msg ->
            if (hideOnError) view.visibility = android.view.View.GONE
            onError(code, msg)
        }
        val successCallback = UploadCallbackLambda(onSuccess, view, 4)
        // Adapts the one-argument success used by types 0, 1 and 5, passing null as the first
        // argument to successCallback.
        val singleSuccess: (SVGAVideoEntity) -> Unit = { entity -> successCallback(null, entity) }
        // onReady runs once the file is fully downloaded (or found in the cache).
        val readyCallback: ((Float) -> Unit)? = if (onReady != null) { progress -> if (progress >= 100f) onReady(view) } else null

        // Inside RoomActivity without explicit options, room-specific options are used
        val ctx = view.context
        // The check matches the activity's simple class name, and only when the caller passed no
        // options.
        val effectiveOptions = if (ctx is Activity && ctx.javaClass.simpleName.contains("RoomActivity") && loadOptions == null) {
            LoadOptions(7)
        } else loadOptions

        // A loadType without a branch starts no load and calls no callback. Type 3 reports an error.
        when (loadType) {
            0 -> SvgaResourceCache.getInstance().loadFromAssets(url, parseCallback, openMute, failureCallback, singleSuccess)
            1 -> SvgaResourceCache.getInstance().loadFromUrl(url, parseCallback, openMute, failureCallback, singleSuccess)
            2 -> SvgaResourceCache.getInstance().loadGiftSVGA(url, level, openMute, effectiveOptions, failureCallback, readyCallback, successCallback)
            3 -> failureCallback(-1, "unsupported load type")
            4 -> SvgaResourceCache.getInstance().loadHeaderSVGA(level, url, openMute, effectiveOptions, parseCallback, failureCallback, readyCallback, successCallback, cacheInMemory, forceDownload)
            5 -> SvgaResourceCache.getInstance().loadFromUrl(url, parseCallback, openMute, failureCallback, singleSuccess)
            // The driver load always passes false where the other types pass openMute.
            6 -> SvgaResourceCache.getInstance().loadDriverSVGA(level, url, false, effectiveOptions, parseCallback, failureCallback, readyCallback, successCallback)
            8 -> SvgaResourceCache.getInstance().loadPublicSVGA(url, level, openMute, effectiveOptions, failureCallback, readyCallback, successCallback)
        }
    }
}

fun SVGAImageView?.loadGiftSvga(
    url: String?,
    level: Int?,
    loadOptions: LoadOptions? = null,
    onError: (Int, String) -> Unit,
    onSuccess: (SVGAImageView, SVGAVideoEntity) -> Unit
) {
    val onReady: (SVGAImageView) -> Unit = {}
    if (!url.isNullOrEmpty()) {
        // URLs ending in ".mp4" take type 3, which reports an error at once. A null level becomes
        // 0.
        val loadType = if (url.endsWith(".mp4")) 3 else 2
        loadSvgaInternal(
            url,
            level ?: 0,
            loadType,
            onError = onError,
            loadOptions = loadOptions,
            onReady = onReady,
            onSuccess = onSuccess
        )
        return
    }
    onError(-1, "url is null or empty")
}

fun SVGAImageView?.loadDriverSvga(
    url: String?,
    level: Int,
    onError: (Int, String) -> Unit = { _, _ -> },
    loadOptions: LoadOptions? = null,
    onSuccess: (SVGAImageView, SVGAVideoEntity) -> Unit
) {
    val onReady: (SVGAImageView) -> Unit = {}
    if (this != null) {
        // Positional arguments: no parse callback, no hiding on error, no forced retry, mute on. A
        // null receiver calls no onError.
        loadSvgaInternal(url, level, 6, null, onError, false, false, true, loadOptions, onReady, onSuccess)
    }
}

fun SVGAImageView?.loadHeaderSvga(
    url: String?,
    level: Int,
    onError: (Int, String) -> Unit = { _, _ -> },
    forceRetry: Boolean = false,
    onSuccess: (SVGAImageView, SVGAVideoEntity) -> Unit = { _, _ -> },
    forceDownload: Boolean = false,
    loadOptions: LoadOptions? = null
) {
    val onReady: (SVGAImageView) -> Unit = {}
    // The low-memory frame-rate setting is applied before the load starts.
    this?.setLowMemoryDevicesFPS()
    if (this != null) {
        // The header load passes false for cacheInMemory.
        loadSvgaInternal(url, level, 4, null, onError, false, forceRetry, true, loadOptions, onReady, onSuccess, false, forceDownload)
    }
}

fun SVGAImageView?.loadSvgaUrl(
    url: String?,
    forceRetry: Boolean = false,
    parseCallback: SVGAParser.PlayCallback? = null,
    onError: (Int, String) -> Unit = { _, _ -> },
    success: (SVGAVideoEntity) -> Unit = {},
    openMute: Boolean = true
) {
    // Any URL starting with "http" loads remotely as type 1. Everything else, including null, is
    // treated as an asset path.
    if (url?.startsWith("http") == true || url?.startsWith("https") == true) {
        loadSvgaInternal(
            url,
            loadType = 1,
            parseCallback = parseCallback,
            onError = onError,
            forceRetry = forceRetry,
            openMute = openMute,
            onSuccess = { _, entity -> success(entity) }
        )
    } else {
        loadSvgaInternal(
            url,
            loadType = 0,
            parseCallback = parseCallback,
            onError = onError,
            forceRetry = forceRetry,
            openMute = openMute,
            onSuccess = { _, entity -> success(entity) }
        )
    }
}

fun SVGAImageView?.loadSvgaOrImage(
    url: String?,
    onError: (Int, String) -> Unit = { _, _ -> },
    onComplete: (SVGAVideoEntity) -> Unit = {},
    openMute: Boolean = true
) {
    if (url.isNullOrEmpty()) {
        onError(-1, "url is null or empty")
        return
    }

    // Non-SVGA URLs are handed to the loadImage extension, and onComplete is not called for them.
    if (url.isSvgaUrl()) {
        // Loads without a forced retry and without a parse callback.
        loadSvgaUrl(url, false, null, onError, onComplete, openMute)
    } else {
        loadImage(url)
    }
}
