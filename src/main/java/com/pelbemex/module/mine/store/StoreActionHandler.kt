/*
 * Runs one of many small store-screen and broadcast-screen actions through a single Function1,
 * chosen by the actionType fixed at construction. Each call casts its untyped argument to what
 * that action expects: an Int page type, a layout-params object, a Throwable, a Float or a clicked
 * View. Layout actions change the params in place and return Unit, action 0 returns a new
 * fragment, and actions 21 to 23 return whatever the broadcast view helper returns. No state is
 * kept beyond actionType, so one instance can be invoked any number of times.
 */
package com.pelbemex.module.mine.store

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.handleResponseError
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.removeCachedValue
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.mine.StringRes
import com.pelbemex.module.mine.store_user.UserStoreAdapter
import com.pelbemex.module.mine.store_user.UserStoreFragment
import com.talsavel.http.exception.ResponseThrowable
import com.almefen.module.broadcast.widget.BigNumLuckyGiftBroadcastView
import com.almefen.module.broadcast.widget.GiftMVPBroadcastView
import com.almefen.module.broadcast.widget.LuckyBagBroadcastView
import com.almefen.module.moment.MomentDimens
import com.almefen.module.moment.MomentResourceIds
import com.almefen.module.moment.details.MomentDetailsActivity
import analytics.AnalyticsReporter
import app.eventbus.EventType
import router.AppRouter
import com.blankj.utilcode.util.ScreenUtils

/**
 * An actionType outside 0 to 28, including a negative one, falls through to the moment-details
 * layout branch at the end.
 */
class StoreActionHandler(val actionType: Int) : Function1<Any?, Any?> {

    // The fragment is not kept; only the action type is stored.
    constructor(fragment: PelbemexStoreFragment, actionType: Int) : this(actionType)

    // function.OneArgFunction
    override fun invoke(obj: Any?): Any? {
        // obj is cast without a check, so a null or wrongly typed argument for the current
        // actionType makes the cast throw.
        when (this.actionType) {
            0 -> {
                val intValue = obj as Int
                // Page type 2 gets the bubble fragment with only page_type set; any other value,
                // e.g. 0 or 1, gets a PelbemexStoreFragment whose arguments also carry page_type2
                // = 0.
                return if (intValue == 2) {
                    val pelbemexStoreBubbleFragment = PelbemexStoreBubbleFragment()
                    val bundle = Bundle()
                    bundle.putInt("page_type", intValue)
                    pelbemexStoreBubbleFragment.arguments = bundle
                    pelbemexStoreBubbleFragment
                } else {
                    val pelbemexStoreFragment = PelbemexStoreFragment()
                    val bundle2 = Bundle()
                    bundle2.putInt("page_type", intValue)
                    bundle2.putInt("page_type2", 0)
                    pelbemexStoreFragment.arguments = bundle2
                    pelbemexStoreFragment
                }
            }
            1 -> {
                val layoutParams = obj as ConstraintLayout.LayoutParams
                // Negating the scaled value gives a negative top margin, so the view is drawn up
                // by that amount over whatever lies above it.
                layoutParams.topMargin = -scaleWidth(60)
                return Unit
            }
            2 -> {
                val layoutParams2 = obj as ConstraintLayout.LayoutParams
                // Fixes the size at scaled 120 wide by 20 high and lifts the view by a scaled 36.
                layoutParams2.height = scaleWidth(20)
                layoutParams2.width = scaleWidth(120)
                layoutParams2.topMargin = -scaleWidth(36)
                return Unit
            }
            3 -> {
                val layoutParams3 = obj as ConstraintLayout.LayoutParams
                // Sized scaled 120 by 60 and pushed down by a scaled 32, unlike actions 1 and 2,
                // which pull the view up.
                layoutParams3.width = scaleWidth(120)
                layoutParams3.height = scaleWidth(60)
                layoutParams3.topMargin = scaleWidth(32)
                return Unit
            }
            4 -> {
                val th = obj as Throwable
                // Only a ResponseThrowable whose code is 77 goes to handleResponseError with -1;
                // any other throwable goes to showBuyError, which receives null when the throwable
                // is not a ResponseThrowable.
                PelbemexStoreFragment.Companion.let { companion ->
                    if (th is ResponseThrowable && th.code == 77) {
                        handleResponseError(th, -1)
                    } else {
                        PelbemexStoreFragment.showBuyError(th as? ResponseThrowable)
                    }
                }
                return Unit
            }
            // Actions 5, 6 and 8 apply the same code-77 check as action 4.
            5 -> {
                val th2 = obj as Throwable
                PelbemexStoreFragment.Companion.let { companion2 ->
                    if (th2 is ResponseThrowable && th2.code == 77) {
                        handleResponseError(th2, -1)
                    } else {
                        PelbemexStoreFragment.showBuyError(th2 as? ResponseThrowable)
                    }
                }
                return Unit
            }
            6 -> {
                val th3 = obj as Throwable
                PelbemexStoreFragment.Companion.let { companion3 ->
                    if (th3 is ResponseThrowable && th3.code == 77) {
                        handleResponseError(th3, -1)
                    } else {
                        PelbemexStoreFragment.showBuyError(th3 as? ResponseThrowable)
                    }
                }
                return Unit
            }
            // Actions 7 and 9 test code 14 rather than 77, so here a ResponseThrowable with code
            // 77 goes to showBuyError.
            7 -> {
                val th4 = obj as Throwable
                PelbemexStoreFragment.Companion.let { companion4 ->
                    if (th4 is ResponseThrowable && th4.code == 14) {
                        handleResponseError(th4, -1)
                    } else {
                        PelbemexStoreFragment.showBuyError(th4 as? ResponseThrowable)
                    }
                }
                return Unit
            }
            8 -> {
                val th5 = obj as Throwable
                PelbemexStoreFragment.Companion.let { companion5 ->
                    if (th5 is ResponseThrowable && th5.code == 77) {
                        handleResponseError(th5, -1)
                    } else {
                        PelbemexStoreFragment.showBuyError(th5 as? ResponseThrowable)
                    }
                }
                return Unit
            }
            9 -> {
                val th6 = obj as Throwable
                PelbemexStoreFragment.Companion.let { companion6 ->
                    if (th6 is ResponseThrowable && th6.code == 14) {
                        handleResponseError(th6, -1)
                    } else {
                        PelbemexStoreFragment.showBuyError(th6 as? ResponseThrowable)
                    }
                }
                return Unit
            }
            // Actions 10 to 12 set the same margins and sizes as actions 1 to 3.
            10 -> {
                val layoutParams4 = obj as ConstraintLayout.LayoutParams
                val fragment5 = UserStoreFragment.Companion
                layoutParams4.topMargin = -scaleWidth(60)
                return Unit
            }
            11 -> {
                val layoutParams5 = obj as ConstraintLayout.LayoutParams
                val fragment6 = UserStoreFragment.Companion
                layoutParams5.height = scaleWidth(20)
                layoutParams5.width = scaleWidth(120)
                layoutParams5.topMargin = -scaleWidth(36)
                return Unit
            }
            12 -> {
                val layoutParams6 = obj as ConstraintLayout.LayoutParams
                val fragment7 = UserStoreFragment.Companion
                layoutParams6.width = scaleWidth(120)
                layoutParams6.height = scaleWidth(60)
                layoutParams6.topMargin = scaleWidth(32)
                return Unit
            }
            // Actions 13 to 20 ignore what the throwable holds and always show the generic
            // operation-failed toast, but obj must still be a Throwable or the cast throws.
            13 -> {
                val th7 = obj as Throwable
                val fragment8 = UserStoreFragment.Companion
                ToastHelper.showToastRes(StringRes.str_app_operate_failed)
                return Unit
            }
            14 -> {
                val th8 = obj as Throwable
                val fragment9 = UserStoreFragment.Companion
                ToastHelper.showToastRes(StringRes.str_app_operate_failed)
                return Unit
            }
            15 -> {
                val th9 = obj as Throwable
                val fragment10 = UserStoreFragment.Companion
                ToastHelper.showToastRes(StringRes.str_app_operate_failed)
                return Unit
            }
            16 -> {
                val th10 = obj as Throwable
                val fragment11 = UserStoreFragment.Companion
                ToastHelper.showToastRes(StringRes.str_app_operate_failed)
                return Unit
            }
            17 -> {
                val th11 = obj as Throwable
                val fragment12 = UserStoreFragment.Companion
                ToastHelper.showToastRes(StringRes.str_app_operate_failed)
                return Unit
            }
            18 -> {
                val th12 = obj as Throwable
                val fragment13 = UserStoreFragment.Companion
                ToastHelper.showToastRes(StringRes.str_app_operate_failed)
                return Unit
            }
            19 -> {
                val th13 = obj as Throwable
                val fragment14 = UserStoreFragment.Companion
                ToastHelper.showToastRes(StringRes.str_app_operate_failed)
                return Unit
            }
            20 -> {
                val th14 = obj as Throwable
                val fragment15 = UserStoreFragment.Companion
                ToastHelper.showToastRes(StringRes.str_app_operate_failed)
                return Unit
            }
            21 -> {
                // The Float progress is passed on, and the helper's return value becomes this
                // call's result.
                return BigNumLuckyGiftBroadcastView.onPagProgress(obj as Float)
            }
            22 -> {
                // The helper's result is returned as is rather than Unit.
                return GiftMVPBroadcastView.setBadgeHeight(obj as LinearLayout.LayoutParams)
            }
            23 -> {
                return LuckyBagBroadcastView.setEndMargin28(obj as ConstraintLayout.LayoutParams)
            }
            24 -> {
                val view = obj as View
                // Opens the moment notification screen, then posts MOMENT_REMOVE_NOTIFICATION and
                // removes the cache_moment_notification entry; the clicked View is not read.
                AppRouter.navigate("/module_moment/MomentNotificationActivity")
                postEvent(EventType.MOMENT_REMOVE_NOTIFICATION)
                removeCachedValue("cache_moment_notification")
                return Unit
            }
            25 -> {
                val layoutParams7 = obj as LinearLayout.LayoutParams
                // Width is the screen width minus a scaled 30, and height keeps a 343:156 ratio by
                // integer division, e.g. a width of 686 gives 686 * 156 / 343 = 312.
                layoutParams7.width = ScreenUtils.getScreenWidth() - scaleWidth(30)
                layoutParams7.height = (layoutParams7.width * 156) / 343
                return Unit
            }
            26 -> {
                val it = obj as View
                // The click only routes to the group broadcast screen; the View is not read.
                AppRouter.navigate("/module_group/BroadcastActivity")
                return Unit
            }
            27 -> {
                val layoutParams8 = obj as LinearLayout.LayoutParams
                // Uses the same width rule as action 25 with a 343:112 ratio, e.g. width 686 gives
                // 686 * 112 / 343 = 224.
                layoutParams8.width = ScreenUtils.getScreenWidth() - scaleWidth(30)
                layoutParams8.height = (layoutParams8.width * 112) / 343
                return Unit
            }
            28 -> {
                val v = obj as View
                // isSpecialProvider chooses which of two web addresses the party-create page loads
                // from.
                val value = if (isSpecialProvider()) {
                    "https://web-react.partyapp.example/#/app/partycreate"
                } else {
                    "https://web-react-dev.partyapp-dev.example/#/app/partycreate"
                }
                // The !! throws if LinkManager returns no instance; the page opens in the app web
                // view under the addActivity key before the GAME_ACTIVITY event is reported.
                LinkManager.getInstance()!!.dynamicUrlToAppWebView("addActivity", value)
                AnalyticsReporter.reportEvent("GAME_ACTIVITY")
                return Unit
            }
            else -> {
                val layoutParams9 = obj as ConstraintLayout.LayoutParams
                val fragment22 = MomentDetailsActivity::class
                // In ConstraintLayout, 0 is PARENT_ID, so the view's start is anchored to the
                // parent while its top sits below flAvatar.
                layoutParams9.startToStart = 0
                layoutParams9.topToBottom = MomentResourceIds.flAvatar
                // These margins come from dimension resources, not from scaleWidth like the other
                // layout actions.
                layoutParams9.topMargin = ContextUtils.getDimenPixelSize(MomentDimens.dp12)
                layoutParams9.marginStart = ContextUtils.getDimenPixelSize(MomentDimens.dp16)
                return Unit
            }
        }
    }
}
