/*
 * Holds one player's game result and round-trips it through a Parcel. writeToParcel and the Parcel
 * constructor keep the same field order.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel

data class SudGameResultItem(
    var uid: Long,
    var duid: String?,
    var nickname: String?,
    var avatarurl: String?,
    var role: Int,
    var isBot: Boolean?,
    var rank: Int,
    var score: Int,
    var playStatus: Int,
    var result: Int,
    var coin: Int,
) : Parcelable {

    /**
     * Skipped when parcelling, so isMe is false on every instance rebuilt by CREATOR and must be
     * set again afterwards.
     */
    @IgnoredOnParcel
    var isMe = false

    /**
     * Reads fields in declaration order, so any new property must go at the same position here and
     * in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(duid)
        parcel.writeString(nickname)
        parcel.writeString(avatarurl)
        parcel.writeInt(role)
        // Nullable isBot takes one int when null and two when set. For example, null writes 0, and
        // true writes 1 then 1, which the constructor's when reads back.
        when(isBot){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isBot!!) 1 else 0)
            }
        }
        parcel.writeInt(rank)
        parcel.writeInt(score)
        parcel.writeInt(playStatus)
        parcel.writeInt(result)
        parcel.writeInt(coin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SudGameResultItem> {
        override fun createFromParcel(parcel: Parcel): SudGameResultItem {
            return SudGameResultItem(parcel)
        }

        override fun newArray(size: Int): Array<SudGameResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
