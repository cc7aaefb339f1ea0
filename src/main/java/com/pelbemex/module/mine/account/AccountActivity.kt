/*
 * Runs the account-binding settings screen. On creation it registers a Snap login callback. It
 * then wires the top bar and the Facebook, Google, Snapchat and phone rows to click consumers, and
 * loads binding info through initData. Results from the phone-verify screen return under request
 * codes 10012 to 10014 and either reload the binding info or start an unbind. bindAccount sends a
 * bind or unbind request and passes the response to AccountActionCallback. The Snap callback added
 * in onAfterCreate is removed in onDestroy, so the two calls must stay paired.
 */
package com.pelbemex.module.mine.account

import com.pelbemex.base.exts.currentUser
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityAccountBinding
import com.pelbemex.service.entity.AccountBindingInfo
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.belrorix.solsavia.LoginStateCallback
import com.belrorix.solsavia.SnapLogin
import com.belrorix.solsavia.SnapLoginProvider
import com.belrorix.solsavia.exceptions.LoginException
import com.belrorix.solsavia.UserDataQuery
import router.AppRouter

@Route(path = "/module_mine/AccountActivity")
class AccountActivity :
    Hilt_AccountActivity<ActivityAccountBinding, BaseViewModel>(ActivityAccountBinding::inflate) {

    companion object {
        /**
         * Opens phone verification in change-phone mode with the current phone. The phone is null
         * if binding info has not loaded yet. The result comes back as request code 10014, which
         * onActivityResult answers by reloading binding info.
         */
        fun openPhoneVerify(activity: AccountActivity) {
            AppRouter.navigate(
                path = "/module_login/PhoneVerifyActivity",
                params = mapOf(
                    "bind.account" to 4,
                    "mobilephone" to activity.accountBindingInfo?.mobilephone,
                    "change_phone" to 1
                ),
                requestCode = 10014
            )
        }
    }

    /**
     * Set in onAfterCreate and cleared in onDestroy, so after destroy the Snap callbacks cannot
     * start a user-data fetch.
     */
    var snapLogin: SnapLogin? = null
    /**
     * While this is null, isSingleBinding returns false and the phone-verify screens receive a
     * null mobilephone.
     */
    var accountBindingInfo: AccountBindingInfo? = null
    /**
     * The same instance is kept so that onDestroy removes exactly the callback that onAfterCreate
     * added.
     */
    val loginStateCallback = SnapLoginStateCallback()

    inner class SnapLoginStateCallback : LoginStateCallback {
        override fun onFailure(exception: LoginException) {
            // Maps the Snap status code to a toast: one for unknown errors, one for authorization
            // failures, and a shared one for every other code.
            when (exception.statusCode) {
                LoginException.Code.UNKNOWN_ERROR.code -> {
                    ToastHelper.showToast(StringRes2.str_app_snap_login_unknown_error)
                }

                LoginException.Code.AUTHORIZATION_FAILURE.code -> {
                    ToastHelper.showToast(StringRes2.str_app_snap_login_authorization_failure)
                }

                else -> {
                    ToastHelper.showToast(StringRes2.str_app_snap_login_other_error)
                }
            }
        }

        override fun onStart() {}

        // After a Snap login succeeds, asks for the user's external id and hands it, with the
        // access token, to SnapLoginCallback. Nothing happens once snapLogin has been nulled.
        override fun onSuccess(accessToken: String) {
            val options = UserDataQuery.newBuilder().withExternalId().build()
            snapLogin?.fetchUserData(options, SnapLoginCallback(this@AccountActivity, accessToken))
        }

        override fun onLogout() {}
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        snapLogin = SnapLoginProvider.get(hostContext)
        snapLogin?.addLoginStateCallback(loginStateCallback)
    }

    override fun onPostInit() {
        binding.run {
            val context = hostContext
            val titleResId = StringRes2.str_app_setting_account
            topBar?.run {
                val backButton = addLeftBackImageButton()
                backButton?.updateRelativeLayoutParams(LayoutParamsSetter)
                backButton?.onClick {
                    (context as? Activity)?.finish()
                }
                if (titleResId != -1) {
                    setTitle(titleResId.getStringRes())
                }
                TopBarButtonHelper.adjustTopBarButtons(this)
            }

            // Each of the four rows uses this one dimension for both of its line margins.
            val margin = DimenRes2.dp15.getDimenPixelSize()

            facebookItem.setLineMargin(margin, margin)
            // Every row's clicks pass through TimerUtils.createDuration(1000) before reaching its
            // consumer, and stream errors go to the paired error consumer. The Facebook consumer
            // takes the activity first, then the binding.
            facebookItem.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(FacebookUnbindConsumer(this@AccountActivity, this), FacebookErrorConsumer())

            googleItem.setLineMargin(margin, margin)
            // Argument order here is binding first, then the activity, the reverse of the Facebook
            // consumer.
            googleItem.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(GoogleUnbindConsumer(this, this@AccountActivity), GoogleErrorConsumer())

            snapchatItem.setLineMargin(margin, margin)
            snapchatItem.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(SnapchatUnbindConsumer(this, this@AccountActivity), SnapchatErrorConsumer())

            mobilePhoneItem.setLineMargin(margin, margin)
            mobilePhoneItem.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(MobileBindClickConsumer(this@AccountActivity, mobilePhoneItem), MobileBindErrorConsumer())
        }
    }

    /**
     * Type 0 calls bindAccount and any other type calls unbindAccount, both with the same map. The
     * response runs through the IO scheduler transformer and is tied to this activity's lifecycle.
     * The response goes to AccountActionCallback with type, map, the possibly null action and 0.
     */
    fun bindAccount(type: Int, map: Map<String, Any?>, action: AccountActivityAction?) {
        var observable = if (type == 0) {
            UserApi.getApi().bindAccount(map)
        } else {
            UserApi.getApi().unbindAccount(map)
        }
        observable = observable.compose(SchedulersTransformer.ioObservable())
        observable.bindLifecycle(this@AccountActivity).onErrorCatchWithDefaults().subscribeWithDefaults(
            onNext = AccountActionCallback(this@AccountActivity, type, map, action, 0),
        )
    }

    /**
     * True only when exactly one of the four providers is non-empty. Example: facebookid "abc",
     * mobilephone equal to the uid, the rest null gives ["abc", "", null, null], which has one
     * non-empty entry, so the result is true.
     */
    fun isSingleBinding(): Boolean {
        accountBindingInfo?.run {
            val facebookBindingInfo = facebookid
            val googleBindingInfo = googleplus
            val snapchatBindingInfo = externalId
            // A phone number equal to the user's uid does not count as a bound phone.
            val mobilePhoneBindingInfo =
                if (mobilephone == currentUser?.uid.toString()) "" else mobilephone
            return listOf(
                facebookBindingInfo,
                googleBindingInfo,
                snapchatBindingInfo,
                mobilePhoneBindingInfo
            ).filter { !it.isNullOrEmpty() }.size == 1
        }
        return false
    }

    /**
     * retry(1) resubscribes once after a failure, so there are at most two requests. Errors reach
     * UserInfoDialog with 0 and loaded data reaches it with 1.
     */
    override fun initData() {
        showLoading()
        val observable =
            UserApi.getApi().getBindInfo().compose(SchedulersTransformer()).retry(1L)

        observable.bindLifecycle(this@AccountActivity).onErrorCatchWithDefaults().subscribeWithDefaults(
            onError = UserInfoDialog(this@AccountActivity, 0),
            onNext = UserInfoDialog(this@AccountActivity, 1)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is offered to the Facebook login handler first, whatever its request code.
        ThreeWayLoginManager.obtainSingleton()
            .handleOnFacebookLoginResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // launchWhenResumed holds the toast until the screen is resumed again after returning
            // from verification.
            requestCode == 10012 && resultCode == RESULT_OK -> {
                initData()
                lifecycleScope.launchWhenResumed { delayedBoundToast() }
            }

            // Code 10013 comes from AccountActivityAction after phone verification. It unbinds
            // accountType 1 and passes action 0, which shows a success toast once the screen is
            // resumed.
            requestCode == 10013 && resultCode == RESULT_OK -> {
                bindAccount(1, mapOf("accountType" to 1), AccountActivityAction(this, 0))
            }

            requestCode == 10014 && resultCode == RESULT_OK -> {
                initData()
                lifecycleScope.launchWhenResumed { delayedBoundToastAfterResult() }
            }
        }
    }

    /**
     * Nulling snapLogin after removing the callback stops a late onSuccess from calling
     * fetchUserData.
     */
    override fun onDestroy() {
        super.onDestroy()
        snapLogin?.removeLoginStateCallback(loginStateCallback)
        snapLogin = null
    }

    /**
     * All eight ConfirmListener classes behave alike: each cancels the dialog first, then runs the
     * optional callback, so a null callback only closes the dialog.
     */
    class ConfirmListener8(private val onConfirm: (() -> Unit)?) :
        AppActionListener {
        override fun onClick(builder: QMUIDialog, index: Int) {
            builder.cancel()
            onConfirm?.invoke()
        }
    }

    class ConfirmListener7(private val onConfirm: (() -> Unit)?) :
        AppActionListener {
        override fun onClick(builder: QMUIDialog, index: Int) {
            builder.cancel()
            onConfirm?.invoke()
        }
    }

    class ConfirmListener6(private val onConfirm: (() -> Unit)?) :
        AppActionListener {
        override fun onClick(builder: QMUIDialog, index: Int) {
            builder.cancel()
            onConfirm?.invoke()
        }
    }

    class ConfirmListener5(private val onConfirm: (() -> Unit)?) :
        AppActionListener {
        override fun onClick(builder: QMUIDialog, index: Int) {
            builder.cancel()
            onConfirm?.invoke()
        }
    }

    class ConfirmListener4(private val onConfirm: (() -> Unit)?) :
        AppActionListener {
        override fun onClick(builder: QMUIDialog, index: Int) {
            builder.cancel()
            onConfirm?.invoke()
        }
    }

    class ConfirmListener3(private val onConfirm: (() -> Unit)?) :
        AppActionListener {
        override fun onClick(builder: QMUIDialog, index: Int) {
            builder.cancel()
            onConfirm?.invoke()
        }
    }

    class ConfirmListener2(private val onConfirm: (() -> Unit)?) :
        AppActionListener {
        override fun onClick(builder: QMUIDialog, index: Int) {
            builder.cancel()
            onConfirm?.invoke()
        }
    }

    class ConfirmListener1(private val onConfirm: (() -> Unit)?) :
        AppActionListener {
        override fun onClick(builder: QMUIDialog, index: Int) {
            builder.cancel()
            onConfirm?.invoke()
        }
    }
}
