package com.pelbemex.module.group.game.sud.prop

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.eventbus.EventBusSubscriber
import com.hjq.window.EasyWindow
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.SudGamePropWindowEnterBinding
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder
import com.pelbemex.service.entity.SudGameOverEvent
import com.pelbemex.service.entity.SudGamePlayingEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * The floating props entry of the game page. While a game is being played it floats at the end
 * of the screen for the onlookers (players get no props, see SudGameRoundHolder.isBetAllowed);
 * a tap hands the page's window to the page's [SudPropListener]. The game page registers on
 * create and lets go on destroy.
 */
class SudPropManager private constructor() : EventBusSubscriber {

    private var activityRef: WeakReference<Activity>? = null
    private var listener: SudPropListener? = null
    private var window: EasyWindow<*>? = null
    private var enterView: View? = null

    fun onCreate(activity: Activity?, listener: SudPropListener) {
        activityRef = activity?.let { WeakReference(it) }
        this.listener = listener
        window = activity?.let { EasyWindow<EasyWindow<*>>(it) }
        registerEventBus()
    }

    fun onDestroy() {
        unRegisterEventBus()
        dismissPropEnter()
        activityRef = null
        listener = null
        window = null
    }

    /** Shows the entry unless it is up, the page is gone or the user plays in the game. */
    fun showPropEnter() {
        if (enterView != null || !SudGameRoundHolder.isBetAllowed()) return
        val activity = activityRef?.get() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val binding = SudGamePropWindowEnterBinding.inflate(activity.layoutInflater)
        binding.rootView.setImageResource(R.drawable.sud_game_ic_prop_smoke)
        binding.root.setOnClickListener {
            val currentWindow = window ?: return@setOnClickListener
            listener?.togglePropsPopup(currentWindow)
        }
        val size = dimenPx(R.dimen.dp48)
        content.addView(binding.root, FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
        enterView = binding.root
    }

    /** Takes the entry off the screen; it comes back with the next game. */
    fun dismissPropEnter() {
        val view = enterView ?: return
        enterView = null
        (view.parent as? ViewGroup)?.removeView(view)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSudGamePlayingEvent(event: SudGamePlayingEvent) {
        runOnMainThread { showPropEnter() }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSudGameOverEvent(event: SudGameOverEvent) {
        runOnMainThread { dismissPropEnter() }
    }

    override fun isNeededEventBus(): Boolean = true

    companion object {
        private val INSTANCE by lazy { SudPropManager() }

        @JvmStatic
        fun instance(): SudPropManager = INSTANCE
    }
}
