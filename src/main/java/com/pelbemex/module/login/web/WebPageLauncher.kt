/*
 * Adds a web fragment, built from each non-empty webInfo the view model emits, into the web
 * container. It collects while the dialog fragment is at least CREATED.
 */
package com.pelbemex.module.login.web

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.login.R
import com.blankj.utilcode.util.FragmentUtils

/**
 * 设置Web容器的UI界面
 */
class WebPageLauncher(private val dialogFragment: WebViewDialogFragment) {

    suspend fun launch() {
        dialogFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            dialogFragment.viewModel.webInfo.collect { webInfo ->
                if (webInfo.webUrl.isNotEmpty()) {
                    FragmentUtils.add(dialogFragment.childFragmentManager, WebViewFragment.create(webInfo), R.id.web_container)
                }
            }
        }
    }
}
