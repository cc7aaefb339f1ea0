/*
 * Holds the arguments for one of two deferred actions and runs that action later as a Runnable.
 * The first constructor stores a client, a connect option and a connect callback, and run() passes
 * them to the static a call. The second constructor stores a predicate, a code, a string and an
 * image view, and run() may hide the view. All argument fields are typed Any?, so run() chooses
 * its casts from the mode that the constructor set.
 */
package com.pelbemex.cache

import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.RongCoreClientImpl
import io.rong.imlib.model.ConnectOption

class ConnectTask : Runnable {

    /**
     * Only the constructor sets this: 1 for the connect arguments and 0 for the view arguments.
     * Any value other than 1 takes the view-hiding branch.
     */
    val mode: Int
    val code: Int
    val flag: Boolean
    /**
     * Holds a RongCoreClientImpl in mode 1 or an (Int, String) -> Boolean predicate in mode 0. The
     * casts in run() rely on this pairing.
     */
    val primary: Any?
    val secondary: Any?
    val callback: Any?

    constructor(
        primary: RongCoreClientImpl, secondary: ConnectOption,
        flag: Boolean, code: Int,
        callback: IRongCoreCallback.ConnectCallback
    ) {
        mode = 1
        this.primary = primary
        this.secondary = secondary
        this.flag = flag
        this.code = code
        this.callback = callback
    }

    constructor(
        flag: Boolean, primary: (Int, String) -> Boolean,
        code: Int, secondary: String, callback: SVGAImageView
    ) {
        mode = 0
        this.flag = flag
        this.primary = primary
        this.code = code
        this.secondary = secondary
        this.callback = callback
    }

    // mode 1: 连接融云; mode 0: SVGA 加载出错后隐藏视图
    override fun run() {
        when (mode) {
            1 -> RongCoreClientImpl.a(
                primary as RongCoreClientImpl,
                secondary as ConnectOption, flag, code,
                callback as IRongCoreCallback.ConnectCallback
            )

            else -> {
                val isAutoHide = isLowSpec
                val isCustomHide: (Int, String) -> Boolean =
                    primary as (Int, String) -> Boolean
                // If flag is true, the predicate is never called and the view is hidden. If flag
                // is false and the predicate returns true, the view keeps its current visibility.
                if (!flag && isCustomHide(code, secondary as String)) return
                val layer = callback as SVGAImageView
                if (!layer.isAttachedToWindow) return
                layer.visibility = View.GONE
            }
        }
    }
}
