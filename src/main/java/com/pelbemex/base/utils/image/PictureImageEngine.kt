/*
 * Implements the picture picker's image engine on top of Glide, loading each url straight into the
 * given ImageView through the context's request manager. The loads differ only in what they add: a
 * loading callback around the full image, or a fixed centre-cropped size for loadFolderImage and
 * loadGridImage. Nothing is kept between calls except the lazily built single instance.
 */
package com.pelbemex.base.utils.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Loads the picker's images through Glide. One instance serves every picker, so create() always
 * returns the same engine.
 */
class PictureImageEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** The long-image view is not used; the callback hears when the load starts and ends. */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        callback?.onShowLoading()
        Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                callback?.onHideLoading()
                // False leaves Glide to handle the failure as usual; the listener only hides the
                // loading indicator.
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                callback?.onHideLoading()
                // False lets Glide still put the drawable into imageView; true would leave it
                // unset.
                return false
            }
        }).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // asBitmap decodes one still frame, and override caps decoding at 180 by 180 pixels.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    companion object {
        /**
         * lazy builds the engine on the first create() call, synchronized by default, so
         * concurrent first calls share one instance.
         */
        private val instance by lazy { PictureImageEngine() }

        @JvmStatic
        fun create(): PictureImageEngine = instance
    }
}
