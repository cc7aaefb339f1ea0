/*
 * While the fragment's lifecycle is at least CREATED, dismisses any PreviewAnimDialogFragment on
 * the current top activity, and repeats this each time the lifecycle re-enters that state.
 */
package com.pelbemex.module.mine.gift.preview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.utils.DialogUtils

suspend fun PreviewFullFragment.VideoCompleteScope() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    val activity = ActivityUtils.getTopActivity()
    DialogUtils.dismissDialogs(activity, PreviewAnimDialogFragment::class)
}
