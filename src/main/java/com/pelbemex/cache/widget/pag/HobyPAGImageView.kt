/*
 * Shows a PAG animation from the app's assets in a PAGImageView that also acts as its listener.
 * loadAssets sets the composition to play once and returns the view for chaining. When an
 * animation ends, callNext is called with code 0 and "play end", and its Boolean result is
 * ignored.
 */
package com.pelbemex.cache.widget.pag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import org.libpag.PAGFile
import org.libpag.PAGImageView

class HobyPAGImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PAGImageView(context, attrs) ,PAGImageView.PAGImageViewListener {

    companion object {
    }

    private var callNext: ((Int, String, View?) -> Boolean)? = null

    private var isLoop = false

    /**
     * PAGFile.Load can return null; the composition is set either way, but insertBack runs only
     * for a loaded file.
     */
    fun loadAssets(assetName: String, insertBack: ((PAGFile) -> Unit)? = null): HobyPAGImageView {
        val pagFile = PAGFile.Load(context.assets, assetName)
        setScaleMode(2)
        setComposition(pagFile)
        setRepeatCount(1)
        if (pagFile != null) insertBack?.invoke(pagFile)
        return this
    }



    override fun onAnimationCancel(pagImageView: PAGImageView?) {
    }

    override fun onAnimationEnd(pagImageView: PAGImageView?) {
        callNext?.let {
            it(0,"play end",pagImageView)
        }
    }

    override fun onAnimationRepeat(pagImageView: PAGImageView?) {
    }

    override fun onAnimationStart(pagImageView: PAGImageView?) {
    }

    override fun onAnimationUpdate(pagImageView: PAGImageView?) {
    }
}
