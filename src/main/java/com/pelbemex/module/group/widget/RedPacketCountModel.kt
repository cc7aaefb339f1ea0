/*
 * Drives a countdown for the first red packet in beans and republishes it as LiveData.
 * startCountdown shifts that packet's countdown by timeOffset and disposes any previous timer.
 * When an owner is present, it subscribes to a timer bound to the owner's lifecycle that posts the
 * same bean on every tick.
 */
package com.pelbemex.module.group.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.service.entity.RedPacketBean
import io.reactivex.rxjava3.disposables.Disposable

/** 红包倒计时数据：按 [intervalMs] 间隔驱动当前红包的倒计时。 */
class RedPacketCountModel(private val owner: LifecycleOwner?) : MutableLiveData<RedPacketBean>(){

    private val intervalMs = 1000L

    var beans: List<RedPacketBean>? = null
    var currentBean: RedPacketBean? = null
    var lastCountdown = 0L
    var timeOffset = 0L
    var countDownDisposable: Disposable? = null
    var index = 0

    fun startCountdown() {
        currentBean = beans?.getOrNull(0)
        currentBean?.let { bean ->
            val timeD = timeOffset
            LogHelper.logMessage("red_packet_tag  getAndStart   timeD=$timeD  countDown=${bean.countdown}   修改后的countdown=${bean.countdown + timeD}  ${currentBean } ")
            // The shift is written into the bean itself, so each startCountdown call on the same
            // bean adds timeOffset again: a countdown of 100 with an offset of 3 becomes 103, then
            // 106.
            bean.countdown = bean.countdown + timeD
            lastCountdown = bean.countdown

            // 清理之前的计时器
            countDownDisposable?.dispose()
            owner?.let { lifecycleOwner ->
                 countDownDisposable = TimerUtils.countdown(intervalMs)
                     .bindLifecycleObservable(lifecycleOwner)
                     .subscribeObservableWithDefaults { tick ->
                         lastCountdown =bean.countdown
                         postValue(bean)
                     }
            }
        }

    }
}
