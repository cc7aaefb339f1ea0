/*
 * Builds the app settings screen in one initViewObservable pass. That pass sets up the top bar,
 * the navigation rows, the version label, cache clearing, and the logout and delete-account
 * dialogs. Most rows open another screen by ARouter path after their Rx click stream passes
 * through the TimerUtils.createDuration(1000) transformer; the notification and other-settings
 * rows use onClick1000 instead. Logout and delete-account each open a QMUIDialog whose confirm
 * action first disables the other account button. Logout then also routes to the login screen and
 * finishes this activity.
 */
package com.pelbemex.module.mine.setting

import android.app.Activity
import android.view.Gravity
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.base.exts.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.getChannelName
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.global.ServiceConfig
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityAppSettingBinding
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registered under an ARouter path and built on the Hilt base class, which receives
 * AppSettingActivityInflater to create the view binding.
 */
@AndroidEntryPoint
@Route(path = "/module_mine/AppSettingActivity")
class AppSettingActivity :
        Hilt_AppSettingActivity<ActivityAppSettingBinding, BaseViewModel>(AppSettingActivityInflater) {


    /**
     * Wires the screen's views once; the handlers capture the binding, so the dialog actions can
     * change sibling views such as the two account buttons.
     */
    override fun initViewObservable() {
        binding.run {
            val context = getHostContext()
            // topBar is nullable in the binding, so the back button, title and button adjustment
            // are all skipped when it is absent.
            topBar?.run {
                val leftIcon = addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams {
                        addRule(RelativeLayout.ALIGN_PARENT_START)
                    }
                }
                // Back closes the screen only when the host context is an Activity; with any other
                // context the tap does nothing.
                leftIcon?.onClick { (context as? Activity)?.finish() }
                // The title is set only for a resource id other than -1.
                R.string.str_app_setting_title.let {
                    if (it != -1) setTitle(ContextUtils.getStringRes(it))
                }
                // Runs after the back button and title are added, so it acts on the bar with those
                // already in place.
                TopBarButtonHelper.adjustTopBarButtons(this)
            }

            // One pixel size, passed as both arguments of every setLineMargin call below.
            val dp15 = ContextUtils.getDimenPixelSize(R.dimen.dp15)
            acAppSettingAccountSiv.apply {
                setLineMargin(dp15, dp15)
                // Each tap goes through the createDuration(1000) transformer before the route
                // opens; an error in the stream is only printed, and it ends that subscription.
                acAppSettingAccountSiv.clicks()
                        .compose(TimerUtils.createDuration(1000))
                        .subscribe({
                            ARouter.getInstance().build("/module_mine/AccountActivity")
                                    .navigation()
                        }, { it.printStackTrace() })
            }
            acAppSettingPrivacySiv.apply {
                setLineMargin(dp15, dp15)
                acAppSettingPrivacySiv.clicks()
                        .compose(TimerUtils.createDuration(1000))
                        .subscribe({
                            ARouter.getInstance().build("/module_mine/PrivacyActivity")
                                    .navigation()
                        }, { it.printStackTrace() })
            }
            acAppSettingBlackSiv.apply {
                setLineMargin(dp15, dp15)
                acAppSettingBlackSiv.clicks()
                        .compose(TimerUtils.createDuration(1000))
                        .subscribe(BlacklistOpenObserver<Unit>(), { it.printStackTrace() })
            }
            acAppSettingMomentSiv.apply {
                setLineMargin(dp15, dp15)
                acAppSettingMomentSiv.clicks()
                        .compose(TimerUtils.createDuration(1000))
                        .subscribe({
                            ARouter.getInstance().build("/module_mine/MomentSettingActivity")
                                    .navigation()
                        }, { it.printStackTrace() })
            }
            // This row and the next use onClick1000 rather than an Rx click stream, and open the
            // notification and other-settings screens.
            acAppSettingBroadcastLl.onClick1000 {
                ARouter.getInstance().build("/module_mine/NotificationSettingActivity").navigation()
            }
            appSetOtherSiv.onClick1000 {
                ARouter.getInstance().build("/module_mine/OtherSettingActivity").navigation()
            }
            acAppSettingLanguageSiv.apply {
                setLineMargin(dp15, dp15)
                acAppSettingLanguageSiv.clicks()
                        .compose(TimerUtils.createDuration(1000))
                        .subscribe({
                            ARouter.getInstance().build("/module_mine/LanguageActivity")
                                    .navigation()
                        }, { it.printStackTrace() })
            }

            acAppSettingVersionSiv.apply {
                setLineMargin(dp15, dp15)
                // The right-hand text gets START gravity in right-to-left layouts and END
                // otherwise.
                rightText()?.gravity = if (isRtl()) Gravity.START else Gravity.END
                val version = StringBuilder()
                // The label starts as versionName_versionCode, for example 2.3.1_45.
                version.append(AppUtils.getAppVersionName()).append("_").append(AppUtils.getAppVersionCode())
                val currentBaseUrl = ServiceConfig.instance.getService()?.serviceUrl ?: ""
                val test1BaseUrl = ServiceConfig.instance.getTest1Service().serviceUrl ?: ""
                val test2BaseUrl = ServiceConfig.instance.getTest2Service().serviceUrl ?: ""
                val test3BaseUrl = ServiceConfig.instance.getTest3Service().serviceUrl ?: ""
                val test4BaseUrl = ServiceConfig.instance.getTest4Service().serviceUrl ?: ""
                val testRealBaseUrl = ServiceConfig.instance.getTestRealService().serviceUrl ?: ""
                // Compares the current service URL with each test URL in order, the real-test one
                // first, so if two URLs are equal the earlier tag wins; a URL matching none gives
                // "o".
                val modTag = when (currentBaseUrl) {
                    testRealBaseUrl -> "t"
                    test1BaseUrl -> "d1"
                    test2BaseUrl -> "d2"
                    test3BaseUrl -> "d3"
                    test4BaseUrl -> "d4"
                    else -> "o"
                }
                // Appends the tag and a fixed suffix; with the current URL equal to the test2 URL,
                // 2.3.1_45 becomes 2.3.1_45_d2_ followed by that suffix.
                if (modTag.isNotEmpty()) {
                    version.append("_").append(modTag).append("_cb2df8654")
                }
                // The channel name is appended only when it differs from "store", so channel "gp"
                // adds _gp at the end.
                if (getChannelName() != "store") {
                    version.append("_").append(getChannelName())
                }
                // The label is filled before the click stream is attached; a tap hands the click
                // to a VersionCheckConsumer created with this activity.
                acAppSettingVersionSiv.changeRightText(version.toString())
                acAppSettingVersionSiv.clicks()
                        .compose(TimerUtils.createDuration(1000))
                        .subscribe(VersionCheckConsumer(this@AppSettingActivity), { it.printStackTrace() })
            }
            // Calls CleanUtils.cleanInternalCache() and ignores its result; nothing on screen
            // changes afterwards.
            appSetClearCacheSiv.onClick1000 {
                CleanUtils.cleanInternalCache()
            }
            acAppSettingLogoutQib.apply {
                acAppSettingLogoutQib.clicks()
                        .compose(TimerUtils.createDuration(1000))
                        .subscribe({
                            // The four dialog strings are read on every tap, when the dialog is
                            // built.
                            val dlgTitle = ContextUtils.getStringRes(R.string.str_app_setting_sign_out_dialog_title)
                            val dlgMsg = ContextUtils.getStringRes(R.string.str_app_setting_sign_out_dialog_message)
                            val dlgCancel = ContextUtils.getStringRes(R.string.str_app_setting_sign_out_dialog_button_cancel)
                            val dlgConfirm = ContextUtils.getStringRes(R.string.str_app_setting_sign_out_dialog_button_confirm)
                            // Cancel gets AppSettingDialogListener3 with no callback, so it only
                            // cancels the dialog; confirm's listener cancels the dialog and then
                            // runs the logout block.
                            QMUIDialog.MessageDialogBuilder(this@AppSettingActivity)
                                    .setTitle(dlgTitle)
                                    .setMessage(dlgMsg)
                                    .addAction(dlgCancel, AppSettingDialogListener3(null))
                                    .addAction(dlgConfirm, AppSettingDialogListener4 {
                                        // Logout order: disable the delete-account button, clear
                                        // the session through onLogout, open the login route, then
                                        // finish this screen.
                                        acAppSettingDeleteAccountQib.isEnabled = false
                                        GlobalUserManager.instance.onLogout()
                                        ARouter.getInstance().build("/module_login/LoginActivity").navigation()
                                        finish()
                                    })
                                    .show()
                        }, { it.printStackTrace() })
            }
            acAppSettingDeleteAccountQib.apply {
                acAppSettingDeleteAccountQib.clicks()
                        .compose(TimerUtils.createDuration(1000))
                        .subscribe({
                            val dlgTitle = ContextUtils.getStringRes(R.string.str_app_setting_delete_account_dialog_title)
                            val dlgMsg = ContextUtils.getStringRes(R.string.str_app_setting_delete_account_dialog_message)
                            val dlgCancel = ContextUtils.getStringRes(R.string.str_app_setting_delete_account_dialog_button_cancel)
                            val dlgConfirm = ContextUtils.getStringRes(R.string.str_app_setting_delete_account_dialog_button_confirm)
                            // Built like the logout dialog; cancel uses AppSettingDialogListener1
                            // with no callback.
                            QMUIDialog.MessageDialogBuilder(this@AppSettingActivity)
                                    .setTitle(dlgTitle)
                                    .setMessage(dlgMsg)
                                    .addAction(dlgCancel, AppSettingDialogListener1(null))
                                    .addAction(dlgConfirm, AppSettingDialogListener2 {
                                        // Confirm disables the logout button and runs
                                        // DeleteAccountAction for this activity; unlike logout,
                                        // this block neither routes nor finishes the screen
                                        // itself.
                                        acAppSettingLogoutQib.isEnabled = false
                                        DeleteAccountAction(this@AppSettingActivity).invoke()
                                    })
                                    .show()
                        }, { it.printStackTrace() })
            }
        }
    }

}
