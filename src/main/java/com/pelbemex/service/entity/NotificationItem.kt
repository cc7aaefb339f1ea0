/*
 * Holds one notification: a type code, optional lists of users and mentioned users, an author,
 * text, an optional moment, a timestamp and a count. writeToParcel and CREATOR share one
 * positional layout, so a field added on one side must be added at the same spot on the other.
 * Nested values use two styles: some go through writeParcelable with a class name, others are
 * written inline and read back with a known CREATOR.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseSimpleUserInfo

data class NotificationItem(    //ntype:1打赏主播  2打赏粉丝 3点赞了你的动态
    val ntype:Int,
    val userInfoArr:List<BaseSimpleUserInfo>?,
    val userInfo:PostAuthor?,
    val content:String?,
    val moment:MomentBean?,
    val ts:Long,
    val num:Int,    //未读数
    val atUser:List<AtUser>?)
    : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ntype)
        if (userInfoArr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the elements so the reader knows how many to pull. An
            // empty list writes flag 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(userInfoArr.size)
            userInfoArr.forEach {
                // Each element is written with its class name, so subclasses of BaseSimpleUserInfo
                // can be restored if the class loader resolves them.
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeParcelable(userInfo, flags)
        parcel.writeString(content)
        if (moment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The moment is written inline with no class name, which is why the reader calls
            // MomentBean.CREATOR directly.
            moment!!.writeToParcel(parcel, flags)
        }
        parcel.writeLong(ts)
        parcel.writeInt(num)
        if (atUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(atUser.size)
            atUser.forEach {
                // AtUser entries are also inline, so only AtUser itself, not a subtype,
                // round-trips.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationItem> {
        override fun createFromParcel(parcel: Parcel): NotificationItem {
            return NotificationItem(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The list is typed nullable because readParcelable may return null for an
                    // element written as null.
                    val list = ArrayList<BaseSimpleUserInfo?>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable(NotificationItem::class.java.classLoader))
                    }
                    // The cast only changes the static type; a null element written earlier would
                    // stay in the list.
                    @Suppress("UNCHECKED_CAST")
                    list as List<BaseSimpleUserInfo>
                },
                parcel.readParcelable(NotificationItem::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MomentBean.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // This mirrors the write side: read the flag, then the count, then exactly
                    // that many AtUser records.
                    val size = parcel.readInt()
                    val list = ArrayList<AtUser>(size)
                    for (i in 0 until size) {
                        list.add(AtUser.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<NotificationItem?> {
            return arrayOfNulls(size)
        }
    }
}
