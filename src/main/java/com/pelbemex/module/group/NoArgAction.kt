package com.pelbemex.module.group

import android.widget.TextView
import com.pelbemex.base.exts.setGone

/** [NoArgFunction] that either hides a view or runs an [Mp4DynamicTextBinder]. */
internal class NoArgAction(
    private val target: Any,
    private val kind: Int,
) : Function0<Unit> {
    /**
     * Kind 0 requires a TextView target. Any other kind requires an Mp4DynamicTextBinder. A
     * mismatched target throws ClassCastException.
     */
    override fun invoke() {
        when (kind) {
            0 -> (target as TextView).setGone()
            else -> (target as Mp4DynamicTextBinder).invoke()
        }
    }
}
