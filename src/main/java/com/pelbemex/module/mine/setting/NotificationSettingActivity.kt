/*
 * Shows the notification settings screen with three switches, each set from stored state and
 * writing each later toggle back. The broadcast switch goes through isAppBroadcastEnabled and
 * ActionDispatchLambda. The friend-request switch reads the current user's anyChat and hands
 * changes to SettingSwitchListener. The network switch reads and writes an MMKV int. The network
 * row's visibility is decided once, when the views are set up.
 */
package com.pelbemex.module.mine.setting

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ActionDispatchLambda
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isAppBroadcastEnabled
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityNotificationSettingLayoutBinding
import com.talsavel.languages.LanguageManager
import java.util.Locale

/**
 * The settings screen opens this activity through this route path.
 */
@Route(path = "/module_mine/NotificationSettingActivity")
class NotificationSettingActivity :
        BaseActivity<ActivityNotificationSettingLayoutBinding, BaseViewModel>(NotificationSettingActivityInflater) {

    override fun initViewObservable() {
        binding.run {
            val context = getHostContext()
            topBar?.run {
                val leftIcon = addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams {
                        addRule(RelativeLayout.ALIGN_PARENT_START)
                    }
                }
                leftIcon?.onClick { (context as? Activity)?.finish() }
                R.string.str_setting_notification_title.let {
                    if (it != -1) setTitle(ContextUtils.getStringRes(it))
                }
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            broadcastSwitch.apply {
                // Reads the current broadcast state. Each later toggle is written through
                // ActionDispatchLambda.
                val checked = isAppBroadcastEnabled()
                // setChecked runs before the listener is attached, so loading the stored state
                // does not dispatch a change; the same order holds for the other two switches.
                setChecked(checked)
                setOnCheckedChangeListener { _, isChecked ->
                    ActionDispatchLambda(isChecked, 2).invoke(null)
                }
            }
            friendRequestSwitch.apply {
                val user = UserUtils.getCurrentUser()
                // Checked only with a signed-in user whose anyChat is 0; a null user or any other
                // value leaves the switch off.
                val checked = user != null && user.anyChat == 0
                setChecked(checked)
                // Later toggles go to SettingSwitchListener, given this activity and 0.
                setOnCheckedChangeListener(SettingSwitchListener(this@NotificationSettingActivity, 0))
            }
            // shown when the app language or the user's country is Russian
            networkContainer.visibility = if ("ru" == LanguageManager.getLanguage2() ||
                    "ru" == UserUtils.getCurrentUserRegion().lowercase(Locale.ROOT))
                View.VISIBLE else View.GONE
            // The stored int defaults to 1, so the switch starts on until a toggle writes 0, and
            // only 1 counts as on. The row visibility above compares the region after
            // lowercase(Locale.ROOT), so "RU" matches too.
            networkSwitch.apply {
                val checked = KvStore.mmkv
                        .decodeInt("ru_open_network_opt_key", 1) == 1
                setChecked(checked)
                setOnCheckedChangeListener { _, isChecked ->
                    KvStore.mmkv.encode("ru_open_network_opt_key", if (isChecked) 1 else 0)
                }
            }
        }
    }

}
