/*
 * Shows the first-recharge dialog once freeNewUserState holds usable data, and runs the pending
 * callback in invokeRef once, then clears it. run repeats collection while the activity is at
 * least CREATED and restarts it after each stop. FirstRechargeDialogCollector handles each emitted
 * bean. An "error" eventRoute runs the callback right away. A non-empty list shows the dialog and
 * moves the callback to its dismissal. An empty list does nothing.
 */
package com.pelbemex.module.mine.provider

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.module.mine.recharge.first.FirstRechargeDialogFragment
import com.pelbemex.service.entity.FreeNewUserBean
import com.pelbemex.service.entity.local.FirstRechargeType
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 显示首充弹窗的协程
 */
internal class ShowFirstRechargeCoroutine(
    private val activity: Activity,
    private val provider: MineProviderImpl,
    private val invokeRef: Ref.ObjectRef<() -> Unit>,
    private val type: FirstRechargeType
) {
    suspend fun run() {
        (activity as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.CREATED) {
            FirstRechargeCollectCoroutine(provider, invokeRef, type, activity).run()
        }
    }

    class FirstRechargeCollectCoroutine(
        private val provider: MineProviderImpl,
        private val invokeRef: Ref.ObjectRef<() -> Unit>,
        private val type: FirstRechargeType,
        private val activity: Activity
    ) {
        suspend fun run() {
            // The state is a MutableStateFlow, so this collect does not return on its own and ends
            // only when repeatOnLifecycle cancels it.
            provider.freeNewUserState.collect(
                FirstRechargeDialogCollector(invokeRef, type, activity)
            )
        }

        class FirstRechargeDialogCollector(
            private val invokeRef: Ref.ObjectRef<() -> Unit>,
            private val type: FirstRechargeType,
            private val activity: Activity
        ) : FlowCollector<FreeNewUserBean> {
            override suspend fun emit(value: FreeNewUserBean) {
                if (value.eventRoute == "error") {
                    invokeRef.element?.invoke()
                    invokeRef.element = null
                } else if (value.list.isNotEmpty()) {
                    val dialog = FirstRechargeDialogFragment.newInstance(type, value)
                    // The dismiss listener is attached before showing; it runs the pending callback
                    // once and clears it.
                    DialogUtils.addDismissListener(activity, dialog) {
                        invokeRef.element?.invoke()
                        invokeRef.element = null
                    }
                    // Each later non-empty emission shows another dialog, but only the first close
                    // finds a callback left to run.
                    DialogUtils.showDialog(dialog, activity)
                }
            }
        }
    }
}
