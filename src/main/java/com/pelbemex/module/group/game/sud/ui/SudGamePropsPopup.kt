/*
 * Popup that lets the user pick players in the current game round and send them a prop, either a
 * reroll or a smoke. The popup fills these roles: players come from SudGameRoundHolder and appear
 * in a four-column grid. Tapping a player toggles its selected flag. Each send button reloads the
 * holder's players, collects the selected uids and posts a request through GameApi, then posts the
 * response as an event. The item click listener is attached while the popup is showing and removed
 * on dismiss. The back button closes the popup and opens the rule dialog.
 */
package com.pelbemex.module.group.game.sud.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import api.GameApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.addDividerWithDefaults
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.PopupSudGamePropsBinding
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder
import com.pelbemex.service.entity.SudGamePlayers
import com.talsavel.http.transformers.SchedulersTransformer
import razerdp.basepopup.BasePopupWindow

/**
 * -1 and -2 are the Android layout values for match-parent width and wrap-content height.
 */
class SudGamePropsPopup(private val mContext: Context) : BasePopupWindow(mContext, -1, -2),
    OnItemClickListener {

    private val playersAdapter: GamePropsPlayersAdapter by lazy { GamePropsPlayersAdapter() }
    private var binding: PopupSudGamePropsBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(mContext),
        R.layout.popup_sud_game_props, null, false
    )

    init {
        setContentView(binding?.root)
        // Colour 0 gives the popup a transparent backdrop.
        setBackgroundColor(0)
    }

    /**
     * Shows the popup again and redraws every cell, so selection changes made elsewhere appear
     * without rebuilding the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        super.showPopupWindow()
        playersAdapter.notifyDataSetChanged()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The click listener is detached here and attached again in onShowing, so taps only toggle
        // selection while the popup is visible.
        playersAdapter.setOnItemClickListener(null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItemOrNull(position) as? SudGamePlayers ?: return
        // Placeholder cells have no player behind them, so they cannot be selected.
        if (item.isEmpty()) return
        // The flag lives on the SudGamePlayers item itself. Only that cell is redrawn so the
        // adapter shows or hides its shadow.
        item.selected = !item.selected
        adapter.notifyItemChanged(position)
    }

    override fun onShowing() {
        super.onShowing()
        playersAdapter.setOnItemClickListener(this)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding?.run {
            propList.layoutManager = GridLayoutManager(mContext, 4)
            propList.adapter = playersAdapter
            propList.addDividerWithDefaults(
                R.dimen.dp0,
                R.dimen.dp18,
                true
            )
            // The holder's players are loaded before the grid is filled, so the grid starts with
            // the current round's list.
            SudGameRoundHolder.loadPlayers()
            playersAdapter.setList(SudGameRoundHolder.players)
            ImageLoader.load(mContext, this.actionIcon, R.drawable.sud_game_ic_prop_reset)
            ImageLoader.load(mContext, this.secondIcon, R.drawable.sud_game_ic_prop_smoke)
            this.actionButton.onClick1000 {

                // The players are reloaded and the selected uids collected. An exception here,
                // such as a uid that is not a number, yields null and takes the same toast path as
                // an empty selection.
                val userIdsToSend = try {
                    SudGameRoundHolder.loadPlayers()
                    SudGameRoundHolder.players.filter { item -> item.selected }
                        .map { player -> player.uid.toLong() }
                } catch (e: Exception) {
                    null
                }

                if (userIdsToSend.isNullOrEmpty()) {
                    showToast(R.string.str_app_sud_prop_receiver)
                    return@onClick1000
                }
                // The request sends one prop to every selected uid in the current round. On
                // success the response is posted as an event and a toast confirms the send.
                ServiceHelper.transformResponse(
                    SchedulersTransformer,
                    GameApi.sudPlatformGameSendReRoll(
                        hashMapOf(
                            "number" to 1,
                            "gameRoundId" to SudGameRoundHolder.gameRoundId(),
                            "toUids" to userIdsToSend
                        )
                    ),
                    "sudPlatformGameSendReRoll(param)"
                ).subscribeWithDefaults {
                    it.postEvent()
                    showToast(R.string.str_app_send_success)
                }
            }
            this.secondButton.onClick1000 {

                // Same collection as the reroll button, so a failure or an empty selection again
                // shows the pick-a-receiver toast.
                val userIdsToSend = try {
                    SudGameRoundHolder.loadPlayers()
                    SudGameRoundHolder.players.filter { item -> item.selected }
                        .map { player -> player.uid.toLong() }
                } catch (e: Exception) {
                    null
                }

                if (userIdsToSend.isNullOrEmpty()) {
                    showToast(R.string.str_app_sud_prop_receiver)
                    return@onClick1000
                }
                ServiceHelper.transformResponse(
                    SchedulersTransformer,
                    GameApi.sudPlatformGameSendSmoke(
                        hashMapOf(
                            "number" to 1,
                            "gameRoundId" to SudGameRoundHolder.gameRoundId(),
                            "toUids" to userIdsToSend
                        )
                    ),
                    "sudPlatformGameSendSmoke(param)"
                ).subscribeWithDefaults {
                    // Unlike the reroll response, the smoke response is flagged local before it is
                    // posted.
                    it.isLocal = true
                    it.postEvent()
                    showToast(R.string.str_app_send_success)
                }
            }
            // The popup is dismissed first, and the rule dialog is built only if runIfAlive lets
            // mContext pass, using type 2 at full height.
            this.backButton.onClick1000 {
                dismiss()
                runIfAlive(mContext) {
                    val builder = SudGameRuleDialogBuilder(2, it)
                    builder.setMaxPercent(1.0f)
                    builder.create(R.style.Custom00F_Style_Full).show()
                }
            }
        }
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
    }
}
