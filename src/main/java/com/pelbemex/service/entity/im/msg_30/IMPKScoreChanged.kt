/*
 * Carries an optional PKListItem and an optional list of Long ids through an Android Parcel. Each
 * nullable field is preceded by an int flag, 0 for null and 1 for present, and createFromParcel
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.PKListItem

data class IMPKScoreChanged(
    var pkInfo: PKListItem? = null,
    var handleGids: List<Long>? = null,
) : Parcelable {
    override fun toString(): String =
        "IMPKScoreChanged(pkInfo=$pkInfo, handleGids=$handleGids)"
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // After the flag, pkInfo writes its own bytes, so the reader must use PKListItem.CREATOR
        // to consume exactly that span before reading the id list.
        pkInfo.also { if (it == null) dest.writeInt(0) else { dest.writeInt(1); it.writeToParcel(dest, flags) } }
        handleGids.also {
            if (it == null) dest.writeInt(0) else {
                // presence flag, then size, then the values
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (gid in it) dest.writeLong(gid)
            }
        }
    }
    class Creator : Parcelable.Creator<IMPKScoreChanged> {
        /**
         * For three ids the stream reads 1, 3, then three longs; an empty list reads 1, 0 and
         * comes back as an empty ArrayList, not null.
         */
        override fun createFromParcel(src: Parcel): IMPKScoreChanged = IMPKScoreChanged(
            pkInfo = src.run { if (readInt() == 0) null else PKListItem.CREATOR.createFromParcel(src) },
            handleGids = src.run { if (readInt() == 0) null else readInt().let { size -> ArrayList<Long>(size).apply { repeat(size) { add(readLong()) } } } },
        )
        override fun newArray(size: Int): Array<IMPKScoreChanged?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMPKScoreChanged> = Creator()
    }
}
