package com.pelbemex.base.exts

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.peldarel.scanning.library.ScanningImageView
import com.blankj.utilcode.util.m0_2
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.utils.FlipTransformation
import com.pelbemex.base.utils.image.HobyGlideUrl
import com.pelbemex.module.group.GroupChatImageCallback
import com.pelbemex.module.group.dialog.LuckyBannerShowRunnable
import com.opensource.svgaplayer.SVGAImageView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import preload.RoomPreloadHelper
import java.net.URI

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
    blurRadius: Int = m0_2.a(1.0f),
    blurSampling: Int = 0,
    asBitmap: Boolean = false,
    listener: com.bumptech.glide.request.f<Drawable>? = null,
    options: (com.bumptech.glide.request.g_2) -> Unit = {},
    manager: (com.bumptech.glide.m_2) -> Unit = {},
) {
    // An empty url still loads when fallbackRes is non-zero. A null view or finishing activity
    // skips the load entirely.
    if (view == null || (url.isNullOrEmpty() && fallbackRes == 0) || isContextInvalid(view)) return

    // The url is resolved before the GIF check and the empty check below, so both see the resolved
    // form.
    val finalUrl = RoomPreloadHelper.referenceImg(url.orEmpty())
    val m = com.bumptech.glide.c_2.b(view.context).f(view)

    val isGif = isGifUrl(finalUrl)
    manager(m)
    var requestOpts = com.bumptech.glide.request.g_2()
        .x(placeholder)
        .k(error)
        .E(false)
        .h(com.bumptech.glide.load.engine.j_2.a)
    // This only triggers for a positive fallbackRes and an empty resolved url.
    if (finalUrl.isEmpty() && fallbackRes > 0) {
        requestOpts = requestOpts.h(com.bumptech.glide.load.engine.j_2.b)
    }
    if (view.measuredWidth > 0 && view.measuredHeight > 0) {
        requestOpts.w(view.measuredWidth, view.measuredHeight)
    }

    // Blur, uniform radius and per-corner radii exclude each other in that order. Blur with any
    // radius gets no rounding, and cornerRadius > 0 ignores the four corner values.
    if (blur) {
        requestOpts = requestOpts.H(jp.wasabeef.glide.transformations.b(blurRadius, blurSampling))
    } else if (cornerRadius > 0) {
        requestOpts = requestOpts.H(RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL))
    } else if (topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0) {
        val cb = com.bumptech.glide.load.resource.bitmap.r_2(topLeft, topRight, bottomRight, bottomLeft)
        requestOpts = requestOpts.d().u(cb)
    }

    // Only non-GIF requests get this option, so GIF detection must run on the resolved url first.
    if (!isGif) requestOpts = requestOpts.i()
    if (grayscale) requestOpts = requestOpts.H(jp.wasabeef.glide.transformations.c_2())
    if (flipIfRtl && isRtl()) requestOpts = requestOpts.H(FlipTransformation())

    // The caller's hook sees the options after every built-in setting has been applied.
    options(requestOpts)

    // Only the GIF case picks a different builder. asBitmap and the default both use the same one.
    val builder = when {
        asBitmap -> m.c()
        isGif -> m.e() as com.bumptech.glide.l_2<Drawable>
        else -> m.c() // default/fallback
    }

    builder.apply {
        // An empty resolved url loads fallbackRes. Otherwise the url goes through sanitizeUrl, so
        // an unparsable one becomes "".
        val request = b0(if (finalUrl.isEmpty()) fallbackRes else HobyGlideUrl.createSafety(sanitizeUrl(finalUrl)))
            .O_2(requestOpts)
        // The listener is attached only when given.
        if (listener != null) request.V(listener)
    }
    builder.S(view)
}

fun loadBlurImage(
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
        blurSampling = getColorInt(colorRes),
    )
}

fun loadImage3(iv: ImageView?, url: String?, ph: Int = 0, err: Int = 0, grayscale: Boolean = false, flipIfRtl: Boolean = false) {
    // The radius is converted to pixels and set on all four corners, so loadImage takes the
    // per-corner branch.
    val radius = getDimenPixelSize(DimenRes2.dp0).toFloat()
    loadImage(
        iv, url,
        placeholder = ph,
        error = err,
        blur = false,
        grayscale = grayscale,
        flipIfRtl = flipIfRtl,
        topLeft = radius,
        topRight = radius,
        bottomRight = radius,
        bottomLeft = radius,
    )
}

fun loadImage4(iv: ImageView?, url: String?, roundRes: Int = DimenRes2.dp0, ph: Int = 0, err: Int = 0, blur: Boolean = false) {
    val radius = getDimenPixelSize(roundRes).toFloat()
    loadImage(
        iv, url,
        placeholder = ph,
        error = err,
        blur = blur,
        grayscale = false,
        flipIfRtl = false,
        topLeft = radius,
        topRight = radius,
        bottomRight = radius,
        bottomLeft = radius,
    )
}

fun loadImage5(
    v: ImageView?,
    url: String?,
    ph: Int,
    err: Int,
    topLeft: Float,
    topRight: Float,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f,
) {
    loadImage(
        v, url,
        placeholder = ph,
        error = err,
        blur = false,
        grayscale = false,
        flipIfRtl = false,
        topLeft = topLeft,
        topRight = topRight,
        bottomRight = bottomRight,
        bottomLeft = bottomLeft,
    )
}

/**
 * sizeDp is a dimen resource id, resolved to pixels inside loadImage4.
 */
fun loadRoomIcon(iv: ImageView?, url: String?, sizeDp: Int = DimenRes2.dp12) {
    loadImage4(iv, url, sizeDp, DrawableIds.ic_holder_room, DrawableIds.ic_holder_room, false)
}

fun loadDatingRes(iv: ImageView?, url: String?, ph: Int, err: Int) {
    loadImage(
        iv, url,
        placeholder = ph,
        error = DrawableIds.icon_place_holder,
        blur = true,
        cornerRadius = DimenRes2.dp0,
        blurRadius = getDimenPixelSize(DimenRes2.dp1),
        blurSampling = getColorInt(err),
    )
}

fun loadCountryRes(iv: ImageView?, url: String?) {
    loadImage4(iv, url, DimenRes2.dp2, DrawableIds.ic_holder_country, DrawableIds.ic_holder_country, false)
}

fun loadResImg(iv: ImageView?, res: Int) {
    // A null url makes loadImage load res as the fallback resource.
    loadImage(iv, null, res, cornerRadius = getDimenPixelSize(DimenRes2.dp0))
}

fun loadCountryFlag(iv: ImageView?, url: String?, sz: Int) {
    val ph = DrawableIds.ic_holder_country
    val err = DrawableIds.ic_holder_country
    loadImage4(iv, url, sz, ph, err, false)
}

fun loadBannersRes(iv: SVGAImageView?, url: String?, l: LuckyBannerShowRunnable?) {
    if (isContextInvalid(iv)) return
    val final = RoomPreloadHelper.referenceImg(url ?: "")
    if (iv != null) {
        com.bumptech.glide.c_2.b(iv.context).f(iv).b()
            .b0(HobyGlideUrl.createSafety(final))
            .O_2(com.bumptech.glide.request.g_2().x(DrawableIds.ic_holder_banner).k(DrawableIds.ic_holder_banner).E(false).h(com.bumptech.glide.load.engine.j_2.a))
            .v().T(FitWidthBitmapTarget(iv, l))
    }
}

fun loadGift(iv: ImageView?, url: String?) {
    loadImage4(iv, url, DimenRes2.dp8, DrawableIds.ic_holder_gift, DrawableIds.ic_holder_gift, false)
}

fun loadRoomImg(iv: ImageView?, url: Comparable<*>?, round: Int, l: GroupChatImageCallback?) {
    if (isContextInvalid(iv)) return
    val width = scaleWidth(185)
    // Only Strings are resolved and wrapped. Any other value, such as a resource id, is passed to
    // the builder unchanged.
    val u: Any? = if (url is String) HobyGlideUrl.createSafety(RoomPreloadHelper.referenceImg(url)) else url
    if (iv != null) {
        val requestOpts = com.bumptech.glide.request.g_2().x(DrawableIds.ic_holder_room).k(DrawableIds.ic_holder_room).E(false).h(com.bumptech.glide.load.engine.j_2.a)
        if (round > 0) {
            requestOpts.H(com.bumptech.glide.load.resource.bitmap.z_2(round))
        }
        com.bumptech.glide.c_2.b(iv.context).f(iv).b().b0(u)
            .O_2(requestOpts)
            .v().T(ScaledImageTarget(width, l, iv))
    }
}

fun loadBanner(iv: ImageView?, url: String?) {
    if (isContextInvalid(iv)) return
    val final = RoomPreloadHelper.referenceImg(url ?: "")
    if (iv != null) {
        com.bumptech.glide.c_2.b(iv.context).f(iv).b()
            .b0(HobyGlideUrl.createSafety(final))
            .O_2(com.bumptech.glide.request.g_2().x(DrawableIds.ic_holder_banner).k(DrawableIds.ic_holder_banner).E(false).h(com.bumptech.glide.load.engine.j_2.a))
            .v().T(FullWidthImageTarget(iv))
    }
}

fun loadBitmap(view: ScanningImageView?, url: String?, callback: ((Bitmap) -> Unit)?) {
    loadBitmapWithListener(view, url, {}, callback)
}

fun loadDrawable(view: View?, url: String?, callback: ((Drawable) -> Unit)?) {
    if (isContextInvalid(view)) return
    val final = RoomPreloadHelper.referenceImg(url ?: "")
    if (view != null) {
        com.bumptech.glide.c_2.b(view.context).f(view).c()
            .b0(HobyGlideUrl.createSafety(final))
            .h(com.bumptech.glide.load.engine.j_2.a)
            .T(DrawableCallbackTarget(callback))
    }
}

fun loadBitmapWithListener(iv: View?, url: String?, failure: (() -> Unit)?, success: ((Bitmap) -> Unit)?) {
    if (isContextInvalid(iv)) return
    val final = RoomPreloadHelper.referenceImg(url ?: "")
    if (iv != null) {
        com.bumptech.glide.c_2.b(iv.context).f(iv).b()
            .b0(HobyGlideUrl.createSafety(final))
            .h(com.bumptech.glide.load.engine.j_2.a)
            .T(BitmapCallbackTarget(success, failure))
    }
}

fun loadPlainImage(view: ImageView?, url: String?, res: Int = 0, ph: Int = 0) {
    // The load runs only when there is a url or a non-zero res, and the view's activity is still
    // alive.
    if ((!url.isNullOrEmpty() || res != 0) && !isContextInvalid(view)) {
        val finalUrl = RoomPreloadHelper.referenceImg(url.orEmpty())
        if (view != null) {
            val m = com.bumptech.glide.c_2.b(view.context).f(view)
            val requestOpts = com.bumptech.glide.request.g_2()
                .x(ph)
                .k(0)
                .E(false)
                .h(com.bumptech.glide.load.engine.j_2.c)
                .i()
            val builder = m.c()
            // An unparsable url is replaced by "" before loading.
            val safeUrl = sanitizeUrl(finalUrl)
            builder.b0(if (finalUrl.isEmpty()) res else HobyGlideUrl.createSafety(safeUrl)).O_2(requestOpts)
            builder.S(view)
        }
    }
}

/**
 * GIF only when the path before the first "?" ends in ".gif" (case-sensitive) and the query does
 * not ask for a png conversion: "a.gif?v=1" is true, "a.gif?x-oss-process=image/format,png" is
 * false.
 */
private fun isGifUrl(url: String): Boolean {
    return url.isNotEmpty() &&
        url.split("?")[0].endsWith(".gif") &&
        !url.contains("x-oss-process=image/format,png")
}

/**
 * A null view or a view without a context counts as invalid. When no activity is found, the
 * context counts as valid.
 */
fun isContextInvalid(view: View?): Boolean {
    val context = view?.context ?: return true
    val activity: Activity? = context.asFragmentActivity()
    return (activity?.isFinishing == true) || (activity?.isDestroyed == true)
}

// Returns an empty string when the url is not a valid URI.
fun sanitizeUrl(url: String?): String? {
    if (url == null) return null
    // URI.create throws on bad syntax, such as a space in "a b". That url then yields "".
    return try {
        URI.create(url)
        url
    } catch (_: Exception) {
        ""
    }
}
