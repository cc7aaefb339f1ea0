package com.pelbemex.module.group.widget.input

/**
 * Confirm, cancel and close are reported as three separate outcomes.
 */
interface DialogListener {
    fun onConfirm()
    fun onCancel()
    fun onClose()
}
