// Stand-in for MultiStatePage's OnNotifyListener: called with the state once it is shown.
package com.zy.multistatepage

fun interface OnNotifyListener<T : MultiState> {
    fun onNotify(multiState: T)
}
