/*
 * One combo entry tying a PelnoVel to a sender, a list of recipients, counts and a comboBatch
 * string, read from JSON by Gson and passed through a Parcel. writeToParcel writes the nested
 * PelnoVel and sender with their own writeToParcel, then the scalar fields, then the recipient
 * count and each recipient. The parcel constructor reads them back in the same order through the
 * nested CREATORs. uniqueId is derived from comboBatch and pelnoVelId on first read and is neither
 * parcelled nor part of data-class equality.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.app.PelnoVel
import com.pelbemex.service.entity.app.SimpleUserInfo
import com.google.gson.annotations.SerializedName

data class PelnoVelComboItem(
    @SerializedName("pelnoVel") val pelnoVel: PelnoVel = PelnoVel(),
    @SerializedName("range") val range: Int = 0,
    @SerializedName("totalCount") val totalCount: Int = 0,
    @SerializedName("categoryType") val categoryType: Int = 0,
    @SerializedName("comboBatch") val comboBatch: String = "",
    @SerializedName("userInfo") val userInfo: SimpleUserInfo = SimpleUserInfo(),
    @SerializedName("toUsers") val toUsers: List<SimpleUserInfo> = listOf()
) : Parcelable {
    // Computed lazily from the combo batch characters and the blind box id
    var uniqueId: Int = 0
        get() {
            if (field == 0) {
                // Each char multiplies the total by 31 with Int wraparound, e.g. "AB" gives
                // 65*31+66 = 2081 before pelnoVelId is added; an empty comboBatch yields
                // just pelnoVelId.
                field = comboBatch.fold(0) { acc, c -> acc * 31 + c.code } + pelnoVel.pelnoVelId
            }
            // A hash that comes out as exactly 0 is not cached, so it is recomputed on each read.
            return field
        }
        private set // 仅允许在类内部设置值

    /**
     * readString()!! throws on a null string, so comboBatch must have been written as a non-null
     * value.
     */
    constructor(parcel: Parcel) : this(
        PelnoVel.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        SimpleUserInfo.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { SimpleUserInfo.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        pelnoVel.writeToParcel(dest, flags)
        dest.writeInt(range)
        dest.writeInt(totalCount)
        dest.writeInt(categoryType)
        dest.writeString(comboBatch)
        userInfo.writeToParcel(dest, flags)
        // The recipient count precedes the recipients so the reader can size its List; this order
        // must mirror the parcel constructor.
        dest.writeInt(toUsers.size)
        toUsers.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = StringBuilder().apply {
        append("PelnoVelComboItem(")
        append("pelnoVel=$pelnoVel, ")
        append("range=$range, ")
        append("totalCount=$totalCount, ")
        append("categoryType=$categoryType, ")
        append("comboBatch=$comboBatch, ")
        append("userInfo=$userInfo, ")
        append("toUsers=$toUsers")
        append(")")
    }.toString()

    companion object CREATOR : Parcelable.Creator<PelnoVelComboItem> {
        override fun createFromParcel(parcel: Parcel): PelnoVelComboItem = PelnoVelComboItem(parcel)
        override fun newArray(size: Int): Array<PelnoVelComboItem?> = arrayOfNulls(size)
    }
}
