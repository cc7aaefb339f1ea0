package com.pelbemex.app

import android.view.View
import com.pelbemex.module.group.GroupRoomManager
import com.hjq.xtoast.XToast

/** Float window click handler: [kind] 0 notifies the owner, any other value leaves the group and clears the window. */
class ToastClickListener(
    @JvmField val owner: FloatWindowManager,
    @JvmField val kind: Int,
) : XToast.OnClickListener<View> {
    override fun onClick(toast: XToast<*>, view: View) {
        // The kind is fixed at construction, so this one class serves both actions.
        when (kind) {
            0 -> FloatWindowManager.exitFromFloatWindow(owner)
            else -> {
                // The group is exited before the float window is cleared.
                GroupRoomManager.getInstance().exitGroup(1)
                owner.clearFloatWindow()
            }
        }
    }
}
