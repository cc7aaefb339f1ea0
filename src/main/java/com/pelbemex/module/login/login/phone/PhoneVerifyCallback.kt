/*
 * Routes many single-argument callbacks of PhoneVerifyActivity through one function object, with
 * the branch chosen by the type given at construction. Type 0 handles a PhoneState lookup. It
 * either navigates to the password page, shows a tip dialog, shows an inline error, or opens the
 * verification dialog with a new callback of type 1 or 2. Types 1 and 2 start a country captcha
 * check whose success callback asks the activity to send the SMS. The remaining types pass errors,
 * clicks, enabled state, account text and country choices back to the activity. Every branch
 * returns Unit.
 */
package com.pelbemex.module.login.login.phone

import android.content.Intent
import android.os.Parcel
import android.view.View
import captcha.CaptchaApi
import com.pelbemex.base.basic.KeyDismissListener
import com.pelbemex.base.db.entities.KVP
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.ActivityCallBackUtils
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.login.R
import com.pelbemex.module.login.VerificationDialogHelper
import com.pelbemex.module.login.databinding.ActivityPhoneVerifyBinding
import com.pelbemex.module.login.login.area.AreaActivity
import com.pelbemex.module.login.login.dialog.HelperTipDialogBuilder
import com.pelbemex.module.login.login.dialog.RegisterTipDialogBuilder
import com.pelbemex.service.entity.CountryInfo
import com.pelbemex.service.entity.PhoneState
import com.pelbemex.service.entity.page.PagePasswordParam
import router.AppRouter as Router

/**
 * 按 [type] 分发 [PhoneVerifyActivity] 的单参数回调
 */
class PhoneVerifyCallback(val activity: PhoneVerifyActivity, val type: Int) : (Any) -> Any {
    override fun invoke(any: Any): Any {
        when (type) {
            0 -> {
                val phoneState = any as PhoneState
                activity.dismissDialog()

                // This local type shadows the constructor's type and holds the page's bindAccount.
                // Values 2, 3 and 4 take the account-management branch; any other value takes the
                // login branch.
                val type: Int = activity.bindAccount
                if (type != 2 && type != 3 && type != 4) {
                    // When mobileExist is exactly 1, the code opens the password page with area
                    // code, phone and country id. It then hands a k_last_login_account pair
                    // holding the phone to a runnable run through AppExecutors.runOnBackground.
                    if (phoneState.mobileExist == 1) {
                        val passwordParam = PagePasswordParam(0)
                        // The !! throws if areaCodeLiveData has no value yet.
                        passwordParam.area = activity.areaCodeLiveData.value!!.toInt()
                        passwordParam.phone = activity.phoneLiveData.value
                        passwordParam.countryId = activity.countryId
                        Router.navigate("/module_login/PasswordActivity", mapOf("page_password_param" to passwordParam))
                        val parcel = Parcel.obtain()
                        val kvp = KVP(parcel)
                        parcel.recycle()
                        kvp.key = "k_last_login_account"
                        kvp.value = activity.phoneLiveData.value
                        val kvps = arrayOf(kvp)
                        AppExecutors.runOnBackground(androidx.camera.core.impl.SharedRunnable(kvps, 16))
                    } else {
                        // In the login branch, a banned country mobile shows a register tip dialog
                        // that a touch outside cannot cancel. The branch then returns before any
                        // captcha.
                        if (phoneState.countryMobileBan == 1) {
                            val builder = RegisterTipDialogBuilder(activity.hostContext)
                            builder.setMaxPercent(1f)
                            val bgDialog = builder.create(R.style.Custom00F_Style_Full)
                            bgDialog.setOnKeyListener(KeyDismissListener(2))
                            bgDialog.setCanceledOnTouchOutside(false)
                            bgDialog.show()
                            return Unit
                        }
                        // Any other mobileExist opens the verification dialog with a type 1
                        // callback.
                        VerificationDialogHelper.showVerificationDialog(activity, PhoneVerifyCallback(activity, 1))
                    }
                } else {
                    // On pages 2, 3 and 4, a banned country mobile shows the helper tip dialog
                    // instead and goes no further.
                    if (phoneState.countryMobileBan == 1) {
                        val builder = HelperTipDialogBuilder(activity.hostContext)
                        builder.setMaxPercent(1f)
                        val bgDialog = builder.create(R.style.Custom00F_Style_Full)
                        bgDialog.setOnKeyListener(KeyDismissListener(3))
                        bgDialog.setCanceledOnTouchOutside(false)
                        bgDialog.show()
                    } else {
                        // Page 2 rejects a phone already in use (mobileExist > 0), and page 3
                        // rejects one that does not exist (mobileExist == 0). Each shows the
                        // inline error and returns.
                        if (type == 2) {
                            if (phoneState.mobileExist > 0) {
                                activity.showError(ContextUtils.getStringRes(R.string.str_manage_phone_already_used))
                                return Unit
                            }
                        } else if (type == 3) {
                            if (phoneState.mobileExist == 0) {
                                activity.showError(ContextUtils.getStringRes(R.string.str_manage_phone_not_exists))
                                return Unit
                            }
                        } else if (type == 4) {
                            // Page 4 checks depend on changePhone: 1 requires the phone to exist,
                            // and 2 requires it to be unused. For example, changePhone 2 with
                            // mobileExist 1 shows the already-used error.
                            if (phoneState.mobileExist == 0 && activity.changePhone == 1) {
                                activity.showError(ContextUtils.getStringRes(R.string.str_manage_phone_not_exists))
                                return Unit
                            }
                            if (phoneState.mobileExist > 0 && activity.changePhone == 2) {
                                activity.showError(ContextUtils.getStringRes(R.string.str_manage_phone_already_used))
                                return Unit
                            }
                        }
                        // Passing these checks opens the verification dialog with a type 2
                        // callback.
                        VerificationDialogHelper.showVerificationDialog(activity, PhoneVerifyCallback(activity, 2))
                    }
                }
            }

            // The captcha scene is bindAccount + 1, so bindAccount 0 sends 1.
            1 -> {
                // The dialog's Int result is only carried into SendCodeCallback, which gives it to
                // sendSms after the captcha succeeds. The phone !! throws if phoneLiveData is
                // empty.
                val requestType = any as Int
                (activity.captchaApiLazy.value as CaptchaApi).verifyByCountry(
                    activity.countryId,
                    activity.phoneLiveData.value!!,
                    activity.bindAccount + 1
                    , SendCodeCallback(activity, requestType)
                )
            }

            // Pages 2, 3 and 4 all use scene 4. Other pages use bindAccount + 1, so 1 sends 2.
            2 -> {
                // As in type 1, the Int is only passed on, here through VerifyCodeCallback to
                // sendSms.
                val requestType = any as Int
                var type = activity.bindAccount
                if (type == 3 || type == 4 || type == 2) {
                    type = 4
                } else {
                    type += 1
                }
                (activity.captchaApiLazy.value as CaptchaApi).verifyByCountry(
                    activity.countryId,
                    activity.phoneLiveData.value!!, type,
                    VerifyCodeCallback(activity, requestType)
                )
            }

            // Type 3 closes any dialog and lets the activity handle the Throwable.
            3 -> {
                activity.dismissDialog()
                activity.handleError(any as Throwable)
            }

            // The area picker is started from the fragment returned by getOrCreateFragment. Its
            // callback is set before the start, so the result for request code 1 reaches
            // MultiActionListener.
            4 -> {
                val intent = Intent(activity.hostContext, AreaActivity::class.java)
                val listener = MultiActionListener(activity, 20)
                val fragment = ActivityCallBackUtils.ActivityResultFragment.getOrCreateFragment(activity)
                fragment.callback = listener
                fragment.startActivityForResult(intent, 1)
            }

            // Types 5 and 6 forward a clicked view and an enabled flag to the activity.
            5 -> {
                activity.clickToNext(any as View)
            }

            6 -> {
                activity.setNextButtonEnabled(any as Boolean)
            }

            // Writes the account into the phone field, moves the cursor to its end and copies it
            // into phoneLiveData. For example, "5551234" leaves the cursor at index 7.
            7 -> {
                val account = any as String
                val editPhone = (activity.binding as ActivityPhoneVerifyBinding).acPhoneVerifyInputEt
                editPhone.setText(account)
                editPhone.setSelection(account.length)
                activity.phoneLiveData.value = account
            }

            // Type 8 applies a chosen CountryInfo, while type 9 passes null to applyCountry.
            8 -> {
                activity.applyCountry(any as CountryInfo)
            }

            9 -> {
                activity.applyCountry(null)
            }

            else -> {
                // Any type not listed, including negative ones, is treated like type 3. Its
                // argument must therefore be a Throwable, or the cast throws.
                activity.dismissDialog()
                activity.handleError(any as Throwable)
            }
        }
        return Unit
    }
}
