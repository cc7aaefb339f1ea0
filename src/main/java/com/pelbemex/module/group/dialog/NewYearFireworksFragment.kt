/*
 * Runs a dialog for sending one of two firework levels while showing a countdown and a stream of
 * recent senders. initView wires the buttons, applies the event config from the manager's cache or
 * from a fetch, loads recent fireworks, and separately fetches the config again to start the
 * countdown. Drawing the cards, the danmaku and the timer is handed to NewYearFireworksCallback
 * with different numeric arguments, and the public fields are the state it shares with this
 * fragment. Network calls are tied to the view lifecycle through bindLifecycle, and errors pass
 * through onErrorCatchWithDefaults.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TextCountDownTimer
import com.pelbemex.module.group.databinding.DialogNewYearFireworkLayoutBinding
import com.pelbemex.module.group.viewmodels.NewYear2026Manager
import com.pelbemex.service.entity.NewYear2026Info
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer

class NewYearFireworksFragment : BaseDialogFragment() {
    /**
     * Set in createContentView; initView reaches the views only through a null-safe apply.
     */
    var binding: DialogNewYearFireworkLayoutBinding? = null
    var countDownTimer: TextCountDownTimer? = null
    var nameText: String? = ""
    var subtitle: String? = ""
    var message: String? = ""
    /**
     * sendFirework reads a null or empty value as the config not yet being applied.
     */
    var sessionId: String? = ""
    var normalFireworkName: String? = null
    var normalFireworkSvga: String? = null
    var advancedFireworkName: String? = null
    var advancedFireworkSvga: String? = null

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View? {
        binding = DialogNewYearFireworkLayoutBinding.inflate(inflater)
        return binding?.root
    }

    override fun initView(contentView: View) {
        binding?.apply {
            minimizeIv.onClick1000 {
                //关闭继续发送烟花页面
                this@NewYearFireworksFragment.dismiss()
            }
            // Placeholder shown until the countdown callback starts updating the text.
            timeCountDownTv.text = "00:00:00"
            sendLevel1.onClick1000 {
                //发送普通烟花
                sendFirework(1)
            }
            sendLevel2.onClick1000 {
                //发送高级烟花
                sendFirework(2)
            }

            // Use the cached config when present, otherwise request it
            val cachedInfo = NewYear2026Manager.cachedConfig
            if (cachedInfo != null) {
                applyNewYearInfo(cachedInfo)
            } else {
                NewYear2026Manager.fetchConfig(true) { newYearInfo ->
                    applyNewYearInfo(newYearInfo)
                }
            }
        }
        // An empty result list leaves nameText null, because firstOrNull returns null.
        ServiceHelper.transformResponse(SchedulersTransformer, GroupApi.getApi().getNewYear2026Fireworks(emptyMap()), "getRecentlyFireWork(...)")
            .bindLifecycle(viewLifecycleOwner)
            .onErrorCatchWithDefaults().subscribeWithDefaults(
                { },
                onNext = {
                    nameText = it.firstOrNull()?.nickname
                    // The recent senders scroll by as danmaku.
                    NewYearFireworksCallback(this, 5).invoke(it)
                }
            )

        // Load the countdown time
        NewYear2026Manager.fetchConfig(true) { newYearInfo ->
            startCountdown(newYearInfo)
        }

    }

    /**
     * scene is sent as "firework_type"; the two buttons pass 1 and 2. When sessionId is missing,
     * the config is reapplied, but the send request below still goes out at once in either branch.
     */
    fun sendFirework(scene: Int) {
        //发送烟花
        val params = mutableMapOf<String, Any>(
            "firework_type" to scene
        )
        if(sessionId.isNullOrEmpty()){
            val cachedInfo = NewYear2026Manager.cachedConfig
            if (cachedInfo != null) {
                applyNewYearInfo(cachedInfo)
            } else {
                NewYear2026Manager.fetchConfig(true) { newYearInfo ->
                    applyNewYearInfo(newYearInfo)
                }
            }
        }
        // Only a successful response closes the dialog; on error it stays open.
        ServiceHelper.transformResponse(SchedulersTransformer, GroupApi.getApi().sendNewYear2026Firework(params), "sendFireWork(...)")
            .bindLifecycle(viewLifecycleOwner)
            .onErrorCatchWithDefaults().subscribeWithDefaults(
                { },
                onNext = {
                    dismiss()
                }
            )
    }

    private fun applyNewYearInfo(newYearInfo: NewYear2026Info) {
        // Both firework cards (image, gold and name) are drawn by the callback.
        NewYearFireworksCallback(this, 4).invoke(newYearInfo)
    }

    /**
     * Cancels the timer together with the view so it stops ticking once the binding's views are
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    private fun startCountdown(newYearInfo: NewYear2026Info?) {
        // The callback stops the previous timer first, so two timers never tick at once.
        val info = newYearInfo ?: return
        NewYearFireworksCallback(this, 3).invoke(info)
    }

    companion object
}
