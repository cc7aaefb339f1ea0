// Stand-in for SVGAPlayer's SVGASoundManager: keeps the shared sound volume; no audio device on the JVM.
package com.opensource.svgaplayer

object SVGASoundManager {
    private var initialized = false
    private var volume = 1f
    private val entityVolumes = HashMap<SVGAVideoEntity, Float>()

    fun init() {
        initialized = true
    }

    fun isInit(): Boolean = initialized

    fun release() {
        initialized = false
        entityVolumes.clear()
    }

    /** Sets the volume for one movie, or for all when [entity] is null. */
    fun setVolume(volume: Float, entity: SVGAVideoEntity?) {
        val v = volume.coerceIn(0f, 1f)
        if (entity == null) {
            this.volume = v
            entityVolumes.clear()
        } else {
            entityVolumes[entity] = v
        }
    }

    fun volumeOf(entity: SVGAVideoEntity?): Float = entity?.let { entityVolumes[it] } ?: volume
}
