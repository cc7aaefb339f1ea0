/*
 * Declares what a screen must offer to shared code: its lifecycle owner, two RxLifecycle
 * transformers that end streams at different lifecycle points, and a loading dialog that can be
 * shown and dismissed.
 */
package com.pelbemex.base.basic

import androidx.lifecycle.LifecycleOwner

interface BaseView : ContextView {

    /**
     * 获取LifecycleOwner实例
     */
    val lifecycleOwner: LifecycleOwner

    /**
     * 获取RxLifecycle 处理Activity和Fragment声明周期方法
     */
    val rxLifecycle: com.trello.rxlifecycle4.LifecycleTransformer<Any>

    /**
     * 获取RxLifecycle 处理Activity和Fragment声明周期方法 Destroy和onDestroyView
     */
    val rxLifecycleOnDestroy: com.trello.rxlifecycle4.LifecycleTransformer<Any>

    /**
     * 显示加载对话框
     */
    fun showLoading(message: String?, cancelable: Boolean)

    /**
     * 关闭加载对话框
     */
    fun dismissDialog()
}
