/*
 * Gives SVGACallback empty handlers; subclasses can override only onFinished and onStep.
 */
package com.opensource.svgaplayer

/**
 * 播放事件默认空实现工具类
 */
open class SimpleSVGACallback : SVGACallback {
    final override fun onPause() {}

    override fun onFinished() {}

    override fun onStep(frame: Int, percentage: Double) {}

    final override fun onRepeat() {}
}
