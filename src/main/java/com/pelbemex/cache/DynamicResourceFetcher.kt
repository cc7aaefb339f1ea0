/*
 * Supplies images and text to AnimView mix resources from DynamicItem entries: type 0 items serve
 * fetchImage and type 1 items serve fetchText. An item matches when its key is non-empty and
 * contained in the resource's tag. Images load through BitmapLoader on the io scheduler, and
 * releaseResource recycles the bitmaps.
 */
package com.pelbemex.cache

import android.graphics.Bitmap
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.DynamicItem
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.max

class DynamicResourceFetcher(val items: List<DynamicItem>?) :
    IFetchResource {
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        // With no type 0 items, including a null list, this answers null at once, because the
        // elvis binds before <=.
        if (items?.filter { item -> item.type == 0 }?.size ?: 0 <= 0) {
            result.invoke(null)
            return
        }
        var isDeal = false
        items?.forEach { item ->
            if (item.type == 0) {
                val key = item.key
                if (!key.isNullOrEmpty() && resource.tag?.contains(key) == true) {
                    isDeal = true
                    // Item size in scaled pixels, falling back to 180 when unset
                    var widthImage = item.width.scaleWidth()
                    if (widthImage == 0) widthImage = 180.scaleWidth()
                    var heightImage = item.height.scaleWidth()
                    if (heightImage == 0) heightImage = 180.scaleWidth()
                    // The default-icon size is the larger of the two scaled sides passed through
                    // scaleWidth again; any positive imageRadius replaces it with 12 scaled.
                    var bitmapDefaultIcon = max(widthImage, heightImage).scaleWidth()
                    if (item.imageRadius > 0) {
                        bitmapDefaultIcon = 12.scaleWidth()
                    }
                    try {
                        val application = getAppInstance()
                        if (application == null) {
                            result.invoke(null)
                        } else {
                            val url = item.value ?: ""
                            // The URL, empty when value is null, is mapped on the io scheduler,
                            // and both the success and error callbacks hand result a nullable
                            // Bitmap.
                            Flowable.just(url)
                                .subscribeOn(Schedulers.io())
                                .map(
                                    BitmapLoader(
                                        application,
                                        bitmapDefaultIcon,
                                        widthImage,
                                        heightImage,
                                    )
                                )
                                .subscribeWithDefaults(
                                    onNext = com.pelbemex.base.global.CallbackDispatcher(20) { result(it as Bitmap?) },
                                    onError = com.pelbemex.base.global.CallbackDispatcher(21) { result(it as Bitmap?) },
                                )
                        }
                    } catch (e: Exception) {
                        result.invoke(null)
                        e.printStackTrace()
                    }
                }
            }
        }
        // Null is answered only when no item matched; each match answers later and on its own, so
        // several matches give several answers.
        if (!isDeal) {
            result.invoke(null)
        }

    }

    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        val textItems = items?.filter { item -> item.type == 1 }
        if (textItems.isNullOrEmpty()) {
            result.invoke(null)
            return
        }
        var isDeal = false
        // Every matching text item calls result with its value, so several matches mean several
        // calls.
        textItems.forEach { item ->
            val key = item.key
            if (!key.isNullOrEmpty() && resource.tag?.contains(key) == true) {
                result.invoke(item.value)
                isDeal = true
            }
        }
        if (!isDeal) {
            result.invoke(null)
        }

    }

    /**
     * Recycles each resource's bitmap, so those bitmaps must not be drawn after this call.
     */
    override fun releaseResource(resources: List<Resource>) {
        resources.forEach { r ->
            r.bitmap?.recycle()
        }
    }
}
