/*
 * Callback contract for a language dialog: confirm carries the chosen language string, and cancel
 * and close carry nothing.
 */
package com.pelbemex.module.group.widget.input

interface DialogListener {
    fun onConfirm(language: String)
    fun onCancel()
    fun onClose()
}
