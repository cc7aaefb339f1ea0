/*
 * Dispatches a view click to one action, chosen by the integer actionId fixed at construction. Id
 * 0 routes the configured web recharge URL by its scheme, and id 1 opens SKUActivity on a tab
 * derived from the selected gift. Ids 3, 7 and 8 show the mine provider's default medal, and id 9
 * shows it with RoomActivity's class. Id 10 resets a finished Mp4AnimView, and every id outside
 * 0..11 falls to the else branch.
 */
package com.pelbemex.cn.sku.fragments

import android.view.View
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.service.entity.SettingConfig
import router.AppRouter.navigate
import router.AppRouter.mineProvider

class SkuClickListener(private val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Reads the recharge URL from the current setting config at click time, so a
                // config change takes effect on the next tap.
                val url = SharedHelpers.settingConfig(GlobalUserManager.Companion).webRechargeUrl
                SharedHelpers.routeByScheme(LinkManager.Companion, url)
            }

            1 -> {


                // The tab comes from the currently selected gift: ruby == 1 gives tab 1, and any
                // other value, such as 0 or 2, gives tab 0.
                val tabIndex = GiftDialogManager.getInstance().currGift.value.let {
                    if (it.ruby == 1) {
                        1
                    } else {
                        0
                    }
                }

                // The chosen tab index is passed to SKUActivity as a single entry under the
                // page_change_index key.
                navigate(
                    path = "/module_main/SKUActivity",
                    SharedHelpers.singleEntryMap("page_change_index", tabIndex)
                )
            }

            2 -> {
                handleView(view)

            }

            3 -> {

                // When mineProvider is null, the ?. call is skipped and the click does nothing.
                mineProvider?.showMedalDefault()
            }

            4 -> {
                handleRedPacketFanClick()

            }

            5 -> {
                handleRedPacketPotatoClick()

            }

            6 -> {
                handleRedPacketSkinClick()


            }

            7 -> {
                handleRubyStoreDefaultClick()
            }

            8 -> {
                handleRubyStoreVipPrivilegeClick()

            }

            9 -> {
                handleGroupGoldCardClick()
            }

            10 -> {
                handleActivateOrReloadBoxClick(view)
            }

            11 -> {
                handleDressingGiftBoxDetailClick()
            }

            else -> {

                // Any actionId not matched above lands here, including negative values and values
                // above 11.
                handleDressingGiftBoxOpenClick()
            }
        }
    }

    private fun handleRedPacketFanClick() {
    }

    private fun handleRedPacketPotatoClick() {
    }

    private fun handleRedPacketSkinClick() {
    }

    private fun handleRubyStoreDefaultClick() {
        mineProvider?.showMedalDefault()
    }

    private fun handleRubyStoreVipPrivilegeClick() {
        mineProvider?.showMedalDefault()
    }

    private fun handleGroupGoldCardClick() {
        // Unlike ids 3, 7 and 8, this passes RoomActivity's class to showMedalDefault.
        mineProvider?.showMedalDefault(RoomActivity::class)
    }

    private fun handleActivateOrReloadBoxClick(view: View) {
        // A tap on the finished New Year animation clears its click listener and resets it.
        (view as? Mp4AnimView)?.takeIf { !it.isRunning() }?.let {
            it.setOnClickListener(null)
            it.reset()
        }
    }

    private fun handleDressingGiftBoxDetailClick() {
    }

    private fun handleDressingGiftBoxOpenClick() {
    }

    private fun handleView(view: View) {
    }

}
