/*
 * Models one player seat as a mutable Parcelable, so a slot can be refilled or cleared in place. A
 * uid of "" or "0" marks an empty slot: createEmpty and clear produce these states, and isEmpty
 * detects them.
 */
package com.pelbemex.service.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

data class SudGamePlayers(var uid: String,
                          var duid: String?,
                          var nickname: String?,
                          var avatarurl: String?,
                          var gender: Int = 1,
                          val seat: Int = 1,//0:未定，1:主播座，2：玩家座
                          val isBot: Boolean = false,
                          var betInfo: SudBetInfo? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(duid)
        dest.writeString(nickname)
        dest.writeString(avatarurl)
        dest.writeInt(gender)
        dest.writeInt(seat)
        dest.writeInt(if (isBot) 1 else 0)
        val info = this.betInfo
        // A leading 0 means there is no bet info. A 1 means a SudBetInfo follows, and Creator
        // reads it back with parcelableCreator.
        if (info == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        info.writeToParcel(dest, flags)
    }

    /**
     * This field is declared outside the constructor, so it is not parceled and not part of equals
     * or copy. Gson still includes it in toString.
     */
    var selected = false

    class Creator : Parcelable.Creator<SudGamePlayers> {
        /**
         * Reads in the same order as writeToParcel. A null uid becomes "", so the rebuilt player
         * counts as empty.
         */
        override fun createFromParcel(parcel: Parcel): SudGamePlayers {
            return SudGamePlayers(
                    parcel.readString().orEmpty(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<SudBetInfo>().createFromParcel(parcel)
                    })
        }

        override fun newArray(size: Int): Array<SudGamePlayers?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
        fun createEmpty(): SudGamePlayers {
            return SudGamePlayers("", "", "", "")
        }

    }

    //清空玩家数据
    fun clear() {
        // Marks the slot empty through uid "0" but keeps gender, seat, isBot, betInfo and
        // selected.
        uid = "0"
        duid = ""
        nickname = ""
        avatarurl = ""
    }


    fun isEmpty(): Boolean {
        return uid.isEmpty() || uid == "0"
    }

    /**
     * Shares the source's betInfo object rather than copying it. seat and isBot are vals, so they
     * stay this slot's own values.
     */
    fun setPlayer(player: SudGamePlayers) {
        uid = player.uid
        duid = player.duid
        nickname = player.nickname
        avatarurl = player.avatarurl
        gender = player.gender
        betInfo = player.betInfo
    }

    override fun toString(): String {
        return Gson().toJson(this).toString()
    }
}
