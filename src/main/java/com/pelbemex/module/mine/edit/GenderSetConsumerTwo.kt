package com.pelbemex.module.mine.edit

import io.reactivex.rxjava3.functions.Consumer

/**
 * 性别设置消费者Two（选择第二选项）
 * 用于处理用户点击第二选项的事件，将性别设置为选项2
 *
 * @param activity GenderEditActivity实例，用于UI回调处理
 */
class GenderSetConsumerTwo<T : Any>(private val activity: GenderEditActivity) : Consumer<T> {
    /**
     * 执行性别设置
     * 调用Activity的更新方法，将性别设置为选项2
     *
     * @param t 消费的事件参数
     */
    override fun accept(t: T) {
        // 性别选项2，对应第二选项
        activity.updateGender(2, true)
    }
}
