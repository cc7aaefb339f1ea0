/*
 * Carries a mic-on invitation through Android Parcels: writeToParcel flattens the seven fields in
 * declaration order and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.pelbemex.service.entity.im.msg_40

import android.os.Parcel
import android.os.Parcelable

/**
 * 邀请上麦 IM 消息体。
 *
 * @property gid 房间 gid
 * @property opUid 操作人 uid（邀请发起方）
 * @property opNickname 操作人昵称
 * @property nickname 被邀请人昵称
 * @property uid 被邀请人 uid
 * @property seat 被邀请上麦的目标麦位
 * @property inviteType 邀请类型：0=普通邀请上麦；1=游戏队长邀请进语音
 */
data class IMInviteMicOn(
    val gid: Long = 0L,
    val opUid: Long = 0L,
    val opNickname: String? = null,
    val nickname: String? = null,
    val uid: Long = 0L,
    val seat: Int = 0,
    /**
     * 邀请类型
     * - 0: 普通邀请上麦
     * - 1: 游戏队长邀请进语音
     */
    val inviteType: Int = 0
) : Parcelable {
    /**
     * 是否是游戏队长邀请语音（inviteType == [INVITE_TYPE_GAME_CAPTAIN]）。
     */
    fun isGameCaptainVoiceInvite(): Boolean = inviteType == INVITE_TYPE_GAME_CAPTAIN

    /**
     * Writes gid, opUid, opNickname, nickname, uid, seat and inviteType; the nicknames may be
     * null, and writeString records that so readString returns null again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(gid)
        dest.writeLong(opUid)
        dest.writeString(opNickname)
        dest.writeString(nickname)
        dest.writeLong(uid)
        dest.writeInt(seat)
        dest.writeInt(inviteType)
    }

    /**
     * With inviteType 1, isGameCaptainVoiceInvite returns true; 0 and any other value return
     * false.
     */
    companion object {
        /** 普通邀请上麦 */
        const val INVITE_TYPE_NORMAL: Int = 0

        /** 游戏队长邀请进语音 */
        const val INVITE_TYPE_GAME_CAPTAIN: Int = 1

        @JvmField
        val CREATOR: Parcelable.Creator<IMInviteMicOn> = object : Parcelable.Creator<IMInviteMicOn> {
            // Reads in write order; swapping two reads of the same kind, such as gid and uid,
            // would still succeed but would silently exchange their values.
            override fun createFromParcel(parcel: Parcel): IMInviteMicOn = IMInviteMicOn(
                gid = parcel.readLong(),
                opUid = parcel.readLong(),
                opNickname = parcel.readString(),
                nickname = parcel.readString(),
                uid = parcel.readLong(),
                seat = parcel.readInt(),
                inviteType = parcel.readInt()
            )

            override fun newArray(size: Int): Array<IMInviteMicOn?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
}
