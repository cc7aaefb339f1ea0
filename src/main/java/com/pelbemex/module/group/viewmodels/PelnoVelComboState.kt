package com.pelbemex.module.group.viewmodels

/**
 * State of the blind-box combo button: a plain send, a running combo, or the count-down after the
 * last send of a combo.
 */
enum class PelnoVelComboState {
    NORMAL,
    COMBO,
    COUNT_DOWN
}
