package com.pelbemex.module.login.web

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.r_2
import com.pelbemex.module.login.R

/**
 * 设置Web容器的UI界面
 */
class WebPageLauncher(private val dialogFragment: WebViewDialogFragment) {

    suspend fun launch() {
        dialogFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            dialogFragment.viewModel.webInfo.collect { webInfo ->
                if (webInfo.webUrl.isNotEmpty()) {
                    r_2.a(
                        dialogFragment.childFragmentManager, WebViewFragment.create(webInfo), R.id.web_container
                    )
                }
            }
        }
    }
}
