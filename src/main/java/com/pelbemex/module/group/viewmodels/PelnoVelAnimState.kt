package com.pelbemex.module.group.viewmodels

/**
 * Step of the blind-box gift animation: nothing playing, waiting for the result, the blind box
 * opening, then the gift that came out of it.
 */
enum class PelnoVelAnimState {
    NONE,
    WAIT_ANIM,
    SHOW_BLIND_BOX_ANIM,
    SHOW_END_GIFT_ANIM
}
