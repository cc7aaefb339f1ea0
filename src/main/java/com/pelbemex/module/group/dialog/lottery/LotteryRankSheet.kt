/*
 * Builds the lottery pay-rank bottom sheet. onCreateContent fills the inflated
 * BsLotteryRankBinding with the top bar, background, rank list and the current user's avatar,
 * nickname, id and coin icon. onShowAfter starts the rank request, and RankUpdateHandler writes
 * its result into the shared adapter and coin text. onDismiss disposes that request and releases
 * the builder, so the binding must exist when content is created and the request must stay held
 * until dismissal.
 */
package com.pelbemex.module.group.dialog.lottery

import android.content.Context
import android.view.LayoutInflater
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.CountDownRankApi
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.addDividerDp
import com.pelbemex.base.exts.createLinearLayoutManagerForActivity
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.BsLotteryRankBinding
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import io.reactivex.rxjava3.disposables.Disposable

class LotteryRankSheet(val mContext: Context) :
    BaseQMUIBottomSheetBuilder<LotteryRankSheet, BsLotteryRankBinding>(
        mContext, LotteryRankSheet.RankBindingInflater
    ) {
    /**
     * Holds the rank request started in onShowAfter, so onDismiss can stop it before its handlers
     * touch the sheet.
     */
    var disposable: Disposable? = null

    /**
     * Lazy, so onCreateContent and both rank handlers share one adapter instance built on first
     * access.
     */
    val adapterLazy = lazy { LotteryRankAdapter() }

    /**
     * Sent as the "scroll" parameter of the rank request; because it is a val, it cannot change
     * between requests.
     */
    val scrollCursor = ""

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // The !! throws if the binding has not been inflated before onCreateContent runs.
        binding!!.apply {
            val titleRes = R.string.str_app_lottery_rank
            topBar.apply {
                // The back button gets square icon sizing from IconLayoutInitializer, and its
                // click finishes the host activity through BackClickHandler.
                val iv = addLeftBackImageButton()?.also {
                    it.updateRelativeLayoutParams(IconLayoutInitializer)
                }
                iv?.onClick(block = BackClickHandler(this@LotteryRankSheet.mContext))
                if (titleRes != -1) {
                    setTitle(getStringRes(titleRes))
                }
                removeAllLeftViews()
                titleView?.apply {
                    setTextColor(R.color.c_FFFFFFFF.getColorRes())
                }
                // Each close click that passes through SharedHelpers.throttleFirst cancels this sheet via
                // RankSheetHider.
                SharedHelpers.throttleFirst(
                    TimerUtils, 1000,
                    addRightImageButton(R.drawable.ic_lottery_close_v2, R.id.topbar_right_button)
                        .clicks()
                ).subscribe(
                    RankSheetHider(bottomSheet, this@LotteryRankSheet),
                    ErrorLogConsumer()
                )
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            ImageLoadUtils.showPlaceholder(bgIv, R.drawable.bg_lottry_list_v2)
            // The container height is fixed through scaleWidth, so the sheet keeps the same
            // proportion across screen widths.
            container.updateConstraintLayoutParams(
                height = scaleWidth(500)
            )
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = createLinearLayoutManagerForActivity(3)
                // This is the same instance that RankUpdateHandler later fills, so loaded ranks
                // appear in this list.
                adapter = adapterLazy.value
                // getDimenPixelSize returns pixels, converted to Float for the divider height and
                // side padding.
                addDividerDp(
                    colorRes = R.color.c_n18FFFFFF,
                    heightDp = getDimenPixelSize(R.dimen.dp1).toFloat(),
                    paddingDp = getDimenPixelSize(R.dimen.dp15).toFloat()
                )
            }
            ImageLoadUtils.loadWithGrayBackground(avatarIv, UserUtils.getCurrentAvatar())
            nicknameTv.setText(UserUtils.getCurrentNickname())
            // With no current user the duid is null, and formatIdLabel receives that null.
            duidTv.setText(
                UserUtils.formatIdLabel(UserUtils.getCurrentUser()?.duid)
            )
            ImageLoadUtils.showPlaceholder(
                coinIv, R.drawable.ic_coin_24_24
            )
        }
    }

    /**
     * The base dismissal runs first; the pending request is then disposed so a late response
     * cannot update the released sheet.
     */
    override fun onDismiss() {
        super.onDismiss()
        disposable?.dispose()
        release()
    }

    override fun onShowAfter(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShowAfter(bottomSheet, rootLayout, context)
        // The first RankUpdateHandler (mode 0) receives request failures and the one passed as
        // onNext (mode 1) receives the loaded LotteryRank.
        disposable = ServiceHelper.transformResponse(
            SchedulersTransformer,
            CountDownRankApi.getRankApi().getLotteryPayRank(mapOf("scroll" to scrollCursor)),
            "appLotteryRank(...)"
        ).subscribeWithDefaults(RankUpdateHandler(this, 0), onNext = RankUpdateHandler(this, 1))
    }

    /**
     * Passed to the base constructor, which uses it to inflate the sheet's binding from a
     * LayoutInflater.
     */
    private object RankBindingInflater : (LayoutInflater) -> BsLotteryRankBinding {

        override fun invoke(inflater: LayoutInflater): BsLotteryRankBinding {
            return BsLotteryRankBinding.inflate(inflater)
        }
    }
}
