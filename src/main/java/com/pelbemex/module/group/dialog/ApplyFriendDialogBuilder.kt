/*
 * Builds the confirmation dialog for adding a friend with the given uid, inflating
 * DialogApplyFriendBinding through a fixed inflater object handed to the base builder. When the
 * dialog is bound, the message field is made read-only, Cancel only dismisses, and Confirm starts
 * the friend request.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import android.view.LayoutInflater
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setStrokeBackground
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.DialogApplyFriendBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import io.reactivex.rxjava3.disposables.Disposable

//添加好友弹窗
class ApplyFriendDialogBuilder(mContext: Context, val uid: Long, val onSent: () -> Unit) :
    BaseQMUIDialogBuilder<ApplyFriendDialogBuilder, DialogApplyFriendBinding>(
        mContext,
        ApplyFriendBindingInflater
    ) {

    var disposable: Disposable? = null

    /**
     * A singleton object is needed because the super constructor call cannot refer to instance
     * members; it only forwards the LayoutInflater to DialogApplyFriendBinding.inflate.
     */
    private object ApplyFriendBindingInflater : (LayoutInflater) -> DialogApplyFriendBinding {
        override fun invoke(p1: LayoutInflater): DialogApplyFriendBinding {
            return DialogApplyFriendBinding.inflate(p1)
        }
    }

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogApplyFriendBinding?
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        binding?.run {
            dgApplyFriendContentEt.apply {
                // Disabled, so the user cannot edit the message, and the cursor is moved to the
                // end of the existing text.
                isEnabled = false
                setShapeBackground(R.color.c_FFFFFFFF, R.dimen.dp5, 0, this)
                setSelection(text.toString().length)
            }
            // Cancel sends no request and never calls onSent.
            dgApplyFriendCancelBtn.onClick {
                dialog.dismiss()
            }
            dgApplyFriendConfirmBtn.onClick {
                // Sends the friend request; its answer closes the dialog, and a success first
                // shows the toast and calls onSent.
                DialogActionHandler(dialog, this@ApplyFriendDialogBuilder, 1).invoke(null)
            }
        }
    }

    override fun onDialogShow() {
        release()
        disposable?.dispose()
    }
}
