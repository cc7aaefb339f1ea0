/*
 * Whatever button index is tapped, the dialog is cancelled, then the optional action runs if one
 * was given.
 */
package com.pelbemex.module.mine.share

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * 转让家族弹框点击回调(关闭弹框后执行操作)
 */
class ShareTransferFamilyListener2(val action: (() -> Unit)?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        action?.invoke()
    }
}
