/*
 * Runs one of three list actions on the fragment, chosen by mode: 0 clears messages, 1 scrolls to
 * the newest item, and any other value removes old messages.
 */
package com.pelbemex.module.group.fragments.inner

/**
 * Runnable that runs one of [RCItemFragment]'s list actions, chosen by [mode].
 */
class RCItemActionRunnable(
    val fragment: RCItemFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> fragment.clearMessages()
            1 -> {
                try {
                    val lastPosition = fragment.adapter.data.size - 1
                    // An empty list gives -1, so nothing scrolls.
                    if (lastPosition != -1) {
                        val firstItemPosition = fragment.layoutManager?.findFirstVisibleItemPosition() ?: 0
                        // With 10 items lastPosition is 9, and a first visible position of 3 gives
                        // -6, so the list jumps straight to the end with no animation.
                        if (firstItemPosition - lastPosition != 1) {
                            fragment.layoutManager?.scrollToPositionWithOffset(lastPosition, 0)
                        } else {
                            fragment.recyclerView?.smoothScrollToPosition(lastPosition)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> fragment.removeOldMessage()
        }
    }
}
