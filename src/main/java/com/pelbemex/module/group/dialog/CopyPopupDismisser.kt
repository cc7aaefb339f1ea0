package com.pelbemex.module.group.dialog

/**
 * Dismisses an associated [CopyPopup] after receiving any event.
 *
 * @param popup The popup to dismiss.
 * @see CopyPopup.dismiss
 */
class CopyPopupDismisser<T : Any>(
    private val popup: CopyPopup,
) : io.reactivex.rxjava3.functions.Consumer<T> {
    /**
     * Dismisses the attached popup window.
     *
     * @param ignored Event payload (unused).
     */
    override fun accept(ignored: T) {
        // Any emitted value dismisses the popup; the payload is never inspected.
        popup.dismiss(true)
    }
}
