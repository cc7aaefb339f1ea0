/*
 * Purchase-success callback for the store. The code given at construction picks the item kind, and
 * with it the toast, the user-state update and the analytics event. Every branch refreshes the
 * user's coin or ruby balance using the model's goldType. Cars, entry effects, heads and bubbles
 * with privateChat 0 also store the new item id and its assets on GlobalUserManager. Profile cards
 * and decorations only refresh the balance. The invoke arguments are never read; all data comes
 * from the constructor model.
 */
package com.pelbemex.module.mine.store

import analytics.AnalyticsReporter
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.getFormattedStringArgs
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.AppStoreModel

class StorePurchaseCallback(private val model: AppStoreModel, private val code: Int) :
    (Int, AppStoreModel) -> Unit {

    override fun invoke(p1: Int, p2: AppStoreModel) {
        when (code) {
            0 -> {
                // Car and head toasts use fixed strings. Codes 1 to 4 format one shared success
                // string with the item-type name.
                ToastHelper.showToastRes(R.string.str_app_confirm_buy_horse_success)
                GlobalUserManager.singleton.changeUserHorseId(model.storeId, model.svga, model.dynamic)
                GlobalUserManager.singleton.refreshUserCoinOrRuby(type = model.goldType)
                AnalyticsReporter.reportEvent("successfully_purchased_the_car")
            }
            // Bubble
            1 -> {
                ToastHelper.showToastByLength(getFormattedStringArgs(R.string.str_app_confirm_buy_success, R.string.str_app_store_type_bubble_l), false)
                // privateChat 0 updates the bubble locally. Any other value refetches the whole
                // user from the server instead of setting the bubble fields.
                if (model.privateChat == 0) {
                    GlobalUserManager.singleton.changeUserBubbleId(model.storeId, model.image, model.svga)
                }
                else {
                    GlobalUserManager.singleton.refreshUserFromServer()
                }
                GlobalUserManager.singleton.refreshUserCoinOrRuby(type = model.goldType)
                AnalyticsReporter.reportEvent("successfully_purchased_the_bubble")
            }
            // profile_card
            2 -> {
                ToastHelper.showToastByLength(getFormattedStringArgs(R.string.str_app_confirm_buy_success, R.string.str_app_store_type_profile_card_l), false)
                GlobalUserManager.singleton.refreshUserCoinOrRuby(type = model.goldType)
                AnalyticsReporter.reportEvent("successfully_purchased_the_profile_card")
            }
            // Profile decoration
            3 -> {
                ToastHelper.showToastByLength(getFormattedStringArgs(R.string.str_app_confirm_buy_success, R.string.str_app_store_type_profile_decoration_l), false)
                GlobalUserManager.singleton.refreshUserCoinOrRuby(type = model.goldType)
                AnalyticsReporter.reportEvent("successfully_purchased_the_frofile_decoration")
            }
            // Entry Effect
            4 -> {
                ToastHelper.showToastByLength(getFormattedStringArgs(R.string.str_app_confirm_buy_success, R.string.str_app_group_setting_entry_effect_l), false)
                // The entry effect stores svgaAr alongside svga.
                GlobalUserManager.singleton.changeUserEntryId(model.storeId, model.svga, model.svgaAr)
                GlobalUserManager.singleton.refreshUserCoinOrRuby(type = model.goldType)
                AnalyticsReporter.reportEvent("successfully_purchased_the_entry_effect")
            }
            // Head
            else -> {
                // Any code outside 0 to 4 ends up here, so an unexpected code is handled as a
                // headwear purchase.
                ToastHelper.showToastRes(R.string.str_app_buy_head_success)
                GlobalUserManager.singleton.changeUserHeadid(model.storeId, model.svga)
                GlobalUserManager.singleton.refreshUserCoinOrRuby(type = model.goldType)
                AnalyticsReporter.reportEvent("successfully_purchased_headwear")
            }
        }
    }
}
