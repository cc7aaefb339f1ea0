/*
 * Counts completed SoundPool sample loads in a counter shared with other listeners and calls the
 * callback once the count reaches the movie's number of audios.
 */
package com.opensource.svgaplayer

import android.media.SoundPool
import com.pelbemex.module.mine.relations.RelationsLambdaDispatcher
import com.opensource.svgaplayer.proto.MovieEntity
import kotlin.jvm.internal.Ref
import app.log.Logger2

class AudioLoadListener(
    private val counter: Ref.IntRef,
    private val movieEntity: MovieEntity,
    private val callback: RelationsLambdaDispatcher
) : SoundPool.OnLoadCompleteListener {

    override fun onLoadComplete(pool: SoundPool?, sampleId: Int, status: Int) {
        Logger2.d("SVGAParser", "pool_complete")
        // The counter is incremented before the comparison and status is ignored, so failed loads
        // count too. With 3 audios, the third completion fires the callback.
        if (++counter.element >= movieEntity.audios.size) {
            callback.invoke()
        }
    }
}
