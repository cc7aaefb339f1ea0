/*
 * Bundles verification-page arguments as a Parcelable. The state is fixed at construction, while
 * area, phone, codeId, channel, oldPhone and countryId are set afterwards. writeToParcel and the
 * Parcel constructor exchange all seven values in one fixed order, and CREATOR rebuilds instances
 * through that constructor. Equality and hash depend on state alone.
 */
package com.pelbemex.service.entity.page

import android.os.Parcel
import android.os.Parcelable

/**
 * 验证码 修改密码，修改手机号 设置页面跳更改手机号
 * */
data class PageVerificationParam(
    val state:Int
):Parcelable{
    var area:Int = 0
    var phone:String? = null
    var codeId:String? = null // 后台修改密码验证token
    /**
     * Defaults to 0, the same value as CHANNEL_PHONE_SMS.
     */
    var channel:Int = 0
    var oldPhone:String? = null
    var countryId:Int = 0

    /**
     * The read order mirrors writeToParcel (state, area, phone, codeId, channel, oldPhone,
     * countryId), so adding a field means changing both methods in step.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        area = parcel.readInt()
        phone = parcel.readString()
        codeId = parcel.readString()
        channel = parcel.readInt()
        oldPhone = parcel.readString()
        countryId = parcel.readInt()
    }

    override fun toString(): String {
        return "PageVerificationParam(state=$state, area=$area, phone=$phone,codeId=$codeId)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(state)
        parcel.writeInt(area)
        parcel.writeString(phone)
        parcel.writeString(codeId)
        parcel.writeInt(channel)
        parcel.writeString(oldPhone)
        parcel.writeInt(countryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageVerificationParam) return false

        if (state != other.state) return false

        return true
    }

    /**
     * Returning state keeps hashCode consistent with equals, which compares only state.
     */
    override fun hashCode(): Int {
        return state
    }


    companion object CREATOR : Parcelable.Creator<PageVerificationParam> {
        override fun createFromParcel(parcel: Parcel): PageVerificationParam {
            return PageVerificationParam(parcel)
        }

        override fun newArray(size: Int): Array<PageVerificationParam?> {
            return arrayOfNulls(size)
        }
    }


}
