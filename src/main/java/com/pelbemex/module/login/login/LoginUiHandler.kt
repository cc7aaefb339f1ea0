/*
 * Acts as one lambda object for many login screen callbacks; the action code given to the
 * constructor decides what invoke does and how it casts its argument. Click actions 0 and 9 start
 * Snapchat or phone login only once the privacy box is ticked, and otherwise open the privacy
 * dialog. Action 10 records the privacy choice, 16 marks the last used login method, and 18
 * attaches the background animation view. Most other actions change sizes or margins in the layout
 * params they are given. Any code outside 0 to 18 treats the argument as a Throwable to report,
 * and invoke always returns Unit.
 */
package com.pelbemex.module.login.login

import analytics.AnalyticsReporter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.logVerbose
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.exts.setGradientBackgroundDefault
import com.pelbemex.base.exts.setVisible
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.LoginStrings
import router.AppRouter

/**
 * An argument of the wrong type for the action throws ClassCastException at the cast.
 */
class LoginUiHandler(
    val activity: LoginActivity,
    val action: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when(action) {
            0 -> {
                val loginSnapChatBtn = arg as View
                if (!activity.privacySelectedState.value) {
                    activity.showPrivacyDialog()
                } else {
                    // If snapLogin is null no token grant starts, but the analytics event below is
                    // still reported.
                    activity.snapLogin?.startTokenGrant()
                    AnalyticsReporter.reportEvent("snapchat_login")
                }
            }
            // The layout param actions only write sizes from the activity's dp fields into the
            // given params object.
            1 -> {
                val params = arg as ConstraintLayout.LayoutParams
                params.width = activity.dp30
                params.height = activity.dp30
            }
            2 -> {
                val params = arg as LinearLayout.LayoutParams
                params.width = activity.dp44
                params.height = activity.dp44
                params.topMargin = activity.dp12
            }
            3 -> {
                val params = arg as LinearLayout.LayoutParams
                params.height = activity.dp44
            }
            4 -> {
                val params = arg as ConstraintLayout.LayoutParams
                params.height = activity.dp50
                params.topMargin = activity.dp10
            }
            // Actions 4, 5 and 6 set the same values, as do 7, 8 and 12, and 13 to 15; editing one
            // case leaves its twins unchanged.
            5 -> {
                val params = arg as ConstraintLayout.LayoutParams
                params.height = activity.dp50
                params.topMargin = activity.dp10
            }
            6 -> {
                val params = arg as ConstraintLayout.LayoutParams
                params.height = activity.dp50
                params.topMargin = activity.dp10
            }
            7 -> {
                val params = arg as ConstraintLayout.LayoutParams
                params.width = activity.dp28
                params.height = activity.dp28
                params.marginStart = activity.dp12
            }
            8 -> {
                val params = arg as ConstraintLayout.LayoutParams
                params.width = activity.dp28
                params.height = activity.dp28
                params.marginStart = activity.dp12
            }
            9 -> {
                val loginPhoneBtn = arg as View
                if (!activity.privacySelectedState.value) {
                    activity.showPrivacyDialog()
                } else {
                    AppRouter.navigate("/module_login/PhoneVerifyActivity", null)
                    AnalyticsReporter.reportEvent("mobilenumber_login")
                }
            }
            10 -> {
                val isSelected = arg as Boolean
                val isSelectedCode = if (isSelected) 1 else 0

                // loggingIn is only ever set to true here; unticking the box does not reset it.
                if (isSelectedCode>0 && !activity.loggingIn) {
                    activity.loggingIn = true
                }
                // Each try rereads the current value, so the loop repeats only if another writer
                // changed it between the read and compareAndSet, and it ends once the state equals
                // isSelected.
                while (true) {
                    val prevState = activity.privacySelectedState.value
                    val nextState = isSelected
                    if (activity.privacySelectedState.compareAndSet(prevState, nextState)) break
                }
                // Stores 1 for ticked and 0 for unticked under "app_privacy_selected"; for
                // example, true is stored as 1.
                putCachedValue(isSelectedCode, "app_privacy_selected")
            }
            11 -> {
                val params = arg as LinearLayout.LayoutParams
                params.bottomMargin = activity.dp30
            }
            12 -> {
                val params = arg as ConstraintLayout.LayoutParams
                params.width = activity.dp28
                params.height = activity.dp28
                params.marginStart = activity.dp12
            }
            13 -> {
                val params = arg as LinearLayout.LayoutParams
                params.marginStart = activity.dp48
                params.marginEnd = activity.dp48
                params.bottomMargin = activity.dp15

            }
            14 -> {
                val params = arg as LinearLayout.LayoutParams
                params.marginStart = activity.dp48
                params.marginEnd = activity.dp48
                params.bottomMargin = activity.dp15

            }
            15 -> {
                val params = arg as LinearLayout.LayoutParams
                params.marginStart = activity.dp48
                params.marginEnd = activity.dp48
                params.bottomMargin = activity.dp15

            }
            16 -> {
                val method = arg as Int
                var lastLoginTv: TextView? = null
                // Values 2, 3 and 4 pick the Google, Facebook and Snapchat labels. Any other
                // method leaves lastLoginTv null, so the safe calls below do nothing, though the
                // colors and corner size are still read.
                when (method) {
                    2 -> {
                        lastLoginTv = activity.mBinding.acLoginGoogleLastTv
                    }
                    3 -> {
                        lastLoginTv = activity.mBinding.acLoginFacebookLastTv
                    }
                    4 -> {
                        lastLoginTv = activity.mBinding.acLoginSnapchatLastTv
                    }
                }
                lastLoginTv?.setVisible()
                lastLoginTv?.text = activity.getString(LoginStrings.str_app_last_login_tips)
                val grads = intArrayOf(ColorIds.c_FFFFCD5C, ColorIds.c_FFFDC625)
                val corner = LoginDimens.dp9
                // Gives the label a two-color gradient, passing dp9 as three of the corner
                // arguments and dp0 as the third one.
                lastLoginTv?.setGradientBackgroundDefault(corner, corner, LoginDimens.dp0, corner, grads)
            }
            17 -> {
                val params = arg as LinearLayout.LayoutParams
                params.bottomMargin = activity.dp30
            }
            18 -> {
                //load mp4 anim background
                val mp4View = arg as Mp4AnimView
                logVerbose("${activity.simpleName} doOnNext success")
                // Keeps a reference on the activity to the same view that is added to acLoginBG.
                activity.mp4AnimView = mp4View
                activity.mBinding.acLoginBG.addView(mp4View)
            }
            else -> {
                // Every action outside 0 to 18 lands here, so its argument must be a Throwable.
                val throwable = arg as Throwable
                activity.showRequestError(throwable, null)
            }
        }
        return Unit
    }
}
