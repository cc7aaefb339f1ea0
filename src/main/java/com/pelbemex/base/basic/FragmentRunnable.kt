/*
 * Wraps a fragment's loading toggle in a Runnable so it can be posted: kind 0 shows loading, and
 * any other value dismisses it.
 */
package com.pelbemex.base.basic

/**
 * 按 kind 显示或关闭 BaseFragment 的加载状态
 */
internal class FragmentRunnable(
    private val fragment: BaseFragment<*, *>,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                fragment.showLoading()
            }
            else -> {
                fragment.dismissLoading()
            }
        }
    }
}
