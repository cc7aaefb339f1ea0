/*
 * Looping SVGA background that loads "recommend/familyBg.svga" and draws it with the given dynamic
 * items. Once loaded, a loadByData call with fromAttach true only restarts the animation.
 * Attaching calls loadByData with false, so the asset is loaded again with the stored list.
 * Detaching pauses the animation if it is running.
 */
package com.pelbemex.module.group.widget

import com.pelbemex.cache.createDrawable
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.pelbemex.base.exts.setVisible
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.service.entity.DynamicItem
import com.opensource.svgaplayer.SVGAImageView

/**
 * 推荐游戏的循环svga背景
 */
class RecommendGameSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SVGAImageView(context, attrs) {
    private var isPause: Boolean = false
    private var dataList: List<DynamicItem>? = null
    private var isSetVideoItem = false

    init {
        loops = -1
        scaleType= ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Stores the list first, so a later attach can reload with it. For example, with
     * isSetVideoItem true, loadByData(list) only restarts the animation, while loadByData(list,
     * false) loads the asset again.
     */
    fun loadByData(iconList: List<DynamicItem>,fromAttach: Boolean = true){
        this.dataList = iconList
        if(isSetVideoItem && fromAttach){
            startAnimation()
            this@RecommendGameSVGAImageView.isPause = false
        }else{
            SvgaLoader.loadSvgaSimple(
                this@RecommendGameSVGAImageView,
                "recommend/familyBg.svga",
                true,
                onReady = { videoEntity ->
                    videoEntity.antiAlias = true
                    setVisible()
                    val drawable = videoEntity.createDrawable(iconList, endCallback = null)
                    setImageDrawable(drawable)
                    startAnimation()
                    isSetVideoItem = true
                    true
                }
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Uses an empty list when loadByData was never called, and passes false, so the asset is
        // always loaded here.
        loadByData(this@RecommendGameSVGAImageView.dataList?: mutableListOf(), false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pauses only after a successful load and only while animating, so a view that never
        // loaded is not touched.
        if(isSetVideoItem && isAnimating){
            isPause = true
            pauseAnimation()
        }
    }
}
