/*
 * Keeps the pay-method view's visibility in step with the global setting config while the
 * fragment's lifecycle is at least CREATED. repeatOnLifecycle starts collecting when CREATED is
 * reached and cancels when the lifecycle drops below it. It starts again on return, and each
 * emitted config recomputes the visibility.
 */
package com.pelbemex.cn.sku.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.setVisible
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isGameIconOpen
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.cn.databinding.FragmentSkuCoinBinding
import com.pelbemex.service.entity.SettingConfig
import kotlinx.coroutines.flow.FlowCollector

private class PayMethodVisibilityCollector(
    private val binding: FragmentSkuCoinBinding,
) : FlowCollector<SettingConfig> {
    override suspend fun emit(value: SettingConfig) {
        // Visible only when all three checks pass: the game icon is open, the web recharge URL is
        // non-empty, and the audit check for module 4 holds. Any single failing check turns the
        // view off.
        setVisible(binding.payMethod, isGameIconOpen() && value.webRechargeUrl.length > 0 && UserUtils.isAuditModule(4L))
    }
}

internal suspend fun SKUCoinFragment.observePayMethod(binding: FragmentSkuCoinBinding) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        GlobalUserManager.getSingleton().settingConfig.collect(PayMethodVisibilityCollector(binding))
    }
}
