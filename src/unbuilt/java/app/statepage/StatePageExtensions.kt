package app.statepage

import app.chat.message.CallbackFunction
import com.pelbemex.base.utils.statePage.AppErrState
import com.pelbemex.base.utils.statePage.AppLdState
import com.pelbemex.base.utils.statePage.AppNoPackageEmptyState
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.SuccessState

fun MultiStateContainer.showEmptyState(emptyData: EmptyData) {
    // Kind 1 must agree with AppNoPackageEmptyState, since kind 0 would cast the instance to
    // AppEmpState and throw.
    show(AppNoPackageEmptyState::class.java, true, MultiStateContainer.a(EmptyStateBinder(emptyData, 1)))
}

fun MultiStateContainer.showErrorState() {
    show(
        AppErrState::class.java,
        true,
        MultiStateContainer.a(CallbackFunction(17))
    )
}

fun MultiStateContainer.showLoadingState() {
    show(
        AppLdState::class.java,
        true,
        MultiStateContainer.a(CallbackFunction(19))
    )
}

fun MultiStateContainer.showSuccessState() {
    show(
        SuccessState::class.java,
        true,
        MultiStateContainer.a(CallbackFunction(18))
    )
}
