// Stand-in for SVGAPlayer's SVGACache: where downloaded movies are kept on disk, one file per cache key.
package com.opensource.svgaplayer

import java.io.File

object SVGACache {
    private val cacheDir: File by lazy {
        File(System.getProperty("java.io.tmpdir"), "svga").apply { mkdirs() }
    }

    /** The file a movie with this key is stored in. */
    fun buildSvgaFile(cacheKey: String): File = File(cacheDir, "$cacheKey.svga")
}
