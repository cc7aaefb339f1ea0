/*
 * Handles the settings switches, and the type decides what a change does. Type 0 sends the
 * any-chat value in a coroutine on the activity's lifecycle scope. Type 1 updates the gift-ribbon
 * notice through the user-info API and sets the cached user's value in the subscribe callback. Any
 * other type toggles a cached test VPN mode, asking for confirmation before turning it on. Types 0
 * and 1 expect a NotificationSettingActivity host and all others an OtherSettingActivity; the
 * casts throw otherwise.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.exts.currentUser
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.api.UserApi
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.module.mine.R
import kotlinx.coroutines.launch
import app.config2.RoomPreloadHelper

class SettingSwitchListener(private val activity: BaseActivity<*, *>, private val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                activity as NotificationSettingActivity
                activity.lifecycleScope.launch {
                    // The block runs once per change of the switch.
                    run {
                        // Worked example: switching on gives switchState 1, so the server receives
                        // 0 and the cached anyChat becomes 0.
                        val switchState = if (isChecked) 1 else 0
                        try {
                            // The server value is the inverse of the switch state
                            val response = UserApi.getApi().setAnyChat(mapOf("value" to (switchState xor 1))).body()
                            // The cached user changes only on a successful response; a request
                            // that throws reverts the switch.
                            if (response != null && response.isSuccess) {
                                val user = currentUser
                                user?.anyChat = switchState xor 1
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // The listener is detached while the switch is flipped back, so the
                            // revert does not re-enter this method and send another request.
                            buttonView.setOnCheckedChangeListener(null)
                            buttonView.isChecked = !isChecked
                            buttonView.setOnCheckedChangeListener(this@SettingSwitchListener)
                        }
                    }
                }
            }

            1 -> {
                activity as NotificationSettingActivity
                // The cached giftRibbonNotice is set only inside the subscribe callback, to 1 for
                // on and 0 for off.
                UserApi.userInfoUpdate(mapOf("giftRibbonNotice" to (if (isChecked) 1 else 0))).bindLoadingCatching(activity)
                    .dropOverflow().subscribeWithDefaults { currentUser?.giftRibbonNotice = if (isChecked) 1 else 0 }
            }

            else -> {
                activity as OtherSettingActivity
                // Turning on asks first, and the cache is written only when the dialog is
                // confirmed.
                if (isChecked) {
                    val switchTitle = activity.getStringResFrom(R.string.str_app_test_open_vpn_mode)
                    val switchContent = activity.getStringResFrom(R.string.str_app_test_open_vpn_mode_desc)

                    val cancelGradientColors = intArrayOf(R.color.c_FFF0F0F0, R.color.c_FFF0F0F0)
                    val confirmGradientColors = intArrayOf(R.color.c_FFF2D078, R.color.c_FFCD9B1C)
                    val dialogPadding = R.dimen.dp24
                    val cancelTextColor = R.color.c_FFA47D1C
                    val confirmTextColor = R.color.white
                    val buttonHeight = getDimenPixelSize(R.dimen.dp36)
                    // Cancel flips the switch back with this listener still attached, so
                    // onCheckedChanged runs again with false and takes the else branch, writing 0
                    // and logging the mode.
                    activity.showDialog(title = switchTitle, content = switchContent, cancelable = false, canceledOnTouchOutside = false, cancelColors = cancelGradientColors, confirmColors = confirmGradientColors, cornerRes = dialogPadding, cancelTextColor = cancelTextColor, confirmTextColor = confirmTextColor, buttonHeight = buttonHeight, buttonTextSize = 14f, onCancel = { buttonView.isChecked = !isChecked }, onConfirm = {
                            putCachedValue(1, "test_vpn_mode_for_ru")
                            RoomPreloadHelper.logVpnMode()
                        })
                } else {
                    // Turning off writes 0 without asking and logs the new mode.
                    putCachedValue(0, "test_vpn_mode_for_ru")
                    RoomPreloadHelper.logVpnMode()
                }
            }
        }
    }
}
