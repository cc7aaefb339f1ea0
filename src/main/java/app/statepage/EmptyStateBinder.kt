/*
 * Callback that binds an EmptyData into an empty-state instance's data binding, with kind choosing
 * which state class the untyped argument is cast to.
 */
package app.statepage

import com.pelbemex.base.utils.statePage.AppEmpState
import com.pelbemex.base.utils.statePage.AppNoPackageEmptyState

class EmptyStateBinder(
    private val emptyData: EmptyData, private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(inst: Any?) {
        // Kind 0 means AppEmpState and any other value means AppNoPackageEmptyState; a mismatch
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val typedState = inst as AppEmpState
                val binding = typedState.binding
                binding.setState(emptyData)
                binding.executePendingBindings()
            }

            else -> {
                val typedState = inst as AppNoPackageEmptyState
                val binding = typedState.binding
                binding.setState(emptyData)
                binding.executePendingBindings()
            }
        }
    }
}
