/*
 * Sets out what a base screen must provide: a Context, showing and hiding a loading dialog, and Rx
 * lifecycle transformers that bind streams to its lifecycle.
 */
package com.pelbemex.base.basic

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle4.LifecycleTransformer

interface IBaseView : LifecycleOwner {

    // 获取上下文
    val context: Context

    // 显示加载框
    fun showDialog(message: String, cancelable: Boolean)

    // 隐藏加载框
    fun dismissDialog()

    /**
     * 实现绑定Activity生命周期
     */
    fun <T> bindToLifecycle(): LifecycleTransformer<T>

    fun <T> bindUntilDestroy(): LifecycleTransformer<T>
}
