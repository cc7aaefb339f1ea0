// Stand-in for Tencent VAP's AnimPlayer: the playback settings of one AnimView.
package com.tencent.qgame.animplayer

class AnimPlayer internal constructor(view: AnimView) {
    internal var fps = 0
    internal var playLoop = 1
    internal var isMute = false
    private val decoder = Decoder(view)

    fun setFps(fps: Int) {
        this.fps = fps
    }

    fun getDecoder(): Decoder? = decoder
}
