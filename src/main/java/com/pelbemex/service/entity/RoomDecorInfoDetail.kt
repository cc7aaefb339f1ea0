/*
 * Parcelable holder for one room decoration item with its gold, expiry, usage flag and widget id.
 * writeToParcel writes the eight fields in declaration order, and Creator passes them back
 * positionally in that same order, so adding or reordering a field means changing both methods.
 * RoomDecorInfo writes and reads its list items through these methods.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class RoomDecorInfoDetail(
        var desc: String?,
        var image: String?,
        /**
         * 到期时间
         */
        val expiretime: Long = 0L,
        var gold: Long=0,
        //当前是否已用
        var inUse: Boolean = false,
        var name: String?,
        var svga: String?,
        //房间挂件id
        var widgetId: Long=0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(desc)
        writeString(image)
        writeLong(expiretime)
        writeLong(gold)
        // The flag is written as 1 or 0, and the reader treats any nonzero int as true.
        writeInt((if (inUse) 1 else 0))
        writeString(name)
        writeString(svga)
        writeLong(widgetId)
    }

    class Creator : Parcelable.Creator<RoomDecorInfoDetail> {
        /**
         * The constructor arguments are positional, so this read sequence must mirror the write:
         * two strings, two longs, the flag int, two strings, then a long.
         */
        override fun createFromParcel(source: Parcel): RoomDecorInfoDetail = RoomDecorInfoDetail(
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readLong(),
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readLong()
        )

        override fun newArray(size: Int): Array<RoomDecorInfoDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomDecorInfoDetail> = Creator()
    }
}
