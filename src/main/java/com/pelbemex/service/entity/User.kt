/*
 * Defines a user record that can be passed through an Android Parcel. It extends BaseUserInfo with
 * tokens, limits and flags. writeToParcel lets the base class write its fields first, then appends
 * this class's fields. The Parcel constructor reads them back in the same order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseUserInfo

open class User : BaseUserInfo {

    var birthday: String? = ""
    var yearsOld: Int = 0
    var accesstoken: String? = ""
    var rongcloudtoken: String? = ""
    var password: String? = ""
    var lang: String? = ""
    var completeInfo: Int = 0
    var groupImageSendLimit = 0
    var privateImageSendLimit = 0
    var admin = 0
    var dynamicUrl: String? = ""
    var familyOpen = 0

    // not written to or read from the parcel
    var firstRechargeBtn = 0
    var firstRechargePopup = 0

    var anyChat = 0

    constructor() : super()

    /**
     * Each value is written by position with no tag, so adding, removing or reordering a write
     * here needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(birthday)
        parcel.writeInt(yearsOld)
        parcel.writeString(accesstoken)
        parcel.writeString(rongcloudtoken)
        parcel.writeString(password)
        parcel.writeString(lang)
        parcel.writeInt(completeInfo)
        parcel.writeInt(groupImageSendLimit)
        parcel.writeInt(privateImageSendLimit)
        parcel.writeInt(admin)
        parcel.writeString(dynamicUrl)
        parcel.writeInt(familyOpen)
        parcel.writeInt(anyChat)
    }

    /**
     * super(parcel) reads the base fields first, so these reads start where writeToParcel began
     * its own writes; firstRechargeBtn and firstRechargePopup keep their default 0 after a round
     * trip.
     */
    constructor(parcel: Parcel): super(parcel) {
        birthday = parcel.readString()
        yearsOld = parcel.readInt()
        accesstoken = parcel.readString()
        rongcloudtoken = parcel.readString()
        password = parcel.readString()
        lang = parcel.readString()
        completeInfo = parcel.readInt()
        groupImageSendLimit = parcel.readInt()
        privateImageSendLimit = parcel.readInt()
        admin = parcel.readInt()
        dynamicUrl = parcel.readString()
        familyOpen = parcel.readInt()
        anyChat = parcel.readInt()
    }

    override fun describeContents() = 0

    companion object CREATOR: Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel) = User(parcel)

        override fun newArray(size: Int) = arrayOfNulls<User>(size)
    }
}
