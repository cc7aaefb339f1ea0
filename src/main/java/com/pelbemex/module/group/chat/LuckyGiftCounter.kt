/*
 * Groups incoming gifts by sender uid and hands each group to the registered callback after five
 * seconds with no new gift from that uid. Both entry points repost themselves to the main looper
 * when called from another thread, so the maps change on the main thread. A group holds only one
 * giftId.
 */
package com.pelbemex.module.group.chat

import android.os.Handler
import android.os.Looper
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.tencent.bugly.crashreport.CrashReport

object LuckyGiftCounter {
    private var callback: ((Long, List<IMGift>) -> Unit)? = null
    val mainHandler = Handler(Looper.getMainLooper())
    private val delayMillis = 5000L

    val pendingGifts = linkedMapOf<Long, MutableList<IMGift>>()
    val pendingTasks = linkedMapOf<Long, Runnable>()

    @JvmStatic
    fun addGift(gift: IMGift) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { addGift(gift) }
            return
        }
        val uid = gift.uid
        val pendingList = pendingGifts[uid] ?: mutableListOf()
        // 每次只能添加相同礼物
        if (pendingList.size > 0 && pendingList[0].giftId != gift.giftId) {
            // This clears the current list and removes it from the map, so the add below starts a
            // fresh group with this gift.
            flushGifts(gift.uid)
        }
        // Replacing the pending task restarts the wait: gifts at 0 s and 2 s are flushed together
        // at 7 s.
        val task = pendingTasks[uid]
        if (task != null) {
            mainHandler.removeCallbacks(task)
        }
        pendingList.add(gift)
        pendingGifts[uid] = pendingList
        val newDelayTask = Runnable {
            flushGifts(uid)
        }
        pendingTasks[uid] = newDelayTask
        mainHandler.postDelayed(newDelayTask, delayMillis)
    }

    @JvmStatic
    fun flushGifts(uid: Long) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { flushGifts(uid) }
            return
        }
        val pendingList = pendingGifts[uid] ?: mutableListOf()
        if (pendingList.size == 0) {
            return
        }
        val task = pendingTasks[uid]
        if (task != null) {
            mainHandler.removeCallbacks(task)
        }
        try {
            callback?.invoke(uid, pendingList)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
        // The callback receives this same list, so anything it keeps must be copied before it
        // returns.
        pendingList.clear()
        pendingGifts.remove(uid)
    }

    fun setCallback(callback: (Long, List<IMGift>) -> Unit) {
        this.callback = callback
    }
}
