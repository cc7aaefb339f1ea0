/*
 * Holds one broadcast message with its sender details and a countdown of the seconds it has left,
 * and can be passed through a Parcel. init starts a CountDownTimer that lowers expireTimeout once
 * per tick and reports the whole seconds left to the UpdateTextListener, then calls its onFinish.
 * stopTimer cancels the timer and drops the listener. writeToParcel and Creator must keep the same
 * field order.
 */
package com.pelbemex.service.entity

import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable

data class Broadcast(
                     val content: String? = "",
                     val nickname: String? = "",
                     val avatarurl: String? = "",
                     val region: String? = "",
                     var expireTimeout: Long,
                     val id: Long = 0,
                     var score: Long = 0,
                     val ts: Long = 0,
                     val uid: Long = 0,
                     val gid: Long = 0,
                     var isUpdateData: Int = 0,
                     var giftSend: Int = 0, // 1 表示有送礼
                     var inRoomSvga: String?,
                     var countryIcon: String?,
                     var charmLv: Int = 0,
                     var wealthLv: Int = 0
) : Parcelable {

    /**
     * These are body properties, so equals, hashCode, copy and the parcel leave them out, and a
     * copied or unparcelled Broadcast starts with no timer.
     */
    private var countDownTimer: CountDownTimer? = null
    private var listener: UpdateTextListener? = null

    fun init() {
        // When expireTimeout is zero or negative, nothing happens and any running timer keeps
        // going.
        if (expireTimeout > 0) {
            // Cancelling first keeps repeated init calls from leaving two timers that both lower
            // the same field.
            countDownTimer?.cancel()
            countDownTimer = null
            // expireTimeout is in seconds; for example, 5 gives a 5000 ms timer that ticks every
            // 1000 ms.
            val millisInFuture: Long = expireTimeout * 1000
            val countDownInterval: Long = 1000
            countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, rounded down; for example, 4300 ms gives 4.
                    val l = millisUntilFinished / 1000
                    // Inside the timer object, this alone would mean the timer, so the lock is
                    // taken on the Broadcast to match setTimeout.
                    synchronized(this@Broadcast) {
                        // The field drops by one per tick, separately from l, so a later parcel or
                        // init sees the reduced value.
                        expireTimeout--
                    }
                    listener?.doSomething(l)
                }

                override fun onFinish() {
                    listener?.onFinish()
                }
            }.start()
        }
    }

    /**
     * Only the value 1 counts as a gift.
     */
    fun isSendGift() = giftSend == 1

    /**
     * A running timer keeps its own duration, so the new value only sets the length of the next
     * init.
     */
    fun setTimeout(timeout: Long) {
        synchronized(this) {
            expireTimeout = timeout
        }
    }

    /**
     * Passing null stops callbacks, but the timer keeps running and keeps lowering expireTimeout.
     */
    fun setUpdateTextListener(listener: UpdateTextListener?) {
        this.listener = listener
    }

    fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        listener = null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(nickname)
        parcel.writeString(avatarurl)
        parcel.writeString(region)
        parcel.writeLong(expireTimeout)
        parcel.writeLong(id)
        parcel.writeLong(score)
        parcel.writeLong(ts)
        parcel.writeLong(uid)
        parcel.writeLong(gid)
        parcel.writeInt(isUpdateData)
        parcel.writeInt(giftSend)
        parcel.writeString(inRoomSvga)
        parcel.writeString(countryIcon)
        parcel.writeInt(charmLv)
        parcel.writeInt(wealthLv)
    }

    /**
     * 0 means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Broadcast> {
        override fun createFromParcel(parcel: Parcel): Broadcast {
            // Arguments are read by position into the primary constructor, so they must follow
            // writeToParcel's order exactly.
            return Broadcast(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Broadcast?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, the name that Parcelable unmarshalling looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Broadcast> = Creator()
    }

}
