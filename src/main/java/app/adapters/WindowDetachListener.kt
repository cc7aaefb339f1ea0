/*
 * Runs its callback on the first window detach only, then drops the callback.
 */
package app.adapters

import android.view.ViewTreeObserver

class WindowDetachListener(private var detachCallback: (() -> Unit)?) :
    ViewTreeObserver.OnWindowAttachListener {


    override fun onWindowAttached() { }

    override fun onWindowDetached() {
        detachCallback?.invoke()
        detachCallback = null
    }
}
