// Stand-in for the SVGAPlayer fork's movie memory cache (obfuscated d): an LruCache of parsed
// movies whose size is counted in bytes of one decoded frame.
package com.opensource.svgaplayer

import android.util.LruCache

class d(maxSize: Int, val owner: c_2) : LruCache<String, SVGAVideoEntity>(maxSize) {

    /** One ARGB_8888 frame of the movie's view box; at least 1 so every entry counts. */
    override fun sizeOf(key: String, value: SVGAVideoEntity): Int {
        val box = value.videoSize ?: return 1
        val bytes = box.width * box.height * 4
        return bytes.coerceIn(1.0, Int.MAX_VALUE.toDouble()).toInt()
    }
}
