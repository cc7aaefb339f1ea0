package com.pelbemex.module.mine.edit

import io.reactivex.rxjava3.functions.Consumer

/**
 * 昵称文本变更消费者
 * 监听昵称输入框的文本变化，将变化值更新到状态存储
 *
 * @param activity 昵称编辑页面实例
 */
class NickNameTextConsumer<T : Any>(private val activity: NickNameEditActivity) : Consumer<T> {
    /**
     * 执行操作
     *
     * @param t 昵称文本内容
     */
    override fun accept(t: T) {
        // 将文本变更通知状态存储
        activity.nickNameState.set(t as String)
    }
}
