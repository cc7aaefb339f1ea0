/*
 * Keeps the provider's freeNewUserState in step with the config API while the lifecycle is at
 * least CREATED. repeatOnLifecycle starts a new FreeGiftCollectCoroutine each time that state is
 * reached and cancels it when the lifecycle drops below it. Each run collects fetchConfig and
 * writes each success or error result into the shared state, which ShowFirstRechargeCoroutine
 * collects.
 */
package com.pelbemex.module.mine.provider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.FreeNewUserBean
import kotlinx.coroutines.flow.update
import app.locator.AppServices

/**
 * 初始化免费礼物状态的协程
 */
internal class InitFreeGiftCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val provider: MineProviderImpl
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            FreeGiftCollectCoroutine(provider).run()
        }
    }

    class FreeGiftCollectCoroutine(private val provider: MineProviderImpl) {
        suspend fun run() {
            AppServices.get().configApi.fetchConfig().collect { result ->
                when (result) {
                    // Loading leaves the current state untouched, so observers keep the last
                    // value.
                    LoadResult.Loading -> {}
                    is LoadResult.LoadError -> {
                        // A failure still pushes a value, so collectors waiting on the state are
                        // not left without one.
                        provider.freeNewUserState.update { FreeNewUserBean("error") }
                    }
                    is LoadResult.Success -> {
                        provider.freeNewUserState.update { result.data }
                    }
                }
            }
        }
    }
}
