/*
 * Looping SVGA background whose asset is chosen by type: "recommend/rankBg.svga" for type 1,
 * "recommend/familyBg.svga" otherwise. The first onResume loads and starts the asset, later calls
 * only restart it, and onPause pauses it while animating. Because the asset is loaded only once,
 * setType takes effect only if it is called before the first onResume.
 */
package com.pelbemex.module.group.widget

import com.pelbemex.cache.loadSvgaOrImage
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.setVisible
import com.opensource.svgaplayer.SVGAImageView

/**
 * 推荐页 排行/家族背景svga
 */
class RecommendRankSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SVGAImageView(context, attrs) {
    private var isPause: Boolean = false
    private var type: Int = 1 // 1是排行，其他是家族
    private val  rankSvga= "recommend/rankBg.svga"
    private val familySvga= "recommend/familyBg.svga"
    private var isSetVideoItem = false

    init {
        loops = -1
        scaleType= ImageView.ScaleType.CENTER_CROP
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun onDestroy(){
        // Delegates teardown to the releaseSvga extension with true.
        releaseSvga(true)
    }

    fun onPause() {
        if(isSetVideoItem && isAnimating){
            isPause = true
            pauseAnimation()
        }
    }

    fun onResume(){
        // Loads only while no asset has been set yet. The onComplete callback marks the view as
        // loaded, so later resumes skip the loading step.
        if(!isSetVideoItem){
            this@RecommendRankSVGAImageView.loadSvgaOrImage(
                if(type == 1) rankSvga else familySvga,
                onComplete = { videoEntity ->
                    videoEntity.antiAlias = true
                    setVisible()
                    setVideoItem(videoEntity)
                    startAnimation()
                    isSetVideoItem = true
                    true
                }
            )
        }else{
            startAnimation()
            this@RecommendRankSVGAImageView.isPause = false
        }
    }

}
