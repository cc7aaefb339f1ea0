/*
 * Shows a bottom dialog where the user sets up a game round for the current group and saves it to
 * the server. The arguments choose Ludo (page type 0), which shows mode, token and magic choices,
 * or another game, which offers only a bet. Bets come from the system config as a list that the
 * user steps through by index. The three radio groups are subscribed in onResume and disposed in
 * onPause, and each writes its field and pushes refreshRelay, which rewrites the summary text from
 * all current settings.
 */
package com.pelbemex.module.group.game.sud.ui

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import api.GameApi
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.dp
import com.pelbemex.base.basic.BaseView
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.hide
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.talsavel.http.transformers.SchedulersTransformer
import com.pelbemex.base.exts.show
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.SystemConfigManager
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.DrawableRes
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.StringRes
import app.listener.getCurrentGroupId
import com.pelbemex.module.group.databinding.FragmentSudPlatformGameSetBinding
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder
import com.pelbemex.service.entity.SudGameOptions
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.Disposable

class SudPlatformGameSetDialogFragment : AbsBaseDialogFragment<FragmentSudPlatformGameSetBinding>() {

    /**
     * Holds 2 for quick and 1 for classic once the mode group emits, and 0 until then.
     */
    private var gameMode = 0

    /**
     * Holds 2 when magic is on and 1 when it is off, and 0 before the group first emits.
     */
    private var magicOption = 0

    /**
     * Index into betOptions; it starts at 0, so the first config bet is shown once the config
     * loads.
     */
    private var currentBetIndex = 0

    /**
     * These three subscriptions are created in onResume and disposed in onPause, so the settings
     * follow the groups only while the dialog is resumed.
     */
    private var modeDisposable: Disposable? = null

    private var tokenDisposable: Disposable? = null

    private var magicDisposable: Disposable? = null

    /**
     * 0 means Ludo; the value is read from the page_type argument.
     */
    private var pageType = 0

    private var gameOptions: SudGameOptions? = null

    private var isLudo = true

    /**
     * Number of tokens, 2 or 4, sent as piece for Ludo.
     */
    private var pieceCount = 2

    /**
     * The bet sent on create; it stays 500 if the config gives no bets, because updateBet then
     * never applies one.
     */
    private var bet = 500

    /**
     * Entries are cast to Number in updateBet, so each config bet must be numeric.
     */
    private var betOptions : ArrayList<Any> = arrayListOf()

    // Emits whenever a setting changes so the summary text gets rebuilt
    private var refreshRelay: Relay<Boolean> = PublishRelay.create<Boolean>().toSerialized()

    override fun createBinding(): FragmentSudPlatformGameSetBinding {
        return FragmentSudPlatformGameSetBinding.inflate(this.layoutInflater)
    }

    override fun onPostInflate() {
    }

    override fun onViewReady(view: View) {
        arguments?.let {
            pageType = it.getInt("page_type", 0)
            gameOptions = it.getParcelable("pageExtraParam")
        }
        // Any page type other than 0 is treated as the non-Ludo game and hides the Ludo-only
        // sections.
        isLudo = pageType == 0

        val binding = binding
        if (isLudo) {
            binding.gameContainer.setBackgroundResource(DrawableRes.sud_game_ic_set_bg_ludo)
            binding.modeContainer.show()
            binding.tokenContainer.show()
            binding.magicContainer.show()
        } else {
            binding.gameContainer.setBackgroundResource(DrawableRes.sud_game_ic_set_bg_uno)
            binding.modeContainer.hide()
            binding.tokenContainer.hide()
            binding.magicContainer.hide()
        }

        // The index changes before updateBet checks bounds; the buttons at each end are disabled,
        // so normal taps stay in range.
        binding.btnDecrease.onClick(0L) {
            currentBetIndex--
            updateBet()
        }
        binding.btnIncrease.onClick(0L) {
            currentBetIndex++
            updateBet()
        }

        binding.btnCreate.onClick1000 {
            val params = HashMap<String, Any>()
            params["gid"] = getCurrentGroupId()
            params["bet"] = bet
            // Only Ludo sends mode, piece and props; other games save just the group id and the
            // bet.
            if (pageType == 0) {
                params["mode"] = gameMode
                params["piece"] = pieceCount
                params["props"] = magicOption
            }
            // A failed request is retried once before the error reaches subscribeWithDefaults; on
            // success the dialog shows a toast and closes.
            GameApi.sudGameConfigUpdate(params)
                .compose(SchedulersTransformer())
                .bindWithLoading(requireActivity() as BaseView, true)
                .retry(1)
                .subscribeWithDefaults(onNext = {
                    showToast(StringRes.str_app_modify_success)
                    dismiss()
                })
        }

        binding.btnClose.onClick(0L) {
            dismiss()
        }

        // When the config arrives, a null zego_bet becomes an empty list, and updateBet shows the
        // entry at the current index.
        SystemConfigManager.instance.systemConfig
            .bindWithLoading(requireActivity() as BaseView, true)
            .subscribeWithDefaults(onNext = { config ->
                // The selectable bets come from the system config
                betOptions = ArrayList(config.zego_bet ?: emptyList())
                updateBet()
            })
    }

    /**
     * The dialog wraps its width, is 344 dp tall and sits at the bottom on a transparent
     * background.
     */
    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogHeight(): Int {
        return 344.dp
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getBackgroundColor(): Int {
        return ColorRes.c_transparent
    }

    /**
     * Applies the bet at currentBetIndex only when that index is inside betOptions. With options
     * [100, 500, 1000] and index 0, decrease is disabled, increase is enabled and bet becomes 100.
     * An out-of-range index or an empty list changes nothing.
     */
    private fun updateBet() {
        if (currentBetIndex in 0..betOptions.size - 1) {
            val binding = binding
            binding.btnDecrease.isEnabled = currentBetIndex > 0
            binding.btnIncrease.isEnabled = currentBetIndex < betOptions.size - 1
            bet = (betOptions[currentBetIndex] as Number).toInt()
            binding.betText.text = bet.toString()
            refresh()
        }
    }

    private fun refresh(){
        try {
            // Errors thrown while delivering to subscribers are printed instead of reaching the
            // caller.
            refreshRelay.accept(true)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        modeDisposable?.dispose()
        tokenDisposable?.dispose()
        magicDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()

        // The summary reads all four settings plus isLudo, so every setter calls refresh after
        // updating its field.
        refreshRelay.bindLifecycle(this).subscribeWithDefaults(onNext = {
            val binding = binding
            binding.modeTipsText.text = SudGameRoundHolder
                .getSettingText(gameMode, magicOption, pieceCount, bet, isLudo)
        })

        val binding = binding
        // checkedChanges emits the currently checked id on subscribe, so subscribing again after a
        // pause resyncs the field and the button backgrounds.
        modeDisposable = binding.modeGroup.checkedChanges().subscribeWithDefaults(
            onError = {
                it.printStackTrace()
            }
        ){ id ->
            val mode: Int
            val binding = binding
            // Any id other than the quick option selects classic mode 1.
            if (id == GroupViewIds.llModeQuick) {
                binding.modeQuickButton.setBackgroundResource(DrawableRes.game_ic_mode_choose)
                binding.modeClassicButton.setBackgroundColor(getColorRes(ColorRes.c_transparent))
                mode = 2
            } else {
                binding.modeClassicButton.setBackgroundResource(DrawableRes.game_ic_mode_choose)
                binding.modeQuickButton.setBackgroundColor(getColorRes(ColorRes.c_transparent))
                mode = 1
            }
            gameMode = mode
            refresh()
        }

        tokenDisposable = binding.tokenGroup.checkedChanges().subscribeWithDefaults(
            onError = {
                it.printStackTrace()
            }
        ){ id ->
            val count: Int
            val binding = binding
            // Any id other than the two-token option selects four tokens.
            if (id == GroupViewIds.llToken2) {
                binding.token2Button.setBackgroundResource(DrawableRes.game_ic_token_choose)
                binding.token4Button.setBackgroundColor(getColorRes(ColorRes.c_transparent))
                count = 2
            } else {
                binding.token4Button.setBackgroundResource(DrawableRes.game_ic_token_choose)
                binding.token2Button.setBackgroundColor(getColorRes(ColorRes.c_transparent))
                count = 4
            }
            pieceCount = count
            refresh()
        }

        magicDisposable = binding.magicGroup.checkedChanges().subscribeWithDefaults(
            onError = {
                it.printStackTrace()
            }
        ){ id ->
            val option: Int
            val binding = binding
            // Any id other than yes turns magic off as option 1.
            if (id == GroupViewIds.llMagicYes) {
                binding.magicYesButton.setBackgroundResource(DrawableRes.game_ic_magic_choose)
                binding.magicNoButton.setBackgroundColor(getColorRes(ColorRes.c_transparent))
                option = 2
            } else {
                binding.magicNoButton.setBackgroundResource(DrawableRes.game_ic_magic_choose)
                binding.magicYesButton.setBackgroundColor(getColorRes(ColorRes.c_transparent))
                option = 1
            }
            magicOption = option
            refresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object
}
