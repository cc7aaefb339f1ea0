/*
 * Carries a group-chat vote result on top of the base user data and moves it through an Android
 * Parcel. The parent's fields go first, then the vote type, then the vote list. The Parcel
 * constructor must read in exactly the order that writeToParcel writes, or every later field is
 * misread.
 */
package com.pelbemex.service.entity.im.msg_cgc

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.VoteData
import com.pelbemex.service.entity.base.BaseUserInfo
import io.rong.common.ParcelUtils

/**
 * vote 投票结果
 */
class CGCVoteResult : BaseUserInfo, IGroupChat {

    var voteType = 0
    var voteData: List<VoteData>? = null

    constructor() : super()

    override fun toString(): String {
        return "CGCVoteResult(voteType=$voteType,voteData=$voteData)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(voteType)
        // The list is written with the library helper, and the Parcel constructor reads it back
        // with the same helper using the VoteData class.
        ParcelUtils.writeListToParcel(parcel, voteData)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CGCVoteResult> {
            override fun createFromParcel(parcel: Parcel) = CGCVoteResult(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CGCVoteResult>(size)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        voteType = parcel.readInt()
        voteData = ParcelUtils.readListFromParcel(parcel, VoteData::class.java)
    }

}
