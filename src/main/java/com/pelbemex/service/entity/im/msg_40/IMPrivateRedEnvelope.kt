/*
 * Holds a private red envelope message that Gson fills from the SerializedName keys and that
 * travels between Android components as a Parcel, with the sender and skin objects nested inline
 * in the same stream. writeToParcel and CREATOR share one field order; the nested objects write
 * and read their own fields in place, so their internal order is also part of this layout.
 */
package com.pelbemex.service.entity.im.msg_40

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.RedEnvelopeSkin

import com.google.gson.annotations.SerializedName

data class IMPrivateRedEnvelope(
    @SerializedName("amount") val amount: Long = 0L,
    @SerializedName("bless") var bless: String = "",
    @SerializedName("expiredAt") val expiredAt: Long = 0L,
    @SerializedName("luckyBagId") val luckyBagId: Long = 0L,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("region") val region: String = "",
    @SerializedName("sender") val sender: IMPrivateRedEnvelopeSender = IMPrivateRedEnvelopeSender(),
    @SerializedName("skin") val skin: RedEnvelopeSkin = RedEnvelopeSkin(),
    @SerializedName("subType") val subType: Int = 0,
    @SerializedName("targetId") val targetId: String = "",
    @SerializedName("typ") val typ: Int = 0
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(amount)
        dest.writeString(bless)
        dest.writeLong(expiredAt)
        dest.writeLong(luckyBagId)
        dest.writeInt(quantity)
        dest.writeString(region)
        // sender and skin write straight into dest rather than through writeParcelable, so no
        // class name is written, and the reader must call their creators directly at this same
        // position.
        sender.writeToParcel(dest, flags)
        skin.writeToParcel(dest, flags)
        dest.writeInt(subType)
        dest.writeString(targetId)
        dest.writeInt(typ)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IMPrivateRedEnvelope> {
            override fun createFromParcel(parcel: Parcel): IMPrivateRedEnvelope {
                // The three strings were written from non-null properties, so the reads assert
                // non-null; a null at any of those positions throws NullPointerException.
                return IMPrivateRedEnvelope(
                    amount = parcel.readLong(),
                    bless = parcel.readString()!!,
                    expiredAt = parcel.readLong(),
                    luckyBagId = parcel.readLong(),
                    quantity = parcel.readInt(),
                    region = parcel.readString()!!,
                    sender = IMPrivateRedEnvelopeSender.CREATOR.createFromParcel(parcel),
                    skin = parcelableCreator<RedEnvelopeSkin>().createFromParcel(parcel),
                    subType = parcel.readInt(),
                    targetId = parcel.readString()!!,
                    typ = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<IMPrivateRedEnvelope?> {
                return arrayOfNulls(size)
            }
        }
    }
}
