/*
 * Loads an image URL into an SVGAImageView through Glide, with equal rounded corners on all four
 * sides, choosing source and scaling by kind. Kind 0 treats host as a Context and data as an
 * Advert and fits the image inside the view. Any other kind takes the context from a
 * BaseViewHolder's item view and center-crops a possibly null Banner image. That branch also uses
 * one drawable resource for both placeholder and error.
 */
package app.dispatch

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.pelbemex.service.entity.Advert
import com.pelbemex.service.entity.Banner
import com.opensource.svgaplayer.SVGAImageView
import com.zhpan.bannerview.BaseViewHolder

class BannerMediaLoader(
    @JvmField val host: Any,
    @JvmField val data: Any?,
    @JvmField val radius: Float,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any {
        // The argument must be an SVGAImageView; any other type throws ClassCastException before
        // Glide is touched.
        val imageView = arg as SVGAImageView
        if (kind == 0) {
            val item = data as Advert
            Glide.with(host as Context)
                .load(item.image)
                .transform(
                    FitCenter(),
                    GranularRoundedCorners(radius, radius, radius, radius)
                )
                .into(imageView)
        } else {
            val holder = host as BaseViewHolder<*>
            val item = data as Banner?
            Glide.with(holder.itemView.context)
                .load(item?.image)
                .transform(
                    CenterCrop(),
                    GranularRoundedCorners(radius, radius, radius, radius)
                )
                .placeholder(2131231785)
                .error(2131231785)
                .into(imageView)
        }
        // The loader is used as a Function1, so it returns Unit once the Glide request has been
        // started.
        return Unit
    }
}
