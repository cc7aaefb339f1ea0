/*
 * Holds a detail record with a count, gift info, an opened id and type, and user info. Gson fills
 * it from JSON, where the key giftListItem fills simpleGiftInfo, and it is passed around as a
 * Parcelable. The nested SimpleGiftInfo and SimpleUserInfo are written inline with no class
 * marker, so each must be read back through its own CREATOR at the same position.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PelnoVelDetailResponse(

    @SerializedName("cnt") val cnt: Int = 0,//	int		数量
    @SerializedName("giftListItem") val simpleGiftInfo: SimpleGiftInfo = SimpleGiftInfo(),
    @SerializedName("openId") val openId: Int = 0,//	int		开出id
    @SerializedName("openType") val openType: String = "",//	string		开出的类型
    @SerializedName("userInfo") val userInfo: SimpleUserInfo = SimpleUserInfo(),

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(cnt)
            simpleGiftInfo.writeToParcel(this, flags)
            writeInt(openId)
            writeString(openType)
            userInfo.writeToParcel(this, flags)
        }
    }

    /**
     * Compares the same five fields that hashCode combines, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PelnoVelDetailResponse) return false

        if (cnt != other.cnt) return false
        if (simpleGiftInfo != other.simpleGiftInfo) return false
        if (openId != other.openId) return false
        if (openType != other.openType) return false
        if (userInfo != other.userInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cnt.hashCode()
        result = 31 * result + simpleGiftInfo.hashCode()
        // An Int is used directly, which equals its own hashCode().
        result = 31 * result + openId
        result = 31 * result + openType.hashCode()
        result = 31 * result + userInfo.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<PelnoVelDetailResponse> {
        /**
         * Reads in write order: count, gift info, openId, openType, then user info. Each nested
         * reader must take exactly what its writeToParcel produced, or the later fields misalign.
         */
        override fun createFromParcel(parcel: Parcel) = PelnoVelDetailResponse(
            parcel.run {
                readInt()
            },
            SimpleGiftInfo.CREATOR.createFromParcel(parcel),

            parcel.run {
                readInt()
            },
            parcel.run {
                // The !! throws if openType comes back null.
                readString()
            }!!,
            SimpleUserInfo.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<PelnoVelDetailResponse>(size)
    }
}
