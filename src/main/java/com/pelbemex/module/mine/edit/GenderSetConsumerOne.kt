package com.pelbemex.module.mine.edit

import io.reactivex.rxjava3.functions.Consumer

/**
 * 性别设置消费者One（选择第三选项）
 * 用于处理用户点击第三选项的事件，将性别设置为选项3
 *
 * @param activity GenderEditActivity实例，用于UI回调处理
 */
class GenderSetConsumerOne<T : Any>(private val activity: GenderEditActivity) : Consumer<T> {
    /**
     * 执行性别设置
     * 调用Activity的更新方法，将性别设置为选项3
     *
     * @param t 消费的事件参数
     */
    override fun accept(t: T) {
        // 性别选项3，对应第三选项
        activity.updateGender(3, true)
    }
}
