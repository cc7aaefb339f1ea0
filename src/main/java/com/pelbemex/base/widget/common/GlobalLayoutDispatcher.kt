/*
 * Reacts to global layout passes for the target picked by mode. In keyboard mode it reads the
 * window's visible height and compares it with the height kept in the watcher's keyboardHeight. A
 * shrink of more than 200px only updates the stored value, while growth of more than 200px also
 * hides the room screen's chat input container. Smaller changes are ignored.
 */
package com.pelbemex.base.widget.common

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.pelbemex.base.exts.setGone
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding
import com.pelbemex.module.group.widget.input.KeyboardHeightWatcher

// Mode BUBBLE_ID realigns a BubbleDescPopup; any other mode tracks the keyboard for a KeyboardHeightWatcher
class GlobalLayoutDispatcher(

    private val target: Any,
    private val mode: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        with(target) {
            when (mode) {
                BubbleDescPopup.BUBBLE_ID -> {
                    // The cast throws ClassCastException when target does not match mode, so
                    // callers must pair them correctly.
                    target as BubbleDescPopup
                    target.updateLookPosition()
                }
                else -> {
                    target as KeyboardHeightWatcher
                    val rect = Rect()
                    // If decorView is null, the rect stays empty and displayHeight is 0.
                    target.decorView?.getWindowVisibleDisplayFrame(rect)
                    val displayHeight = rect.height()
                    val firstHeight = target.keyboardHeight
                    // A stored 0 means there is no baseline yet, so the first pass only records
                    // the height; return@with ends this call.
                    if (firstHeight == 0) {
                        target.keyboardHeight = displayHeight
                        return@with
                    }
                    if (firstHeight != displayHeight) {
                        val diff = firstHeight - displayHeight
                        // A drop of more than 200px counts as the keyboard opening: stored 1800
                        // and visible 1000 give 800, so 1000 is stored.
                        if (diff > 200) {
                            target.keyboardHeight = displayHeight
                        } else if (displayHeight - firstHeight > 200) {
                            // The visible area grew by more than 200px, so the keyboard was closed
                            val callback = target.callback
                            if (callback != null) {
                                (callback.activity.binding as ActivityRoomV2Binding)
                                    .chatInputContainer
                                    .setGone()
                            }
                            // Storing the larger height gives the next opening a new baseline:
                            // stored 1000 and visible 1800 give a rise of 800, so 1800 is stored.
                            target.keyboardHeight = displayHeight
                        }
                    }
                }
            }
        }
    }
}
