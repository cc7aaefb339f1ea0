/*
 * Verification-code login screen reached through ARouter. It builds a tip naming the delivery
 * channel and the highlighted phone, wires code entry and the resend button, and runs the
 * send-then-countdown chain. Resend clicks and countdown ticks go through
 * VerificationCodeLoginAction; code completion goes through CodeInputListener. Request 10012
 * closes the screen with the returned phone; other results go to the Facebook login handler.
 */
package com.pelbemex.module.login.login.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.arch.Live
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.pelbemex.module.login.R
import com.pelbemex.module.login.databinding.ActivityVerificationCodeLoginBinding
import captcha.CaptchaApi
import com.pelbemex.module.login.login.LoginLambdaFactory
import com.pelbemex.service.entity.page.CHANNEL_WHATS_APP
import com.pelbemex.service.entity.page.PageVerificationParam
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

@Route(path = "/module_login/VerificationCodeLoginActivity")
class VerificationCodeLoginActivity : Hilt_VerificationCodeLoginActivity<ActivityVerificationCodeLoginBinding, BaseViewModel>(ActivityBindingInflater) {

    /**
     * Set by the ARouter injector; every read here tolerates null.
     */
    @JvmField
    var verificationParam: PageVerificationParam? = null

    val countdownSeconds: Long = 60

    val titleResId: Int = R.string.verification_code_title

    var shouldResend: Boolean = true

    /**
     * Built on first access by LoginLambdaFactory with argument 6; the cast throws if the result
     * is not a CaptchaApi.
     */
    val lazyProvider: Lazy<CaptchaApi> = lazy { LoginLambdaFactory(this, 6).invoke() as CaptchaApi }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        shouldResend = true
        // Fires the resend click handler in code, so a code is requested without user input; this
        // needs onPostInit to have attached that handler already.
        binding.resendTv.performClick()
    }

    override fun onPostInit() {
        LogHelper.printToConsole(verificationParam)

        with(binding) {
            // E.g. area 62 and phone 81234 give "+62 81234"; a null field prints as "null".
            val phoneNumber = "+${verificationParam?.area} ${verificationParam?.phone}"
            // Any channel other than CHANNEL_WHATS_APP, null included, is labelled SMS.
            val resendById = verificationParam?.channel.let {
                if (CHANNEL_WHATS_APP == it) "WhatsApp" else "SMS"
            }

            // The [Holder1] and [Holder2] markers are replaced case-sensitively with the channel
            // label and the phone.
            val resolvedText = ContextUtils.getStringResFrom(this@VerificationCodeLoginActivity, titleResId)
                .replace("[Holder1]", resendById, false)
                .replace("[Holder2]", phoneNumber, false)

            // Plain text is set first, so the tip still shows if the span step throws.
            tipsTv.text = resolvedText

            try {
                val originText = SpannableString(resolvedText)
                // If the phone is not found, start is -1 and end still passes the length check, so
                // setSpan throws and the catch keeps the plain text.
                val start = resolvedText.indexOf(phoneNumber)
                val end = start + phoneNumber.length

                if (end <= resolvedText.length) {
                    originText.setSpan(
                        ForegroundColorSpan(ContextUtils.getColorRes(R.color.c_FFF1A164)), start, end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                tipsTv.text = originText
            } catch (nfe: Exception) {
                nfe.printStackTrace()
            }

            codeView.setOnVerificationCodeCompleteListener(CodeInputListener(this@VerificationCodeLoginActivity))

            resendTv.onClick1000(block = VerificationCodeLoginAction(this@VerificationCodeLoginActivity, 0))
        }
    }

    override fun isMainActivity() = true

    fun setResendEnabled(enabled: Boolean) {
        // Posting to resendTv's queue applies the change on the UI thread even when called from an
        // Rx callback.
        binding.resendTv.post(EnabledSetterRunnable(binding.resendTv, enabled, type = 1))
    }

    /**
     * Order: show loading and send the code, hide loading and keep the code id (a failed send
     * ends here), then deliver countdown ticks on the main thread until the lifecycle ends.
     */
    fun startCountdown() {
        Observable
            .just(1)
            .doOnSubscribe(ShowLoadingConsumer2(this))
            .flatMap(SendCodeRequestMapper(this))
            .doOnNext(SendCodeResultConsumer(this))
            .onErrorResumeNext(SendCodeErrorHandler(this))
            .flatMap(LoginCountdownMapper(this))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(Live.of<Long>(this))
            .subscribeObservableWithDefaults(onNext = VerificationCodeLoginAction(this, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 10012 with RESULT_OK forwards the child's mobilephone extra to this screen's
        // caller and closes; a missing extra forwards null.
        if (requestCode == 10012 && resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            intent.putExtra("mobilephone", data?.getStringExtra("mobilephone"))
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            // Every other result goes to the Facebook login manager; super is still called
            // afterwards on both paths.
            ThreeWayLoginManager.obtainSingleton().handleOnFacebookLoginResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clicks on the back-to-password link pass through TimerUtils.createDuration(1000) before
        // finish; errors are only printed.
        binding.backToPasswordLoginTv.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe({ finish() }, { it?.printStackTrace() })
    }

}
