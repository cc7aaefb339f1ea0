package com.pelbemex.app

/**
 * Options shared by the app's dialogs.
 */
open class BaseDialog {

    /** touchOutCancel: whether a touch outside the dialog closes it. */
    data class Opt(val touchOutCancel: Boolean = true)
}
