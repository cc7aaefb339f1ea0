/*
 * Waits 5 ms, then scrolls the given horizontal scroll view all the way to its right end.
 */
package com.pelbemex.module.group.fragments.inner

import android.view.View
import android.widget.HorizontalScrollView
import kotlinx.coroutines.delay

private suspend fun HorizontalScrollJob(it: HorizontalScrollView) {
    delay(5L)
    it.fullScroll(View.FOCUS_RIGHT)
}
