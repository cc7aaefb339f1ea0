// Stand-in for Tencent VAP's AnimPlayer: the playback settings of one AnimView.
package com.tencent.qgame.animplayer

class AnimPlayer internal constructor(private val view: AnimView) {
    internal var fps = 0
    internal var playLoop = 1
    internal var isMute = false
    private val decoder = Decoder(view)

    /** Starts the movie of the container on the view (video and its silent audio track). */
    fun startPlay(fileContainer: com.tencent.qgame.animplayer.file.IFileContainer) {
        view.startPlay(fileContainer)
    }

    fun setFps(fps: Int) {
        this.fps = fps
    }

    fun getDecoder(): Decoder? = decoder
}
