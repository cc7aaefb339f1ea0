/*
 * Collects the detail view model's page URL flow while the fragment is at least CREATED, and loads
 * each URL into the fragment's web view. The job is a suspending function type, so it can be
 * passed straight to a coroutine launcher.
 */
package com.pelbemex.module.mine.recharge.first

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.loadWebUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FirstRechargeDetailCollectJob(
    private val fragment: FirstRechargeDetailDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycleOwner = fragment
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val viewModel = with(FirstRechargeDetailDialogFragment) {
                fragment.viewModel
            }
            viewModel.run {
                pageUrl.collect(WebViewHtmlCollector(fragment))
            }
        }
    }

    class WebViewHtmlCollector(
        val fragment: FirstRechargeDetailDialogFragment
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // When the web view is null, the URL is skipped.
            fragment.webView?.loadWebUrl(value)
        }

    }
}
