/*
 * Starts one StoreManager purchase call for storeModel.storeId, with the call chosen by index. The
 * constructor's onSuccess is passed to StoreManager as its onFailure callback. The constructor's
 * onFailure is wrapped in a SendGiftCallback, together with storeModel and a number for each
 * branch, and passed as onSuccess.
 */
package com.pelbemex.module.mine.store

import com.pelbemex.service.entity.AppStoreModel

class BuyActionRunnable(
val storeManager : StoreManager,
val storeModel : AppStoreModel,
val onSuccess : (Any?) -> Any?,
val onFailure : (Any?, Any?) -> Any?,
val index: Int,
):() -> Unit {
    override fun invoke() {
        // Index to call and SendGiftCallback number: 0 is appHeadBuy with 1, 1 is appBubbleBuy
        // with 3, 2 is appEntryBuy with 5, 3 is appDecorationBuy with 4, 4 is appCardBuy with 2,
        // and any other value is appHorseBuy with 0.
        when(index) {
                    0 -> {
                        storeManager.appHeadBuy(storeModel.storeId, onFailure = { onSuccess(it) }, onSuccess = SendGiftCallback({ flag, model -> onFailure(flag, model) }, storeModel, 1))}
                                
                    1 -> {
                        storeManager.appBubbleBuy(storeModel.storeId, onFailure = { onSuccess(it) }, onSuccess = SendGiftCallback({ flag, model -> onFailure(flag, model) }, storeModel, 3))}
                                
                    2 -> {
                        storeManager.appEntryBuy(storeModel.storeId, onFailure = { onSuccess(it) }, onSuccess = SendGiftCallback({ flag, model -> onFailure(flag, model) }, storeModel, 5))}
                                
                    3 -> {
                        storeManager.appDecorationBuy(storeModel.storeId, onFailure = { onSuccess(it) }, onSuccess = SendGiftCallback({ flag, model -> onFailure(flag, model) }, storeModel, 4))}
                                
                    4 -> {
                        storeManager.appCardBuy(storeModel.storeId, onFailure = { onSuccess(it) }, onSuccess = SendGiftCallback({ flag, model -> onFailure(flag, model) }, storeModel, 2))}
                                
                    else -> {
                        storeManager.appHorseBuy(storeModel.storeId, onFailure = { onSuccess(it) }, onSuccess = SendGiftCallback({ flag, model -> onFailure(flag, model) }, storeModel, 0))}
                                
        }
    }
}
