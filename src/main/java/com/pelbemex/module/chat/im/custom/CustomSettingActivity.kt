/*
 * A settings screen for system or official notifications, chosen by the page_type route argument.
 * onPostInit builds the top bar with a back button and a title for the page type. It then sets the
 * switch from the locally cached value and attaches NotificationSwitchListener. That listener
 * sends the change to the IM service, and ConversationNotifyCallback then writes the cache or
 * reverts the switch.
 */
package com.pelbemex.module.chat.im.custom

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.ActivityCustomSettingBinding
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import dagger.hilt.android.AndroidEntryPoint
import app.pelnovel.DimensionValues

/**
 * 系统/官方通知设置页
 */
@AndroidEntryPoint
@Route(path = "/module_chat/CustomSettingActivity")
class CustomSettingActivity : Hilt_CustomSettingActivity<ActivityCustomSettingBinding, BaseViewModel>(ActivityCustomSettingBinding::inflate) {

    /**
     * ARouter injects this from the "page_type" extra. "SYSTEM_NOTIFY" selects the system page and
     * any other value selects the announcement page. A null or empty value makes the switch send
     * nothing.
     */
    @JvmField
    @Autowired(name = "page_type")
    var pageType: String? = null

    override fun isMainActivity(): Boolean = true

    override fun onPostInit() {
        val binding = requireBinding()
        val titleRes = if (pageType == "SYSTEM_NOTIFY") R.string.str_app_system_notification else R.string.str_app_system_announcement
        binding.topBar?.run {
            val icon = R.drawable.main_back
            var backBtn: QMUIAlphaImageButton? = null
            // icon is always main_back, so the else branch runs unless that resource id equals -1
            // or -2.
            when (icon) {
                -2 -> { /* 不设置返回按钮 */ }
                -1 -> {
                    backBtn = addLeftBackImageButton()
                }
                else -> {
                    backBtn = addLeftImageButton(icon, com.pelbemex.base.R.id.topbar_left_button)
                }
            }
            // Both lines are null-safe, so in the -2 case the sizing and the click handler are
            // skipped.
            backBtn?.updateRelativeLayoutParams { height = DimensionValues.iconSize(); width = DimensionValues.iconSize(); marginStart = DimensionValues.startMargin() }
            backBtn?.onClick {
                ContextUtils.finishActivity(this@CustomSettingActivity)
            }
            if (titleRes != -1) {
                setTitle(ContextUtils.getStringRes(titleRes))
            }
            titleView?.setTextColor(ContextUtils.getColorRes(R.color.black))
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
        // The defaults differ: with nothing cached, the system switch reads 1 (on) and the
        // official switch reads 0 (off).
        if (pageType == "SYSTEM_NOTIFY") {
            binding.guestTextSetting.changeSwitch(KvStore.mmkv.decodeInt("cache_app_system_notification", 1) == 1)
        } else {
            binding.guestTextSetting.changeSwitch(KvStore.mmkv.decodeInt("cache_app_official_notification", 0) == 1)
        }
        binding.guestTextSetting.setLineMargin(lineMarginPx, lineMarginPx)
        // The listener is attached after the initial changeSwitch calls, so it does not exist
        // while the starting state is set.
        binding.guestTextSetting.setOnSwitchChangeListener(NotificationSwitchListener(this@CustomSettingActivity, binding.guestTextSetting))
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
    }

    /**
     * This is initialised at construction and used for both line margins of the switch row.
     */
    val lineMarginPx: Int = ContextUtils.getDimenPixelSize(R.dimen.dp15)

}
