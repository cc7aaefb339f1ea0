/*
 * Dismisses the skin dialog with state loss allowed, whatever the kind, ignores the argument and
 * returns the result of the dismiss call.
 */
package com.pelbemex.module.group.dialog

/** Consolidated lambda wrapper for RoomRedPacketSkinDialogFragment. */
class RoomRedPacketSkinClickListener(
    private val fragment: RoomRedPacketSkinDialogFragment,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(arg: Any): Any = when (kind) {
        0 -> fragment.dismissAllowingStateLoss()
        else -> fragment.dismissAllowingStateLoss()
    }
}
