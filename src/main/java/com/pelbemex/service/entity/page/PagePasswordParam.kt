/*
 * Carries page arguments as a Parcelable. The state is fixed at construction, while area, phone,
 * callbackCode and countryId are set afterwards. writeToParcel and the Parcel constructor exchange
 * these five values in one fixed order, and CREATOR rebuilds instances through that constructor.
 * Equality and hash depend on state alone.
 */
package com.pelbemex.service.entity.page

import android.os.Parcel
import android.os.Parcelable

/**
 * 修改登录、支付密码
 * */
data class PagePasswordParam(
    val state:Int
):Parcelable{
    var area:Int = 0
    var phone:String? = null
    var callbackCode:String? = null // 后台修改密码验证token，
    var countryId:Int = 0

    /**
     * Reads must follow writeToParcel's order exactly (state, area, phone, callbackCode,
     * countryId). A reordered read shifts every later field.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        area = parcel.readInt()
        phone = parcel.readString()
        callbackCode = parcel.readString()
        countryId = parcel.readInt()
    }

    override fun toString(): String {
        return "PagePasswordParam(state=$state, area=$area, phone=$phone callbackCode=$callbackCode)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(state)
        parcel.writeInt(area)
        parcel.writeString(phone)
        parcel.writeString(callbackCode)
        parcel.writeInt(countryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two params with the same state count as equal even if their phone or area differ, because
     * the body properties are ignored here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagePasswordParam) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state
    }

    companion object CREATOR : Parcelable.Creator<PagePasswordParam> {
        override fun createFromParcel(parcel: Parcel): PagePasswordParam {
            return PagePasswordParam(parcel)
        }

        override fun newArray(size: Int): Array<PagePasswordParam?> {
            return arrayOfNulls(size)
        }
    }



}
