/*
 * Keeps one shared instance that emits loading and success events as RxJava streams and spaces out
 * resume checks by time. Callers reach it through getInstance, and readResolve returns that same
 * object after deserialization, so no second copy appears. Both subjects are serialized
 * PublishSubjects: events from any thread reach only current subscribers, in order, and none are
 * replayed.
 */
package com.pelbemex.cn.sku.hw

import android.app.Activity
import android.content.Intent
import com.pelbemex.base.basic.BaseView
import com.pelbemex.base.exts.LogHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.io.Serializable

class HwPayManager private constructor() : Serializable {

  private val TAG = HwPayManager::class.java.simpleName

  private val HW_PAY_REQUEST_CODE = 4002
  /**
   * Millis of the last resume that passed the spacing check; starting at 0 makes the first
   * delegateOnResume always pass.
   */
  private var LAST_RESUME_TIME: Long = 0
  private var mOrderId: Long = 0

  /**
   * Flipped, not set, by resetConsume, so two calls restore the first value.
   */
  private var consume = true
  private val RESUME_TIME_SPACE = 300000L // 5分钟
  private val mLoadingSubject: Subject<Boolean> = PublishSubject.create<Boolean>().toSerialized()
  private val mSuccessSubject: Subject<Boolean> = PublishSubject.create<Boolean>().toSerialized()

  fun onLoadingSubject(): Observable<Boolean> = mLoadingSubject
  fun onSuccessSubject(): Observable<Boolean> = mSuccessSubject

  /**
   * Kotlin creates instance the first time this holder is touched, so the singleton is built
   * lazily.
   */
  object SingletonHolder {
    val instance = HwPayManager()
  }

  private fun readResolve(): Any {
    return SingletonHolder.instance
  }

  companion object {
    @JvmStatic
    fun getInstance(): HwPayManager {
      return SingletonHolder.instance
    }
  }

  /**
   * Uses none of its arguments; it only emits true on the loading stream, which SKUOtherActivity
   * turns into a loading dialog.
   */
  fun createPrepareOrderAsCheckEnv(activity: Activity, productId: String, userId: Long, iBaseView: BaseView) {
    sendLoadingState(true)
  }

  /**
   * The gap must strictly exceed RESUME_TIME_SPACE: last 1,000,000 and now 1,200,000 gives
   * 200,000, so nothing changes; at 1,400,000 the gap is 400,000 and the time moves to 1,400,000.
   */
  fun delegateOnResume() {

    LogHelper.printToConsole("$TAG delegateOnResume LAST_RESUME_TIME=$LAST_RESUME_TIME")
    val currentMills = System.currentTimeMillis()
    val needUpdate = currentMills - LAST_RESUME_TIME > RESUME_TIME_SPACE
    LogHelper.printToConsole("$TAG delegateOnResume LAST_RESUME_TIME=$LAST_RESUME_TIME currentMills=$currentMills needUpdate=$needUpdate")
    if (needUpdate) {
      LAST_RESUME_TIME = currentMills
      LogHelper.printToConsole("$TAG delegateOnResume 检测华为未完成单缓存 LAST_RESUME_TIME=$LAST_RESUME_TIME currentMills=$currentMills needUpdate=$needUpdate ")
    }
  }

  fun resume() {
  }

  fun checkPurchaseUnConsumeOrders() {
  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    LogHelper.printToConsole(TAG + " onActivityResult (4) requestCode=" + requestCode + " resultCode=" + resultCode)
  }

  fun sendLoadingState(show: Boolean) {
    mLoadingSubject.onNext(show)
  }

  fun resetConsume() {
    consume = !consume
    LogHelper.printToConsole("$TAG resetConsume consume=$consume")
  }
}
