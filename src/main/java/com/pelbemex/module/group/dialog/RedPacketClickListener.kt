/*
 * Routes a click by type. Type 0 expects a View and invokes showSkinDialogCallback; any other type
 * expects a RedPacketSection and passes it to selectCallback. A wrong argument type throws
 * ClassCastException.
 */
package com.pelbemex.module.group.dialog

import android.view.View

class RedPacketClickListener(val fragment: RedPacketFragment, val type: Int) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        when(type){
            0 ->{
                val view = arg as View
                fragment.showSkinDialogCallback?.invoke()
            }
            else -> {
                val section = arg as RedPacketSection
                fragment.selectCallback?.invoke(section)
            }
        }
    }
}
