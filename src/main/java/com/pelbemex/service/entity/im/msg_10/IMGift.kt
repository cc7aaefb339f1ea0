/*
 * IMGift holds one sent gift for an im message: gift identity and artwork, count, type,
 * recipients, combo and lucky-gift data, VIP level and display flags, and it also acts as an
 * IGroupChat. It travels as a Parcelable. writeToParcel appends its fields after those of
 * BaseUserInfo, and the Parcel constructor reads them back in the same sequence, so the two must
 * be changed together. Read-only flags such as isSVGA, isLuckGift, isGlobal and isMagicGift are
 * worked out from the stored fields on every access. The companion create builds an instance from
 * named arguments, and CREATOR rebuilds one from a Parcel.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.CharmData
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.UserRelationshipGiftAdditional
import com.pelbemex.service.entity.VoteData
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.pelbemex.service.entity.base.BaseUserInfo
import io.rong.common.ParcelUtils

/**
 * 发送的礼物
 */
open class IMGift : BaseUserInfo, IGroupChat {
    /**
     * 礼物分组的key
     */
    var dgid: String? = null

    /**
     * 口袋礼物的
     */
    var gid: Long = 0

    /**
     * 礼物的id
     */
    var giftId = 0

    /**
     * 礼物图片
     */
    var giftImg: String? = null

    var giftNum = 0

    /**
     * svga动画的路径
     */
    var giftSvga: String? = null

    /**
     * 1:普通礼物
     * 2:投票礼物
     * 3:神秘礼物
     */
    var giftType = 0

    var sendGiftId: Long = 0

    /**
     * 送礼物时选择所有收礼人
     */
    var toUsers: List<AbsBaseSimpleUserInfo>? = null
    /**
     * Each inner list is parcelled on its own, after a leading count of outer entries.
     */
    var dynamics: MutableList<List<DynamicItem>?>? = null
    var pelnoVelComboOver: PelnoVelComboOverResponse? = null

    // 当前礼物送给那个人
    var toUid: Long = 0
    var toNickname: String? = null
    var toAvatarurl: String? = null
    var addTsMills: Long = 0
    var luckyTs: Long = 0
    var totalCoin = 0

    //vip等级
    var level = 0

    //是否定制礼物
    var custom = 0

    //1:公屏 2:无公屏
    var moment = 0

    //投身，1:仅公屏
    var range = 0

    var voteDataList: List<VoteData>? = null

    /**
     * 魅力值
     */
    var charmDataList: List<CharmData>? = null
    var luckGift: Int = 0

    /**
     * 连击成功的数字
     */
    var comboHit: Int = 0

    /**
     * 是否神威
     */
    var isGlobalGift: Boolean = false
    var themeSvga: String? = null
    var groupName: String? = null
    /**
     * The property is routed to the implementation in IGroupChat through super<IGroupChat>.
     */
    override val chatMessageId: Long
        get() = super<IGroupChat>.chatMessageId

    /**
     * The suffix test is null-safe and case-sensitive. "a/b.svga" gives true, while "a/b.SVGA" or
     * a null giftSvga gives false. isMP4 and isPag use the same rule, so at most one of the three
     * is true.
     */
    val isSVGA: Boolean
        get() = giftSvga?.endsWith(".svga") ?: false

    val isMP4: Boolean
        get() = giftSvga?.endsWith(".mp4") ?: false

    val isPag: Boolean
        get() = giftSvga?.endsWith(".pag") ?: false

    val isPelnoVel: Boolean
        get() = pelnoVelComboOver != null

    /**
     * Only the value 1 counts as a lucky gift. A value of 0, 2 or anything else gives false.
     */
    val isLuckGift: Boolean
        get() = luckGift == 1

    /**
     * 是否是神威
     */
    val isGlobal: Boolean
        get() = isGlobalGift && !themeSvga.isNullOrEmpty()

    /**
     * This starts as an empty string, but the Parcel constructor can set it to null through
     * readString. create never sets it.
     */
    var comboBatch: String? = ""

    /**
     * When this is null, isMagicGift is false.
     */
    var relationshipAdditional: UserRelationshipGiftAdditional? = null

    /**
     * 是否是关系礼物
     */
    var isRelationshipGift: Boolean = false

    /**
     * 是否魔法礼物
     */
    val isMagicGift: Boolean
        get() = relationshipAdditional?.isMagicGift() == true

    /**
     * All fields keep their declared defaults. create starts from this constructor and then
     * assigns values.
     */
    constructor() : super()

    /**
     * Base-class fields are written first through super, then this class's fields in a fixed
     * order. A new field must go in at the same position here and in the Parcel constructor, or
     * every field read after it is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(dgid)
        parcel.writeLong(gid)
        parcel.writeInt(giftId)
        parcel.writeString(giftImg)
        parcel.writeInt(giftNum)
        parcel.writeString(giftSvga)
        parcel.writeInt(giftType)
        parcel.writeLong(sendGiftId)
        ParcelUtils.writeListToParcel(parcel, toUsers)
        parcel.writeInt(level)
        parcel.writeInt(custom)
        parcel.writeInt(moment)
        parcel.writeInt(range)
        ParcelUtils.writeListToParcel(parcel, voteDataList)
        ParcelUtils.writeListToParcel(parcel, charmDataList)
        parcel.writeInt(luckGift)
        parcel.writeInt(comboHit)
        // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats only 1 as
        // true.
        parcel.writeInt(if (isGlobalGift) 1 else 0)
        parcel.writeString(themeSvga)
        parcel.writeString(groupName)

        // The count is always written, as 0 when dynamics is null, so the reader always finds an
        // int here. The inner lists follow it one by one.
        val size = dynamics?.size ?: 0
        parcel.writeInt(size)
        dynamics?.let {
            for (list in it) {
                ParcelUtils.writeListToParcel(parcel, list)
            }
        }

        ParcelUtils.writeToParcel(parcel, pelnoVelComboOver)
        parcel.writeString(comboBatch)
        parcel.writeLong(toUid)
        parcel.writeString(toNickname)
        parcel.writeString(toAvatarurl)
        parcel.writeLong(addTsMills)
        parcel.writeLong(luckyTs)
        parcel.writeInt(totalCoin)
        ParcelUtils.writeToParcel(parcel, relationshipAdditional)
        parcel.writeInt(if (isRelationshipGift) 1 else 0)
    }


    /**
     * Reads run in exactly the order that writeToParcel writes, starting with the BaseUserInfo
     * fields through super(parcel).
     */
    constructor(parcel: Parcel) : super(parcel) {
        dgid = parcel.readString()
        gid = parcel.readLong()
        giftId = parcel.readInt()
        giftImg = parcel.readString()
        giftNum = parcel.readInt()
        giftSvga = parcel.readString()
        giftType = parcel.readInt()
        sendGiftId = parcel.readLong()
        toUsers = ParcelUtils.readListFromParcel(parcel, AbsBaseSimpleUserInfo::class.java)

        level = parcel.readInt()
        custom = parcel.readInt()
        moment = parcel.readInt()
        range = parcel.readInt()

        voteDataList = ParcelUtils.readListFromParcel(parcel, VoteData::class.java)
        charmDataList = ParcelUtils.readListFromParcel(parcel, CharmData::class.java)

        luckGift = parcel.readInt()
        comboHit = parcel.readInt()
        isGlobalGift = parcel.readInt() == 1
        themeSvga = parcel.readString()
        groupName = parcel.readString()

        // After a round trip dynamics is never null, because a null original comes back as an
        // empty ArrayList. Any inner list read as null is dropped, so a written count of 3 whose
        // middle entry reads as null yields a list of 2.
        val size = parcel.readInt()
        dynamics = ArrayList()
        for (i in 0 until size) {
            val list = ParcelUtils.readListFromParcel(parcel, DynamicItem::class.java)
            if (list != null) dynamics?.add(list)
        }

        // The combo result and relationshipAdditional are read as single objects through
        // ParcelUtils, matching the writeToParcel calls for them.
        pelnoVelComboOver = ParcelUtils.readFromParcel(parcel, PelnoVelComboOverResponse::class.java)
        comboBatch = parcel.readString()
        toUid = parcel.readLong()
        toNickname = parcel.readString()
        toAvatarurl = parcel.readString()
        addTsMills = parcel.readLong()
        luckyTs = parcel.readLong()
        totalCoin = parcel.readInt()
        relationshipAdditional = ParcelUtils.readFromParcel(parcel, UserRelationshipGiftAdditional::class.java)
        isRelationshipGift = parcel.readInt() == 1
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMGift> =
            object : Parcelable.Creator<IMGift> {
                override fun createFromParcel(source: Parcel): IMGift {
                    return IMGift(source)
                }

                override fun newArray(size: Int): Array<IMGift?> {
                    return arrayOfNulls<IMGift>(size)
                }
            }

        /**
         * Only the listed properties can be set here. toUid, toNickname, toAvatarurl, addTsMills,
         * luckyTs, totalCoin and comboBatch keep their defaults and must be assigned afterwards if
         * needed.
         */
        fun create(
            dgid: String? = null,
            gid: Long = 0,
            giftId: Int = 0,
            giftImg: String? = null,
            giftNum: Int = 0,
            giftSvga: String? = null,
            giftType: Int = 0,
            sendGiftId: Long = 0,
            toUsers: List<AbsBaseSimpleUserInfo>? = null,
            level: Int = 0,
            custom: Int = 0,
            moment: Int = 0,
            range: Int = 0,
            voteDataList: List<VoteData>? = null,
            charmDataList: List<CharmData>? = null,
            luckGift: Int = 0,
            comboHit: Int = 0,
            isGlobalGift: Boolean = false,
            themeSvga: String? = null,
            groupName: String? = null,
            dynamics: MutableList<List<DynamicItem>?>? = null,
            pelnoVelComboOver: PelnoVelComboOverResponse? = null,
            relationshipAdditional: UserRelationshipGiftAdditional? = null,
            isRelationshipGift: Boolean = false
        ): IMGift = IMGift().apply {
            this.dgid = dgid
            this.gid = gid
            this.giftId = giftId
            this.giftImg = giftImg
            this.giftNum = giftNum
            this.giftSvga = giftSvga
            this.giftType = giftType
            this.sendGiftId = sendGiftId
            this.toUsers = toUsers
            this.level = level
            this.custom = custom
            this.moment = moment
            this.range = range
            this.voteDataList = voteDataList
            this.charmDataList = charmDataList
            this.luckGift = luckGift
            this.comboHit = comboHit
            this.isGlobalGift = isGlobalGift
            this.themeSvga = themeSvga
            this.groupName = groupName
            this.dynamics = dynamics
            this.pelnoVelComboOver = pelnoVelComboOver
            this.relationshipAdditional = relationshipAdditional
            this.isRelationshipGift = isRelationshipGift
        }
    }
}
