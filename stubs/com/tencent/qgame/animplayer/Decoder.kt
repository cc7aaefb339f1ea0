// Stand-in for Tencent VAP's decoder: keeps the replay mode the app sets; no MediaCodec on the JVM.
package com.tencent.qgame.animplayer

class Decoder internal constructor(private val view: AnimView) {
    private var replayMode = false

    fun setReplayMode(replay: Boolean) {
        replayMode = replay
    }

    fun isReplayMode(): Boolean = replayMode

    /** Plays the current movie again from its first frame. */
    fun startReplay() {
        view.replay()
    }
}
