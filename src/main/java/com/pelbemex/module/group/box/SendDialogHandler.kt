/*
 * Acts as a callback keyed by callbackId. Id 0 forwards a Boolean to the send button, and any
 * other id opens the rules dialog.
 */
package com.pelbemex.module.group.box

class SendDialogHandler(
    private val fragment: LuckBagSendDialogFragment,
    private val callbackId: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (callbackId) {
            0 -> {
                // The cast throws if arg is null or not a Boolean.
                var sendEnable = arg as Boolean
                fragment.updateSendButton(sendEnable)
            }

            else -> {
                // The rules dialog is shown in the fragment's child fragment manager.
                LuckyBagRuleDialogFragment().show(fragment.childFragmentManager, "commonTag")
                Unit
            }

        }
    }
}
