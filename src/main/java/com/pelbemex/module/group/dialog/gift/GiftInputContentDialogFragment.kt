package com.pelbemex.module.group.dialog.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.exts.onClick
import com.pelbemex.module.group.databinding.DialogFragmentGiftContentInputLayoutBinding
import com.pelbemex.module.group.dialog.finger.DispatchLambda

/**
 * Asks for the text sent with an exclusive or global gift, above the avatars of the receivers.
 * Confirm hands the text to [onContentConfirm].
 */
class GiftInputContentDialogFragment : BaseDialogFragment() {
    var binding: DialogFragmentGiftContentInputLayoutBinding? = null
    var onContentConfirm: ((String) -> Unit)? = null

    /**
     * Avatar urls of the receivers, set before the dialog is shown.
     */
    var receiverList: List<String> = emptyList()

    fun setContentCallback(callback: (String) -> Unit) {
        onContentConfirm = callback
    }

    /**
     * Shows [message] in the error tip under the input, for a send that failed while this dialog is open.
     */
    fun showContent(message: String) {
        binding?.inputErrorTips?.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DialogFragmentGiftContentInputLayoutBinding.inflate(inflater)
        return binding?.root
    }

    override fun initView(view: View) {
        binding?.run {
            senderReceiveView.showReceiverAvatar(receiverList)
            contentEditText.addTextChangedListener(GiftInputTextWatcher(this, this@GiftInputContentDialogFragment))
            confirmButton.onClick(0L) { DispatchLambda(this, this@GiftInputContentDialogFragment, 5).invoke(it) }
        }
    }
}
