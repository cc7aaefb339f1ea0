/*
 * Sizes the dialog's web container and sets the dialog background from the view model's container
 * params. It collects them again each time the fragment is at least CREATED.
 */
package com.pelbemex.module.login.web

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.login.databinding.DialogFragmentWebViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 设置容器的尺寸
 */
class DialogSizeLauncher(
    private val dialogFragment: WebViewDialogFragment,
    private val binding: DialogFragmentWebViewBinding,
) {

    /**
     * 收集容器尺寸
     */
    suspend fun launch() {
        dialogFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            dialogFragment.viewModel.webContainerParams.collect {
                if (it != null) {
                    val webWidth = it.width
                    val webHeight = it.height
                    if (webWidth > 0 && webHeight > 0) {
                        // Width is the dp size in pixels, capped at the screen width. Height keeps
                        // the web aspect ratio by multiplying before the integer divide, and is
                        // capped at the screen height. For example, 300x400 dp at 3x density on a
                        // 1080 px screen gives w 900 and h 900*400/300 = 1200.
                        val w = minOf(SizeUtils.dp2px(webWidth.toFloat()), ScreenUtils.getScreenWidth())
                        val h = minOf(w * webHeight / webWidth, ScreenUtils.getScreenHeight())
                        val lp = binding.container.layoutParams
                        lp.width = w
                        lp.height = h
                        binding.container.layoutParams = lp
                    }
                    binding.root.setBackgroundColor(it.color)
                }
            }
        }
    }
}
