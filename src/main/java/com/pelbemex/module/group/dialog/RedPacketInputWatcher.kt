/*
 * After each edit, copies the text into the fragment's state as its label and notifies the state's
 * onChange. It then shows the length against 30 and pushes the text into the preview view.
 */
package com.pelbemex.module.group.dialog

import android.text.Editable
import android.text.TextWatcher

class RedPacketInputWatcher(private val fragment: RedPacketFragment) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        (fragment.state.apply { label = editable.toString() }).also { it.onChange?.invoke(it) }
        val counter = fragment.counterView
        // For example, 12 typed characters show "12/30".
        counter?.text = "${editable?.length}/30"

        fragment.previewView?.updateContent(editable.toString())
    }
}
