package com.pelbemex.module.group.dialog

/**
 * Clears the mute flag of a [UserInfoDialogFragment] when an event is received.
 *
 * @param fragment The dialog fragment whose mute flag should be reset.
 */
class UserInfoFlagResetter<T : Any>(
    private val fragment: UserInfoDialogFragment,
) : io.reactivex.rxjava3.functions.Consumer<T> {
    /**
     * Resets the local mute flag.
     *
     * @param ignored Unused payload.
     */
    override fun accept(ignored: T) {
        // Only the field changes; the payload is ignored and no view is updated here.
        fragment.isMuted = false
    }
}
