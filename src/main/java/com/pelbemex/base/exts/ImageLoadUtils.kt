/*
 * Loads images into Android views through Glide, with the general work in the top-level loadImage
 * and thin preset wrappers around it. Most entry points first return early when the view's context
 * is missing or its Activity is finishing or destroyed. They then pass the url through
 * RoomPreloadHelper.rewriteUrl and wrap it with HobyGlideUrl.createSafety. Banner, room, bitmap
 * and drawable loads skip loadImage and hand a bitmap or drawable to a custom target or callback
 * instead. The ImageLoadUtils object repeats the same helpers as plain static-style calls.
 */
package com.pelbemex.base.exts

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.peldarel.scanning.library.ScanningImageView
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.utils.FlipTransformation
import com.pelbemex.base.utils.image.HobyGlideUrl
import com.pelbemex.module.group.GroupChatImageCallback
import com.pelbemex.module.group.dialog.LuckyBannerShowRunnable
import com.opensource.svgaplayer.SVGAImageView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.config2.RoomPreloadHelper
import java.net.URI
import com.blankj.utilcode.util.SizeUtils

// Loads the url (or fallbackRes when the url is empty) into the view.
fun loadImage(
    view: ImageView?,
    url: String?,
    fallbackRes: Int = 0,
    placeholder: Int = 0,
    error: Int = 0,
    blur: Boolean = false,
    grayscale: Boolean = false,
    flipIfRtl: Boolean = false,
    cornerRadius: Int = 0,
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f,
    blurRadius: Int = SizeUtils.dp2px(1.0f),
    blurSampling: Int = 1,
    asBitmap: Boolean = false,
    listener: com.bumptech.glide.request.RequestListener<Drawable>? = null,
    options: (com.bumptech.glide.request.RequestOptions) -> Unit = {},
    manager: (com.bumptech.glide.RequestManager) -> Unit = {},
) {
    // Nothing is requested when there is no view, when there is neither a url nor a fallback
    // resource, or when the host Activity is going away; a null url with fallbackRes 5 still
    // passes this check.
    if (view == null || (url.isNullOrEmpty() && fallbackRes == 0) || isContextInvalid(view)) return

    // The url is rewritten before anything else, so the GIF check below sees the rewritten form.
    val finalUrl = RoomPreloadHelper.rewriteUrl(url.orEmpty())
    val m = com.bumptech.glide.Glide.with(view)

    val isGif = isGifUrl(finalUrl)
    // The caller gets the RequestManager before any request is built.
    manager(m)
    var requestOpts = com.bumptech.glide.request.RequestOptions()
        .placeholder(placeholder)
        .error(error)
        .skipMemoryCache(false)
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
    // For an empty url the request loads the fallback resource id, so AUTOMATIC replaces the ALL
    // strategy chosen for remote urls.
    if (finalUrl.isEmpty() && fallbackRes > 0) {
        requestOpts = requestOpts.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
    }
    // Only a view that has already been measured gets a size override; an unmeasured view with
    // width 0 is left to Glide's own sizing.
    if (view.measuredWidth > 0 && view.measuredHeight > 0) {
        requestOpts.override(view.measuredWidth, view.measuredHeight)
    }

    // These three shapes are exclusive, checked in order: blur=true with cornerRadius=8 applies
    // only the blur, and per-corner radii count only when cornerRadius is 0 or less.
    if (blur) {
        requestOpts = requestOpts.transform(jp.wasabeef.glide.transformations.BlurTransformation(blurRadius, blurSampling))
    } else if (cornerRadius > 0) {
        requestOpts = requestOpts.transform(RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL))
    } else if (topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0) {
        // Corner radii are in pixels, and the image is center-cropped first so the rounded corners
        // sit on the view's edges.
        val cb = com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)
        requestOpts = requestOpts.centerCrop().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), cb)
    }

    // Non-GIF loads drop the crossfade; a GIF keeps its default so it can animate.
    if (!isGif) requestOpts = requestOpts.dontAnimate()
    if (grayscale) requestOpts = requestOpts.transform(jp.wasabeef.glide.transformations.GrayscaleTransformation())
    if (flipIfRtl && isRtl()) requestOpts = requestOpts.transform(FlipTransformation())

    // The caller's options run after every built-in option, so loadCircleImage's circleCrop and
    // the fitCenter flag are applied last.
    options(requestOpts)

    // The first true branch picks the builder; when isGif and asBitmap are both set, asBitmap
    // wins.
    val builder = when {
        asBitmap -> m.asDrawable()
        isGif -> m.asGif() as com.bumptech.glide.RequestBuilder<Drawable>
        else -> m.asDrawable() // default/fallback
    }

    builder.apply {
        // An empty url loads fallbackRes; otherwise the url goes through sanitizeUrl, so "a b" (a
        // space is not allowed in a URI) becomes "" before it is wrapped.
        val request = load(if (finalUrl.isEmpty()) fallbackRes else HobyGlideUrl.createSafety(sanitizeUrl(finalUrl)))
            .apply(requestOpts)
        if (listener != null) request.listener(listener)
    }
    builder.into(view)
}

/**
 * Java callers see this extension as loadImageInto.
 */
@JvmName("loadImageInto")
fun ImageView?.loadImage(url: String?, fallbackRes: Int = 0, placeholder: Int = 0, error: Int = 0) =
    loadImage(this, url, fallbackRes, placeholder, error)

fun loadWithDefaultHolder(
    view: ImageView?,
    url: String?,
    colorRes: Int = ColorRes2.c_FFF1F1F1,
    blurRadius: Int = getDimenPixelSize(DimenRes2.dp1),
) {
    loadImage(
        view, url,
        placeholder = DrawableIds.icon_place_holder,
        error = DrawableIds.icon_place_holder,
        blur = true,
        cornerRadius = DimenRes2.dp0,
        blurRadius = blurRadius,
        blurSampling = 1,
    )
}

fun ImageView?.loadWithOptions(url: String?, placeHolder: Int = 0, errorDrawable: Int = 0, isGrayscale: Boolean = false, flipIfRtl: Boolean = false) {
    // The dimen resource is turned into pixels once and used for all four corners, which takes the
    // center-crop and per-corner path in loadImage.
    val radius = getDimenPixelSize(DimenRes2.dp0).toFloat()
    loadImage(
        this, url,
        placeholder = placeHolder,
        error = errorDrawable,
        blur = false,
        grayscale = isGrayscale,
        flipIfRtl = flipIfRtl,
        topLeft = radius,
        topRight = radius,
        bottomRight = radius,
        bottomLeft = radius,
    )
}

// Loads the url cropped to a circle.
fun ImageView?.loadCircleImage(url: String?) = loadImage(this, url, options = { it.circleCrop() })

fun ImageView?.loadWithHolders(url: String?, radius: Int = DimenRes2.dp0, holder: Int = 0, error: Int = 0, blur: Boolean = false) {
    // radius is a dimen resource id, not pixels; it is resolved to pixels here and applied equally
    // to all four corners.
    val radiusPx = getDimenPixelSize(radius).toFloat()
    loadImage(
        this, url,
        placeholder = holder,
        error = error,
        blur = blur,
        grayscale = false,
        flipIfRtl = false,
        topLeft = radiusPx,
        topRight = radiusPx,
        bottomRight = radiusPx,
        bottomLeft = radiusPx,
    )
}

/**
 * An avatar or picture on the gray place holder, with corners of the dimen resource radius.
 */
fun ImageView?.loadWithGrayBackground(url: String?, radius: Int = DimenRes2.dp0) {
    loadWithHolders(url, radius, DrawableIds.icon_place_holder, DrawableIds.icon_place_holder, false)
}

fun loadWithRoundedCorners(
    view: ImageView?,
    url: String?,
    placeholder: Int = 0,
    error: Int = 0,
    cornerTopLeft: Float,
    cornerTopRight: Float,
    cornerBottomRight: Float = 0f,
    cornerBottomLeft: Float = 0f,
) {
    loadImage(
        view, url,
        placeholder = placeholder,
        error = error,
        blur = false,
        grayscale = false,
        flipIfRtl = false,
        topLeft = cornerTopLeft,
        topRight = cornerTopRight,
        bottomRight = cornerBottomRight,
        bottomLeft = cornerBottomLeft,
    )
}

/**
 * photoRadius is a dimen resource id, resolved to pixels inside loadWithHolders.
 */
fun ImageView?.loadRoomIcon(url: String?, photoRadius: Int = DimenRes2.dp12) {
    // The room holder drawable serves as both the loading and the error image.
    loadWithHolders(url, photoRadius, DrawableIds.ic_holder_room, DrawableIds.ic_holder_room, false)
}

/**
 * Rounds the corners by radius dp; the placeholder stands in while loading, on error and for an
 * empty url. A radius beyond half the side gives a circle.
 */
fun ImageView?.loadRounded(url: String?, placeholder: Int, radius: Int) {
    // fallbackRes is the placeholder, so a non-zero placeholder keeps an empty url past
    // loadImage's early return. The dp radius becomes pixels: radius 8 at density 3.0 gives 24 px.
    loadImage(
        this, url,
        fallbackRes = placeholder,
        placeholder = placeholder,
        error = placeholder,
        cornerRadius = SizeUtils.dp2px(radius.toFloat()),
    )
}

fun loadDatingRes(iv: ImageView?, url: String?, ph: Int, err: Int) {
    loadImage(
        iv, url,
        placeholder = ph,
        error = DrawableIds.icon_place_holder,
        blur = true,
        cornerRadius = DimenRes2.dp0,
        blurRadius = getDimenPixelSize(DimenRes2.dp1),
        blurSampling = 1,
    )
}

fun ImageView?.loadCountryIcon(url: String?) {
    loadWithHolders(url, DimenRes2.dp2, DrawableIds.ic_holder_country, DrawableIds.ic_holder_country, false)
}

fun ImageView?.showPlaceholder(res: Int) {
    // The url is null, so res is loaded as the fallback; res 0 makes loadImage return without a
    // request.
    loadImage(this, null, res, cornerRadius = getDimenPixelSize(DimenRes2.dp0))
}

fun ImageView?.loadCountryIconSized(url: String?, radius: Int) {
    val ph = DrawableIds.ic_holder_country
    val err = DrawableIds.ic_holder_country
    loadWithHolders(url, radius, ph, err, false)
}

fun loadBannerWithCallback(imageView: SVGAImageView?, url: String?, callback: LuckyBannerShowRunnable?) {
    val iv = imageView
    val l = callback
    if (isContextInvalid(iv)) return
    // A null url becomes "" and, unlike loadImage, is not passed through sanitizeUrl.
    val final = RoomPreloadHelper.rewriteUrl(url ?: "")
    if (iv != null) {
        // The decoded bitmap goes to FitWidthBitmapTarget together with the callback, not straight
        // into the view.
        com.bumptech.glide.Glide.with(iv).asBitmap()
            .load(HobyGlideUrl.createSafety(final))
            .apply(com.bumptech.glide.request.RequestOptions().placeholder(DrawableIds.ic_holder_banner).error(DrawableIds.ic_holder_banner).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
            .dontAnimate().into(FitWidthBitmapTarget(iv, l))
    }
}

fun ImageView?.loadGiftIcon(url: String?) {
    loadWithHolders(url, DimenRes2.dp8, DrawableIds.ic_holder_gift, DrawableIds.ic_holder_gift, false)
}

fun loadRoomImage(iv: ImageView?, url: Comparable<*>?, round: Int, l: GroupChatImageCallback?) {
    if (isContextInvalid(iv)) return
    // The width is computed before the request and handed to ScaledImageTarget with the callback.
    val width = scaleWidth(185)
    // Only String urls are rewritten and wrapped; any other Comparable is passed to Glide's load
    // unchanged.
    val u: Any? = if (url is String) HobyGlideUrl.createSafety(RoomPreloadHelper.rewriteUrl(url)) else url
    if (iv != null) {
        val requestOpts = com.bumptech.glide.request.RequestOptions().placeholder(DrawableIds.ic_holder_room).error(DrawableIds.ic_holder_room).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        // With round of 0 or less the options carry no corner transform.
        if (round > 0) {
            requestOpts.transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(round))
        }
        com.bumptech.glide.Glide.with(iv).asBitmap().load(u)
            .apply(requestOpts)
            .dontAnimate().into(ScaledImageTarget(width, l, iv))
    }
}

fun ImageView?.loadBanner(url: String?) {
    val iv = this
    if (isContextInvalid(iv)) return
    val final = RoomPreloadHelper.rewriteUrl(url ?: "")
    if (iv != null) {
        // A bitmap request with the banner holder as placeholder and error image, delivered to
        // FullWidthImageTarget.
        com.bumptech.glide.Glide.with(iv).asBitmap()
            .load(HobyGlideUrl.createSafety(final))
            .apply(com.bumptech.glide.request.RequestOptions().placeholder(DrawableIds.ic_holder_banner).error(DrawableIds.ic_holder_banner).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
            .dontAnimate().into(FullWidthImageTarget(iv))
    }
}

fun ScanningImageView?.loadScanningImage(url: String?, callback: ((Bitmap) -> Unit)?) {
    // Failures go to an empty lambda, so only a successful bitmap reaches the callback.
    loadBitmap(this, url, {}, callback)
}

fun View?.loadDrawableWithListener(url: String?, listener: (Drawable) -> Unit) {
    val view = this
    val callback = listener
    if (isContextInvalid(view)) return
    val final = RoomPreloadHelper.rewriteUrl(url ?: "")
    if (view != null) {
        // No placeholder or error image is set; DrawableCallbackTarget receives the loaded
        // drawable.
        com.bumptech.glide.Glide.with(view).asDrawable()
            .load(HobyGlideUrl.createSafety(final))
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .into(DrawableCallbackTarget(callback))
    }
}

fun loadBitmap(iv: View?, url: String?, failure: (() -> Unit)?, success: ((Bitmap) -> Unit)?) {
    if (isContextInvalid(iv)) return
    val final = RoomPreloadHelper.rewriteUrl(url ?: "")
    if (iv != null) {
        // A null success becomes an empty lambda, while failure is passed on as given, null
        // included.
        com.bumptech.glide.Glide.with(iv).asBitmap()
            .load(HobyGlideUrl.createSafety(final))
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .into(BitmapCallbackTarget(success ?: {}, failure))
    }
}

fun loadPlainImage(view: ImageView?, url: String?, res: Int = 0, ph: Int = 0) {
    // Same guard as loadImage, written inverted: a request starts only for a non-empty url or a
    // non-zero res, and only while the context is still valid.
    if ((!url.isNullOrEmpty() || res != 0) && !isContextInvalid(view)) {
        val finalUrl = RoomPreloadHelper.rewriteUrl(url.orEmpty())
        if (view != null) {
            val m = com.bumptech.glide.Glide.with(view)
            // DATA caches only the source bytes on disk, and error(0) means no error drawable is
            // set.
            val requestOpts = com.bumptech.glide.request.RequestOptions()
                .placeholder(ph)
                .error(0)
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .dontAnimate()
            val builder = m.asDrawable()
            val safeUrl = sanitizeUrl(finalUrl)
            builder.load(if (finalUrl.isEmpty()) res else HobyGlideUrl.createSafety(safeUrl)).apply(requestOpts)
            builder.into(view)
        }
    }
}

private fun isGifUrl(url: String): Boolean {
    // The query is dropped before the suffix check, so "a/b.gif?v=2" is a GIF. The check is
    // case-sensitive, so ".GIF" is not, and a url carrying the png format query is not either.
    return url.isNotEmpty() &&
        url.split("?")[0].endsWith(".gif") &&
        !url.contains("x-oss-process=image/format,png")
}

fun isContextInvalid(view: View?): Boolean {
    // A null view or a view without a context counts as invalid.
    val context = view?.context ?: return true
    val activity: Activity? = context.asFragmentActivity()
    // When the context is not an Activity, asFragmentActivity gives null and the context counts as
    // valid, so the load goes ahead.
    return (activity?.isFinishing == true) || (activity?.isDestroyed == true)
}

/**
 * Downloads every image into Glide's disk cache on a background thread. onSuccess runs on the main
 * thread once all have loaded; the first failure stops the rest and reports its message to onError.
 */
fun List<String>.downloadImages(onError: (String) -> Unit, onSuccess: () -> Unit) {
    // toList takes a copy, so the background loop works on the urls as they were at the time of
    // the call.
    val urls = toList()
    AppExecutors.runOnBackground {
        try {
            // Without an application instance the exception goes to the catch block, and onError
            // receives "no application".
            val context = getAppInstance() ?: throw IllegalStateException("no application")
            // Each get() blocks until that image is cached, so downloads run one after another; an
            // empty list goes straight to onSuccess.
            urls.forEach { url ->
                com.bumptech.glide.Glide.with(context).downloadOnly().load(url).submit().get()
            }
            AppExecutors.runOnMainThread { onSuccess() }
        } catch (e: Exception) {
            // An exception with no message is reported with the fixed text instead.
            AppExecutors.runOnMainThread { onError(e.message ?: "image download failed") }
        }
    }
}

// Returns an empty string when the url is not a valid URI.
fun sanitizeUrl(url: String?): String? {
    // A null url stays null, and a well-formed one is returned as it came in; URI.create only
    // checks the syntax.
    if (url == null) return null
    return try {
        URI.create(url)
        url
    } catch (_: Exception) {
        ""
    }
}

/**
 * The same helpers in the form `ImageLoadUtils.x(view, ...)`.
 */
object ImageLoadUtils {
    /**
     * fitCenter is applied through the options callback, so it runs after loadImage's own
     * transforms.
     */
    fun loadImage(
        imageView: ImageView?,
        url: String?,
        fallbackRes: Int = 0,
        placeholder: Int = 0,
        error: Int = 0,
        fitCenter: Boolean = false,
        listener: com.bumptech.glide.request.RequestListener<Drawable>? = null
    ) = com.pelbemex.base.exts.loadImage(
        imageView, url, fallbackRes, placeholder, error, listener = listener,
        options = { if (fitCenter) it.fitCenter() }
    )

    /**
     * Same as the extension: the placeholder is loaded as a fallback resource with the dp0 dimen
     * radius.
     */
    fun showPlaceholder(imageView: ImageView?, placeholder: Int) = imageView.showPlaceholder(placeholder)

    fun loadWithGrayBackground(view: ImageView?, url: String?, radius: Int = DimenRes2.dp0) =
        view.loadWithGrayBackground(url, radius)

    fun loadWithOptions(
        view: ImageView?,
        url: String?,
        placeHolder: Int = 0,
        errorDrawable: Int = 0,
        isGrayscale: Boolean = false,
        flipIfRtl: Boolean = false
    ) = view.loadWithOptions(url, placeHolder, errorDrawable, isGrayscale, flipIfRtl)

    fun loadWithHolders(
        view: ImageView?,
        url: String?,
        radius: Int = DimenRes2.dp0,
        holder: Int = 0,
        error: Int = 0,
        blur: Boolean = false
    ) = view.loadWithHolders(url, radius, holder, error, blur)

    /**
     * Both values are passed on, so the extension's defaults for colorRes and blurRadius do not
     * apply here.
     */
    fun loadWithDefaultHolder(view: ImageView?, url: String?, colorRes: Int, blurRadius: Int) =
        com.pelbemex.base.exts.loadWithDefaultHolder(view, url, colorRes, blurRadius)

    fun loadWithRoundedCorners(
        view: ImageView?,
        url: String?,
        placeholder: Int = 0,
        error: Int = 0,
        cornerTopLeft: Float,
        cornerTopRight: Float,
        cornerBottomRight: Float = 0f,
        cornerBottomLeft: Float = 0f,
    ) = com.pelbemex.base.exts.loadWithRoundedCorners(
        view, url, placeholder, error, cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft
    )

    fun loadGiftIcon(view: ImageView?, url: String?) = view.loadGiftIcon(url)

    fun loadCountryIcon(view: ImageView?, url: String?) = view.loadCountryIcon(url)

    fun loadCountryIconSized(view: ImageView?, url: String?, radius: Int) = view.loadCountryIconSized(url, radius)

    fun loadRoomIcon(view: ImageView?, url: String?, photoRadius: Int = DimenRes2.dp12) =
        view.loadRoomIcon(url, photoRadius)

    fun loadRounded(view: ImageView?, url: String?, placeholder: Int, radius: Int) =
        view.loadRounded(url, placeholder, radius)

    /**
     * url may be a String, which is rewritten, or any other Comparable, which Glide loads as it
     * is.
     */
    fun loadRoomImage(view: ImageView?, url: Comparable<*>?, round: Int, listener: GroupChatImageCallback?) =
        com.pelbemex.base.exts.loadRoomImage(view, url, round, listener)

    fun loadBanner(view: ImageView?, url: String?) = view.loadBanner(url)

    fun loadBannerWithCallback(imageView: SVGAImageView?, url: String?, callback: LuckyBannerShowRunnable?) =
        com.pelbemex.base.exts.loadBannerWithCallback(imageView, url, callback)

    fun loadScanningImage(
        scanningImage: ScanningImageView?,
        imageUrl: String?,
        dataCallback: ((Bitmap) -> Unit)?
    ) = scanningImage.loadScanningImage(imageUrl, dataCallback)

    /**
     * A null failure is allowed; a null success is replaced by an empty lambda inside loadBitmap.
     */
    fun loadBitmap(view: View?, url: String?, failure: (() -> Unit)?, success: ((Bitmap) -> Unit)?) =
        com.pelbemex.base.exts.loadBitmap(view, url, failure, success)

    fun loadDrawableWithListener(view: View?, url: String?, listener: (Drawable) -> Unit) =
        view.loadDrawableWithListener(url, listener)

    /**
     * Returns null for null input and "" for a url that URI.create rejects.
     */
    fun sanitizeUrl(url: String?): String? = com.pelbemex.base.exts.sanitizeUrl(url)
}
