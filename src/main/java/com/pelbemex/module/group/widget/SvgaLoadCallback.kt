/*
 * Receives the result of an SVGA parse and shows it in the item binding's banner: the parsed video
 * is wrapped in an SVGADrawable, looped and started at once. A failed parse leaves the banner
 * unchanged.
 */
package com.pelbemex.module.group.widget

import com.pelbemex.module.group.databinding.GroupFirstRechargeItemBinding
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

// SVGA 加载回调类
class SvgaLoadCallback(@JvmField val binding: GroupFirstRechargeItemBinding) :
    SVGAParser.ParseCompletion {

    // 加载成功的回调方法
    override fun onComplete(videoItem: SVGAVideoEntity) {
        binding.banner.run {
            // 设置循环次数
            loops = -1
            // 设置渲染器（SVGADrawable）
            setImageDrawable(SVGADrawable(videoItem))
            // 立即开始播放动画
            startAnimation()
        }
    }

    // 加载失败的回调方法
    override fun onError(message: String?, e: Exception?) {

    }

}
