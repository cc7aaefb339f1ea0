/*
 * Shows a stake picker with four radio buttons whose stakes are 100, 500, 1000 and 5000. Each time
 * it is shown, it checks the button for SudGameRoundHolder.lastBet and then subscribes to later
 * checked changes. A change stores the new stake in the holder and the cache, shows a toast and
 * dismisses the popup. The subscription is disposed in onDismiss, so every showing creates a fresh
 * one. The rule button closes the popup and opens the rule dialog.
 */
package com.pelbemex.module.group.game.sud.ui

import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.formatStringWithContext
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.PopupSudGameStakeBinding
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder
import com.jakewharton.rxbinding4.widget.checkedChanges
import io.reactivex.rxjava3.disposables.Disposable
import razerdp.basepopup.BasePopupWindow

class SudGameStakePopup(mContext: Context) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private val context: Context = mContext
    /**
     * Maps radio button ids to stake amounts, the reverse of the when in onShowing, so a new
     * button needs an entry in both.
     */
    private val betByRadioId = ArrayMap<Int, Int>()
    private var disposable: Disposable? = null
    /**
     * Written only by the checked-change subscription.
     */
    private var selectedStake: Int = 500
    private var binding: PopupSudGameStakeBinding? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.popup_sud_game_stake,
            null,
            false,
        )
        contentView = binding?.root
        setBackgroundColor(Color.TRANSPARENT)
        betByRadioId[R.id.popupStakeBet100] = 100
        betByRadioId[R.id.popupStakeBet500] = 500
        betByRadioId[R.id.popupStakeBet1000] = 1000
        betByRadioId[R.id.popupStakeBet5000] = 5000
    }

    override fun onDestroy() {
        super.onDestroy()
        LogHelper.i("popup onDestroy")
    }

    override fun onDismiss() {
        super.onDismiss()
        // Ends the subscription made in onShowing; without this, each new showing would add
        // another subscriber that also reacts to changes.
        disposable?.dispose()
        LogHelper.i("popup onDismiss")
    }

    override fun onShowing() {
        super.onShowing()
        LogHelper.i("popup onShowing")
        // Any stake without a button falls back to the 100 button, so a lastBet of 2000 shows 100
        // checked.
        val betId =
            when (SudGameRoundHolder.lastBet) {
                100 -> R.id.popupStakeBet100
                500 -> R.id.popupStakeBet500
                1000 -> R.id.popupStakeBet1000
                5000 -> R.id.popupStakeBet5000
                else -> R.id.popupStakeBet100
            }
        // The button is checked before subscribing, and skipInitialValue drops the current state,
        // so this programmatic check does not count as a user choice that would close the popup at
        // once.
        binding?.betGroup?.check(betId)
        disposable = binding?.betGroup?.checkedChanges()?.skipInitialValue()?.subscribeWithDefaults { checkedId ->
            selectedStake = betByRadioId[checkedId] ?: 0
            SudGameRoundHolder.lastBet = selectedStake
            putCachedValue(SudGameRoundHolder.lastBet, "cache_app_ludo_last_bet")
            showToast(formatStringWithContext(R.string.str_app_sud_bet_change_tips, selectedStake.toString()), false)
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding?.apply {
            ImageLoader.load(context, bgImage, R.drawable.sud_game_ic_stake_bg)
            ImageLoader.load(context, betIcon, R.drawable.sud_game_ic_stake_bet)
            ImageLoader.load(context, ruleButton, R.drawable.sud_game_ic_stake_rule)
            ruleButton.onClick {
                dismiss()
                // The rule dialog is built only inside runIfAlive, using the value it passes in,
                // after the popup has been dismissed.
                runIfAlive(context) {
                    val builder = SudGameRuleDialogBuilder(1, it)
                    builder.setMaxPercent(1.0f)
                    builder.create(R.style.Custom00F_Style_Full).show()
                }
            }
        }
    }

    override fun showPopupWindow(v: View?) {
        super.showPopupWindow(v)
    }
}
