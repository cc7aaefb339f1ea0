/*
 * Extends BaseSimpleUserInfo with profile, decoration, family and medal fields, and moves them
 * through an Android Parcel. writeToParcel writes the parent's data first and then these fields in
 * a fixed order. The Parcel constructor reads them back in that same order after super(parcel), so
 * any new field must be added at the same position in both. CREATOR rebuilds instances through
 * that constructor, and a few getters derive values from the stored fields.
 */
package com.pelbemex.service.entity.base

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeParcelUtils
import com.pelbemex.service.entity.ChatBubble
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.EnterEffect
import com.pelbemex.service.entity.FamilyTier
import com.pelbemex.service.entity.MedalShowItem
import com.pelbemex.service.entity.im.PrivateBubble
import io.rong.common.ParcelUtils
import com.google.gson.annotations.SerializedName

open class BaseUserInfo : BaseSimpleUserInfo {
    var power: Int = 0
    var isduid: Int = 0
    var headid: Int = 0
    var horseid: Int = 0
    var medalsIcon: List<String>? = null
    var medals: List<String>? = null

    /**
     * Gson writes this field as "headUrl" and, when reading, also accepts "headurl".
     */
    @SerializedName(value = "headUrl", alternate = ["headurl"])
    var headUrl: String? = null
    var role: Int = 0
    var horseUrl: String? = null
    var privateBubble: PrivateBubble? = null
    var chatBubble: ChatBubble? = null
    var enterEffect: EnterEffect? = null
    var dynamic: List<DynamicItem>? = null
    var agent: Int = 0
    var server: Int = 0
    var activity: Int = 0
    var familyId: Long = 0
    var familyLv: Int = 0
    var familyNameplate: String? = null
    var familyPower: Int = 0
    var newerStatus: Int = 0
    var giftRibbonNotice: Int = 0

    var svgaScale: Float = 0f

    /**
     * True only when newerStatus is exactly 1; 0, 2 or any other value gives false.
     */
    val isNewer get() = newerStatus == 1

    var medalsList: List<MedalShowItem> = ArrayList()
    var titlesList: List<MedalShowItem> = ArrayList()
    var activityList: List<MedalShowItem> = ArrayList()

    /**
     * Prefers medals when it has items and otherwise falls back to medalsIcon. For example, medals
     * = [] with medalsIcon = ["a"] gives ["a"]; if both are empty or null, the result is null.
     */
    val medalsWhatever: List<String>?
        get() = if (!medals.isNullOrEmpty()) medals
        else medalsIcon?.takeIf { it.isNotEmpty() }



    var bubbleid: Int = 0
    var cardid: Int = 0
    var cardUrl = ""
    var createtime: Long = 0

    var decorationid = 0
    var entryid = 0

    /**
     * The order of writes here is the contract the Parcel constructor reads against. familyTier
     * and familyName go last through ParcelUtils, matching the last two reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(power)
        parcel.writeInt(isduid)
        parcel.writeInt(headid)
        parcel.writeInt(horseid)
        parcel.writeStringList(medalsIcon)
        parcel.writeStringList(medals)
        parcel.writeString(headUrl)
        parcel.writeInt(role)
        parcel.writeString(horseUrl)
        // writeParcelable records null objects as well, so the reading side can return null for an
        // absent bubble or effect.
        parcel.writeParcelable(privateBubble, 1)
        parcel.writeParcelable(chatBubble, 1)
        parcel.writeParcelable(enterEffect, 1)
        ParcelUtils.writeToParcel(parcel, dynamic)
        parcel.writeInt(agent)
        parcel.writeInt(server)
        parcel.writeInt(activity)
        parcel.writeLong(familyId)
        parcel.writeInt(familyLv)
        parcel.writeString(familyNameplate)
        parcel.writeInt(familyPower)
        parcel.writeInt(newerStatus)
        parcel.writeInt(giftRibbonNotice)
        parcel.writeFloat(svgaScale)
        ParcelUtils.writeToParcel(parcel, medalsList)
        ParcelUtils.writeToParcel(parcel, titlesList)
        ParcelUtils.writeToParcel(parcel, activityList)
        ParcelUtils.writeToParcel(parcel, familyTier)
        ParcelUtils.writeToParcel(parcel, familyName)
    }

    constructor() : super()

    override fun describeContents() = 0

    /**
     * super(parcel) consumes the parent's fields first, then each read below mirrors one write in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {

        power = parcel.readInt()
        isduid = parcel.readInt()
        headid = parcel.readInt()
        horseid = parcel.readInt()
        // This follows the count-then-strings layout of writeStringList, where a count of -1
        // stands for a null list. An OutOfMemoryError here is swallowed, and medalsIcon keeps
        // whatever had been assigned when it struck.
        try {
            var n: Int = parcel.readInt()

            if (n < 0) {
                this.medalsIcon = null
            } else {
                val list = java.util.ArrayList<String>(n)
                this.medalsIcon = list
                // Oversized counts are treated as corrupt data
                if (n < 65535) {
                    // A null string read from the parcel is stored as "" so the list holds no
                    // nulls.
                    while (n > 0) {
                        list.add(parcel.readString() ?: "")
                        --n
                    }
                } else {
                    this.medalsIcon = null
                }
            }
        } catch (ignored: OutOfMemoryError) {
        }

        // Medals are read the same way as medalsIcon: a negative count gives null, and a count of
        // 65535 or more also leaves the field null.
        try {
            var n: Int = parcel.readInt()

            if (n < 0) {
                this.medals = null
            } else {
                val list = java.util.ArrayList<String>(n)
                this.medals = list
                if (n < 65535) {
                    while (n > 0) {
                        list.add(parcel.readString() ?: "")
                        --n
                    }
                } else {
                    this.medals = null
                }
            }
        } catch (ignored: OutOfMemoryError) {

        }
        headUrl = parcel.readString()
        role = parcel.readInt()
        horseUrl = parcel.readString()
        try {
            // On API 33 (TIRAMISU) and later, the three nested objects are read through the
            // RedEnvelopeParcelUtils helpers and cast. Older versions use readParcelable with each
            // class's loader. An exception leaves any objects not yet read at null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                privateBubble = RedEnvelopeParcelUtils.readPrivateBubble(parcel, PrivateBubble::class.java.getClassLoader()) as PrivateBubble?
                chatBubble = RedEnvelopeParcelUtils.readChatBubble(parcel, ChatBubble::class.java.getClassLoader()) as ChatBubble?
                enterEffect = RedEnvelopeParcelUtils.readEnterEffect(parcel, EnterEffect::class.java.getClassLoader()) as EnterEffect?
            } else {
                privateBubble = parcel.readParcelable(PrivateBubble::class.java.getClassLoader())
                chatBubble = parcel.readParcelable(ChatBubble::class.java.getClassLoader())
                enterEffect = parcel.readParcelable(EnterEffect::class.java.getClassLoader())
            }
        } catch (e: Exception) {
        }


        // Read with ParcelUtils to match the ParcelUtils write of dynamic.
        dynamic = ParcelUtils.readListFromParcel(parcel, DynamicItem::class.java)
        agent = parcel.readInt()
        server = parcel.readInt()
        activity = parcel.readInt()
        familyId = parcel.readLong()
        familyLv = parcel.readInt()
        familyNameplate = parcel.readString()
        familyPower = parcel.readInt()
        newerStatus = parcel.readInt()
        giftRibbonNotice = parcel.readInt()
        svgaScale = parcel.readFloat()

        // A null result falls back to an empty ArrayList, so the three medal lists are never null
        // after unparceling.
        medalsList =
            ParcelUtils.readListFromParcel(parcel, MedalShowItem::class.java) ?: ArrayList()
        titlesList =
            ParcelUtils.readListFromParcel(parcel, MedalShowItem::class.java) ?: ArrayList()
        activityList =
            ParcelUtils.readListFromParcel(parcel, MedalShowItem::class.java) ?: ArrayList()
        familyTier = ParcelUtils.readFromParcel(parcel, FamilyTier::class.java)
        familyName = ParcelUtils.readFromParcel(parcel)
    }

    /**
     * In Kotlin these null initializers run before the secondary constructor's body, so the values
     * read from the parcel are kept.
     */
    var familyTier: FamilyTier? = null
    var familyName: String? = null

    /**
     * True only when dynamic is non-null and holds at least one item.
     */
    fun hasDynamic(): Boolean {
        return dynamic != null && (dynamic?.size ?: 0) > 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseUserInfo> {
            override fun createFromParcel(parcel: Parcel): BaseUserInfo {
                return BaseUserInfo(parcel)
            }

            override fun newArray(size: Int): Array<BaseUserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
