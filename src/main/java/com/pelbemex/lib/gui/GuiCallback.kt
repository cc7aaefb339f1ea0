package com.pelbemex.lib.gui

import com.pelbemex.service.entity.GuiInfo

/**
 * Callback shared by two GuideManager handlers: mode 0 handles a failure,
 * mode 1 passes a loaded GuiInfo on to the owner.
 */
class GuiCallback private constructor(
    private val mode: Int,
    private val owner: GuideManager,
    private val callback: (GuiInfo?) -> Unit
) : (Any?) -> Any? {

    /**
     * Owner-first argument order selects mode 1; the swapped order selects mode 0.
     */
    constructor(owner: GuideManager, callback: (GuiInfo?) -> Unit) : this(1, owner, callback)

    constructor(callback: (GuiInfo?) -> Unit, owner: GuideManager) : this(0, owner, callback)

    /**
     * Mode 0 ignores the argument; otherwise it must be a non-null GuiInfo or the cast throws.
     */
    override fun invoke(p0: Any?): Any? = when (mode) {
        0 -> {
            // On failure fall back to the owner's current GUI info
            callback(owner.getGuiInfo())
            Unit
        }
        else -> GuideManager.storeGuiInfo(callback, p0 as GuiInfo)
    }
}
