/*
 * Password screen whose layout comes from pageParam.state: states 1 to 3 show the set-password
 * variant, and any other value or a null pageParam shows the login variant with forget-password
 * and code-login links. Typed text flows through PasswordActions into passwordSubject,
 * NextButtonToggler watches it, and Next clicks reach PasswordSubmitConsumer, which reads
 * passwordSubject and pageParam.
 */
package com.pelbemex.module.login.login.password

import observable.ObservableValue
import android.os.Bundle
import android.view.View
import captcha.CaptchaApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.DrawableIds
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.LoginStrings
import com.pelbemex.module.login.databinding.ActivityPasswordBinding
import com.pelbemex.module.login.login.LoginLambdaFactory
import com.pelbemex.service.entity.page.PagePasswordParam
import com.pelbemex.service.entity.page.PageVerificationParam
import com.jakewharton.rxbinding4.view.clicks
import router.AppRouter

@Route(path = "/module_login/PasswordActivity")
class PasswordActivity :
    Hilt_PasswordActivity<ActivityPasswordBinding, BaseViewModel>(BindingInflater) {

    @JvmField
    var pageParam: PagePasswordParam? = null

    /**
     * Created on first use in sendCode, where its value is cast to CaptchaApi; that cast throws if
     * the factory returns anything else.
     */
    val presenterLazy = lazy(LoginLambdaFactory(this, 3))

    /**
     * Latest typed password, starting empty; PasswordActions code 0 writes it and the Next handler
     * reads it.
     */
    val passwordSubject: ObservableValue<String> = ObservableValue("")

    override fun onAfterCreate(savedInstanceState: Bundle?) {
    }

    override fun isMainActivity(): Boolean = true
    override fun onPostInit() {
        val binding = this.binding
        val context = this.getHostContext()

        binding.topBar?.apply {
            addLeftBackImageButton()?.apply {
                updateRelativeLayoutParams(RLLayoutParamsSetter)
                onClick(block = BackClickHandler(context))
            }
            TopBarButtonHelper.adjustTopBarButtons(this)
        }

        // A null pageParam gives a null state, which falls to else. For example, state 2 shows
        // title1 and the set-password hint, while state 0 shows title2 plus both links.
        val state = pageParam?.state
        // Destructuring is positional, so reordering PasswordUiConfig's properties would silently
        // swap these values.
        val (titleResId, hintResId, showSetPassword, showForgetPassword, showVerificationLogin) = when (state) {
            1, 2 -> PasswordUiConfig(
                titleResId = LoginStrings.str_app_password_title1,
                hintResId = LoginStrings.str_app_set_password_hint1,
                showSetPassword = true,
                showForgetPassword = false,
                showVerificationLogin = false
            )

            // State 3 currently builds the same configuration as states 1 and 2.
            3 -> PasswordUiConfig(
                titleResId = LoginStrings.str_app_password_title1,
                hintResId = LoginStrings.str_app_set_password_hint1,
                showSetPassword = true,
                showForgetPassword = false,
                showVerificationLogin = false
            )

            else -> PasswordUiConfig(
                titleResId = LoginStrings.str_app_password_title2,
                hintResId = LoginStrings.str_app_set_password_hint2,
                showSetPassword = false,
                showForgetPassword = true,
                showVerificationLogin = true
            )
        }

        binding.acPasswordTitleTv.text = ContextUtils.getStringResFrom(this, titleResId)

        binding.acPasswordNextBtn.setBackgroundResource(DrawableIds.bg_custom_next_btn_selector)
        setShapeBackground(
            ColorIds.white,
            LoginDimens.dp25,
            0,
            binding.acPasswordInputContainer
        )

        binding.acPasswordInputEt.apply {
            // The keyboard opens only for state 0, not for a null state, even though both show the
            // login layout.
            if (pageParam?.state == 0) {
                razerdp.util.KeyboardUtils.open(this, 100L)
            }

            setHint(hintResId)

            // Text changes are bound to the activity lifecycle, and each value reaches
            // passwordSubject through PasswordActions code 0.
            textChanges().bindLifecycleObservable(this@PasswordActivity)
                .subscribeObservableWithDefaults(onNext = PasswordActions(this@PasswordActivity, 0))
        }

        binding.acPasswordSetHintTv.visibility = if (showSetPassword) View.VISIBLE else View.GONE

        binding.acPasswordForgetTv.apply {
            if (showForgetPassword) {
                onClick1000(block = PasswordActions(this@PasswordActivity, 1))
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        binding.acPasswordVerificationCodeLoginTv.apply {
            if (showVerificationLogin) {
                onClick1000(block = PasswordActions(this@PasswordActivity, 2))
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // Every passwordSubject update re-evaluates whether Next is enabled.
        passwordSubject.observable.subscribe(NextButtonToggler(this))

        // Clicks pass through the TimerUtils.createDuration(1000) transformer before submission,
        // and stream errors are only printed.
        binding.acPasswordNextBtn.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(PasswordSubmitConsumer(this), ErrorLogConsumer())
    }

    /**
     * Uses 0 and an empty phone when pageParam is missing; on success, the callback opens the
     * code-login screen with this channel.
     */
    internal fun sendCode(channel: Int) {
        (presenterLazy.value as CaptchaApi).verifyByCountry(
            pageParam?.countryId ?: 0,
            pageParam?.phone ?: "",
            3,
            VerificationCodeLoginCallback(this, channel)
        )
    }

    /**
     * Fields missing from pageParam default to 0 or an empty string, and the 1 passed here differs
     * from the 2 used by the code-login callback.
     */
    internal fun navigateToVerification(channel: Int) {
        val verificationParam = PageVerificationParam(1).apply {
            area = pageParam?.area ?: 0
            phone = pageParam?.phone ?: ""
            this.channel = channel
            countryId = pageParam?.countryId ?: 0
        }
        AppRouter.navigate(
            "/module_login/VerificationCodeActivity",
            mapOf("page_verification_code_param" to verificationParam),
            requestCode = -1
        )
    }
}

/**
 * Per-state UI choices, consumed only by the positional destructuring in onPostInit.
 */
private data class PasswordUiConfig(
    val titleResId: Int,
    val hintResId: Int,
    val showSetPassword: Boolean,
    val showForgetPassword: Boolean,
    val showVerificationLogin: Boolean
)
