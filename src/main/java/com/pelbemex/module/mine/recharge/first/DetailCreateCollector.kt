/*
 * Dismisses the first-recharge detail dialog as soon as an observed user has both first-recharge
 * flags at zero. User changes are collected only while the fragment is at least CREATED.
 */
package com.pelbemex.module.mine.recharge.first

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.global.GlobalUserManager

/**
 * 生命周期感知的首充弹窗收集器：
 * - 监听 GlobalUserManager 的用户变更；
 * - 只在用户存在 firstRechargePopup == 0 && firstRechargeBtn == 0 时自动关闭当前首充弹窗。
 *
 * 挂载的生命周期：CREATED
 */
internal class DetailCreateCollector(private val fragment: FirstRechargeDetailDialogFragment) {
    /**
     * This suspends until the fragment is destroyed, so the caller must launch it in a coroutine
     * of its own.
     */
    suspend fun collect() = fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        GlobalUserManager.instance.registerUserChanged()
            .collect { user ->
                when {
                    // A user with only one of the two flags at zero leaves the dialog open.
                    user.firstRechargePopup == 0 &&
                            user.firstRechargeBtn == 0 -> {
                        fragment.dismissAllowingStateLoss()
                    }
                }
            }
    }
}
