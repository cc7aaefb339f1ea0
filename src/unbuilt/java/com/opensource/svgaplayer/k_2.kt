/*
 * Runs one step of loading a URL-keyed SVGA resource, with the step picked by which public
 * constructor built it. In mode 0, the DEFAULT cache type calls parser.l directly; any other type
 * passes a new mode-1 k_2 with the same arguments to SVGAParser.g.execute. Mode 1 hands everything
 * to SVGAParser.e.
 */
package com.opensource.svgaplayer

/**
 * mode 为 0 时按缓存类型选择解析方式，为 1 时在线程池中解析
 */
class k_2 private constructor(
    @JvmField val mode: Int,
    @JvmField val parser: SVGAParser,
    @JvmField val url: String,
    @JvmField val callback: SVGAParser.c_2,
    @JvmField val key: String,
    @JvmField val flag: Boolean,
    @JvmField val listener: SVGAParser.d?
) : Runnable {

    /**
     * The two public constructors differ only in parameter order, and that order alone sets the
     * mode.
     */
    constructor(parser: SVGAParser, url: String, callback: SVGAParser.c_2, key: String, flag: Boolean, listener: SVGAParser.d?) :
        this(0, parser, url, callback, key, flag, listener)

    constructor(url: String, listener: SVGAParser.d?, key: String, parser: SVGAParser, callback: SVGAParser.c_2, flag: Boolean) :
        this(1, parser, url, callback, key, flag, listener)

    override fun run() {
        when (mode) {
            0 -> {
                if (SVGACache.b_4 == SVGACache.Type.DEFAULT) {
                    parser.l(url, callback, key, flag, true)
                } else {
                    SVGAParser.g.execute(k_2(url, listener, key, parser, callback, flag))
                }
            }
            else -> SVGAParser.e(parser, url, callback, key, flag, listener)
        }
    }
}
