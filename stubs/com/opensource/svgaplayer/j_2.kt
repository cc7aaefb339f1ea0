// Stand-in for the SVGAPlayer fork's player settings (obfuscated j_2): the current user's id and
// the low-memory switch the app sets at start.
package com.opensource.svgaplayer

class j_2 {

    /** Player-wide settings. */
    class a {
        /** True on very-low-memory devices. */
        @JvmField
        var a: Boolean = false
    }

    companion object {
        /** The signed-in user's id. */
        @JvmField
        var j: Long = 0L

        /** The shared settings, created on first use. */
        @JvmField
        val l: Lazy<a> = lazy { a() }
    }
}
