/*
 * Singleton that publishes the current wall-clock time in milliseconds once per second to a
 * LiveData and an Rx relay. onCreate makes sure a single-thread scheduled executor exists and
 * schedules a TimeTickTask that calls back into onTimeTick. It also recreates the two sinks if
 * they were cleared. onDestroy shuts the executor down and nulls the task and both sinks, so the
 * subscribe methods return null until onCreate runs again. TimeTickReceiver can also push an extra
 * tick through the same instance.
 */
package com.pelbemex.base.time

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable
import java.io.Serializable
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * 以秒为最小单位的时间回调管理
 */
@SuppressLint("WrongConstant")
class TimeTickManager private constructor() : Serializable, TimeTickListener {
    private val TAG = TimeTickManager::class.java.simpleName
    private val SCHEDULED_TIME_TICK_MAX_THREAD = 1
    private val SCHEDULED_TIME_TICK_INTERVAL = 1000L //1s

    private var mScheduledExecutorService: ScheduledExecutorService? = null
    private var mTimeTask: TimeTickTask? = null
    private var mTimeTickLiveData: MutableLiveData<Long>? = MutableLiveData()
    private var mTimeTickRelay: Relay<Long>? = PublishRelay.create<Long>().toSerialized()

    companion object {
        @JvmStatic
        val instance: TimeTickManager
            get() = SingletonHolder.manager
    }

    private object SingletonHolder {
        val manager = TimeTickManager()
    }

    private fun readResolve(): Any {
        return SingletonHolder.manager
    }

    /**
     * Reports true both before any executor has been created and after onDestroy has shut it down.
     */
    fun isTimeTickShutdown() = mScheduledExecutorService?.isShutdown ?: true

    fun onCreate() {
        // A shut-down executor rejects new tasks, so a fresh single-thread pool replaces it;
        // otherwise the existing executor is reused.
        val schedule = if (isTimeTickShutdown()) {
            val manager = Executors.newScheduledThreadPool(SCHEDULED_TIME_TICK_MAX_THREAD)
            mScheduledExecutorService = manager
            manager
        } else {
            mScheduledExecutorService ?: let {
                val manager = Executors.newScheduledThreadPool(SCHEDULED_TIME_TICK_MAX_THREAD)
                mScheduledExecutorService = manager
                manager
            }
        }
        // The task holds this manager only weakly, and the same task instance is reused across
        // calls until onDestroy clears it.
        val timeTask = mTimeTask ?: let {
            val task = TimeTickTask(this)
            mTimeTask = task
            task
        }
        // The first tick runs immediately, then every 1000 ms counted from the end of the previous
        // run, so a slow tick delays the next one instead of overlapping it.
        schedule.scheduleWithFixedDelay(
            timeTask,
            0,
            SCHEDULED_TIME_TICK_INTERVAL,
            TimeUnit.MILLISECONDS
        )
        // Restores sinks nulled by onDestroy; subscribers that obtained the old objects keep them,
        // and those no longer receive values.
        if (mTimeTickLiveData == null) {
            mTimeTickLiveData = MutableLiveData()
        }
        if (mTimeTickRelay == null) {
            mTimeTickRelay = PublishRelay.create<Long>().toSerialized()
        }
    }

    fun onDestroy() {
        // shutdown lets a tick already running finish but accepts no further runs.
        mScheduledExecutorService?.shutdown()
        mTimeTask = null
        mTimeTickLiveData = null
        mTimeTickRelay = null
    }

    /**
     * 每次定时回调时，将当前时间推送给 LiveData 和 Relay
     */
    override fun onTimeTick() {
        // postValue hands the value to LiveData observers on the main thread and may merge values
        // posted in quick succession, while the relay emits each value synchronously on the
        // calling thread.
        val timeTicks = System.currentTimeMillis()
        try {
            mTimeTickLiveData?.postValue(timeTicks)
            mTimeTickRelay?.let {
                // Subscriber exceptions are caught here so they do not escape the scheduled run,
                // since a scheduled executor stops all later runs of a task that throws.
                try {
                    it.accept(timeTicks)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 进入到Relay
     */
    fun subscribeTimeTick(): Observable<Long>? {
        // The relay is returned as a plain Observable, so callers can only subscribe; this is null
        // between onDestroy and the next onCreate.
        return mTimeTickRelay
    }

    /**
     * 订阅时间变化
     */
    fun subscribeTimeTickLive(): MutableLiveData<Long>? {
        // Returned as MutableLiveData, so callers could also post to it; null after onDestroy.
        return mTimeTickLiveData
    }
}
