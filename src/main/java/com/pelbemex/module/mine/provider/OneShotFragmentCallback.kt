/*
 * Runs the callback stored in the shared holder and then clears it, so later invocations with any
 * fragment do nothing.
 */
package com.pelbemex.module.mine.provider

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref

class OneShotFragmentCallback(
    private val holder: Ref.ObjectRef<(() -> Unit)?>,
    private val callbackId: Int
) : Function1<Fragment, Unit> {

    // 所有回调编号的处理相同：执行一次回调后清空
    override fun invoke(fragment: Fragment) {
        holder.element?.invoke()
        holder.element = null
    }
}
