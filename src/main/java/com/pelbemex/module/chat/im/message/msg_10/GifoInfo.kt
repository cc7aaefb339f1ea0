/*
 * Holds a set of user, gift and display values and moves them through an Android Parcel, with
 * GifoInfo(parcel) and CREATOR rebuilding what writeToParcel stored. writeToParcel emits ints,
 * longs and strings first, then the three icon string lists, more plain values, and finally the
 * object and list fields through the ParcelUtils helpers. The Parcel constructor reads them back
 * in exactly that order, so any added, removed or reordered field must change both sides together.
 * The class is open, and a subclass appends its own fields after this layout.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.CharmData
import com.pelbemex.service.entity.ChatBubble
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.MedalShowItem
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import io.rong.common.ParcelUtils

/**
 * The empty primary constructor leaves every field at its default; the Parcel constructor
 * delegates to it and then overwrites each field as it reads.
 */
open class GifoInfo() : Parcelable {
    /**
     * Unlike the icon lists, these three lists are non-null; the Parcel constructor substitutes an
     * empty list when ParcelUtils returns null for them.
     */
    var medalsList: MutableList<MedalShowItem> = mutableListOf()
    var titlesList: MutableList<MedalShowItem> = mutableListOf()
    var activityList: MutableList<MedalShowItem> = mutableListOf()
    var comboBatch: String = ""

    var duidlv: Int = 0

    var uid: Long = 0

    var nickname: String? = null

    var avatarurl: String? = null

    var giftId: Int = 0

    var giftImg: String? = null

    var giftSvga: String? = null

    var giftNum: Int = 0

    var giftType: Int = 0

    /**
     * Nullable string lists: a null list is read back as null, and an empty one as an empty list.
     */
    var medalsIcon: MutableList<String>? = null
    var titlesIcon: MutableList<String>? = null
    var activityIcon: MutableList<String>? = null

    var charmLv: Int = 0

    var wealthLv: Int = 0

    var nobleLvId: Int = 0

    var nobleUrl: String? = null

    var agent: Int = 0

    var server: Int = 0

    var activity: Int = 0

    /**
     * 家族头衔
     */
    var familyNameplate: String? = null

    /**
     * 家族等级
     */
    var familyLv: Int = 0
    var newerStatus: Int = 0
    var luckyTs: Long = 0
    var comboHit: Int = 0
    var chatBubble: ChatBubble? = null
    var charmDataList: List<CharmData>? = null
    var toUsers: List<AbsBaseSimpleUserInfo>? = null
    var dynamic: List<DynamicItem>? = null
    var range: Int = 0


    /**
     * The order of these writes is the wire format: duidlv is the first int and comboBatch the
     * last value, and GlobalGiftInfo writes its own fields after this returns.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(duidlv)
        parcel.writeLong(uid)
        parcel.writeString(nickname)
        parcel.writeString(avatarurl)
        parcel.writeInt(giftId)
        parcel.writeString(giftImg)
        parcel.writeString(giftSvga)
        parcel.writeInt(giftNum)
        parcel.writeInt(giftType)
        // writeStringList writes -1 for a null list, otherwise a count followed by each string,
        // which the constructor decodes by hand.
        parcel.writeStringList(medalsIcon)
        parcel.writeStringList(titlesIcon)
        parcel.writeStringList(activityIcon)
        parcel.writeInt(charmLv)
        parcel.writeInt(wealthLv)
        parcel.writeInt(nobleLvId)
        parcel.writeString(nobleUrl)
        parcel.writeInt(agent)
        parcel.writeInt(server)
        parcel.writeInt(activity)
        parcel.writeString(familyNameplate)
        parcel.writeInt(familyLv)
        parcel.writeInt(newerStatus)
        parcel.writeLong(luckyTs)
        parcel.writeInt(comboHit)
        // From here on, values go through ParcelUtils, so the constructor must use the matching
        // ParcelUtils readers in the same order.
        ParcelUtils.writeToParcel(parcel, chatBubble)
        ParcelUtils.writeToParcel(parcel, charmDataList)
        ParcelUtils.writeToParcel(parcel, toUsers)
        ParcelUtils.writeToParcel(parcel, dynamic)
        ParcelUtils.writeToParcel(parcel, medalsList)
        ParcelUtils.writeToParcel(parcel, titlesList)
        ParcelUtils.writeToParcel(parcel, activityList)
        ParcelUtils.writeToParcel(parcel, range)
        ParcelUtils.writeToParcel(parcel, comboBatch)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This must read exactly what writeToParcel wrote, with matching types and order; one
     * mismatched read shifts every later one.
     */
    constructor(parcel: Parcel) : this() {
        duidlv = parcel.readInt()
        uid = parcel.readLong()
        nickname = parcel.readString()
        avatarurl = parcel.readString()
        giftId = parcel.readInt()
        giftImg = parcel.readString()
        giftSvga = parcel.readString()
        giftNum = parcel.readInt()
        giftType = parcel.readInt()
        // A negative count means no list; counts of 65535 or more are treated as corrupt
        try {
            val medalIconNum = parcel.readInt()
            if (medalIconNum < 0) {
                medalsIcon = null
            } else {
                medalsIcon = mutableListOf()
                if (medalIconNum < 65535) {
                    for (i in 0 until medalIconNum) {
                        medalsIcon?.add(parcel.readString() ?: "")
                    }
                } else {
                    medalsIcon = null
                }
            }
        } catch (e: OutOfMemoryError) {
        }
        // This uses the same count-then-strings decoding as medalsIcon, applied to titlesIcon.
        try {
            val titleIconNum = parcel.readInt()
            if (titleIconNum < 0) {
                titlesIcon = null
            } else {
                titlesIcon = mutableListOf()
                if (titleIconNum < 65535) {
                    for (i in 0 until titleIconNum) {
                        titlesIcon?.add(parcel.readString() ?: "")
                    }
                } else {
                    titlesIcon = null
                }
            }
        } catch (e: OutOfMemoryError) {
        }
        // This uses the same count-then-strings decoding again, applied to activityIcon.
        try {
            val activityIconNum = parcel.readInt()
            if (activityIconNum < 0) {
                activityIcon = null
            } else {
                activityIcon = mutableListOf()
                if (activityIconNum < 65535) {
                    for (i in 0 until activityIconNum) {
                        activityIcon?.add(parcel.readString() ?: "")
                    }
                } else {
                    activityIcon = null
                }
            }
        } catch (e: OutOfMemoryError) {
        }
        // Reading returns to the plain int, long and string block, in the order writeToParcel used
        // after activityIcon.
        charmLv = parcel.readInt()
        wealthLv = parcel.readInt()
        nobleLvId = parcel.readInt()
        nobleUrl = parcel.readString()
        agent = parcel.readInt()
        server = parcel.readInt()
        activity = parcel.readInt()
        familyNameplate = parcel.readString()
        familyLv = parcel.readInt()
        newerStatus = parcel.readInt()
        luckyTs = parcel.readLong()
        comboHit = parcel.readInt()
        chatBubble = ParcelUtils.readFromParcel(parcel, ChatBubble::class.java)
        charmDataList = ParcelUtils.readListFromParcel(parcel, CharmData::class.java)
        toUsers = ParcelUtils.readListFromParcel(parcel, AbsBaseSimpleUserInfo::class.java)
        dynamic = ParcelUtils.readListFromParcel(parcel, DynamicItem::class.java)
        // A null list from ParcelUtils becomes an empty mutable list, so these three fields stay
        // non-null.
        medalsList = ParcelUtils.readListFromParcel(parcel, MedalShowItem::class.java) ?: mutableListOf()
        titlesList = ParcelUtils.readListFromParcel(parcel, MedalShowItem::class.java) ?: mutableListOf()
        activityList = ParcelUtils.readListFromParcel(parcel, MedalShowItem::class.java) ?: mutableListOf()
        // range and comboBatch are the last values of this layout; 0 and an empty string apply
        // when ParcelUtils returns null.
        range = ParcelUtils.readIntFromParcel(parcel) ?: 0
        comboBatch = ParcelUtils.readFromParcel(parcel) ?: ""
    }

    /**
     * Naming the companion CREATOR makes it compile to the static CREATOR field that Android looks
     * up to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GifoInfo> {
        override fun createFromParcel(parcel: Parcel): GifoInfo {
            return GifoInfo(parcel)
        }

        /**
         * This returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<GifoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
