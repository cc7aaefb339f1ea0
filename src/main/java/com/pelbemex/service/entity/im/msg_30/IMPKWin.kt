/*
 * Parcels a PK result record of ten fields and also implements IGroupChat. writeToParcel emits the
 * fields in declaration order and createFromParcel reads them in that same order, so adding or
 * reordering a field means changing both together. Ints and longs go in directly, the Boolean
 * becomes an int, the id list uses a flag, size and values prefix, and the strings rely on
 * Parcel's own null handling.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.IGroupChat

data class IMPKWin(
    var pkType: Int = 0,
    var color: Int = 0,
    var isBroadcast: Boolean = false,
    var handleGids: List<Long>? = null,
    var supportList: List<String>? = null,
    var gold: Long = 0,
    var ugid: Long = 0,
    var dugid: String? = null,
    var name: String? = null,
    var image: String? = null,
) : Parcelable, IGroupChat {
    override fun toString(): String =
        "IMPKWin(pkType=$pkType, color=$color, isBroadcast=$isBroadcast, handleGids=$handleGids, supportList=$supportList, gold=$gold, ugid=$ugid, dugid=$dugid, name=$name, image=$image)"
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pkType)
        dest.writeInt(color)
        // The Boolean is stored as 1 for true and 0 for false; the reader takes any nonzero value
        // as true.
        dest.writeInt(if (isBroadcast) 1 else 0)
        handleGids.also {
            if (it == null) dest.writeInt(0) else {
                // presence flag, then size, then the values
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (gid in it) dest.writeLong(gid)
            }
        }
        // writeStringList records a null list itself, so unlike handleGids no separate flag is
        // written, and createStringArrayList returns null or a list to match.
        dest.writeStringList(supportList)
        dest.writeLong(gold)
        dest.writeLong(ugid)
        dest.writeString(dugid)
        dest.writeString(name)
        dest.writeString(image)
    }
    class Creator : Parcelable.Creator<IMPKWin> {
        override fun createFromParcel(src: Parcel): IMPKWin = IMPKWin(
            pkType = src.readInt(),
            color = src.readInt(),
            isBroadcast = src.readInt() != 0,
            handleGids = src.run { if (readInt() == 0) null else readInt().let { size -> ArrayList<Long>(size).apply { repeat(size) { add(readLong()) } } } },
            supportList = src.createStringArrayList(),
            gold = src.readLong(),
            ugid = src.readLong(),
            dugid = src.readString(),
            name = src.readString(),
            image = src.readString(),
        )
        override fun newArray(size: Int): Array<IMPKWin?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMPKWin> = Creator()
    }
}
