/*
 * One function object per callbackType drives the verification screen. Type 0 handles the resend
 * click, type 1 renders a countdown tick, and type 2 returns the phone and closes. Any other type
 * routes a verified code by the parameter's state. Every branch reads the shared
 * VerificationCodeActivity state, and invoke always returns Unit.
 */
package com.pelbemex.module.login.login.verify

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.login.R
import com.pelbemex.service.entity.page.PagePasswordParam
import router.AppRouter.navigate

class VerificationCodeCallback(private val activity: VerificationCodeActivity, private val callbackType: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        activity.run {
            when (callbackType) {
                0 -> {
                    // The cast throws if type 0 receives anything but a View.
                    p1 as View
                    // Before the first send the countdown starts directly; after that, the country
                    // captcha must pass first, and LoginResultCallback starts the countdown.
                    if (sendCode == false) {
                        startCountdown()
                    } else {
                        // Null fields fall back to defaults; the third argument is state + 1, as
                        // in CodeSendFunction.
                        captchaLazy.value.verifyByCountry(verificationParam?.countryId ?: 0, verificationParam?.phone ?: "", (verificationParam?.state ?: 0) + 1, LoginResultCallback(this))
                    }
                }

                1 -> {
                    // A tick is complete only when it equals verificationCodeTime. E.g. with 60
                    // and a tick of 45, the button stays disabled and shows 15 seconds left; at 60
                    // it is enabled and shows the plain resend text.
                    p1 as Long?
                    val isCompleted = p1 != null && p1 == verificationCodeTime
                    p1!!
                    binding.run {
                        setResendEnabled(isCompleted)
                        val millis = if (isCompleted) {
                            ContextUtils.getStringResFrom(activity, R.string.str_app_verification_resend)
                        } else {
                            ContextUtils.formatStringWithContext(R.string.str_app_verification_resend_with_seconds, (verificationCodeTime - p1).toString(), activity)
                        }
                        resendTv.text = millis
                    }
                    LogHelper.printToConsole("it=$p1")
                }

                2 -> {
                    // Hands the phone back to the caller with RESULT_OK and closes the screen.
                    val intent = Intent()
                    intent.putExtra("mobilephone", verificationParam?.phone)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                else -> {
                    // This branch receives the verified code string; the cast throws on any other
                    // payload.
                    p1 as String
                    // A null parameter or a state outside 0..4 does nothing.
                    when (verificationParam?.state) {
                        0 -> {
                            // States 0, 1 and 2 open the password screen in modes 1, 2 and 3; only
                            // state 0 also passes the country id, and state 2 passes no area.
                            val pagePassword = PagePasswordParam(1)
                            pagePassword.area = verificationParam?.area ?: 0
                            pagePassword.phone = verificationParam?.phone
                            pagePassword.callbackCode = p1
                            pagePassword.countryId = verificationParam?.countryId ?: 0
                            navigate("/module_login/PasswordActivity", mapOf("page_password_param" to pagePassword), requestCode = -1)
                        }

                        1 -> {
                            val pagePassword = PagePasswordParam(2)
                            pagePassword.area = verificationParam?.area ?: 0
                            pagePassword.phone = verificationParam?.phone
                            pagePassword.callbackCode = p1
                            navigate("/module_login/PasswordActivity", mapOf("page_password_param" to pagePassword), requestCode = -1)
                        }

                        2 -> {
                            val pagePassword = PagePasswordParam(3)
                            pagePassword.phone = verificationParam?.phone
                            pagePassword.callbackCode = p1
                            navigate("/module_login/PasswordActivity", mapOf("page_password_param" to pagePassword), requestCode = 10012)
                        }

                        3 -> {
                            val intent = Intent()
                            intent.putExtra("mobilephone", verificationParam?.phone)
                            setResult(Activity.RESULT_OK, intent)
                            ContextUtils.finishActivity(hostContext)
                        }

                        4 -> {
                            // Only changePhone 1 moves on. It opens phone verification with the
                            // current phone as the old one and change_phone set to 2.
                            if (changePhone == 1) {
                                val oldPhone = verificationParam?.phone
                                navigate("/module_login/PhoneVerifyActivity", mapOf("bind.account" to 4, "old_phone_key" to oldPhone, "change_phone" to (changePhone + 1)), requestCode = 10012)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
