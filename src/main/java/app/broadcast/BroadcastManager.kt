/*
 * Queues broadcast models and shows them one at a time as a view added to the top activity's
 * window. handleModel runs each model through the overridable gates, queues it, and schedules the
 * static execute after delayHandleTime. execute shows a queued model only when the manager is not
 * running, broadcasts aren't hidden and the user is logged in. It then polls one model, adds the
 * view from initBroadcastContentView and sets running to true. When those conditions fail, execute
 * either retries through delayExecute or clears the queue. In this class only execute calls
 * setRunning, always with true, so the next model is shown only after setRunning(false) and
 * another execute call.
 */
package app.broadcast

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.isAppBroadcastEnabled
import com.pelbemex.base.exts.isFeatureEnabled
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.provider.UserProvider
import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.im.msg_30.IBroadcast
import com.pelbemex.service.entity.im.msg_30.IMBroadcastRedPacket
import com.almefen.module.broadcast.BroadcastIds
import router.AppRouter as AppServices
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import com.blankj.utilcode.util.ActivityUtils

abstract class BroadcastManager<Model : IBroadcast> {
    /**
     * Default retry delay in milliseconds for delayExecute, used when showing has to wait.
     */
    private val ERROR_DELAY_TIME = 1000L

    private val BROADCAST_STAY_TIME = 3000L

    /**
     * Set true once a view is added in execute; while true, execute leaves the queue untouched.
     */
    private var running = AtomicBoolean(false)

    /**
     * Holds at most 100 models waiting to be shown.
     */
    private val modelsQueue: BlockingQueue<IBroadcast> = ArrayBlockingQueue(100)

    /**
     * How long, in milliseconds, one showBroadcastLater call keeps execute deferring.
     */
    private val BROADCAST_DELAY_SHOW_TIME = 3000L

    /**
     * While true, execute reschedules itself instead of showing; laterShowRunnable resets it on
     * the main handler.
     */
    private var showBroadcastLater = false
    private val laterShowRunnable = Runnable { showBroadcastLater = false }

    open fun addModel(model: Model) {
        // The offer result is ignored, so a model offered while 100 are already waiting is dropped
        // without notice.
        modelsQueue.offer(model)
    }

    // Red packet broadcasts are never hidden by the user's hide setting.
    open fun broadcastCanBeHide(model: IBroadcast): Boolean {
        return model !is IMBroadcastRedPacket
    }

    /**
     * Returns false when there is no top activity or looking one up throws; execute then clears
     * the queue.
     */
    fun checkNotForbidBroadcastShow(): Boolean {
        val currentActivity = try {
            ActivityUtils.getTopActivity()
        } catch (e: Exception) {
            return false
        }
        if (currentActivity == null) {
            return false
        }
        return true
    }

    /**
     * Subclass rule for whether a model may be shown at all; handleModel drops the model when it
     * returns false.
     */
    abstract fun <M : IBroadcast> checkCanNotify(model: M): Boolean

    open fun checkToShow(model: Model): Boolean {
        return true
    }

    /**
     * Schedules execute for this manager after delay milliseconds; with no argument it waits
     * ERROR_DELAY_TIME, 1000 ms.
     */
    open fun delayExecute(delay: Long = ERROR_DELAY_TIME) {
        AppExecutors.runDelayed(delay) {
            execute(this)
        }
    }

    open fun delayHandleTime(): Long {
        return 0L
    }

    open fun getPriority(): Int {
        return 153
    }

    /**
     * Exposes the queue instance, but execute reads modelsQueue directly, so overriding this does
     * not change what gets shown.
     */
    open val queue: BlockingQueue<IBroadcast>
        get() = modelsQueue

    /**
     * Any failed gate drops the model without queueing it: no top activity, checkCanNotify false,
     * needShowBroadcastView false, interceptor true or needAppIsFront false.
     */
    open fun handleModel(model: Model) {
        if (!checkNotForbidBroadcastShow() || !checkCanNotify(model) || !needShowBroadcastView(model)
            || interceptor(model) || !needAppIsFront()) {
            return
        }
        addModel(model)
        delayExecute(delayHandleTime())
    }

    /**
     * Each model is gated and scheduled separately, so n models lead to n delayExecute calls.
     */
    open fun handleModel(vararg models: Model) {
        for (model in models) {
            handleModel(model)
        }
    }

    /**
     * True when the user provider reports logged in or app broadcasts are disabled; a null
     * provider counts as not logged in. A true result makes execute clear the queue instead of
     * showing.
     */
    open fun hideAllBroadcast(): Boolean {
        val provider: UserProvider? = AppServices.getUserProvider()
        return (provider?.isLoggedIn() ?: false) || !isAppBroadcastEnabled()
    }

    open fun inApp(): Boolean {
        return true
    }

    /**
     * Builds the view that execute adds to the window; the base version returns an empty
     * FrameLayout.
     */
    open fun <M : IBroadcast> initBroadcastContentView(activity: Activity, broadcast: M): View {
        return FrameLayout(activity)
    }

    /**
     * Returning true makes handleModel drop the model; the type parameter shadows the class's
     * Model.
     */
    open fun <Model : IBroadcast> interceptor(model: Model): Boolean {
        return false
    }

    open fun isQueueEmpty(): Boolean {
        return modelsQueue.isEmpty()
    }

    open fun isRunning(): Boolean {
        return running.get()
    }

    /**
     * False while isFeatureEnabled is set, which makes handleModel drop models; execute also stops
     * on that flag.
     */
    open fun needAppIsFront(): Boolean {
        return !isFeatureEnabled
    }

    open fun <Model : IBroadcast> needShowBroadcastView(model: Model): Boolean {
        return true
    }

    open fun onHideAllBroadcast() {
        modelsQueue.clear()
    }

    open fun remove(model: Model) {
        modelsQueue.remove(model)
    }

    open fun setRunning(isRunning: Boolean) {
        running.set(isRunning)
    }

    /**
     * Removing the pending runnable first restarts the window, so deferral ends 3000 ms after the
     * last call; meanwhile execute retries every 1000 ms.
     */
    fun showBroadcastLater() {
        ToastHelper.mainHandler.removeCallbacks(laterShowRunnable)
        showBroadcastLater = true
        ToastHelper.mainHandler.postDelayed(laterShowRunnable, BROADCAST_DELAY_SHOW_TIME)
    }

    companion object {

        // Shows the next queued broadcast on the top activity, or retries later.
        @JvmStatic
        fun execute(manager: BroadcastManager<*>) {
            // The verbose state dump is skipped when isSpecialProvider is true.
            if(!isSpecialProvider()){
                LogHelper.logVerbose(
                    "BroadcastManager execute\n"
                            + "broadcastName=" + manager.javaClass.simpleName + "\n"
                            + "thread=" + Thread.currentThread().name + "\n"
                            + "hideAllBroadcast=" + manager.hideAllBroadcast() + "\n"
                            + "isRunning=" + manager.isRunning() + "\n"
                            + "queueSize=" + manager.modelsQueue.size + "\n"
                            + "isBackground=" + isFeatureEnabled+ "\n"
                            + "isBackground=" + manager.needAppIsFront() + "\n"
                )
            }
            // With no top activity, queued models are discarded rather than retried.
            if (!manager.checkNotForbidBroadcastShow()) {
                if (!manager.modelsQueue.isEmpty()) {
                    manager.modelsQueue.clear()
                }
                return
            }
            if (!manager.hideAllBroadcast() && GlobalUserManager.getSingleton().isLogin()) {
                // Returns without rescheduling, so queued models wait until execute is called
                // again.
                if (isFeatureEnabled) {
                    return
                }
                if (manager.showBroadcastLater) {
                    manager.delayExecute()
                    return
                }
                // One view at a time: while running, models stay queued.
                if (manager.isRunning() || manager.isQueueEmpty()) {
                    return
                }
                val model: IBroadcast = manager.modelsQueue.poll() ?: return
                // The hide setting is an end timestamp in milliseconds, with 0 meaning none. With
                // end = now + 60000, each hideable model polled within the next minute is
                // discarded and execute runs again at once, draining them.
                val hideBroadcastTimeEnd = KvStore.mmkv.decodeLong("hide_broadcast_msg_time_end", 0)
                if (manager.broadcastCanBeHide(model) && hideBroadcastTimeEnd > 0L && System.currentTimeMillis() <= hideBroadcastTimeEnd) {
                    manager.delayExecute(0L)
                    return
                }

                // In RoomActivity the view goes into the container with
                // BroadcastIds.magic_box_container_id, falling back to the decor view when it is
                // absent.
                val currentActivity = ActivityUtils.getTopActivity()
                if (currentActivity != null) {
                    var decorView = currentActivity.getWindow().getDecorView()
                    if (currentActivity.javaClass.simpleName == "RoomActivity") {
                        val magicBoxContainer = currentActivity.findViewById<View>(BroadcastIds.magic_box_container_id)
                        decorView = magicBoxContainer ?: currentActivity.getWindow().getDecorView()
                    }
                    // The polled model is not put back, so it is lost while execute retries after
                    // 1000 ms.
                    if (decorView !is ViewGroup || currentActivity.isFinishing) {
                        manager.delayExecute()
                        return
                    }

                    (decorView as ViewGroup).addView(manager.initBroadcastContentView(currentActivity, model))
                    // Marks the manager busy, so later execute calls leave the queue alone.
                    manager.setRunning(true)
                    return
                }
                // The polled model is not requeued here either.
                manager.delayExecute()
                return
            }
            // This is reached when broadcasts are hidden or the global user isn't logged in.
            if (!manager.modelsQueue.isEmpty()) {
                manager.onHideAllBroadcast()
            }
        }
    }
}
