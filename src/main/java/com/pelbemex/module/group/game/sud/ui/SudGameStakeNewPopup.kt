/*
 * Shows a popup where the player picks a bet from four fixed amounts. Each time it is shown,
 * onShowing checks the radio button that matches the last remembered bet. It then watches the
 * radio group for changes and skips the emission for the current state, so this pre-selection is
 * not treated as a pick. A real pick stores the amount in SudGameRoundHolder and the cache, shows
 * a toast and dismisses the popup. Dismissing disposes the watch, and the rule button closes the
 * popup before opening the rule dialog.
 */
package com.pelbemex.module.group.game.sud.ui

import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.DataBindingUtil
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.logInfo
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.group.DrawableRes
import com.pelbemex.module.group.GroupStyles
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.StringRes
import com.pelbemex.module.group.databinding.PopupSudGameStakeNewBinding
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder
import com.jakewharton.rxbinding4.widget.checkedChanges
import io.reactivex.rxjava3.disposables.Disposable
import razerdp.basepopup.BasePopupWindow

internal class SudGameStakeNewPopup(mContext: Context) :
    BasePopupWindow(mContext, MATCH_PARENT, WRAP_CONTENT) {

    /**
     * A new subscription is created on every show and disposed in onDismiss, so repeated shows do
     * not pile up listeners.
     */
    private var disposable: Disposable? = null
    private val context = mContext
    /**
     * Maps each radio button id to its bet amount. It is filled in init and read when the checked
     * button changes.
     */
    private val betOptions: ArrayMap<Int, Int> = ArrayMap()
    /**
     * Overwritten on every pick, so 500 only holds until the first change.
     */
    private var selectedBet = 500
    private var binding: PopupSudGameStakeNewBinding? = null

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                LayoutIds.popup_sud_game_stake_new,
                null,
                false
            )
        contentView = binding?.root
        setBackgroundColor(Color.TRANSPARENT)
        betOptions[GroupViewIds.popupStakeBet100] = 100
        betOptions[GroupViewIds.popupStakeBet500] = 500
        betOptions[GroupViewIds.popupStakeBet1000] = 1000
        betOptions[GroupViewIds.popupStakeBet5000] = 5000
    }

    override fun onDestroy() {
        super.onDestroy()
        logInfo("popup onDestroy")
    }

    override fun onDismiss() {
        super.onDismiss()
        disposable?.dispose()
        logInfo("popup onDismiss")
    }

    override fun onShowing() {
        super.onShowing()
        logInfo("popup onShowing")
        // For example, a lastBet of 1000 checks popupStakeBet1000, while an amount outside the
        // four options, such as 250, falls back to the 100 button.
        val checkId = when (SudGameRoundHolder.lastBet) {
            100 -> GroupViewIds.popupStakeBet100
            500 -> GroupViewIds.popupStakeBet500
            1000 -> GroupViewIds.popupStakeBet1000
            5000 -> GroupViewIds.popupStakeBet5000
            else -> GroupViewIds.popupStakeBet100
        }
        binding?.betGroup?.check(checkId)
        disposable =
            binding?.betGroup?.let {
                // skipInitialValue drops the emission for the button checked just above, so
                // showing the popup neither saves a bet nor closes it.
                it.checkedChanges().skipInitialValue()
                    .subscribeWithDefaults {
                        // An id with no entry in betOptions gives 0, and that 0 is then stored and
                        // shown like any other bet.
                        selectedBet = betOptions[it] ?: 0
                        SudGameRoundHolder.lastBet = selectedBet
                        // The choice is written both to the in-memory holder and to the cache
                        // under the "cache_app_ludo_last_bet" key.
                        putCachedValue(selectedBet, "cache_app_ludo_last_bet")
                        showToast(
                            StringRes.str_app_sud_bet_change_tips.formatStringRes(selectedBet.toString()), false
                        )
                        // Dismissing runs onDismiss, which disposes this same subscription.
                        dismiss()
                    }
            }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding?.apply {
            ImageLoader.loadImage(context, bgImage, DrawableRes.img_ludo_popup_stake_bg)
            ImageLoader.loadImage(context, betIcon, DrawableRes.sud_game_ic_stake_bet)
            ImageLoader.loadImage(context, ruleButton, DrawableRes.icon_ludo_help_circle)
            ruleButton.onClick {
                // The popup closes first, and the rule dialog is built only inside runIfAlive for
                // this context.
                dismiss()
                runIfAlive(context) {
                    val dialog = SudGameRuleDialogBuilder(
                        1,
                        it
                    )
                    // A max percent of 1.0f lets the dialog use the full allowed size, shown with
                    // the full-screen style.
                    dialog.setMaxPercent(1.0f)
                    dialog.create(GroupStyles.Custom00F_Style_Full)
                        .show()
                }
            }
        }
    }

    override fun showPopupWindow(view: View) {
        super.showPopupWindow(view)
    }
}
