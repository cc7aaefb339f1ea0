package com.pelbemex.module.mine.edit

import io.reactivex.rxjava3.functions.Consumer

/**
 * 性别设置消费者Three（选择第一选项）
 * 用于处理用户点击第一选项的事件，将性别设置为选项1
 *
 * @param activity GenderEditActivity实例，用于UI回调处理
 */
class GenderSetConsumerThree<T : Any>(private val activity: GenderEditActivity) : Consumer<T> {
    /**
     * 执行性别设置
     * 调用Activity的更新方法，将性别设置为选项1
     *
     * @param t 消费的事件参数
     */
    override fun accept(t: T) {
        // 性别选项1，对应第一选项
        activity.updateGender(1, true)
    }
}
