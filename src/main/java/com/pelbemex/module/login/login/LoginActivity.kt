/*
 * Drives the login screen: it sizes and styles the sign-in buttons, restores the saved
 * privacy-consent state, and wires Facebook, Google, Snapchat and phone login to their handlers.
 * Facebook and Snapchat start only when the protocol checkbox is ticked; otherwise
 * showPrivacyDialog asks for consent, and its agree button ticks the box, which the checkedChanges
 * subscription then persists. Router arguments injected before initData decide which startup
 * dialogs appear. SnapLogin results arrive through snapLoginCallback, registered in onAfterCreate
 * and removed in onDestroy, and EventBus messages can press a provider button as if it were
 * tapped.
 */
package com.pelbemex.module.login.login

import app.api.CountDownRankApi
import analytics.AnalyticsReporter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.PasswordInputBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.createGradientDrawable
import com.pelbemex.base.exts.setImageRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.setSignInAgreementText
import com.pelbemex.base.exts.showForbiddenNotice
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.pelbemex.cache.widget.Mp4AnimView
import captcha.CaptchaApi
import com.pelbemex.module.login.AnimationResourceIds
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.DrawableIds
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.LoginStrings
import com.pelbemex.module.group.widget.bomb.ClickActionHandler
import com.pelbemex.module.login.databinding.ActivityLoginBinding
import com.pelbemex.service.entity.MessageEvent
import com.talsavel.http.exception.ResponseThrowable
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.belrorix.solsavia.LoginStateCallback
import com.belrorix.solsavia.SnapLogin
import com.belrorix.solsavia.SnapLoginProvider
import com.belrorix.solsavia.exceptions.LoginException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter
import java.util.ArrayList
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils

@Keep
@Route(path = "/module_login/LoginActivity")
class LoginActivity :
    Hilt_LoginActivity<ActivityLoginBinding, BaseViewModel>(ActivityLoginBinding::inflate) {

    companion object {
        /**
         * Interval in milliseconds shared by the click throttles in onPostInit and by the
         * multi-click listener, where taps further apart than this reset the count.
         */
        private const val MIN_CLICK_DELAY_TIME = 1000
    }

    /**
     * Obtained in onAfterCreate and cleared in onDestroy; every use goes through ?., so calls
     * outside that window do nothing.
     */
    var snapLogin: SnapLogin? = null

    var loggingIn: Boolean = false
    var mp4AnimView: Mp4AnimView? = null
    val loadingState = MutableStateFlow<Boolean>(false)
    /**
     * Mirrors acLoginProtocolCb; it is written by the checkbox subscription and once more after
     * the saved value is restored in onPostInit.
     */
    val privacySelectedState = MutableStateFlow(false)

    /** Captcha check run before a third-party login. */
    val lazyValue: Lazy<CaptchaApi> = lazy { LoginLambdaFactory(this, 0).invoke() as CaptchaApi }

    // ARouter参数注入
    @Autowired(name = "page_login_check_version")
    @JvmField
    var checkVersion = true
    /**
     * This defaults to false, so initData shows the repeat-login dialog only when the caller passes
     * true under this key.
     */
    @Autowired(name = "page_login_login_invalid")
    @JvmField
    var loginInvalid = false
    /**
     * True makes initData show the account-deleted dialog; when the route does not carry this key
     * it stays false.
     */
    @JvmField
    @Autowired(name = "page_login_is_destroy_account")
    var isDestroyAccount = false

    /**
     * Passed with forbidMessage to showForbiddenNotice on every initData call, so the defaults 0
     * and null are sent when the caller sets neither.
     */
    @Autowired(name = "page_login_forbid_code")
    @JvmField
    var forbidCode = 0

    @Autowired(name = "page_login_forbid_message")
    @JvmField
    var forbidMessage: String? = null

    // 控件夹间距
    val dp44 = scaleWidth(44)
    val dp12 = scaleWidth(12)
    val dp50 = scaleWidth(50)
    val dp10 = scaleWidth(10)
    val dp28 = scaleWidth(28)
    val dp48 = scaleWidth(48)
    val dp15 = scaleWidth(15)
    val dp30 = scaleWidth(30)
    private val mWidth200 = scaleWidth(200)
    private val mWidth152 = scaleWidth(152)
    private val mWidth100 = scaleWidth(100)


    init {
        // Runs during construction, so the login_interface event is reported once per activity
        // instance, before any lifecycle callback.
        AnalyticsReporter.reportEvent("login_interface")
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    @SuppressLint("CheckResult")
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // snapLoginCallback is a property initialised during construction, so it already exists
        // here; onDestroy removes this same reference.
        snapLogin = SnapLoginProvider.get(getHostContext())
        snapLogin?.addLoginStateCallback(snapLoginCallback)

        with(requireBinding()) {
            acLoginMethodContentContainer.updateLinearLayoutParams { width = ViewGroup.LayoutParams.MATCH_PARENT }
            acLoginMethodContainer.updateLinearLayoutParams { width = ViewGroup.LayoutParams.MATCH_PARENT }
            acLoginProtocolCb.updateConstraintLayoutParams { width = scaleWidth(17); height = scaleWidth(17) }
            acLoginPhoneIb.updateLinearLayoutParams { height = dp48 }
            tipLL.updateLinearLayoutParams { width = ViewGroup.LayoutParams.MATCH_PARENT }
            
            // new style - 统一大小设置
            val iconSize = scaleWidth(24)
            acLoginSnapchatNewCl.updateConstraintLayoutParams { 
                width = iconSize
                height = iconSize
            }
            acLoginFacebookNewCl.updateConstraintLayoutParams { 
                width = iconSize
                height = iconSize
            }
            acLoginGoogleNewCl.updateConstraintLayoutParams { 
                width = iconSize
                height = iconSize
            }
            
            // 设置logo图标大小
            val logoSize = scaleWidth(14)
            acLoginSnapchatNewLogoIv.updateConstraintLayoutParams {
                width = logoSize
                height = logoSize
            }
            acLoginFacebookNewLogoIv.updateConstraintLayoutParams {
                width = logoSize
                height = logoSize
            }
            acLoginGoogleNewLogoIv.updateConstraintLayoutParams {
                width = logoSize
                height = logoSize
            }
            
            // 为传统容器设置高度
            acLoginSnapchatCL.updateLinearLayoutParams { 
                height = iconSize
            }
            acLoginFacebookCL.updateLinearLayoutParams { 
                height = iconSize
            }
            acLoginGoogleCL.updateLinearLayoutParams { 
                height = iconSize
            }
            
            // 根据圆角参数生成相应的渐变背景
            val lightGrayGradient = intArrayOf(ColorRes2.white, ColorRes2.white)
            val whiteGradient = intArrayOf(ColorRes2.white, ColorRes2.white)
            val borderColor = ColorIds.c_1A000000
            val borderWidth = ContextUtils.getDimenPixelSize(LoginDimens.dp1)
            val cornerRadius = LoginDimens.dp24
            
            // Both colour stops are the same white, so each drawable is a flat white fill; the
            // visible shape comes from the 1dp c_1A000000 border and the same radius on all four
            // corners.
            acLoginGoogleNewCl.background = lightGrayGradient.createGradientDrawable(
                borderColor, borderWidth,
                cornerRadius, cornerRadius, 
                cornerRadius, cornerRadius
            )
            acLoginFacebookNewCl.background = whiteGradient.createGradientDrawable(
                borderColor, borderWidth,
                cornerRadius, cornerRadius, 
                cornerRadius, cornerRadius
            )
            acLoginSnapchatNewCl.background = whiteGradient.createGradientDrawable(
                borderColor, borderWidth,
                cornerRadius, cornerRadius, 
                cornerRadius, cornerRadius
            )
        }

        // 上次登录方式
        CountDownRankApi.getRankApi().getLoginMethod()
            .compose(SchedulersTransformer()).bindLifecycleObservable(this).subscribeWithDefaults(
                onError = { e -> showRequestError(e) { true } }
            )
    }


    @SuppressLint("CheckResult")
    override fun onPostInit() {
        with(requireBinding()) {

            // 背景图
            val loginBgId = DrawableIds.bg_login
            acLoginBg.setImageResource(loginBgId)
            
            // 设置背景图片尺寸，适配不同屏幕分辨率
            val screenWidth = ScreenUtils.getScreenWidth()
            val screenHeight = ScreenUtils.getScreenHeight()
            
            // 处理FrameLayout.LayoutParams
            if (acLoginBg.layoutParams is FrameLayout.LayoutParams) {
                val layoutParams = acLoginBg.layoutParams as FrameLayout.LayoutParams
                
                // 根据屏幕尺寸调整背景图片尺寸
                if (screenWidth != ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutParams.width = screenWidth
                }
                if (screenHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutParams.height = screenHeight
                }
                
                // Reassigning the params is what makes the view request a new layout with the
                // changed size.
                acLoginBg.layoutParams = layoutParams
            }

            KvCacheExt.putCachedValue(1, "main_bottom_position")

            lifecycleScope.launch(Dispatchers.Main) {
                loadingState.collect {
                }
            }
            acLoginProtocolTv.setSignInAgreementText(Color.parseColor("#A47B1A"), Color.parseColor("#800084FF"))

            // 语言
            acLoginLanguageBtn.clicks().compose(TimerUtils.createDuration(MIN_CLICK_DELAY_TIME)).subscribe(
                {
                    OpenLanguageSettingConsumer().accept(Unit)
                }, { error ->
                    error.printStackTrace()
                })
            // 问题反馈
            acLoginQuestionsQib.clicks().compose(TimerUtils.createDuration(MIN_CLICK_DELAY_TIME))
                .subscribe(
                    {
                        OpenFeedbackConsumer().accept(Unit)
                    }, { error ->
                        error.printStackTrace()
                    })

            // 线
            lineLeft.background = intArrayOf(ColorIds.c_transparent, ColorIds.c_n18000000).createGradientDrawable()
            // Colour stops are reversed from lineLeft, so the two lines fade in opposite
            // directions around the darker c_n18000000 colour.
            lineRight.background = intArrayOf(ColorIds.c_n18000000, ColorIds.c_transparent).createGradientDrawable()

            // other login
            val whiteColor = ColorIds.c_FFFFFFFF
            val dp25 = LoginDimens.dp25
            
            // Facebook登录
            setShapeBackground(whiteColor, dp25, 0, acLoginFacebookNewCl)
            acLoginFacebookNewCl.clicks().compose(TimerUtils.createDuration(MIN_CLICK_DELAY_TIME))
                .subscribe({
                    // Consent is read at click time, so ticking the box takes effect on the next
                    // tap without resubscribing; the token goes to FacebookTokenHandler and errors
                    // go to IgnoreFacebookInfoError.
                    if (acLoginProtocolCb.isChecked) {
                        ThreeWayLoginManager.obtainSingleton().facebookLoginInfo(this@LoginActivity, acLoginFacebookNewLb)
                            .subscribeWithDefaults(IgnoreFacebookInfoError, onNext = FacebookTokenHandler(this@LoginActivity))
                    } else {
                        showPrivacyDialog()
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                })
            
            // Google登录
            setShapeBackground(whiteColor, dp25, 0, acLoginGoogleNewCl)
            acLoginGoogleNewCl.clicks().compose(TimerUtils.createDuration(MIN_CLICK_DELAY_TIME))
                .subscribe({
                    // Starts Google sign-in; the account goes to GoogleAccountHandler and errors
                    // go to IgnoreGoogleInfoError.
                    ThreeWayLoginManager.obtainSingleton().googleLoginInfo(this@LoginActivity)
                        .subscribeWithDefaults(IgnoreGoogleInfoError, onNext = GoogleAccountHandler(this@LoginActivity))
                }, { throwable ->
                    throwable.printStackTrace()
                })
            
            // Snapchat登录
            setShapeBackground(whiteColor, dp25, 0, acLoginSnapchatNewCl)
            // Uses onClick rather than the throttled clicks stream; a granted token comes back
            // through snapLoginCallback, not as a return value.
            acLoginSnapchatNewCl.onClick {
                if (acLoginProtocolCb.isChecked) {
                    snapLogin?.startTokenGrant()
                } else {
                    showPrivacyDialog()
                }
            }
            acLoginSnapchatNewLogoIv.setImageRes(DrawableIds.ic_snapchat_28_new)
            
            // 手机登录
            acLoginPhoneIb.onClick { LoginUiHandler(this@LoginActivity, 9).invoke(it) }
            
            // 多次点击
            acLoginView.setOnClickListener(multiClickListener)

            // 协议
            acLoginProtocolCb.checkedChanges().skipInitialValue().bindLifecycleObservable(this@LoginActivity).subscribeObservableWithDefaults(
                onNext = { checked ->
                    privacySelectedState.value = checked
                    KvStore.mmkv.encode("app_privacy_selected", if (checked) 1 else 0)
                }
            )
            // Runs after the subscription above exists; if the stored value differs from the
            // current state, the resulting change event writes the same value back.
            // skipInitialValue keeps the checkbox's starting state from being saved over the
            // stored one before this restore.
            acLoginProtocolCb.isChecked = KvStore.mmkv.decodeInt("app_privacy_selected", 0) == 1
            // Set explicitly because when the stored value is 0 and the box is already unchecked,
            // no change event fires to update the flow.
            privacySelectedState.value = acLoginProtocolCb.isChecked

            // 退出三方
            try {
                // Both logouts share one try, so if googleLogout throws, facebookLogout is skipped
                // and the error is only printed.
                ThreeWayLoginManager.obtainSingleton().googleLogout()
                ThreeWayLoginManager.obtainSingleton().facebookLogout()
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    override fun isMainActivity(): Boolean = true

    override fun isFullScreen(): Boolean = true

    /**
     * Only ResponseThrowable produces a message; any other throwable is dropped without feedback.
     * Code 12 runs callback before toasting msg, code 4030 shows msg in a dialog with one confirm
     * button, and every other code toasts msg. onAfterCreate sends errors from the
     * last-login-method request here.
     */
    fun showRequestError(throwable: Throwable, callback: (() -> Unit)? = null) {
        if (throwable is ResponseThrowable) {
            val code = throwable.code
            val msg = throwable.msg
            when (code) {
                12 -> {
                    callback?.invoke()
                    showToast(msg, false)
                }

                4030 -> {
                    val context = getHostContext()
                    val confirmRes = LoginStrings.str_app_tips_confirm
                    val messageColor = ColorIds.c_FF000000
                    val backgroundColors = intArrayOf(ColorIds.c_fff2f2f2, ColorIds.c_fff2f2f2)
                    val cornerRadius = LoginDimens.dp24
                    val textColor = ColorIds.c_FFA47B1A
                    val actionHeight = ContextUtils.getDimenPixelSize(LoginDimens.dp36)
                    val actions = ArrayList<DialogButton>()
                    // -1 marks an absent string resource; without it the dialog opens with no
                    // button, but it still dismisses on back or outside touch because it is
                    // cancelable.
                    if (confirmRes != -1) {
                        val confirmAction = DialogButton(context, confirmRes, LimitDialogListener1(null))
                        confirmAction.gradientColors = backgroundColors
                        confirmAction.cornerRadiusRes = cornerRadius
                        // Zero leaves DialogButton's own text colour and height in place.
                        if (textColor != 0) {
                            confirmAction.textColorRes = textColor
                        }
                        if (actionHeight != 0) {
                            confirmAction.height = actionHeight
                        }
                        confirmAction.textSize = 14f
                        actions.add(confirmAction)
                    }
                    // Context liveness is checked before building and again just before show, so
                    // no dialog is shown on a context that isContextDead reports as dead.
                    if (!ContextUtils.isContextDead(context)) {
                        val builder = TipsDialogBuilder(context)
                        builder.titleRes = -1
                        builder.title = null
                        builder.contentRes = -1
                        builder.content = msg
                        builder.contentColor = messageColor
                        builder.setCancelable(true)
                        builder.setCanceledOnTouchOutside(true)
                        builder.customView = null
                        for (action in actions) {
                            builder.addAction(action)
                        }
                        if (!ContextUtils.isContextDead(context)) {
                            builder.show()
                        }
                    }
                }

                else -> {
                    showToast(msg, false)
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so the user must pick a button.
     * Cancel only closes it, while agree ticks acLoginProtocolCb, which through the checkedChanges
     * subscription saves 1 under app_privacy_selected and updates privacySelectedState. The
     * provider button must then be tapped again.
     */
    fun showPrivacyDialog() {
        val binding = requireBinding()
        val privacyPolicyInfoTips = getString(LoginStrings.str_app_argee_protocol)
        val str_app_agree = LoginStrings.str_app_agree
        val callback: () -> Unit = { binding.acLoginProtocolCb.isChecked = true }
        val actions = ArrayList<DialogButton>()
        if (BaseStrings.str_app_tips_cancel != -1) {
            actions.add(DialogButton(this, BaseStrings.str_app_tips_cancel, PrivacyDialogListener1(null)))
        }
        if (str_app_agree != -1) {
            val agreeAction = DialogButton(this, str_app_agree, PrivacyDialogListener2(callback))
            agreeAction.highlighted = true
            agreeAction.style = 0
            actions.add(agreeAction)
        }
        if (!ContextUtils.isContextDead(this)) {
            val builder = TipsDialogBuilder(this)
            builder.titleRes = -1
            builder.title = null
            builder.contentRes = -1
            builder.content = privacyPolicyInfoTips
            builder.contentColor = -1
            builder.setCancelable(false)
            builder.setCanceledOnTouchOutside(false)
            builder.customView = null
            for (action in actions) {
                builder.addAction(action)
            }
            if (!ContextUtils.isContextDead(this)) {
                builder.show()
            }
        }
    }

    /**
     * Fires after 6 taps on acLoginView, each within MIN_CLICK_DELAY_TIME of the previous one;
     * taps 1 to 5 only log through onBeforeTriggerClick.
     */
    private val multiClickListener = object : ClickUtils.OnMultiClickListener(6, MIN_CLICK_DELAY_TIME.toLong()) {
        override fun onBeforeTriggerClick(v: android.view.View, count: Int) {
            LogHelper.logVerbose("${this@LoginActivity.simpleName} onBeforeTriggerClick count=$count")
        }

        override fun onTriggerClick(v: android.view.View) {
            val activity = this@LoginActivity
            val context = activity.getHostContext()
            val title = ContextUtils.getStringResFrom(activity, LoginStrings.str_app_enter_admin_password)
            if (!ContextUtils.isContextDead(context)) {
                // The first lambda does nothing; the second hands its argument to
                // ClickActionHandler.
                val builder = PasswordInputBuilder(context, { }, { ClickActionHandler(11).invoke(it) })
                builder.title = title
                builder.titleColor = ContextUtils.getColorRes(ColorRes2.c_FF333333)
                builder.hint = ContextUtils.getStringRes(BaseStrings.str_user_password_hint)
                builder.cancelText = ContextUtils.getStringRes(BaseStrings.cancel)
                builder.cancelColor = ContextUtils.getColorRes(ColorRes2.c_999999)
                builder.confirmText = ContextUtils.getStringRes(BaseStrings.confirm)
                builder.confirmColor = ContextUtils.getColorRes(ColorRes2.c_FF0A7AFF)
                // Back and outside touch cannot close this dialog, so it ends only through its
                // buttons.
                builder.setEmptyCallback(false).setCancelable(false).setCanceledOnTouchOutside(false)
                if (!ContextUtils.isContextDead(context)) {
                    builder.show()
                }
            }
            LogHelper.logVerbose("${activity.simpleName} onTriggerClick")
        }
    }

    /**
     * Handles the startup dialogs in order: account-deleted, then repeat-login, then the forbidden
     * notice. The flags are independent, so more than one can appear at once; with all defaults
     * only showForbiddenNotice(0, null) runs.
     */
    override fun initData() {
        if (isDestroyAccount) {
            GlobalUserManager.getInstance().showUserAccountHasDelDialog(getHostContext())
        }
        if (loginInvalid) {
            val context = getHostContext()
            val title = ContextUtils.getStringResFrom(this, LoginStrings.str_app_user_login_repeat)
            val confirmRes = BaseStrings.str_app_tips_confirm
            val actions = ArrayList<DialogButton>()
            if (confirmRes != -1) {
                val confirmAction = DialogButton(context, confirmRes, InitDataDialogListener2(null))
                confirmAction.highlighted = true
                confirmAction.style = 0
                actions.add(confirmAction)
            }
            if (!ContextUtils.isContextDead(context)) {
                val builder = TipsDialogBuilder(context)
                builder.titleRes = -1
                builder.title = title
                builder.contentRes = -1
                builder.content = null
                builder.contentColor = -1
                builder.setCancelable(true)
                builder.setCanceledOnTouchOutside(true)
                builder.customView = null
                for (action in actions) {
                    builder.addAction(action)
                }
                if (!ContextUtils.isContextDead(context)) {
                    builder.show()
                }
            }
        }
        showForbiddenNotice(forbidCode, forbidMessage)
    }

    /**
     * Every result goes to the Facebook handler first, whatever its request code. Request code
     * 10001 with RESULT_OK reopens the login route with alpha fade animations and finishes this
     * instance, so a fresh copy replaces it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ThreeWayLoginManager.obtainSingleton().handleOnFacebookLoginResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            AppRouter.openLogin(
                enterAnim = AnimationResourceIds.activity_alpha_in,
                exitAnim = AnimationResourceIds.activity_alpha_out
            )
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so this activity already counts as the newest and is the
        // one left open while every older activity is finished.
        ActivityUtils.finishAllActivitiesExceptNewest()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same object that onAfterCreate added so the SDK stops calling into a
        // destroyed activity, then drops the reference.
        snapLogin?.removeLoginStateCallback(snapLoginCallback)
        snapLogin = null
        with(requireBinding()) {
            // reset() runs only if an animation view was assigned; the field is nulled so the view
            // is not held after destroy.
            mp4AnimView?.reset()
            mp4AnimView = null
        }
    }

    override fun onPause() {
        super.onPause()
        requireBinding()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun <T> onReceiveEvent(event: MessageEvent<T>) {
        if (event.messageKey == "message.key.login") {
            val o = event.data as? Int
            if (o == 3) {
                with(requireBinding()) {
                    acLoginGoogleNewCl.performClick()
                }
            } else if (o == 2) {
                with(requireBinding()) {
                    acLoginFacebookNewCl.performClick()
                }
            } else if (o == 8) {
                with(requireBinding()) {
                    acLoginSnapchatNewCl.performClick()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireBinding()
    }

    /**
     * Created with the activity, registered in onAfterCreate and removed in onDestroy; only
     * onFailure and onSuccess do more than log.
     */
    private val snapLoginCallback: LoginStateCallback = object : LoginStateCallback {
        override fun onStart() {
            LogHelper.logVerbose("snapLogin onStart")
        }

        override fun onFailure(exception: LoginException) {
            LogHelper.logVerbose("snapLogin onFailure exception=\$${exception.message}")
            val statusCode = exception.statusCode
            // Two SDK status codes get their own messages; any other status falls back to the
            // generic error toast.
            if (statusCode == LoginException.Code.UNKNOWN_ERROR.code) {
                showToastRes(LoginStrings.str_app_snap_login_unknown_error)
            } else if (statusCode == LoginException.Code.AUTHORIZATION_FAILURE.code) {
                showToastRes(LoginStrings.str_app_snap_login_authorization_failure)
            } else {
                showToastRes(LoginStrings.str_app_snap_login_other_error)
            }
        }

        override fun onSuccess(accessToken: String) {
            LogHelper.logVerbose("snapLogin onSuccess")
            // 构建用户数据查询
            val query = com.belrorix.solsavia.UserDataQuery.newBuilder().withExternalId().build()
            snapLogin?.fetchUserData(query, SnapUserDataCallback(this@LoginActivity, accessToken))
        }

        override fun onLogout() {
            LogHelper.logVerbose("snapLogin onLogout")
        }
    }
}
