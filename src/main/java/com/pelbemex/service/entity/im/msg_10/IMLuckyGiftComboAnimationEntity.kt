/*
 * Holds a user's combo animation data, mapped from JSON by Gson through the SerializedName names,
 * and moves it through a Parcel. The map is written as a count followed by key/value string pairs,
 * and the dynamics as a count followed by parcelables. createFromParcel reads them back in the
 * same order, so both sides must change together.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.DynamicItem

data class IMLuckyGiftComboAnimationEntity(
    @com.google.gson.annotations.SerializedName("uid")
    val uid: Long = 0,
    @com.google.gson.annotations.SerializedName("animations")
    val animations: Map<String, String> = emptyMap(),
    @com.google.gson.annotations.SerializedName("dynamics")
    val dynamics: List<DynamicItem> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(uid)
        dest.writeInt(animations.size)
        animations.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeInt(dynamics.size)
        dynamics.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<IMLuckyGiftComboAnimationEntity> {
        // Null entries read from the parcel are kept as they are.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): IMLuckyGiftComboAnimationEntity {
            return IMLuckyGiftComboAnimationEntity(
                uid = parcel.readLong(),
                animations = mutableMapOf<String?, String?>().also { map ->
                    repeat(parcel.readInt()) {
                        // The key is read before the value, matching the write order. A repeated
                        // key overwrites the earlier one, leaving fewer entries than the count.
                        map[parcel.readString()] = parcel.readString()
                    }
                } as Map<String, String>,
                dynamics = mutableListOf<DynamicItem?>().also { list ->
                    repeat(parcel.readInt()) {
                        // Items are loaded with this class's class loader.
                        list.add(parcel.readParcelable(IMLuckyGiftComboAnimationEntity::class.java.classLoader))
                    }
                } as List<DynamicItem>)
        }

        override fun newArray(size: Int): Array<IMLuckyGiftComboAnimationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
