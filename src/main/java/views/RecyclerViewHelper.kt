package views

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Common set-up for a plain selectable list.
 */
object RecyclerViewHelper {

    /**
     * Turns off the change animation, so rebinding a row (a new selection) does not make it
     * flash. Runs before the layout manager and adapter are attached.
     */
    @JvmStatic
    fun setUp(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
}
