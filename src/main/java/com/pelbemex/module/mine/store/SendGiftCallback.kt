/*
 * A one-argument function object that, when invoked with a flag, passes that flag together with
 * the stored model to successCallback. This lets a callback that needs the model be handed to code
 * that only supplies an Int.
 */
package com.pelbemex.module.mine.store

import com.pelbemex.service.entity.AppStoreModel

/**
 * 将回调结果连同 model 转发给 successCallback
 */
class SendGiftCallback(
    val successCallback: (Int, AppStoreModel) -> Unit,
    val model: AppStoreModel,
    val index: Int,
) : (Int) -> Unit {

    override fun invoke(flag: Int): Unit {
        val model1: AppStoreModel = model
        val onSuccess: (Int, AppStoreModel) -> Unit = successCallback
        val index: Int = index
        // Every branch makes the same call, so index never changes the outcome. For example, index
        // 7 with flag 1 still calls successCallback(1, model).
        when ((index)) {
            0 -> {
                onSuccess(flag, model1)
            }

            1 -> {
                onSuccess(flag, model1)
            }

            2 -> {
                onSuccess(flag, model1)
            }

            3 -> {
                onSuccess(flag, model1)
            }

            4 -> {
                onSuccess(flag, model1)
            }

            else -> {
                onSuccess(flag, model1)
            }
        }
        return
    }
}
