/*
 * Holds one country entry's attributes and moves it between Android components as a Parcelable.
 * Equality and hashing use countryId when it is positive and fall back to object identity
 * otherwise. Parceling writes the eleven fields in one fixed order in writeToParcel, and the
 * Parcel constructor reads them back in that same order.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class GroupCountryInfo(
    /**
     * 是否屏蔽移动端
     * Whether to block mobile terminals
     */
    val banMobile: Int,

    /**
     * 国家区号
     * Country area code
     */
    val countryArea: Int,

    /**
     * ISO编码缩写
     * ISO encoding abbreviation
     */
    val countryCode: String?,

    /**
     * 国家标识
     * Country icon
     */
    val countryIcon: String?,

    /**
     * 国家ID
     * Country ID
     */
    var countryId: Int,

    /**
     * 国家名称
     * Country name
     */
    val countryName: String?,

    /**
     * 是否为热门地区
     * Is it a popular area
     */
    val hot: Int,

    /**
     * 语言
     * Language
     */
    val lang: String?,

    /**
     * 系统语言
     * System language
     */
    val osLang: String?,

    /**
     * 地区
     * Region
     */
    val region: String?,

    /**
     * 排序字段
     * Sort field
     */
    val sort: Int
): Parcelable {

    /**
     * 根据countryId 判断是否相等
     */
    override fun equals(other: Any?): Boolean {
        // Only a positive countryId counts as an identity. With 0 or below, two instances are
        // equal only when they are the same object, as Any.equals decides.
        if (countryId > 0) {
            (other as? GroupCountryInfo)?.let {
                if (countryId == it.countryId)
                    return true
            }
        }
        return super.equals(other)
    }

    /**
     * 与equals保持一致：countryId为正时按countryId计算
     */
    override fun hashCode(): Int {
        // Mirrors equals: instances that match by a positive countryId, such as 42, both hash to
        // 42, and all others use the identity hash.
        return if (countryId > 0) countryId else super.hashCode()
    }

    /**
     * Reads must follow writeToParcel's order exactly: int, int, string, string, int (countryId),
     * string, int, then three strings and an int. Any mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(banMobile)
        parcel.writeInt(countryArea)
        parcel.writeString(countryCode)
        parcel.writeString(countryIcon)
        parcel.writeInt(countryId)
        parcel.writeString(countryName)
        parcel.writeInt(hot)
        parcel.writeString(lang)
        parcel.writeString(osLang)
        parcel.writeString(region)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the static field it uses to rebuild instances from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GroupCountryInfo> {
        override fun createFromParcel(parcel: Parcel): GroupCountryInfo {
            return GroupCountryInfo(parcel)
        }

        override fun newArray(size: Int): Array<GroupCountryInfo?> {
            return arrayOfNulls(size)
        }
    }

}
