/*
 * Each change is written into bioState, which BioSaveAction later reads and trims. An item that is
 * not a String fails the cast.
 */
package com.pelbemex.module.mine.edit

import io.reactivex.rxjava3.functions.Consumer

/**
 * 个人简介文本变化消费者
 * 用于监听用户输入的文本变化，更新状态管理器中的文本值
 *
 * @param activity 个人简介编辑页面实例
 */
class BioTextConsumer<T : Any>(private val activity: BioEditActivity) : Consumer<T> {
    override fun accept(t: T) {
        // 更新个人简介的文本内容到状态管理器
        // 通过Activity获取状态管理器并设置新的文本值
        activity.bioState.set(t as String)
    }
}
