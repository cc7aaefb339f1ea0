/*
 * A Runnable that defers one of two calls, chosen by the constructor that built it: showing
 * loading on a BaseActivity (type 0) or passing game text and a flag to a GroupMicGameLayout (type
 * 1).
 */
package com.pelbemex.base.basic

import com.pelbemex.module.group.widget.GroupMicGameLayout

class BaseActivityRunnable : Runnable {
    private val type: Int
    private val target: Any
    private val flag: Boolean
    private val text: String

    constructor(target: BaseActivity<*, *>, flag: Boolean, text: String) : super() {
        this.type = 0
        this.target = target
        this.flag = flag
        this.text = text
    }

     /**
      * Takes text before flag, the reverse of the first constructor, but both are stored the same
      * way, so run passes them in the same order.
      */
     constructor(target: GroupMicGameLayout, text: String, flag: Boolean): super() {
         this.type = 1
         this.target = target
         this.text = text
         this.flag = flag
    }

    override fun run() {
        when(type) {
            0 -> (target as BaseActivity<*, *>).showLoading(text, flag)
            else -> (target as GroupMicGameLayout).dispatchGameReceived(text, flag)
        }
    }

}
