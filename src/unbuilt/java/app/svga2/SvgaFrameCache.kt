/*
 * Keeps drawing state for one SVGA video: an ObjectPool, a RenderState, and mutable FrameSprite
 * records that pair optional matte and image keys with a frame entity.
 */
package app.svga2

import com.opensource.svgaplayer.SVGAVideoEntity
import app.pool.ObjectPool
import svgadrawing.RenderState
import svgaentity.FrameEntity

open class SvgaFrameCache(val videoItem: SVGAVideoEntity) {
    /**
     * The pool is built with the size of videoItem.i, or with 1 when that is empty.
     */
    val imageCache: ObjectPool<Any> =
        ObjectPool(if (videoItem.i.size > 0) videoItem.i.size else 1)

    val renderState: RenderState = RenderState()

    inner class FrameSprite(
        _matteKey: String? = null,
        _imageKey: String? = null,
        _frameEntity: FrameEntity? = null
    ) {
        var matteKey: String? = _matteKey
        var imageKey: String? = _imageKey
        var frameEntity: FrameEntity? = _frameEntity
    }
}
