/*
 * Clears the fragment's guidePopup only when the dismissed popup is the same instance, so
 * dismissing an older popup never clears a newer one.
 */
package com.pelbemex.module.group.fragments.inner

import android.widget.PopupWindow
import com.pelbemex.module.group.dialog.game.VoiceSeatGuidePopup

/**
 * RCVSFragment 引导弹窗关闭监听：仅当 fragment 当前持有的仍是该弹窗时才清空引用。
 */
class RCVSFragmentGuideDismissListener(
    private val fragment: RCVSFragment,
    private val guidePopup: VoiceSeatGuidePopup,
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        if (fragment.guidePopup === guidePopup) {
            fragment.guidePopup = null
        }
    }
}
