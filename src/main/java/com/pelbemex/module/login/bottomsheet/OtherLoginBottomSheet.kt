/*
 * Offers Facebook, Google and Snapchat sign-in from a bottom sheet. Each provider returns a token,
 * and that token must pass a captcha check through CaptchaApi.verifyByChannel before any login
 * request is sent. Facebook and Google are driven by click streams set up in onShow. Snapchat
 * works in two steps: the button starts a token grant, and the result comes back asynchronously
 * through snapLoginCallback, which fetches the user's external id and then logs in. Every
 * successful path ends by passing the loaded user to UserUtils.onUserLoaded.
 */
package com.pelbemex.module.login.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import app.api.UserApi
import captcha.CaptchaApi
import captcha.CaptchaCallback
import com.pelbemex.base.basic.BaseView
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.pelbemex.base.utils.three.exceptions.FbLoginCancelException
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.LoginStrings
import com.pelbemex.module.login.databinding.BottomSheetOtherLoginBinding
import com.facebook.FacebookException
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.belrorix.solsavia.SnapLogin
import com.belrorix.solsavia.SnapLoginProvider
import com.belrorix.solsavia.LoginStateCallback
import com.belrorix.solsavia.UserDataQuery
import com.belrorix.solsavia.UserDataResultCallback
import com.belrorix.solsavia.exceptions.LoginException
import com.belrorix.solsavia.exceptions.UserDataException
import model.MeResponse
import org.json.JSONObject
import com.blankj.utilcode.util.ActivityUtils

/**
 * mContext is used for the Snap provider, the CaptchaApi and Google sign-in. mIBaseView receives
 * the loading and lifecycle bindings of the login requests.
 */
class OtherLoginBottomSheet(
    private val mContext: Context,
    private val mIBaseView: BaseView
) : BaseQMUIBottomSheetBuilder<OtherLoginBottomSheet, BottomSheetOtherLoginBinding>(
    mContext,
    BottomSheetOtherLoginBinding::inflate
) {

    /**
     * Stays null until onShow runs, and the ?. calls below are skipped while it is null.
     */
    private var snapLogin: SnapLogin? = null

    /**
     * Registered in onShow. It is the only place where a Snapchat login continues after
     * startTokenGrant, chaining token, user data, captcha check and then the backend login.
     */
    private val snapLoginCallback: LoginStateCallback = object : LoginStateCallback {

        override fun onStart() {
            LogHelper.logVerbose("snapLogin onStart")
        }

        override fun onSuccess(accessToken: String) {
            LogHelper.logVerbose("snapLogin onSuccess")
            // Query for the Snapchat user's account data
            val data = UserDataQuery.newBuilder().withExternalId().build()
            snapLogin?.fetchUserData(data, object : UserDataResultCallback {
                override fun onSuccess(userData: MeResponse) {
                    userData.data?.let { dt ->
                        dt.me?.let { me ->
                            val verifyToken = accessToken
                            // The Snap access token is used both for the captcha check (channel
                            // "snapchat") and as snapchatToken in the login body. The backend
                            // login is sent only when verification succeeds.
                            loginViewModel?.verifyByChannel(verifyToken, "snapchat", object :
                                CaptchaCallback {
                                override fun onSuccess(json: JSONObject?) {
                                    // The login request is bound to mIBaseView's loading handling.
                                    // The user it emits is handed to UserUtils.onUserLoaded.
                                    SchedulersTransformer.transformResponse(
                                        UserApi.getApi().loginWithSnapchat(
                                            mapOf(
                                                "externalId" to me.externalId,
                                                "snapchatToken" to verifyToken
                                            )
                                        )
                                    ).bindLoadingCatching(mIBaseView)
                                        .dropOverflow().subscribeWithDefaults(onNext = {
                                            UserUtils.onUserLoaded(it)
                                        })
                                }

                                // If verification fails, no login request is sent and nothing is
                                // shown here.
                                override fun onError(code: Int, message: String?) {

                                }
                            })

                            LogHelper.logVerbose(
                                "snapLogin fetchUserData idDataQuery onSuccess displayName=${me.displayName} externalID=${me.externalId}" +
                                        " bitmoji=${me.bitmoji}"
                            )
                        }
                    }
                }

                // Runs when the user-data query fails after the token was granted. The status code
                // decides which message is shown.
                override fun onFailure(exception: UserDataException) {
                    LogHelper.logVerbose("snapLogin idDataQuery onFailure  UserDataException exception=$${exception.message}")
                    // For example, a statusCode equal to QUERY_VALIDATION_ERROR.code shows the
                    // query-validation text. Any code not listed falls to the generic message.
                    when (exception.statusCode) {
                        UserDataException.Code.UNKNOWN_ERROR.code -> {
                            ToastHelper.showToastRes(LoginStrings.str_app_snap_data_unknown_error)
                        }

                        UserDataException.Code.INTERNAL_SERVER_ERROR.code -> {
                            ToastHelper.showToastRes(LoginStrings.str_app_snap_data_internal_server_error)
                        }

                        UserDataException.Code.QUERY_VALIDATION_ERROR.code -> {
                            ToastHelper.showToastRes(LoginStrings.str_app_snap_data_query_validation_error)
                        }

                        UserDataException.Code.UNAUTHORIZED_ACCESS_ERROR.code -> {
                            ToastHelper.showToastRes(LoginStrings.str_app_snap_data_unauthorized_access_error)
                        }

                        else -> {
                            ToastHelper.showToastRes(LoginStrings.str_app_snap_data_other_error)
                        }
                    }
                }
            })
        }

        // Runs when the token grant itself fails. Only UNKNOWN_ERROR and AUTHORIZATION_FAILURE get
        // their own message, and every other code shares one.
        override fun onFailure(exception: LoginException) {
            LogHelper.logVerbose("snapLogin onFailure exception=$${exception.message}")
            when (exception.statusCode) {
                (LoginException.Code.UNKNOWN_ERROR.code) -> {
                    ToastHelper.showToastRes(LoginStrings.str_app_snap_login_unknown_error)
                }

                (LoginException.Code.AUTHORIZATION_FAILURE.code) -> {
                    ToastHelper.showToastRes(LoginStrings.str_app_snap_login_authorization_failure)
                }

                else -> {
                    ToastHelper.showToastRes(LoginStrings.str_app_snap_login_other_error)
                }
            }
        }

        override fun onLogout() {
            LogHelper.logVerbose("snapLogin onLogout")
        }
    }


    /**
     * Created on first use, which is the first verifyByChannel call. The initializer always
     * returns an instance, so the ?. calls reach it.
     */
    private val loginViewModel: CaptchaApi? by lazy {
        CaptchaApi(mContext)
    }

    /**
     * The Snap provider and its callback are set up before the buttons are wired. This way a token
     * grant started from the Snapchat button reports back to snapLoginCallback.
     */
    @SuppressLint("CheckResult")
    override fun onShow(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        snapLogin = SnapLoginProvider.get(mContext)
        snapLogin?.addLoginStateCallback(snapLoginCallback)
        binding!!.run {

            // White background. The four radii go in the order that setCornerBackground takes
            // them: dp24, dp24, dp0, dp0.
            container.setCornerBackground(
                ColorIds.c_FFFFFFFF,
                LoginDimens.dp24,
                LoginDimens.dp24,
                LoginDimens.dp0,
                LoginDimens.dp0
            )

            // Facebook path: facebookLoginInfo gets a token through facebookLoginButton. That
            // token is verified on channel "facebook", with a null token sent as an empty string.
            // Only after verification does facebookLoginNow run against the current top activity.
            // Errors in the click stream itself are only printed.
            facebookButton.clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                ThreeWayLoginManager.obtainSingleton().facebookLoginInfo(context, facebookLoginButton)
                    .subscribeWithDefaults({}, onNext = { token ->
                        loginViewModel?.verifyByChannel(token.token ?: "", "facebook", object : CaptchaCallback {
                            override fun onSuccess(json: JSONObject?) {
                                ThreeWayLoginManager.obtainSingleton()
                                    .facebookLoginNow(ActivityUtils.getTopActivity(), token)
                                    .bindLifecycleCatching(mIBaseView)
                                    .dropOverflow()
                                    .subscribeWithDefaults({
                                        // Only a cancel or a FacebookException shows a toast. Any
                                        // other error type shows nothing from this handler.
                                        when (it) {
                                            is FbLoginCancelException -> {
                                                ToastHelper.showToastRes(LoginStrings.str_spp_cancel_login)
                                            }

                                            is FacebookException -> {
                                                ToastHelper.showToastByLength(it.toString(), false)
                                            }
                                        }
                                    }, onNext = {
                                        LogHelper.printToConsole("登录-登录成功！")
                                        UserUtils.onUserLoaded(it)
                                    })
                            }

                            override fun onError(code: Int, message: String?) {

                            }
                        })

                    })
            }, { it.printStackTrace() })

            // Google path: googleLoginInfo yields an account, and its idToken is verified on
            // channel "google". A null idToken is sent as an empty string.
            googleButton.clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                ThreeWayLoginManager.obtainSingleton().googleLoginInfo(mContext)
                    .subscribeWithDefaults({}, onNext = {
                        loginViewModel?.verifyByChannel(it.idToken ?: "", "google", object : CaptchaCallback {
                            override fun onSuccess(json: JSONObject?) {
                                // The `it` passed to googleLogin is the account from
                                // googleLoginInfo. Inside subscribeNext, `it` is the logged-in
                                // user, which gets a success toast and is then passed to
                                // onUserLoaded.
                                ThreeWayLoginManager.obtainSingleton()
                                    .googleLogin(mContext, it)
                                    .bindLoadingCatching(mIBaseView)
                                    .dropOverflow()
                                    .subscribeNext({
                                        ToastHelper.showToastRes(LoginStrings.str_app_login_success)
                                        UserUtils.onUserLoaded(it)
                                    })
                            }

                            override fun onError(code: Int, message: String?) {

                            }
                        })

                    })
            }, { it.printStackTrace() })

            snapchatButton.clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                // This only starts the grant. Success or failure arrives later in
                // snapLoginCallback.
                snapLogin?.startTokenGrant()
            }, { it.printStackTrace() })

        }
    }
}
