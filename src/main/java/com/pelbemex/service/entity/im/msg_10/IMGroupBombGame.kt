/*
 * Carries one group bomb game message and moves it across Android Parcels. writeToParcel writes
 * the six scalars, then the player list as a null marker followed by its size and items, then the
 * loser. Creator.createFromParcel reads these back in exactly that order, so any new field must go
 * into both methods at the same position. equals and hashCode cover the same eight fields, which
 * keeps them consistent.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.BombUser
import com.pelbemex.service.entity.ServiceHelper

data class IMGroupBombGame(
        var id: Long = 0,
        var gid: Long = 0,
        var uid: Long = 0,
        var action: Int = 0,
        var gold: Int = 0,
        var totalGold: Int = 0,
        var playersInfo: List<BombUser>? = ArrayList(),
        var loser: BombUser? = null
) : Parcelable {

    override fun hashCode(): Int {
        // Folds the 64-bit id into an Int by xoring its high and low halves. For example, id
        // 4294967297 (0x100000001) xor 1 gives 0x100000000, which truncates to 0.
        var result = ((id xor (id ushr 32)).toInt())
        result = 31 * result + ((gid xor (gid ushr 32)).toInt())
        result = 31 * result + ((uid xor (uid ushr 32)).toInt())
        result = 31 * result + action
        result = 31 * result + gold
        result = 31 * result + totalGold
        // A null list or a null loser adds 0 to the hash. A non-null list hashes its elements in
        // order, so the same players in a different order usually hash differently.
        result = 31 * result + (playersInfo?.hashCode() ?: 0)
        result = 31 * result + (loser?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(gid)
        dest.writeLong(uid)
        dest.writeInt(action)
        dest.writeInt(gold)
        dest.writeInt(totalGold)
        val playersInfo = playersInfo
        if (playersInfo == null) {
            // A 0 marker makes createFromParcel return a null list without reading a size.
            dest.writeInt(0)
        } else {
            // writes the non-null marker and the size, then hands back the list's iterator
            val iterator = ServiceHelper.writeListHeader(dest, playersInfo, 1)
            for (player in iterator) {
                dest.writeParcelable(player as Parcelable?, flags)
            }
        }
        // The loser goes last and may be null, and the reader restores a null through
        // readParcelable.
        dest.writeParcelable(loser, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IMGroupBombGame) return false

        if (id != other.id) return false
        if (gid != other.gid) return false
        if (uid != other.uid) return false
        if (action != other.action) return false
        if (gold != other.gold) return false
        if (totalGold != other.totalGold) return false
        // The lists are compared element by element in order, so the same players in a different
        // order are not equal.
        if (playersInfo != other.playersInfo) return false
        if (loser != other.loser) return false

        return true
    }

    class Creator : Parcelable.Creator<IMGroupBombGame> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): IMGroupBombGame {
            // The reads must follow writeToParcel's order exactly, because one mismatch shifts
            // every field read after it.
            return IMGroupBombGame(parcel.readLong(),                      // id
                    parcel.readLong(),        // gid
                    parcel.readLong(),        // uid
                    parcel.readInt(),        // action
                    parcel.readInt(),        // gold
                    parcel.readInt(),        // totalGold
                    parcel.run {
                        if (readInt() == 0) {
                            null
                        } else {
                            val size = readInt()
                            ArrayList<BombUser?>(size).also { list ->
                                for (index in 0 until size) {
                                    // Each player is read with this class's loader. A null entry
                                    // stays in the list as null, since the cast below is
                                    // unchecked.
                                    list += readParcelable<BombUser>(IMGroupBombGame::class.java.classLoader)
                                }
                            }
                        }
                    } as List<BombUser>?, // playersInfo
                    parcel.readParcelable(IMGroupBombGame::class.java.classLoader)  // loser
            )
        }

        override fun newArray(size: Int): Array<IMGroupBombGame?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMGroupBombGame> = Creator()
    }
}
