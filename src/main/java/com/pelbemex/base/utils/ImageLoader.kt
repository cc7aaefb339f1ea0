/*
 * Loads images into ImageViews through Glide, with a circle-crop path and a general path that
 * takes a placeholder, crop, rounded corners and an optional result callback. String models are
 * first rewritten by RoomPreloadHelper.rewriteUrl and wrapped by HobyGlideUrl.createSafety before
 * loading, while other models such as resource ids go in unchanged. The general path builds its
 * RequestOptions in buildRequestOptions, then uses isGifUrl to choose a GIF request or a bitmap
 * request. Results reach the caller through the two private listeners, which forward success or
 * failure to an ImageLoadListener and leave Glide to set the image itself.
 */
package com.pelbemex.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.image.HobyGlideUrl
import com.pelbemex.module.mine.image.BigImageLoadCallback
import app.config2.RoomPreloadHelper
import java.net.URI

object ImageLoader {

    // Create request options with GIF animation support
    private fun buildRequestOptions(
        model: Any?,
        placeHolderId: Int,
        errorId: Int,
        centerCrop: Boolean,
        cornerRadius: Int
    ): RequestOptions {
        // Memory caching stays on, and disk caching keeps both the source data and the transformed
        // result.
        var options = RequestOptions()
            .placeholder(placeHolderId)
            .error(errorId)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        // A resource id switches disk caching to AUTOMATIC, leaving the choice to Glide.
        if (model is Int) {
            options = options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        }

        // Only GIF URLs keep animation; e.g. "a/b.png" gets dontAnimate and "a/b.gif?w=1" does
        // not.
        if (!isGifUrl(model)) {
            options = options.dontAnimate()
        }
        
        if (centerCrop) {
            options = options.transform(jp.wasabeef.glide.transformations.CropTransformation(0, 0))
        }
        
        if (cornerRadius > 0) {
            // Glide's transform replaces the earlier transformation, so with both corners and
            // centerCrop the crop is passed again and applies before the rounding.
            options = if (centerCrop) {
                options.transform(jp.wasabeef.glide.transformations.CropTransformation(0, 0), RoundedCorners(cornerRadius))
            } else {
                options.transform(RoundedCorners(cornerRadius))
            }
        }
        
        return options
    }


    /**
     * Loads a URL string with center crop, using the same drawable as both placeholder and error
     * image.
     */
    fun load(context: Context?, url: String?, imageView: ImageView){
        loadImage(context, imageView, url, true, DrawableIds.icon_place_holder, DrawableIds.icon_place_holder, 0, null)
    }

    /**
     * Loads a url or a drawable resource into [imageView]; [isCircle] crops the image to a circle.
     */
    fun load(context: Context?, imageView: ImageView, model: Any?, isCircle: Boolean = false) {
        if (!isCircle) {
            loadImage(context, imageView, model)
            return
        }
        // Same skips as loadImage: no model, or an activity that is already gone.
        if (context == null || model == null || (model is String && model.isEmpty())) return
        if (context is Activity && ContextUtils.isContextDead(context)) return
        // Unlike loadImage, this path skips the URI check and sets no placeholder or error image.
        val obtain = if (model is String) HobyGlideUrl.createSafety(RoomPreloadHelper.rewriteUrl(model)) else model
        Glide.with(context).load(obtain).apply(RequestOptions.circleCropTransform()).into(imageView)
    }


    /**
     * Loads model into imageView with the options from buildRequestOptions; a null context, a
     * destroyed activity, or a null or empty model leaves the view untouched, and any exception is
     * printed, not thrown.
     */
    fun loadImage(
        context: Context?,
        imageView: ImageView,
        model: Any?,
        centerCrop: Boolean = false,
        placeHolderId: Int = 0,
        errorId: Int = 0,
        cornerRadius: Int = 0,
        listener: BigImageLoadCallback? = null
    ) {
        if (model == null || (model is String && model.isEmpty())) {
            return
        }
        // String models are first passed through RoomPreloadHelper.rewriteUrl. Other models such
        // as resource IDs are used as they are.
        val obtain = if (model !is String) model else RoomPreloadHelper.rewriteUrl(model)
        try {
            context?.let { safeContext ->
                // Skip if context is an activity and is destroyed
                if (safeContext is Activity && ContextUtils.isContextDead(safeContext)) {
                    // This return leaves loadImage itself, because let is inline.
                    return
                }
                
                // Get request manager
                val requestManager = Glide.with(safeContext)
                
                // Build request options
                val options = buildRequestOptions(obtain,
                    placeHolderId,
                    errorId,
                    centerCrop,
                    cornerRadius
                )
                
                // A string that URI.create rejects is printed and replaced by an empty string, and
                // the request still goes ahead with it.
                val loadObj = if (obtain is String) {
                    try {
                        URI.create(obtain)
                        obtain
                    }catch (e:Exception){
                        e.printStackTrace()
                        ""
                    }
                } else obtain

                // Build request based on file type
                val request = if (isGifUrl(loadObj)) {
                    // GIF loading
                    requestManager.asGif()
                        .load(if(loadObj is String) HobyGlideUrl.createSafety(loadObj) else loadObj)
                        .apply(options)
                        .listener(
                            if (listener != null) GifRequestListener(
                                listener
                            ) else null
                        )
                } else {
                    // Normal image loading
                    requestManager.asBitmap()
                        .load(if(loadObj is String) HobyGlideUrl.createSafety(loadObj) else loadObj)
                        .apply(options)
                        .listener(
                            if (listener != null) BitmapRequestListener(
                                listener
                            ) else null
                        )
                }
                
                // Load into ImageView
                request.into(imageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isGifUrl(url: Any?): Boolean {
        // True when the part before the first "?" ends with "gif" and the URL lacks
        // "x-oss-process=image/format,png"; e.g. "x.gif?a=1" is true,
        // "x.gif?x-oss-process=image/format,png" is false, and any non-string is false.
        return url is String && (url.split("?")[0].endsWith("gif") && !url.contains("x-oss-process=image/format,png"))
    }

    // GIF Request Listener
    private class GifRequestListener(
        private val listener: ImageLoadListener?
    ) : RequestListener<GifDrawable> {
        
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean
        ): Boolean {
            // The callback gets the exception's localized message, or an empty string when Glide
            // passes none.
            listener?.onError(e?.localizedMessage ?: "")
            // Returning false lets Glide go on and show the error drawable.
            return false
        }

        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // A GIF is reported by its first frame as a Bitmap, and false lets Glide still set the
            // animated drawable.
            listener?.onSuccess(resource.firstFrame)
            return false
        }
    }

    // Bitmap Request Listener
    private class BitmapRequestListener(
        private val listener: ImageLoadListener?
    ) : RequestListener<Bitmap> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            listener?.onError(e?.localizedMessage ?: "")
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returns false so Glide still sets the bitmap on the ImageView after the callback.
            listener?.onSuccess(resource)
            return false
        }
    }

    /**
     * Callback used by both listeners; loadImage hands its BigImageLoadCallback in as this type.
     */
    interface ImageLoadListener {
        fun onSuccess(bitmap: Bitmap)
        fun onError(msg: String)
    }
}
