/*
 * Parcelable bag carrying an id, amount, quantity, blessing text, two type codes and an optional
 * skin. Parcelling is written by hand. writeToParcel emits the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. The skin is preceded by an int marker: 0 means absent and 1 means present.
 */
package com.pelbemex.service.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class RedPacketBag(
    val luckyBagId: Long = 0L,
    val amount: Long = 0L,
    val quantity: Long = 0L,
    val bless: String? = null,
    val subType: Long = 0L,
    val typ: Long = 0L,
    val skin: RedEnvelopeSkin? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(luckyBagId)
        parcel.writeLong(amount)
        parcel.writeLong(quantity)
        parcel.writeString(bless)
        parcel.writeLong(subType)
        parcel.writeLong(typ)
        // The marker lets the reader tell a missing skin from a written one. Without it, the
        // reader could not know whether skin bytes follow.
        if (skin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            skin.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedPacketBag> = object : Parcelable.Creator<RedPacketBag> {
            override fun createFromParcel(parcel: Parcel): RedPacketBag {
                return RedPacketBag(
                    luckyBagId = parcel.readLong(),
                    amount = parcel.readLong(),
                    quantity = parcel.readLong(),
                    bless = parcel.readString(),
                    subType = parcel.readLong(),
                    typ = parcel.readLong(),
                    skin = if (parcel.readInt() == 0) null else parcelableCreator<RedEnvelopeSkin>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RedPacketBag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
