/*
 * Screen where the user enters a code sent by SMS or WhatsApp to the phone number in
 * verificationParam. onAfterCreate taps the resend button once, which reaches
 * VerificationCodeCallback with 0, and countdown ticks from startCountdown reach the same callback
 * with 1. setResendEnabled lets those paths toggle the button from any thread. onPostInit builds
 * the subtitle with the phone highlighted and the tappable "not received" text, and hands a
 * completed code to VerificationCodeCompleteHandler. onActivityResult passes a phone number back
 * to the caller or routes the result to the Facebook login handler.
 */
package com.pelbemex.module.login.login.verify

import android.content.Intent
import captcha.CaptchaApi
import com.pelbemex.module.login.login.LoginLambdaFactory
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.basic.arch.Live
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.logDebug
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.utils.ClickOneSpan
import com.pelbemex.base.utils.ClickTwoSpan
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.widget.VerificationCodeView
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.LoginStrings
import com.pelbemex.module.login.bottomsheet.OtherLoginBottomSheet
import com.pelbemex.module.login.databinding.ActivityVerificationCodeBinding
import com.pelbemex.service.entity.page.CHANNEL_WHATS_APP
import com.pelbemex.service.entity.page.PageVerificationParam
import app.pelnovel.DimensionValues
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

@Route(path = "/module_login/VerificationCodeActivity")
class VerificationCodeActivity :
  Hilt_VerificationCodeActivity<ActivityVerificationCodeBinding, BaseViewModel>(ActivityVerificationCodeBinding::inflate) {
  @JvmField
  @Autowired(name = "page_verification_code_param")
  var verificationParam: PageVerificationParam? = null

  @JvmField
  @Autowired(name = "change_phone")
  var changePhone: Int = 0

  /**
   * True sends a code when the countdown starts; false skips that first send (the previous screen
   * already sent one) and then turns true, so later resends send.
   */
  @JvmField
  @Autowired(name = "page_verification_send_code")
  var sendCode: Boolean? = true

  @JvmField
  @Autowired(name = "old_phone_key")
  var oldPhone: String = ""

  val verificationCodeTime = 60L

  /** The captcha check run before a code is sent. */
  val captchaLazy: Lazy<CaptchaApi> = lazy { LoginLambdaFactory(this, 5).invoke() as CaptchaApi }
  private val title = LoginStrings.verification_code_title
  override fun isMainActivity(): Boolean = true
  /**
   * The sheet is created and built only on first access to helpDialog.
   */
  private val helpDialog by lazy {
    OtherLoginBottomSheet(this@VerificationCodeActivity, this@VerificationCodeActivity).apply {
      build()
    }
  }

  /**
   * View.post runs the change on the main thread after pending UI work, so background callbacks
   * may call this, but the change is not immediate.
   */
  fun setResendEnabled(enabled: Boolean) {
    val resendTv = binding.resendTv
    resendTv.post {
      resendTv.isEnabled = enabled
    }
  }

  override fun onAfterCreate(savedInstanceState: Bundle?) {
    // Simulating a tap sends the first send through the same handler as a manual resend.
    binding.resendTv.performClick()
  }

  /**
   * Order: show loading and send the code (skipped once when the previous screen already sent it),
   * hide loading (a failed send ends here and re-enables resend), then tick 0..60 once a second;
   * the tick equal to verificationCodeTime re-enables resend.
   */
  fun startCountdown() {
    Observable.just(1)
      .doOnSubscribe(ShowLoadingConsumer<Any>(this))
      .flatMap<Any>(CodeSendFunction<Any, Any>(this), Int.MAX_VALUE)
      .doOnNext(HideLoadingConsumer<Any>(this))
      .onErrorResumeNext { VerificationErrorHandler(this).apply(it) as Observable<Any> }
      .flatMap(VerifyCountdownMapper(this))
      .observeOn(AndroidSchedulers.mainThread())
      .compose(Live.of<Long>(this@VerificationCodeActivity))
      .subscribeObservableWithDefaults { remaining ->
        VerificationCodeCallback(this, 1).invoke(remaining)
      }
  }

  override fun onPostInit() {
    logDebug(verificationParam.toString())
    with(binding) {
      val mContext = getHostContext()
      topBar?.apply {
        addLeftBackImageButton()?.apply {
          updateRelativeLayoutParams {
            height = DimensionValues.size()
            width = DimensionValues.size()
            marginStart = DimensionValues.margin()
          }
          onClick { mContext.finishActivity() }
        }
        TopBarButtonHelper.adjustTopBarButtons(this)
      }
      // Area 52 and phone 5512345678 give "+52 5512345678", and a null part prints as "null".
      val mobilePhone = "+${verificationParam?.area} ${verificationParam?.phone}"
      val state = verificationParam?.state
      // Only states 0 and 1 show the help text, and null or any other state hides it.
      val showHelp = if (state == 1 || state == 0) View.VISIBLE else View.GONE
      val tool = if (verificationParam?.channel == CHANNEL_WHATS_APP) {
        "WhatsApp"
      } else {
        "SMS"
      }
      var lastString = getStringResFrom(this@VerificationCodeActivity, title)
        .replace("[Holder1]", tool).replace("[Holder2]", mobilePhone ?: "")
      // The plain text is set first so the subtitle stays filled if the span step below throws.
      subTitleTv.text = lastString
      try {
        var spannableString = SpannableString(lastString)
        // If the phone text is absent, the start is -1 and setSpan throws, which the catch
        // absorbs. With start 10 and a 14-character phone, the span covers 10..24.
        val start = lastString.indexOf(mobilePhone)
        if (start + mobilePhone.length <= lastString.length) {
          spannableString.setSpan(
            ForegroundColorSpan(ColorIds.c_FFF1A164.getColorRes()),
            start,
            start + mobilePhone.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
        }
        binding.subTitleTv.text = spannableString
      } catch (e: Exception) {
        e.printStackTrace()
      }
      otherTv.visibility = showHelp
      codeView.setOnVerificationCodeCompleteListener(object : VerificationCodeView.CodeCompleteListener {
        override fun onCodeComplete(code: String) {
          VerificationCodeCompleteHandler(this@VerificationCodeActivity).onCodeComplete(code)
        }
      })
      // The resend path passes 0 to the callback, while countdown ticks pass 1.
      resendTv.onClick1000 {
        VerificationCodeCallback(this@VerificationCodeActivity, 0).invoke(it)
      }
      otherTv.setMovementMethodDefault()
      otherTv.setNeedForceEventToParent(true)
      val spanContext = getHostContext()
      val notReceiveText = getStringResFrom(this@VerificationCodeActivity, LoginStrings.str_app_verification_not_receive)
      val notReceiveClickText = getStringResFrom(this@VerificationCodeActivity, LoginStrings.str_app_verification_not_receive1)
      // One listener is shared by both span kinds, so the clickable phrase and the "-1" markers
      // reach the same MultiActionListener.
      val clickListener = Consumer<Int>(MultiActionListener(this@VerificationCodeActivity, 21)::accept)
      val normalTextColor = ContextCompat.getColor(spanContext, ColorRes2.c_FF0084FF)
      val pressedTextColor = ContextCompat.getColor(spanContext, ColorRes2.c_800084FF)
      val normalBgColor = ContextCompat.getColor(spanContext, ColorRes2.c_transparent)
      val pressedBgColor = ContextCompat.getColor(spanContext, ColorRes2.c_transparent)
      val normalString = SpannableString(notReceiveText)
      // Make every occurrence of the clickable part tappable
      var clickEnd = 0
      // Each search resumes where the previous match ended, so matches never overlap. For example,
      // "ab ab" with the phrase "ab" gets spans 0..2 and 3..5.
      while (true) {
        val index = notReceiveText.indexOf(notReceiveClickText, clickEnd)
        if (index <= -1) {
          break
        }
        clickEnd = index + notReceiveClickText.length
        try {
          normalString.setSpan(
            ClickOneSpan(normalTextColor, pressedTextColor, normalBgColor, pressedBgColor, clickListener),
            index,
            clickEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      // Same for every "-1" marker in the text
      var markerEnd = 0
      while (true) {
        val index = notReceiveText.indexOf("-1", markerEnd)
        if (index <= -1) {
          break
        }
        markerEnd = index + 2
        try {
          normalString.setSpan(
            ClickTwoSpan(normalTextColor, pressedTextColor, normalBgColor, pressedBgColor, clickListener),
            index,
            markerEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      otherTv.text = normalString
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // -1 is Activity.RESULT_OK. Only an OK result for request 10012 copies "mobilephone" into this
    // screen's result and closes it.
    if (requestCode == 10012 && resultCode == -1) {
      val resultIntent = Intent()
      resultIntent.putExtra("mobilephone", data?.getStringExtra("mobilephone"))
      setResult(-1, resultIntent)
      finish()
    } else {
      // Every other request or result goes to ThreeWayLoginManager's Facebook result handler.
      ThreeWayLoginManager.obtainSingleton().handleOnFacebookLoginResult(requestCode, resultCode, data)
    }
    super.onActivityResult(requestCode, resultCode, data)
  }
}
