// Stand-in for SVGAPlayer's SVGASoundManager: movies play silently here (no audio device on the JVM), so there is no sound pool to set up, mix or release.
package com.opensource.svgaplayer

object SVGASoundManager {
    fun init() {}

    fun release() {}

    /** Volume for one movie, or for all when [entity] is null; nothing sounds here. */
    fun setVolume(volume: Float, entity: SVGAVideoEntity?) {}
}
