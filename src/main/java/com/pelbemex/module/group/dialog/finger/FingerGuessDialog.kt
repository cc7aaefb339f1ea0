/*
 * Builds the bottom sheet where a player starts a finger-guess round. The player picks a finger in
 * guessView and a gift in a grid, and the create button sends both with the current group id to
 * createGuess. onCreateContent lays out the views and wires the listeners, while onShowAfter
 * fetches the gifts and fills giftAdapter. fingerType and selectedGift are the shared state: the
 * finger listener and the gift load write them, and the create request reads them at tap time.
 */
package com.pelbemex.module.group.dialog.finger

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.audio.SharedHelpers
import analytics.AnalyticsReporter
import app.api.GroupApi
import com.blankj.utilcode.util.ClickUtils
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setupRecyclerDivider
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.group.databinding.BsFingerGuessCreateBinding
import com.pelbemex.module.group.dialog.GroupDialogAction
import com.pelbemex.service.entity.GiftInfo
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import app.listener.getCurrentGroupId

class FingerGuessDialog(mContext: Context) : BaseQMUIBottomSheetBuilder<FingerGuessDialog, BsFingerGuessCreateBinding>(
    mContext, BsFingerGuessCreateBinding::inflate) {

    private val context = mContext

    /**
     * Created on first access without locking, so it must first be touched from one thread. The
     * supplier's result is cast, so any type other than BSFingerGiftAdapter throws
     * ClassCastException at that point.
     */
    private val giftAdapter by lazy(LazyThreadSafetyMode.NONE) { GroupDeferredSupplier(this, 2).invoke() as BSFingerGiftAdapter }
    /**
     * Finger sent as StarterFinger; it starts at 2 and is replaced whenever guessView reports a
     * change.
     */
    var fingerType = 2

    /**
     * Null until the gift list loads a non-empty result; then it holds the first gift, or the
     * gift the player taps.
     */
    var selectedGift: GiftInfo? = null

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // Requires binding to be set before the base builder calls this, or the !! throws.
        with(binding!!) {
            backgroundImage.setCornerBackground(
                ColorRes2.c_n9825272F, GroupDimens.dp12, GroupDimens.dp12, GroupDimens.dp0, GroupDimens.dp0
            )
            if (tipsText.layoutParams is ConstraintLayout.LayoutParams) {
                val params = tipsText.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = scaleWidth(58)
                params.marginStart = scaleWidth(15)
                tipsText.layoutParams = params
            }

            if (guessView.layoutParams is ConstraintLayout.LayoutParams) {
                val params = guessView.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = scaleWidth(16)
                guessView.layoutParams = params
            }

            if (giftTipsText.layoutParams is ConstraintLayout.LayoutParams) {
                val params = giftTipsText.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = scaleWidth(24)
                params.marginStart = scaleWidth(15)
                params.marginEnd = scaleWidth(15)
                giftTipsText.layoutParams = params
            }

            // The list is 80 high with a 4-column grid, and onShowAfter trims the data to 4 gifts,
            // so the gifts fill a single row that matches each item's 80 background.
            if (giftList.layoutParams is ConstraintLayout.LayoutParams) {
                val params = giftList.layoutParams as ConstraintLayout.LayoutParams
                params.height = scaleWidth(80)
                params.topMargin = scaleWidth(16)
                params.marginStart = scaleWidth(15)
                params.marginEnd = scaleWidth(15)
                giftList.layoutParams = params
            }

            giftList.layoutManager = createGridLayoutManager(4)
            giftList.adapter = giftAdapter
            giftList.setupRecyclerDivider(height = scaleWidth(8))

            if (createButton.layoutParams is ConstraintLayout.LayoutParams) {
                val params = createButton.layoutParams as ConstraintLayout.LayoutParams
                params.width = scaleWidth(203)
                params.height = scaleWidth(50)
                params.topMargin = scaleWidth(24)
                createButton.layoutParams = params
            }

            createButton.setGradientBackgroundWithDefaults(
                colors = intArrayOf(ColorRes2.c_FFFFCC00, ColorRes2.c_FFFAE64F),
                radiusRes = GroupDimens.dp28
            )

            guessView.subscribeFingerChanged {
                fingerType = it.fingerType
            }
            // The button's click stream passes through SharedHelpers.throttleFirst with 1000
            // before any request is made; the second lambda only prints errors from that stream.
            SharedHelpers.throttleFirst(TimerUtils, 1000, createButton.clicks()).subscribe({
                // selectedGift is read at tap time, so a tap before the gifts load, or after an
                // empty first load, sends Giftid as null.
                val params = mapOf<String, Any?>(
                    "gid" to getCurrentGroupId(),
                    "StarterFinger" to fingerType,
                    "Giftid" to selectedGift?.giftid
                )
                GroupApi.getApi().createGuess(params)
                    .compose(SchedulersTransformer())
                    .onErrorCatchWithDefaults()
                    .subscribeWithDefaults {
                        ToastHelper.showToastRes(GroupStrings.str_app_send_success)
                        GlobalUserManager.getInstance().refreshUserCoinBySub(selectedGift?.gold)
                        // Cancelling is wrapped so that an exception there is logged instead of
                        // ending the handler; the analytics event below is reported either way.
                        try {
                            bottomSheet.cancel()
                            LogHelper.i(
                                "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + bottomSheet.javaClass.name +
                                        " fromClazzName=" + FingerGuessDialog::class.java.name
                            )
                        } catch (e: Exception) {
                            SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                        }
                        AnalyticsReporter.reportEvent("guessing_start_success")
                    }
            }, {
                it.printStackTrace()
            })

            titleView.subscribeClick {
                // A value of 0 opens the sheet built by GroupDialogAction(4). Any other value
                // opens GroupDialogAction(3)'s sheet and reports a history event. Both run through
                // runIfAlive on the constructor context.
                if (it == 0) {
                    this@FingerGuessDialog.context.runIfAlive {
                        GroupDialogAction(4).invoke(this) // rules sheet
                    }
                } else {
                    this@FingerGuessDialog.context.runIfAlive {
                        GroupDialogAction(3).invoke(this) // records sheet
                    }
                    AnalyticsReporter.reportEvent("guessing_history")
                }
            }
            ClickUtils.applyPressedViewScale(titleView)
        }
    }

    override fun onShowAfter(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShowAfter(bottomSheet, rootLayout, context)
        // take(1) keeps only the first emission, so each show fills the list once.
        GroupApi.getApi().getGuessGifts()
            .compose(SchedulersTransformer())
            .take(1)
            .subscribeWithDefaults { fingerGifts ->
                val list = fingerGifts
                // The first gift becomes selectedGift, which matches the adapter's default
                // selectedPosition of 0. Only the first four gifts are shown: 6 gifts give items 0
                // to 3, and 3 gifts give all 3. An empty list leaves selectedGift as it was.
                val gift = if (list.isNotEmpty()) {
                    selectedGift = list.getOrNull(0)
                    if (list.size > 4) {
                        list.subList(0, 4)
                    } else {
                        list
                    }
                } else {
                    list
                }
                giftAdapter.setList(gift)
            }

        // Reported on every call, right after the gift request is subscribed.
        AnalyticsReporter.reportEvent("guessing_fist_interface")
    }
}
