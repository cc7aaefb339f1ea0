/*
 * Shows a dialog where the user picks one gold amount from options loaded through ZegoGameApi and
 * confirms an exchange for the game id passed in the arguments. The loaded options fill a
 * two-column grid with the first one preselected. Each tap rewrites every item's isChecked flag so
 * only the tapped one stays checked, and selectedGold follows that choice. Confirming sends the
 * amount and game id; on success it refreshes the player's gold and closes the dialog.
 */
package com.pelbemex.module.group.dialog.zego

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.StringRes
import com.pelbemex.module.group.databinding.DialogFragmentGame777ChargeBinding
import com.pelbemex.module.group.game.zego.ZegoGameApi
import com.pelbemex.module.group.game.zego.ZegoGameManager
import com.pelbemex.service.entity.Charge777
import api.GameApi
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talsavel.http.transformers.SchedulersTransformer

class Game777ChargeDialogFragment : AbsBaseDialogFragment<DialogFragmentGame777ChargeBinding>(), OnItemClickListener {

    private var gameId: String? = null
    /**
     * Zero means nothing is selected, and the confirm button ignores taps while it stays zero, for
     * example when the option list comes back empty.
     */
    private var selectedGold: Long = 0
    private var adapter: Game777ChargeAdapter?=null

    override fun getDialogWidth() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createBinding() = DialogFragmentGame777ChargeBinding.inflate(layoutInflater)

    override fun setupListeners() {
        binding.confirmButton.onClick {
            if (selectedGold == 0L) {
                return@onClick
            }
            val param = hashMapOf<String, Any?>()
            param["number"] = selectedGold
            param["gameId"] = gameId
            // The request is tied to the dialog's lifecycle and retried once on failure, so the
            // error toast appears only if the second attempt also fails.
            SchedulersTransformer.safeRequest(GameApi.slotsExchange(param))
                .bindLifecycle(this)
                .retry(1L)
                .subscribeWithDefaults(onError = {
                    com.pelbemex.base.exts.showToast(StringRes.str_app_zego_exchange_error)
                }, onNext = {
                    com.pelbemex.base.exts.showToast(StringRes.str_app_zego_exchange_success)
                    ZegoGameManager.refreshMyGold(gameId)
                    dismiss()
                })
        }
        // Example: options 100, 500 and 1000 give three cells with 100 checked and selectedGold
        // set to 100. If the adapter is still null at this point, the safe call drops the list.
        ZegoGameApi.loadChargeOptions { golds ->
            val list = mutableListOf<Charge777>()
            golds.forEachIndexed { index, gold ->
                val cell = Charge777(gold)
                if (index == 0) {
                    cell.isChecked = true
                    selectedGold = gold
                } else {
                    cell.isChecked = false
                }
                list.add(cell)
            }
            adapter?.setList(list)
        }
    }

    override fun initView(rootView: View) {
        adapter = Game777ChargeAdapter()
        binding.goldList.adapter = adapter
        binding.goldList.layoutManager = createGridLayoutManager(2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when there are no arguments or no value under the key, and it is then sent
        // as a null gameId.
        gameId = arguments?.getString("pageExtraParam")
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener on pause and adding it back on resume means taps change the
        // selection only while the dialog is resumed.
        adapter?.setOnItemClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        adapter?.setOnItemClickListener(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Walks every item so that only the tapped position stays checked; tapping position 2 of
        // the example list sets selectedGold to 1000. The full refresh that follows redraws every
        // check icon.
        this.adapter?.data?.forEachIndexed { index, item ->
            val cell = item as Charge777
            cell.isChecked = position == index
            if (cell.isChecked) {
                selectedGold = cell.gold
            }
        }
        this.adapter?.notifyDataSetChanged()
    }

    companion object
}
