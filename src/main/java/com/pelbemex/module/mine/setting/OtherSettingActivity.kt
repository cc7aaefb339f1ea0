/*
 * Shows the other-settings screen: three switches backed by MMKV keys and written back on each
 * toggle, plus a network test row. The VPN row and the test row are shown only when
 * UserUtils.isRussianUser() is true, checked once when the views are set up. Each switch gets its
 * stored state through setChecked before its listener is attached, so loading writes nothing back.
 */
package com.pelbemex.module.mine.setting

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityOtherSettingLayoutBinding

/**
 * The settings screen reaches this activity through this route path.
 */
@Route(path = "/module_mine/OtherSettingActivity")
class OtherSettingActivity :
        BaseActivity<ActivityOtherSettingLayoutBinding, BaseViewModel>(OtherSettingActivityInflater) {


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
                // The title reuses the str_app_report_type_6 string resource, set only for an id
                // other than -1.
                R.string.str_app_report_type_6.let {
                    if (it != -1) setTitle(ContextUtils.getStringRes(it))
                }
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            friendRequestSwitch.apply {
                // The default comes from UserUtils.lazySecond cast to Int; once a toggle writes 1
                // or 0 the stored value wins, and only 1 counts as checked.
                val defVal = UserUtils.lazySecond.value as Int
                val userProfileTag = KvStore.mmkv.decodeInt("app_profile_opt_tag", defVal)
                val checked = userProfileTag == 1
                setChecked(checked)
                setOnCheckedChangeListener { _, isChecked ->
                    KvStore.mmkv
                            .encode("app_profile_opt_tag", if (isChecked) 1 else 0)
                }
            }
            // 强制显示虚拟键盘间距
            forceNavigationPaddingSwitch.apply {
                // Boolean key with default false, so the switch starts off until the first toggle
                // stores a value.
                val checked = KvStore.mmkv.decodeBool("force_navigation_padding", false)
                setChecked(checked)
                setOnCheckedChangeListener { _, isChecked ->
                    KvStore.mmkv.encode("force_navigation_padding", isChecked)
                }
            }
            // vpnModeContainer holds the VPN switch row; it shows only for Russian users.
            vpnModeContainer.visibility = if (UserUtils.isRussianUser()) View.VISIBLE else View.GONE
            vpnModeSwitch.apply {
                // Defaults to -1, so with nothing stored the switch is off; the key holds no value
                // until the first toggle writes 1 or 0.
                val checked = KvStore.mmkv.decodeInt("test_vpn_mode_for_ru", -1) == 1
                setChecked(checked)
                setOnCheckedChangeListener { _, isChecked ->
                    KvStore.mmkv.encode("test_vpn_mode_for_ru", if (isChecked) 1 else 0)
                    // Each toggle is also logged with its new state.
                    LogHelper.i("use vpn for ru = $isChecked")
                }
            }
            // Same isRussianUser check as the VPN row, evaluated again for this row.
            testNetItem.visibility = if (UserUtils.isRussianUser()) View.VISIBLE else View.GONE
            // Opens the network test screen through its route.
            testNetItem.onClick1000 {
                ARouter.getInstance().build("/module_mine/NetworkTestActivity").navigation()
            }
        }
    }

}
