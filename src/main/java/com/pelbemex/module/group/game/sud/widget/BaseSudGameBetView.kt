/*
 * Shows the bet for one player position, along with a re-roll count and a timed smoke overlay with
 * a countdown. The view learns which user it serves from its tag, a SudGameAvatarPositionWithId,
 * and it is registered with EventBus only while attached. Bet, re-roll and smoke events arrive on
 * a background thread and are dropped unless their uid matches the tag's uid; any view changes
 * they need are handed to runOnMainThread. Smoke state lives in smokeModel and currentSmokeTs:
 * each SmokeBaseModel resets it, each check tick advances it, and checkShowAllHideSmoke turns it
 * into showing or clearing the overlay. Subclasses choose the layout through getResId.
 */
package com.pelbemex.module.group.game.sud.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getCurrentUserId
import com.pelbemex.base.exts.isNullOrZeroId
import com.pelbemex.base.exts.hide
import androidx.core.view.isGone
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.utils.SvgaUtils
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.service.entity.SmokeBaseModel
import com.pelbemex.service.entity.SmokeItemModel
import com.pelbemex.service.entity.SudBetInfo
import com.pelbemex.service.entity.SudGameAvatarPositionWithId
import com.pelbemex.service.entity.SudGameSmokeCheckEvent
import com.pelbemex.service.entity.SudReRollModel
import com.opensource.svgaplayer.SVGAImageView
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout
import app.eventbus.EventBusSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseSudGameBetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : QMUIAlphaConstraintLayout(context, attrs), EventBusSubscriber {

    private var betShadowCountDown: TextView? = null
    private var betIconIv: ImageView? = null
    private var betBgIv: ImageView? = null
    private var betTv: TextView? = null
    private var betShadowSiv: SVGAImageView? = null
    private var betNumberSiv: SVGAImageView? = null

    private var reRollNumTv: TextView? = null

    /**
     * This is the smoke entry for this view's uid from the latest SmokeBaseModel. It stays null
     * until one arrives, and it becomes null again when an event arrives with no list.
     */
    private var smokeModel: SmokeItemModel? = null
    /**
     * This clock is compared with the smoke start and end times. It is set from
     * SmokeBaseModel.currentTs and then raised by one for each SudGameSmokeCheckEvent.
     */
    private var currentSmokeTs = 0L

    private var curSide = 1
    private var curBetType: Int = 0

    init {
        // getResId runs here, during base construction and before any subclass property is
        // initialized. An override therefore must not depend on subclass state; the overrides
        // shown return constants only.
        inflate(context, getResId(), this)
        ClickUtils.applyPressedViewScale(this)
        // The lookups need the inflated layout, so assignView must come after inflate. An id
        // missing from the layout leaves its field null, and later ?. calls on it do nothing.
        assignView()
    }

    private fun assignView() {
        betBgIv = findViewById(GroupViewIds.sudStakeBetBgIv)
        betIconIv = findViewById(GroupViewIds.sudStakeBetIconIv)
        betTv = findViewById(GroupViewIds.sudStakeBetTv)
        betShadowSiv = findViewById(GroupViewIds.sudStakeBetShadowSiv)
        betNumberSiv = findViewById(GroupViewIds.sudStakeBetNumberSiv)
        reRollNumTv = findViewById(GroupViewIds.sudReRollNumTv)
        betShadowCountDown = findViewById(GroupViewIds.sudShadowCountdownTv)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterEventBus()
        // Only the smoke animation is released here; the chip animation is released when
        // visibility turns GONE.
        betShadowSiv?.releaseSvga(true)
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSmokeBaseModelEvent(smokeBaseModel: SmokeBaseModel) {
        // Unlike the other handlers, this one still takes the update when the view is gone;
        // viewIsGone is only logged.
        val viewIsGone = this@BaseSudGameBetView.isGone
        val position = tag as? SudGameAvatarPositionWithId ?: return

        // hasPositionId is null when list is null, and only an explicit false returns. A null list
        // therefore goes on, sets smokeModel to null and hides the smoke.
        val hasPositionId =
            smokeBaseModel.list?.any { it.uid.toString() == position.uid }
        if (hasPositionId == false) {
            return
        }

        LogHelper.info(
            "SudGameBetView onSmokeBaseModelEvent viewIsGone:$viewIsGone hasPositionId=${hasPositionId} position=$position currentTs=${smokeBaseModel.currentTs} smokeBaseModel=$smokeBaseModel"
        )
        this@BaseSudGameBetView.smokeModel =
            smokeBaseModel.list?.firstOrNull { it.uid.toString() == position.uid }
        // This resyncs the local clock to the event's value and discards any ticks counted since
        // the previous model.
        this@BaseSudGameBetView.currentSmokeTs = smokeBaseModel.currentTs
        this@BaseSudGameBetView.checkShowAllHideSmoke()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSudBetInfoEvent(sudBetInfo: SudBetInfo) {
        val viewIsGone = this@BaseSudGameBetView.isGone
        val position = tag as? SudGameAvatarPositionWithId
        LogHelper.info(
            "SudGameBetView onSudBetInfoEvent viewIsGone:${viewIsGone} position=$position sudBetInfo=${sudBetInfo}"
        )
        // Visibility, tag and uid are checked in turn. refreshBetInfo repeats the tag and uid
        // checks because it can also be called directly.
        if (this@BaseSudGameBetView.isGone) {
            return
        }
        if (position == null) {
            return
        }
        if (position.uid != sudBetInfo.toUid.toString()) {
            return
        }

        // refreshBetInfo writes to views, so it is posted to the main thread. The label carries
        // fromApi into the log.
        runOnMainThread {
            refreshBetInfo(sudBetInfo, "push fromApi:${sudBetInfo.fromApi}")
        }

    }

    // 每次检测推送时计时加一
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSudGameSmokeCheckEvent(checkEvent: SudGameSmokeCheckEvent) {
        LogHelper.info("SudGameBetView onSudGameSmokeCheckEvent checkEvent:${checkEvent}")
        if (this@BaseSudGameBetView.isGone) {
            return
        }
        // The cast result is unused; the cast only stops views without a position tag from
        // counting ticks.
        this@BaseSudGameBetView.tag as? SudGameAvatarPositionWithId ?: return
        // For example, currentTs 90 followed by three ticks gives 93, which leaves a countdown of
        // 7 against an endTime of 100.
        currentSmokeTs++
        checkShowAllHideSmoke()
    }

    //重摇推送
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSudReRollModelEvent(sudReRollModel: SudReRollModel) {
        val viewIsGone = this@BaseSudGameBetView.isGone
        val position = tag as? SudGameAvatarPositionWithId
        LogHelper.info(
            "SudGameBetView onSudReRollModelEvent viewIsGone:${viewIsGone} position=${position} sudReRollModel=${sudReRollModel}"
        )
        if (this@BaseSudGameBetView.isGone) {
            return
        }
        position ?: return

        val list = sudReRollModel.list
        if (list.isNullOrEmpty()) {
            return
        }
        // The first entry with a matching uid is used. With no match the displayed count stays
        // unchanged.
        val model = list.firstOrNull { it.uid.toString() == position.uid } ?: return
        //运行在主线程
        runOnMainThread {
            // A number of 2 is shown as x2.
            reRollNumTv?.text = "x${model.number}"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback also fires when an ancestor's visibility changes, and changedView is not
        // checked, so hiding a parent clears this view too. INVISIBLE leaves the animations in
        // place.
        if (visibility == GONE) {
            betNumberSiv?.releaseSvga(true)
            clearSmoke()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkShowAllHideSmoke() {

        // operateType only feeds the log line at the end.
        var operateType = ""

        smokeModel?.let { model ->

            val startTs = model.startTime
            val endTs = model.endTime


            // Both bounds are inclusive: with start 80 and end 100, timestamps 80 through 100 are
            // inside the window.
            if (startTs <= currentSmokeTs && currentSmokeTs <= endTs) {

                // The first send entry with a nonzero uid decides the case. The overlay is shown
                // when there is no such entry or the clock lies outside that entry's own window,
                // and it is cleared when the clock lies inside it.
                val curModel = model.sendList?.firstOrNull { !isNullOrZeroId(it.uid) }
                if (curModel == null || curModel.startTime > currentSmokeTs || currentSmokeTs > curModel.endTime) {

                    operateType = "用户未发送/不在显示时间内 countdown=${endTs - currentSmokeTs}"

                    //未显示或者在显示区域之后->显示
                    runOnMainThread {
                        SvgaUtils.playSvga(betShadowSiv, "sud/smoke_start.svga")

                        // 剩余不超过10时显示倒计时
                        val countDown = model.endTime - currentSmokeTs
                        betShadowCountDown?.also {
                            if (countDown <= 10) {
                                it.text = " $countDown "
                                it.visibility = View.VISIBLE
                            } else {
                                it.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    clearSmoke()

                    operateType =
                        "用户已发送在显示时间内 curTs=$currentSmokeTs startTime=${curModel.startTime} endTime=${curModel.endTime}"
                    // The trailing Unit gives this branch a non-null value, so the let result is
                    // not null and the ?: run fallback is not taken.
                    Unit
                }
            } else {
                clearSmoke()

                operateType =
                    "有彩虹但是已超时 curTs=$currentSmokeTs startTime=${startTs} endTime=${endTs} "
                Unit
            }

        } ?: run {
            // This block is reached when smokeModel is null.
            clearSmoke()

            operateType = "用户无彩虹"
        }

        val checkUid = this@BaseSudGameBetView.tag as? SudGameAvatarPositionWithId

        LogHelper.info(
            "SudGameBetView checkShowAllHideSmoke checkUid=${checkUid?.uid} " +
                    "curUid=${getCurrentUserId()} operateType=$operateType currentSmokeTs=$currentSmokeTs"
        )

    }

    // 刷新筹码数信息
    private fun refreshBet(current: Int, max: Int, from: String) {
        // With current 300 and max 1000 the text reads "300 / 1000", and the two parts get
        // different colors.
        val betText = current.toString()
        val goldText = " / $max"

        SpanUtils.with(betTv)
            .append(betText)
            .setForegroundColor(ColorRes.c_D85B00.getColorRes())
            .append(goldText)
            .setForegroundColor(ColorRes.c_AC7112.getColorRes())
            .create()
        LogHelper.info("SudGameBetView refreshBet current=$current max=$max from:$from")
    }

    private fun clearSmoke() {
        // Posted to the main thread because the background event handlers call this directly.
        runOnMainThread {
            betShadowSiv?.hide()
            betShadowSiv?.releaseSvga(true)
            betShadowCountDown?.hide()
        }
    }

    private fun refreshBetSVGA(gold: Int) {
        // Only the four chip values 100, 500, 1000 and 5000 have an animation; any other gold
        // value plays nothing.
        val path = when (gold) {
            100 -> "sud/bet100.svga"
            500 -> "sud/bet500.svga"
            1000 -> "sud/bet1000.svga"
            5000 -> "sud/bet5000.svga"
            else -> ""
        }
        if (path.isEmpty()) {
            return
        }
        if ((betNumberSiv?.isAnimating ==  true)) {
            betNumberSiv?.releaseSvga(true)
        }

        SvgaUtils.playSvga(betNumberSiv, path)
    }

    fun refreshBetInfo(sudBetInfo: SudBetInfo?, from: String) {
        val position = tag as? SudGameAvatarPositionWithId
        LogHelper.info("SudGameBetView refreshBet position=$position betInfo=${sudBetInfo} from=$from")
        LogHelper.info("押注 refreshBet position=$position betInfo=${sudBetInfo} from=$from")
        if (position == null || sudBetInfo == null) {
            return
        }
        if (position.uid != sudBetInfo.toUid.toString()) {
            return
        }
        // The current bet is the gold of the first bet entry with a nonzero uid, or 0 when the
        // list is null or has no such entry. The maximum comes from goldMax.
        val curBet = sudBetInfo.betList?.firstOrNull { !isNullOrZeroId(it.uid) }?.gold ?: 0
        refreshBet(curBet, sudBetInfo.goldMax, from)
        // fromApi is nullable, and the chip animation plays only when it is true. False or null
        // only updates the text.
        if (sudBetInfo.fromApi == true) {
            refreshBetSVGA(sudBetInfo.gold)
        }
    }

    /**
     * Subclasses override this to pick the layout inflated in init.
     */
    open fun getResId(): Int = 0

    override fun isNeededEventBus(): Boolean {
        return true
    }

}
