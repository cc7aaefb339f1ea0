/*
 * Adapts SVGAParser.m to a function taking an InputStream, forwarding each stream with the stored
 * url, callback, key, flag and listener plus fixed arguments.
 */
package com.opensource.svgaplayer

import java.io.InputStream

class n_2(
    @JvmField val parser: SVGAParser,
    @JvmField val url: String?,
    @JvmField val callback: SVGAParser.c_2?,
    @JvmField val key: String?,
    @JvmField val flag: Boolean,
    @JvmField val listener: SVGAParser.d?
) : Function1<InputStream, Unit> {
    override fun invoke(inputStream: InputStream) {
        // 最后一个参数为默认参数掩码
        SVGAParser.m(parser, inputStream, url, callback, false, listener, key, flag, true, false, 256)
    }
}
