/*
 * IMGiftList wraps two optional lists, one of IMGift and one of IMLuckyGift, and parcels them by
 * hand. writeToParcel writes each list as a presence flag, a size and then each element through
 * writeParcelable. Creator.createFromParcel reads the same sequence back in the same order, list
 * first and then luckyList.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals and hashCode compare both lists.
 */
data class IMGiftList(
    val list: List<IMGift>? = ArrayList(),
    val luckyList: List<IMLuckyGift>? = ArrayList()
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    // null 写 0，否则写 1、长度和各元素
    override fun writeToParcel(dest: Parcel, flags: Int) {
        list.let {
            if (it == null) {
                dest.writeInt(0)
            } else  {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (v in it) {
                    dest.writeParcelable(v, flags)
                }
            }
        }

        luckyList.let {
            if (it == null) {
                dest.writeInt(0)
            } else  {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (v in it) {
                    dest.writeParcelable(v, flags)
                }
            }
        }
    }

    class Creator: Parcelable.Creator<IMGiftList> {
        override fun createFromParcel(parcel: Parcel): IMGiftList {
            // A 0 flag yields null rather than an empty list, so the difference between null and
            // empty written by writeToParcel survives. For a list of two gifts the stream holds 1,
            // 2, then two parcelables.
            val list = if (parcel.readInt() == 0) null else {
                val nn = parcel.readInt()

                ArrayList<IMGift>(nn).apply {
                    for (i in 0 until nn) {
                        // IMGiftList's class loader is passed so that the element class can be
                        // resolved. The !! throws NullPointerException if an element reads back as
                        // null.
                        this.add(parcel.readParcelable<IMGift>(IMGiftList::class.java.classLoader)!!)
                    }
                }
            }

            val luckyList = if (parcel.readInt() == 0) null else {
                val nn = parcel.readInt()

                ArrayList<IMLuckyGift>(nn).apply {
                    for (i in 0 until nn) {
                        this.add(parcel.readParcelable<IMLuckyGift>(IMGiftList::class.java.classLoader)!!)
                    }
                }
            }

            return IMGiftList(list, luckyList)
        }

        override fun newArray(size: Int): Array<IMGiftList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR exposes the nested Creator as the static field that Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IMGiftList> = Creator()
    }
}
