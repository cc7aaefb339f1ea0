// Stand-in for the SVGAPlayer fork's memory-cache holder (obfuscated c_2): holds the sized
// in-memory cache of parsed movies that SVGAParser reads before parsing again.
package com.opensource.svgaplayer

class c_2 {

    companion object b {
        private val instance by lazy { c_2() }

        /** The cache of parsed movies; null until the app sizes it, then SVGAParser uses it. */
        @JvmField
        var c: d? = null

        /** The shared holder, handed to a new [d] as its owner. */
        @JvmStatic
        fun a(): c_2 = instance
    }
}
