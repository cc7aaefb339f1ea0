/*
 * Plays a PAG asset once in a PAGView that turns disk caching on at construction, and reports how
 * playback stopped to callNext. End and cancel are both posted through ToastHelper.mainHandler,
 * with code 0 for a normal end and 1 for a cancel. onClear only stops playback and frees the
 * cache; releaseForRemove also drops the callback and unregisters this view as its own listener.
 */
package com.pelbemex.cache.widget.pag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pelbemex.base.exts.ToastHelper
import org.libpag.PAGFile
import org.libpag.PAGView

class HobyPAGView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PAGView(context, attrs) ,PAGView.PAGViewListener {

    companion object {
    }

    init {
        setUseDiskCache(true)
    }

    @JvmField
    var callNext: ((Int, String, View?) -> Boolean)? = null

    @JvmField
    var isLoop = false

    fun loadAssets(
        assetName: String,
        duration: Long = -1,
        insertBack: ((PAGFile) -> Unit)? = null
    ): HobyPAGView {
        // A null file leaves the current composition untouched. Duration is applied only when
        // positive, so the default -1 keeps the file's own length.
        val pagFile = PAGFile.Load(context.assets, assetName)
        pagFile?.apply {
            if (duration > 0){
                setDuration(duration)
            }
            setComposition(this)
            setRepeatCount(1)
            insertBack?.invoke(this)
        }
        return this
    }

    override fun onAnimationCancel(p0: PAGView?) {
        ToastHelper.mainHandler.post {
            // callNext is read when the posted block runs, so clearing it in releaseForRemove also
            // silences posts still pending.
            callNext?.invoke(1, "play end with cancel",p0)
        }
    }

    override fun onAnimationEnd(pagView: PAGView) {
        ToastHelper.mainHandler.post {
            callNext?.invoke(0, "play end",pagView)
        }
    }

    override fun onAnimationRepeat(p0: PAGView) {}

    override fun onAnimationStart(p0: PAGView) {}

    override fun onAnimationUpdate(p0: PAGView?) {}

    fun onClear(){
        try {
            this.stop()
            this.freeCache()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

     fun releaseForRemove(){
        try {
            callNext = null
            stop()
            freeCache()
            removeListener(this)
        }catch (e:Exception){
            e.printStackTrace()
        }
     }
}
