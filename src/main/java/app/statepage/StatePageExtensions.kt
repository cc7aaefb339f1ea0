/*
 * Switch a MultiStateContainer to the empty, error, loading or success page, each passing a notify
 * listener that configures the state instance being shown.
 */
package app.statepage

import app.chat.message.CallbackFunction
import com.pelbemex.base.utils.statePage.AppErrState
import com.pelbemex.base.utils.statePage.AppLdState
import com.pelbemex.base.utils.statePage.AppNoPackageEmptyState
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.OnNotifyListener
import com.zy.multistatepage.state.SuccessState

fun MultiStateContainer.showEmptyState(emptyData: EmptyData) {
    // Kind 1 matches AppNoPackageEmptyState, the class shown here, so the cast in EmptyStateBinder
    // succeeds.
    show(AppNoPackageEmptyState::class.java, true, OnNotifyListener { EmptyStateBinder(emptyData, 1)(it) })
}

/**
 * Error, loading and success use CallbackFunction with codes 17, 19 and 18.
 */
fun MultiStateContainer.showErrorState() {
    show(
        AppErrState::class.java,
        true,
        OnNotifyListener { CallbackFunction(17)(it) }
    )
}

fun MultiStateContainer.showLoadingState() {
    show(
        AppLdState::class.java,
        true,
        OnNotifyListener { CallbackFunction(19)(it) }
    )
}

fun MultiStateContainer.showSuccessState() {
    show(
        SuccessState::class.java,
        true,
        OnNotifyListener { CallbackFunction(18)(it) }
    )
}
