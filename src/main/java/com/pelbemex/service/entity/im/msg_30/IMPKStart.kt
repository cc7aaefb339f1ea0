/*
 * Moves an optional PKListItem and an optional list of Long ids across a Parcel. The write side
 * emits a 0 or 1 flag before each nullable field, and the Creator reads the flags and payloads
 * back in the same sequence.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.PKListItem

data class IMPKStart(
    var pkInfo: PKListItem? = null,
    var handleGids: List<Long>? = null,
) : Parcelable {
    override fun toString(): String =
        "IMPKStart(pkInfo=$pkInfo, handleGids=$handleGids)"
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null pkInfo costs one int; otherwise the 1 is followed by whatever PKListItem writes
        // for itself.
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
    class Creator : Parcelable.Creator<IMPKStart> {
        /**
         * If this read order drifts from writeToParcel, every later read lands on the wrong bytes,
         * for example a size read from a flag.
         */
        override fun createFromParcel(src: Parcel): IMPKStart = IMPKStart(
            pkInfo = src.run { if (readInt() == 0) null else PKListItem.CREATOR.createFromParcel(src) },
            handleGids = src.run { if (readInt() == 0) null else readInt().let { size -> ArrayList<Long>(size).apply { repeat(size) { add(readLong()) } } } },
        )
        override fun newArray(size: Int): Array<IMPKStart?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMPKStart> = Creator()
    }
}
