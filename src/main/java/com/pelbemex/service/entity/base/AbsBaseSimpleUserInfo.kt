/*
 * Carries a user's uid, duid, nickname, avatar URL and relationship list across Android Parcels.
 * Parcel reads are positional, so writeToParcel and the Parcel constructor must handle the same
 * fields in the same order.
 */
package com.pelbemex.service.entity.base

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.UserRelationshipItem
import io.rong.common.ParcelUtils

/**
 * 用户相关的一些信息
 */
open class AbsBaseSimpleUserInfo : Parcelable {
    var uid: Long = 0
    var duid: String? = null
    var nickname: String? = null
    var avatarurl: String? = null

    var relationships: List<UserRelationshipItem>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(duid)
        parcel.writeString(nickname)
        parcel.writeString(avatarurl)
        // The relationship list goes through ParcelUtils, and the constructor reads it back with
        // the matching readListFromParcel call.
        ParcelUtils.writeToParcel(parcel, relationships)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AbsBaseSimpleUserInfo> {
        override fun createFromParcel(parcel: Parcel): AbsBaseSimpleUserInfo {
            return AbsBaseSimpleUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<AbsBaseSimpleUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Leaves uid at 0 and every other field null.
     */
    constructor() {}

    constructor(parcel: Parcel) {
        uid = parcel.readLong()
        duid = parcel.readString()
        nickname = parcel.readString()
        avatarurl = parcel.readString()
        // This is read last because it was written last.
        relationships = ParcelUtils.readListFromParcel(parcel, UserRelationshipItem::class.java)
    }
}
