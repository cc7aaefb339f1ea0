/*
 * Holds a room's settings and the user's standing in it, and carries them between Android
 * components through a Parcel. The primary constructor declares the fields. The secondary
 * constructor reads a Parcel, and writeToParcel writes one, in exactly the same field order, so
 * the two must be kept in step. The CREATOR companion hands incoming parcels to that constructor,
 * and isGroupIdValid checks the room id.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.im.msg_10.IMLudoEnter

/**
 * Only the last four parameters have defaults, so code that builds an instance by hand may leave
 * them out. The nested VideoInfo, IMLudoEnter and MelsaLorInfo values are themselves Parcelable,
 * which the parcel code below relies on.
 */
data class EnterRoomInfo(
    //公告贴
    var announcement: String?,
    //公告贴
    var platformAnnouncement: String?,
    //对应派对的dgid
    val dgid: String?,
    //关注:1=已关注,0=未关注
    var follow: Int,
    //房间分类
    var gType: Int,
    //房间id
    val gid: Long,
    //房间头像
    val icon: String?,
    //房间logo
    var logourl: String?,
    //等级
    val lv: Int,
    //等级
    var lvScore: Long,
    //房间会员状态:1=是会员, 0=不是会员
    val membership: Int,
    //麦位数
    var micNumber: Int,
    //房间名
    var name: String?,
    //主持uid
    val owner: Long,
    //role:1=普通成员,1000=管理员,1900=房主
    var role: Int,
    //是否允许图片消息:1=可以,0=不行
    var visitorImage: Int,
    //麦位设置:1=可以上麦,2=需申请,3=仅0秒房间可上麦
    var visitorMic: Int,
    //是否允许文字消息:1=可以,0=不行
    var visitorText: Int,
    //token
    var token: String?,
    //channel
    var channel: String?,

    //eType:0=普通房间,4=拍卖房间,11秒开相亲
    var eType: Int,
    //房间背景
    var background: String?,
    //视频房:视频房Agora 信息码
    var video: VideoInfo?,
    //是否支持视频直播
    var isVideoPower: Boolean,
    //直播房热度
    var hot: Int,
    //封禁房间时间戳
    var banForbidTs: Long,
    //进入房间密码
    var password: String?,
    //是否有密码
    var hasPassword: Boolean,
    //勋章列表
    var medals: List<String>?,
    //在任意房间的uid
    var userInRoom: Long,
    //动图url
    var dynamicUrl: String?,
    //前端缓存使用
    var prompt:String?,
    //判断动图是否显示
    var isDynamic: Int,
    // 房间开关（贵族）
    var noble: Int,
    // 房间开关能否显示
    var cp: Int,
    // 能否弹框CP仪式感引导
    var canUse: Int,
    //动图类型 0:自定义动图, 1:静态公告, 2:序列帧动图
    var dynamicUrlType: Int,
    //games按钮展示
    var visitorGame: Int,
    //粉色诱惑按钮展示
    var powerBombGame: Int,
    //是否允许pk:1=可以,0=不行
    var receivePkInvite: Int,
    //pk按钮开关：0不显示，1普通模式，2专注模式
    var pkAdd: Int,
    //入口弹图配置
    var groupGamesIcon: IMLudoEnter?,
    var familyId: Long,
    var familyNameplate: String?,
    //家族权限
    var familyPower: Int,
    //家族等级
    var familyLv: Int,
    //锁麦位
    var seatUrl: String?,
    var lockSeatUrl: String?,
    //只允许被邀上麦
    var inviteSeat: Int,
    //天际通
    var gameType: Int,
    var vote: Int,
    //投票音乐kv
    var voteType: Int,
    var tencentRtc: Int,
    var tencentUserSig: String?,
    var gamePermission: Int,
    var widgetUrls: List<String>? = null,
    var gameInfo: MelsaLorInfo? = null,
    var supportGTypes: List<Int> = listOf(),
    var maxAdminCount: Int = -1
) : Parcelable {
    // Reads each value in the same position that writeToParcel wrote it, because a Parcel has no
    // field names. Inserting, removing or reordering one read without the matching write shifts
    // every later value. Nested objects use their own class loader so they can be rebuilt. A null
    // int array for supportGTypes becomes an empty list, which matches the non-null default.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(VideoInfo::class.java.classLoader),
        parcel.readByte() == 1.toByte(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() == 1.toByte(),
        parcel.createStringArrayList(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(IMLudoEnter::class.java.classLoader),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readParcelable(MelsaLorInfo::class.java.classLoader),
        parcel.createIntArray()?.toList() ?: listOf(),
        parcel.readInt(),
    ) {
    }

    // The order of these writes is the wire format that the Parcel constructor reads back. New
    // fields are safest appended at the end in both places, as was done for widgetUrls, gameInfo,
    // supportGTypes and maxAdminCount.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(announcement)
        parcel.writeString(platformAnnouncement)
        parcel.writeString(dgid)
        parcel.writeInt(follow)
        parcel.writeInt(gType)
        parcel.writeLong(gid)
        parcel.writeString(icon)
        parcel.writeString(logourl)
        parcel.writeInt(lv)
        parcel.writeLong(lvScore)
        parcel.writeInt(membership)
        parcel.writeInt(micNumber)
        parcel.writeString(name)
        parcel.writeLong(owner)
        parcel.writeInt(role)
        parcel.writeInt(visitorImage)
        parcel.writeInt(visitorMic)
        parcel.writeInt(visitorText)
        parcel.writeString(token)
        parcel.writeString(channel)
        parcel.writeInt(eType)
        parcel.writeString(background)
        // Nested Parcelable objects may be null; the matching readParcelable then returns null,
        // which suits the nullable video field.
        parcel.writeParcelable(video, 1)
        // Parcel has no boolean primitive here, so true is written as byte 1 and false as 0; the
        // reader treats only 1 as true.
        parcel.writeByte(if (isVideoPower) 1 else 0)
        parcel.writeInt(hot)
        parcel.writeLong(banForbidTs)
        parcel.writeString(password)
        parcel.writeByte(if (hasPassword) 1 else 0)
        // A null list round-trips as null through createStringArrayList, while an empty list comes
        // back empty.
        parcel.writeStringList(medals)
        parcel.writeLong(userInRoom)
        parcel.writeString(dynamicUrl)
        parcel.writeString(prompt)
        parcel.writeInt(isDynamic)
        parcel.writeInt(noble)
        parcel.writeInt(cp)
        parcel.writeInt(canUse)
        parcel.writeInt(dynamicUrlType)
        parcel.writeInt(visitorGame)
        parcel.writeInt(powerBombGame)
        parcel.writeInt(receivePkInvite)
        parcel.writeInt(pkAdd)
        parcel.writeParcelable(groupGamesIcon, 1)
        parcel.writeLong(familyId)
        parcel.writeString(familyNameplate)
        parcel.writeInt(familyPower)
        parcel.writeInt(familyLv)
        parcel.writeString(seatUrl)
        parcel.writeString(lockSeatUrl)
        parcel.writeInt(inviteSeat)
        parcel.writeInt(gameType)
        parcel.writeInt(vote)
        parcel.writeInt(voteType)
        parcel.writeInt(tencentRtc)
        parcel.writeString(tencentUserSig)
        parcel.writeInt(gamePermission)
        parcel.writeStringList(widgetUrls)
        // Unlike video and groupGamesIcon, which pass the constant 1, this write passes on the
        // caller's flags.
        parcel.writeParcelable(gameInfo,flags)
        // The List<Int> is turned into a primitive array for writing. For example, listOf(2, 5) is
        // written as a length of 2 followed by 2 and 5, and it is rebuilt as listOf(2, 5) on read.
        parcel.writeIntArray(supportGTypes.toIntArray())
        parcel.writeInt(maxAdminCount)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds a Parcelable's factory through a static field named CREATOR; naming the
    // companion object CREATOR supplies that field.
    companion object CREATOR : Parcelable.Creator<EnterRoomInfo> {
        override fun createFromParcel(parcel: Parcel): EnterRoomInfo {
            return EnterRoomInfo(parcel)
        }

        /**
         * The framework fills this null-initialised array itself when it unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<EnterRoomInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Any gid of 0 or below counts as invalid, so a gid of 0 gives false and a gid of 12 gives
    // true.
    fun isGroupIdValid(): Boolean {
        return (gid > 0)
    }

}
