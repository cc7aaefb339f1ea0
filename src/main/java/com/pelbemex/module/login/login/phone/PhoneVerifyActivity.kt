/*
 * Runs the phone-number entry step: it loads a default country, lets the user pick a country and
 * type a number, checks the pair, then asks the server about the number before moving on. Three
 * ObservableValues hold the state: the phone text, the area code and the country icon. They feed
 * the view consumers and a combineLatest validator, and the validator's result sets the Next
 * button's background and its Boolean tag. Network replies and clicks go to PhoneVerifyCallback
 * instances chosen by a number, so each handler's behaviour lives there. initView reads the
 * injected fields bindAccount, changePhone and mobilePhone, so they must be set before it runs.
 */
package com.pelbemex.module.login.login.phone

import observable.ObservableValue
import com.pelbemex.base.exts.getStringRes
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import app.api.CountDownRankApi
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.db.AppDatabaseHolder
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.click
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setSignInAgreementText
import com.pelbemex.base.exts.setStrokeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.pelbemex.module.chat.ChatActionCallback
import com.pelbemex.module.group.PhoneVerifyLayoutListener
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.LoginDrawables
import com.pelbemex.module.login.LoginStrings
import com.pelbemex.module.login.databinding.ActivityPhoneVerifyBinding
import com.pelbemex.module.login.login.LoginLambdaFactory
import com.pelbemex.service.entity.CountryInfo
import com.talsavel.http.exception.ResponseThrowable
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import com.blankj.utilcode.util.KeyboardUtils
@Route(path = "/module_login/PhoneVerifyActivity")
class PhoneVerifyActivity : Hilt_PhoneVerifyActivity<ActivityPhoneVerifyBinding, PhoneVerifyViewModel>(
    ActivityPhoneVerifyBinding::inflate
) {

    companion object {
        /**
         * An area code equal to this means no country has been applied yet, and clickToNext
         * rejects it.
         */
        const val ZERO_VALUE = 0
    }

    /**
     * Holds the typed number that sendSms, clickToNext and the validator read; it starts empty.
     */
    val phoneLiveData = ObservableValue("")

    /**
     * Starts at ZERO_VALUE and is set only by applyCountry, for example to 966 when no country
     * info arrives.
     */
    val areaCodeLiveData = ObservableValue(0)

    private val countryIconLiveData = ObservableValue("")

    /**
     * Matches the fallback id in applyCountry and is sent as countryId by sendSms.
     */
    var countryId = 17
    /**
     * Created on first access through the factory with selector 4.
     */
    val captchaApiLazy = lazy(LoginLambdaFactory(this, 4))

    @JvmField
    var bindAccount = 0

    @JvmField
    var mobilePhone = ""

    @JvmField
    var oldPhone = ""

    @JvmField
    var changePhone = 0

    override fun isMainActivity(): Boolean = true

    /**
     * Sends stype as bindAccount + 1 (bindAccount 0 sends 1) along with the current area, number,
     * country id and the given channel; the same channel is also passed to the success callback.
     */
    fun sendSms(channel: Int) {
        showLoading("", false)
        UserApi.submitUserAction(
            mapOf(
                "area" to areaCodeLiveData.value,
                "mobilephone" to phoneLiveData.value,
                "stype" to bindAccount + 1,
                "channel" to channel,
                "countryId" to countryId
            )
        ).bindLifecycle(this)
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(
                onError = PhoneVerifyCallback(this, 3),
                onNext = ChatActionCallback(this, channel, 19)
            )
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Fetches the default country through the schedulers transformer and observes on the main
        // thread so the callback can touch views; the subscription is bound to the lifecycle.
        CountDownRankApi.getRankApi().getDefaultCountry()
            .compose(SchedulersTransformer())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults(
                onError = PhoneVerifyCallback(this, 9),
                onNext = PhoneVerifyCallback(this, 8)
            )
    }

    override fun initView() {
        binding.let {
            with(it) {
                val context = hostContext
                topBar?.let { topBar ->
                    val backButton = topBar.addLeftBackImageButton()
                    backButton?.updateRelativeLayoutParams {
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                        addRule(RelativeLayout.ALIGN_PARENT_START)
                    }
                    // Finishes only when the host context is an Activity; otherwise the tap does
                    // nothing.
                    backButton?.onClick { (context as? Activity)?.finish() }
                    TopBarButtonHelper.adjustTopBarButtons(topBar)
                }
                acPhoneVerifyInputContainer.setRadiusBackground(ColorIds.white, LoginDimens.dp25)
                acPhoneVerifyInputEt.textChanges().subscribe(InputErrorConsumer(this@PhoneVerifyActivity, it))

                if (mobilePhone.isNotEmpty()) {
                    acPhoneVerifyInputEt.setText(mobilePhone)
                }
                acPhoneVerifyInputEt.gravity = if (isRtl()) {
                    Gravity.END or Gravity.CENTER_VERTICAL
                } else {
                    Gravity.START or Gravity.CENTER_VERTICAL
                }

                // Taps on the country icon and on the code share one handler, and each source is
                // throttled to one tap per 1000 ms.
                Observable.merge(
                    it.acPhoneVerifyCountryIconIv.click(1000),
                    it.acPhoneVerifyCountryCodeTv.click(1000)
                ).bindLifecycleObservable(this@PhoneVerifyActivity)
                    .subscribeWithDefaults(
                        onNext = PhoneVerifyCallback(this@PhoneVerifyActivity, 4)
                    )

                acPhoneVerifyNextBtn.setTextColor(Color.WHITE)
                acPhoneVerifyNextBtn.onClick1000 { PhoneVerifyCallback(this@PhoneVerifyActivity, 5).invoke(it) }

                // Next starts with the disabled background and tag false until the validator
                // reports otherwise.
                setNextButtonEnabled(isEnabled = false)

                areaCodeLiveData.observable
                    .subscribe(CountryCodeConsumer(it))

                countryIconLiveData.observable
                    .subscribe(ToastConsumer(it))

                // Emits only after both the area code and the number have produced a value, then
                // again on every change of either; the validator's result goes to callback 6.
                Observable.combineLatest(
                    areaCodeLiveData.observable,
                    phoneLiveData.observable,
                    PhoneNumberValidator(this@PhoneVerifyActivity)
                ).bindLifecycleObservable(this@PhoneVerifyActivity)
                    .subscribeWithDefaults(onNext = PhoneVerifyCallback(this@PhoneVerifyActivity, 6))

                acLoginProtocolTv.setSignInAgreementText(
                    highlightNormalColor = ContextUtils.getColorRes(ColorIds.c_FFA47D1C),
                    highlightPressColor = ContextUtils.getColorRes(ColorIds.c_FFA47D1C)
                )

                // Skipped only when bindAccount is 4 and changePhone is above 1; otherwise the
                // first non-empty stored key-value list is handled once, since take(1) ends the
                // stream.
                if (bindAccount != 4 || changePhone <= 1) {
                    AppDatabaseHolder.getInstance()
                        .asKVPDAO()
                        ?.observeAll()
                        ?.filter { kvps -> kvps.isNotEmpty() }
                        ?.compose(androidx.media3.extractor.SharedLambda(20))
                        ?.bindLifecycle(this@PhoneVerifyActivity)
                        ?.take(1L)
                        ?.subscribeWithDefaults(
                            onNext = PhoneVerifyCallback(this@PhoneVerifyActivity, 7)
                        )
                }

                acPhoneCL.viewTreeObserver.addOnGlobalLayoutListener(PhoneVerifyLayoutListener(this@PhoneVerifyActivity, it))

                // Input is locked when bindAccount is 3, or when bindAccount is 4 and changePhone
                // is 1; for example, bindAccount 4 with changePhone 2 stays editable.
                it.acPhoneVerifyInputEt.setEnabled((bindAccount != 4 || changePhone != 1) && bindAccount != 3)
            }
        }
    }

    /**
     * Stores the state in the button's tag as well as its background, because clickToNext reads
     * the tag to decide whether to ask for confirmation.
     */
    fun setNextButtonEnabled(isEnabled: Boolean) {
        val background = if (isEnabled) {
            LoginDrawables.basic_gradient_next_btn_enable_shape
        } else {
            LoginDrawables.basic_gradient_next_btn_shape
        }
        binding.acPhoneVerifyNextBtn.apply {
            setTag(isEnabled)
            setBackgroundResource(background)
        }
    }

    /**
     * Only ResponseThrowable errors are shown; any other Throwable, or null, is ignored. Code 4010
     * shows the message under the input, 4030 shows it in a one-button dialog, and any other code
     * goes to a toast.
     */
    fun handleError(it: Throwable?) {
        (it as? ResponseThrowable)?.let { responseThrowable ->
            when (responseThrowable.code) {
                4010 -> {
                    showError(responseThrowable.msg)
                }

                4030 -> {
                    hostContext.showDialog(content = responseThrowable.msg, contentColor = ColorIds.c_FF000000, cancelRes = LoginStrings.str_app_tips_confirm, cancelColors = intArrayOf(ColorIds.c_fff2f2f2, ColorIds.c_fff2f2f2), cornerRes = LoginDimens.dp24, cancelTextColor = ColorIds.c_FFA47B1A, buttonHeight = ContextUtils.getDimenPixelSize(LoginDimens.dp36), buttonTextSize = 14f)
                }

                else -> ToastHelper.showToastByLength(responseThrowable.msg, false)
            }
        }
    }

    /**
     * Runs its checks in order and stops at the first failure, showing each through showError; the
     * checks after the rewriting steps read phoneLiveData.value again, not the local strings.
     */
    fun clickToNext(view: View) {
        val phoneReg = "+"

        // A '+' is allowed only at index 0: '+966512' passes, while '966+512' gives index 3 and
        // fails.
        val index = phoneLiveData.value.lastIndexOf('+')
        if (index > 0) {
            // "+" 出现在首位之后，号码格式不正确
            showError(ContextUtils.getStringRes(LoginStrings.number_exception_incorrect))
            return
        }

        // Strips the '+area' text, so with area 966 the value '+966512345678' becomes '512345678'
        // in the input.
        if (phoneLiveData.value.startsWith("$phoneReg${areaCodeLiveData.value}")) {
            val mobilePhone = phoneLiveData.value.replace("$phoneReg${areaCodeLiveData.value}", "")
            binding.acPhoneVerifyInputEt.setText(mobilePhone)
        }

        // 去掉号码开头的 0
        var mobilePhone = phoneLiveData.value
        // Drops every leading zero, so '00512' becomes '512'; an empty string ends the loop at
        // once.
        while (mobilePhone.startsWith("0")) {
            mobilePhone = mobilePhone.removePrefix("0")
        }
        binding.acPhoneVerifyInputEt.setText(mobilePhone)

        // Any '+' still present, such as a prefix that differs from the selected area code, is
        // rejected here.
        if (phoneLiveData.value.contains(phoneReg)) {
            showError(ContextUtils.getStringRes(LoginStrings.number_exception_incorrect))
            return
        }

        // Requires both a chosen country and a non-empty number.
        if (areaCodeLiveData.value == ZERO_VALUE || phoneLiveData.value.isEmpty()) {
            showError(ContextUtils.getStringRes(LoginStrings.str_app_content_is_not_null))
            return
        }

        // True only when the tag is false, meaning the validator marked the pair invalid; a null
        // or non-Boolean tag falls through to the request. Confirming the dialog sets the tag to
        // true and runs the checks again, and that second pass takes the request branch.
        if ((view.tag as? Boolean)?.not() ?: false) {
            showDialog(title = getString(LoginStrings.str_spp_phone_or_area_error1), cancelRes = LoginStrings.str_app_group_dialog_no, confirmRes = LoginStrings.str_app_game_magic_yes, onConfirm = {
                    view.tag = true
                    clickToNext(view)
                })
        } else {
            showLoading("", false)
            // Asks for the number's ban info; callback 0 handles the reply and callback 10 the
            // error.
            UserApi.getApi().getPhoneBanInfo(
                mapOf("area" to areaCodeLiveData.value, "mobilephone" to phoneLiveData.value)
            ).compose(SchedulersTransformer())
                .bindLifecycle(this)
                .onErrorCatchWithDefaults()
                .subscribeWithDefaults(
                    onError = PhoneVerifyCallback(this, 10),
                    onNext = PhoneVerifyCallback(this, 0)
                )
        }
    }

    /**
     * A null country falls back to area 966 and id 17, and a null icon becomes an empty string.
     */
    fun applyCountry(countryInfo: CountryInfo?) {
        if (countryInfo != null) {
            countryIconLiveData.set(countryInfo.countryIcon ?: "")
            areaCodeLiveData.set(countryInfo.countryArea)
            countryId = countryInfo.countryId
        } else {
            countryIconLiveData.set("https://img.cdn-host.example/app/country/SaudiArabia.png")
            areaCodeLiveData.set(966)
            countryId = 17
        }
    }

    /**
     * Paints the input box with a red stroke and shows the message below it; nothing in this
     * method clears that state again.
     */
    fun showError(msg: String) {
        binding.acPhoneVerifyInputContainer.setStrokeBackground(
            fillColor = ColorIds.c_FDF6E9,
            radius = LoginDimens.dp25,
            strokeColor = ColorIds.c_FFFF3B30,
            strokeWidth = LoginDimens.dp1,
            shape = GradientDrawable.RECTANGLE
        )
        binding.acErrorDescTv.setVisible()
        binding.acErrorDescTv.text = msg
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The third-party login manager sees every result before super and before the check below.
        ThreeWayLoginManager.obtainSingleton().handleOnFacebookLoginResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // For request 10012 with RESULT_OK, the returned mobilephone extra, which may be null, is
        // passed back to this screen's caller and the screen closes.
        if (requestCode == 10012 && resultCode == Activity.RESULT_OK) {
            val mobilePhone = data?.getStringExtra("mobilephone")
            val intent = Intent()
            intent.putExtra("mobilephone", mobilePhone)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any soft-input listener registered on this window so it does not outlive the
        // activity.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }
}
