/*
 * Forwards playback progress for the entity to SoundPoolManager and counts completions in a shared
 * counter, calling the callback once every audio of the movie has finished.
 */
package com.opensource.svgaplayer

import com.opensource.svgaplayer.proto.MovieEntity
import kotlin.jvm.internal.Ref

class FrameAudioCallback(
    private val entity: SVGAVideoEntity,
    private val counter: Ref.IntRef,
    private val movieEntity: MovieEntity,
    private val callback: Function0<Unit>
) : SoundPoolManager.ProgressCallback {

    override fun onProgress(progress: Float) {
        SoundPoolManager.applyProgress(progress, entity)
    }

    override fun onComplete() {
        // The counter is shared across callbacks. With 2 audios, the first completion makes it 1
        // and nothing happens; the second makes it 2 and fires the callback.
        if (++counter.element >= movieEntity.audios.size) {
            callback.invoke()
        }
    }
}
