package com.pelbemex.module.group.game.sud.prop

import com.hjq.window.EasyWindow

/**
 * The game page behind the floating props entry: a tap on the entry opens its props popup, or
 * closes it when it is up.
 */
interface SudPropListener {
    fun togglePropsPopup(easyWindow: EasyWindow<*>)
}
