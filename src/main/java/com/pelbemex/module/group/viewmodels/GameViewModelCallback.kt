/*
 * Finishes a banner request on GameViewModel. Kind 0 handles a failure and any other kind handles
 * the returned list; both clear loading.
 */
package com.pelbemex.module.group.viewmodels

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings

internal class GameViewModelCallback(private val kind: Int, private val viewModel: GameViewModel) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val error = result as Throwable

                ToastHelper.showToastByLength(error.message, false)

                // A failure leaves lastRequestTime at 0. A success stores the current time, even
                // when the list is empty.
                viewModel.lastRequestTime = 0
                viewModel.loading = false
            }

            else -> {
                val bannerList = result as List<*>
                // An empty list only shows a toast and keeps the earlier banners in _bannersFlow.
                if (bannerList.isEmpty()) {
                    ToastHelper.showToastRes(GroupStrings.no_data)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    viewModel._bannersFlow.value = bannerList as List<com.pelbemex.service.entity.GameBannerBean>
                }

                viewModel.lastRequestTime = System.currentTimeMillis()
                viewModel.loading = false
            }
        }
    }
}
