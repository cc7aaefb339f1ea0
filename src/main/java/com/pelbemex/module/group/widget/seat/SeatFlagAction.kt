package com.pelbemex.module.group.widget.seat

import com.pelbemex.module.group.setting.GroupSettingActivity

/**
 * The expected target type depends on mode. Modes 0 and 1 cast it to RelationshipLineManager, any
 * other mode to GroupSettingActivity; a mismatched target throws ClassCastException.
 */
class SeatFlagAction(private val mode: Int, private val target: Any, private val flag: Boolean) : Function0<Any?> {
    override fun invoke(): Any? {
        val flagValue = if (flag) 1 else 0
        when (mode) {
            0 -> {
                val t = target as RelationshipLineManager
                // An unchanged flag skips the redraw or clear.
                if (t.isVisible == flag) return Unit
                t.isVisible = flag
                if (flag) t.refreshLines() else t.clearLines()
            }
            1 -> {
                val t = target as RelationshipLineManager
                if (t.isEnabled == flag) return Unit
                t.isEnabled = flag
                if (flag) t.refreshLines() else t.clearLines()
            }
            else -> {
                val t = target as GroupSettingActivity
                t.roomInfo?.inviteSeat = flagValue
            }
        }
        return Unit
    }
}
