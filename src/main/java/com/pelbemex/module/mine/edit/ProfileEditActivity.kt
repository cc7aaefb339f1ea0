/*
 * Shows the current user's avatar, nickname, gender, birthday, country and bio, and opens an
 * editor for each. Nickname, gender and bio open their own screens by route path. The birthday is
 * picked here in a date dialog and saved through updateUserInfo. renderUser fills the rows once
 * from the current user and again each time the global user manager emits a user, so the rows
 * follow whatever that stream reports.
 */
package com.pelbemex.module.mine.edit

import android.app.Activity
import android.app.DatePickerDialog
import android.widget.RelativeLayout
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.base.R as BaseR
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.User
import com.pelbemex.module.mine.databinding.ActivityProfileEditBinding
import com.jakewharton.rxbinding4.view.clicks
import java.util.Calendar
import java.util.Locale

@Route(path = "/module_mine/EditProfileActivity", name = "用户信息修改")
class ProfileEditActivity : Hilt_ProfileEditActivity<ActivityProfileEditBinding, BaseViewModel>(ActivityProfileEditBinding::inflate) {


    override fun initViewObservable() {
        val context = activityContext
        val titleRes = R.string.str_app_profile_setting_title
        val topBar = binding.topBar
        if (topBar != null) {
            val backButton = topBar.addLeftBackImageButton()
            if (backButton != null) {
                backButton.updateRelativeLayoutParams { addRule(RelativeLayout.CENTER_VERTICAL) }
            }
            if (backButton != null) {
                backButton.onClick { (context as? Activity)?.finish() }
            }
            if (titleRes != -1) {
                topBar.setTitle(ContextUtils.getStringRes(titleRes))
            }
            TopBarButtonHelper.adjustTopBarButtons(topBar)
        }

        // Avatar taps are passed to VideoPermissionAction with this activity, and nothing else on
        // this screen reacts to them.
        binding.acProfileEditIconIv.clicks().compose(TimerUtils.createDuration(1000)).subscribe(VideoPermissionAction(this), { it.printStackTrace() })

        // One inset is used for both margin arguments of every row's line.
        val leftMargin = ContextUtils.getDimenPixelSize(R.dimen.dp15)

        binding.acProfileEditNicknameSiv.setLineMargin(leftMargin, leftMargin)
        binding.acProfileEditNicknameSiv.clicks().compose(TimerUtils.createDuration(1000)).subscribe({
            // This path must equal the @Route path declared on NickNameEditActivity; the gender
            // and bio rows below follow the same rule.
            ARouter.getInstance().build("/module_mine/NickNameEditActivity").navigation()
        }, { it.printStackTrace() })
        binding.acProfileEditGenderSiv.setLineMargin(leftMargin, leftMargin)
        binding.acProfileEditGenderSiv.clicks().compose(TimerUtils.createDuration(1000)).subscribe({
            ARouter.getInstance().build("/module_mine/GenderEditActivity").navigation()
        }, { it.printStackTrace() })
        binding.acProfileEditBirthdaySiv.setLineMargin(leftMargin, leftMargin)
        binding.acProfileEditBirthdaySiv.clicks().compose(TimerUtils.createDuration(1000)).subscribe({
            // The dialog opens on today's date, not on the stored birthday.
            val calendar = Calendar.getInstance()
            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                val format = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
                updateUserInfo("birthday", format) {
                    // The row text changes only when the save emits a User, so otherwise the old
                    // birthday stays shown.
                    binding.acProfileEditBirthdaySiv.changeRightText(format)
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }, { it.printStackTrace() })
        binding.acProfileEditCountrySiv.setLineMargin(leftMargin, leftMargin)
        // The country may be set once: the check asks the server, then the country picker opens.
        binding.acProfileEditCountrySiv.clicks().compose(TimerUtils.createDuration(1000)).subscribe(CountrySetCheckConsumer(this), { it.printStackTrace() })

        binding.acProfileEditBioSiv.setLineMargin(leftMargin, leftMargin)
        binding.acProfileEditBioSiv.clicks().compose(TimerUtils.createDuration(1000)).subscribe({
            ARouter.getInstance().build("/module_mine/BioEditActivity").navigation()
        }, { it.printStackTrace() })
        // Every user the manager emits is redrawn. The direct renderUser call below covers the
        // screen before any emission arrives.
        GlobalUserManager.instance.registerUserChangedByFlowable().bindLifecycle(this)
            .subscribeWithDefaults(onNext = {
                renderUser(it)
            })
        renderUser(UserUtils.getCurrentUser())
    }

    /**
     * A null user returns early and leaves every row as it was. Each row otherwise takes its text
     * straight from the matching user field, except the gender label.
     */
    fun renderUser(it: User?) {
        if (it == null) {
            return
        }
        LogHelper.logVerbose("image_crop  renderUIByUser avatarurl = ${it.avatarurl}")
        binding.acProfileEditIconIv.loadWithGrayBackground(it.avatarurl)
        binding.acProfileEditNicknameSiv.changeRightText(it.nickname)
        // The gender label comes from the current user rather than the passed one. 1 maps to boy
        // and 2 to girl; 0, a missing user or any other value maps to secret.
        val gender = UserUtils.getCurrentUser()?.gender ?: 0
        val genderStr = ContextUtils.getStringResFrom(this,
            when (gender) {
                1 -> {
                    BaseR.string.str_app_gender_boy
                }
                2 -> {
                    BaseR.string.str_app_gender_girl
                }
                else -> {
                    BaseR.string.str_app_gender_secret
                }
            })
        binding.acProfileEditGenderSiv.changeRightText(genderStr)
        binding.acProfileEditBirthdaySiv.changeRightText(it.birthday)

        binding.acProfileEditCountrySiv.changeRightText(it.countryName)
        binding.acProfileEditBioSiv.changeRightText(it.bio)
    }

    /**
     * Saves a single key/value pair and passes the User from each emitted response to callback,
     * whose return value is ignored. Errors are only printed, and callback never runs for them.
     */
    fun updateUserInfo(key: String, value: Any, callback: (User) -> Any?) {
        UserApi.userInfoUpdate(
            mapOf(key to value)
        ).bindWithLoading(this, false).onErrorCatchWithDefaults().dropOverflow()
            .subscribeWithDefaults(onError = { it.printStackTrace() }, onNext = { callback(it) })
    }
}
