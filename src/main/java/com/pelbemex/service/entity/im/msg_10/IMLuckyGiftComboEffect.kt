/*
 * Carries a lucky-gift combo effect for a group, identified by gid, with its list of animation
 * entities, and flattens it into an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must use the same order: gid as a long, the entity count as an int, then each entity's parcel
 * data back to back.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.IGroupChat

import com.google.gson.annotations.SerializedName

data class IMLuckyGiftComboEffect(
    @SerializedName("gid")
    val gid: Long = 0L,
    @SerializedName("animationEntities")
    val animationEntities: List<IMLuckyGiftComboAnimationEntity> = listOf()
) : Parcelable, IGroupChat {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gid)
        // Size first, then each entity without a null marker
        parcel.writeInt(animationEntities.size)
        for (entity in animationEntities) {
            entity.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMLuckyGiftComboEffect> {
        override fun createFromParcel(parcel: Parcel): IMLuckyGiftComboEffect {
            val gid = parcel.readLong()
            val count = parcel.readInt()
            // An empty list is written as count 0, so the loop never runs and an empty list comes
            // back. Each entity must read back exactly what it wrote, since no per-item length
            // separates the entities.
            val list = ArrayList<IMLuckyGiftComboAnimationEntity>(count)
            var i = 0
            while (i != count) {
                list.add(IMLuckyGiftComboAnimationEntity.CREATOR.createFromParcel(parcel))
                i++
            }
            return IMLuckyGiftComboEffect(gid, list)
        }

        override fun newArray(size: Int): Array<IMLuckyGiftComboEffect?> {
            return arrayOfNulls(size)
        }
    }
}
