/*
 * Holds one seat's occupant and its mic state: profile, decoration URLs, noble, VIP and charm
 * values, vote data and relationships. It can be built from Gson data, from the no-argument
 * constructor or from a Parcel. writeToParcel and the Parcel constructor must use the same field
 * order, and CREATOR hands each incoming Parcel to that constructor. The hand-written equals and
 * hashCode cover every constructor property but not tsMill, and isSameInfo relies on that equals.
 * micHasPushAudio works out from the mic fields whether the seat is sending audio.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import io.rong.common.ParcelUtils

import com.google.gson.annotations.SerializedName

/**
 * Both SerializedName annotations repeat their property names, so Gson maps those keys exactly as
 * it would without them.
 */
data class SeatInfo(
    var uid: Long,
    var duid:String?,
    var avatarurl: String?,
    var nickname: String?,
    var gender: Int,
    var role: Int,
    var isInSeat:Boolean,
    var isMicOpen: Boolean,
    var headid: Int,
    var headUrl: String?,
    @SerializedName("svgaScale") var svgaScale : Float,
    var waveUrl: String?,
    var seat: Int,
    var stateV2:Int,
    var nobleLvId: Int, //贵族等级
    var nobleUrl: String?, //贵族头像
    var micState: Int, //麦上状态
    var seatUrl: String?, //坐席背景
    var lockSeatUrl: String?, //锁座背景图
    var isPlayingMusic: Int,
    var visible: Int,
    var vote: Int,
    var voteType: Int,
    var voteVal: Long,
    var vipLv: Int,
    var charmValue: Long,
    @SerializedName("waveId") var waveId : Int,
    var newWorkPoor : Int = 0 ,
    var relationships: List<UserRelationshipItem> = emptyList(),
    var micCharmSkin : MicCharmSkin? = null,

    var crown : String? = null,

    @SerializedName("gameRole")
    var gameRole : Int = 0
) : Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString all ignore it. It
     * still travels through the Parcel, right after relationships.
     */
    var tsMill = 0L;
    /**
     * Passes 28 positional values from uid through newWorkPoor. All are zero, null or false except
     * visible, which starts at 1. relationships, micCharmSkin, crown and gameRole keep their
     * defaults.
     */
    constructor() : this(0, null, null, null, 0, 0, false, false,0,null, 0.0F,null,0,0,0,null,0,
        null,null, 0,1,0,0,0,0,0,0,0)

    /**
     * Reads primitives in exactly the order writeToParcel writes them. The 28 reads fill uid
     * through newWorkPoor, and emptyList() fills relationships. The body then reads the trailing
     * values, so moving or adding a field means changing both methods at the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        emptyList()
    ) {
        // These five reads must stay in the order of the last five writes in writeToParcel: list,
        // tsMill, skin, crown, gameRole.
        relationships = ParcelUtils.readListFromParcel(parcel, UserRelationshipItem::class.java)
        tsMill = parcel.readLong()
        micCharmSkin = ParcelUtils.readFromParcel(parcel, MicCharmSkin::class.java)
        crown = parcel.readString()
        gameRole = parcel.readInt()
    }

    /**
     * A tsMill of 0 counts as unset. The only place tsMill gets a value here is the Parcel
     * constructor.
     */
    fun hasMill() :Boolean{
       return tsMill != 0L;
    }

    /**
     * Uses the overridden equals, so two seats that differ only in tsMill count as the same.
     */
    fun isSameInfo(newInfo: SeatInfo): Boolean {
        return newInfo.equals(this)
    }

    // 有人在麦上、开麦或放音乐，且坐席状态为 1 或 2 时才算推流
    fun micHasPushAudio(): Boolean {
        // Worked cases: uid=5, isMicOpen=false, isPlayingMusic=1, stateV2=2 gives true. The same
        // seat with stateV2=3 gives false. uid=0 gives false whatever the mic flags are.
        return if (uid > 0 && (isMicOpen || isPlayingMusic == 1)) {
            when (stateV2) {
                1,2 -> true
                else -> {
                    false
                }
            }
        } else {
            false
        }
    }

    /**
     * Leaves out waveUrl, relationships, micCharmSkin, crown, gameRole and tsMill, so log output
     * does not show them.
     */
    override fun toString(): String {
        return "SeatInfo(uid=$uid, duid=$duid, avatarurl=$avatarurl, nickname=$nickname, gender=$gender, role=$role" +
                ", isInSeat=$isInSeat, isMicOpen=$isMicOpen, headid=$headid, headUrl=$headUrl, seat=$seat" +
                ", stateV2=$stateV2, nobleLvId=$nobleLvId, nobleUrl=$nobleUrl, micState=$micState" +
                ",seatUrl=$seatUrl,lockSeatUrl=$lockSeatUrl,isPlayingMusic=$isPlayingMusic,visible=$visible,vote=$vote,voteType=$voteType,voteVal=$voteVal,vipLv=$vipLv,charmValue=$charmValue)," +
                "svgaScale=$svgaScale,waveId=$waveId,newWorkPoor=$newWorkPoor"
    }

    /**
     * Each Boolean is written as a single byte, 1 or 0, which the reader turns back by comparing
     * against 0. The write order here is the contract the Parcel constructor depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(duid)
        parcel.writeString(avatarurl)
        parcel.writeString(nickname)
        parcel.writeInt(gender)
        parcel.writeInt(role)
        parcel.writeByte(if (isInSeat) 1 else 0)
        parcel.writeByte(if (isMicOpen) 1 else 0)
        parcel.writeInt(headid)
        parcel.writeString(headUrl)
        parcel.writeFloat(svgaScale)
        parcel.writeString(waveUrl)
        parcel.writeInt(seat)
        parcel.writeInt(stateV2)
        parcel.writeInt(nobleLvId)
        parcel.writeString(nobleUrl)
        parcel.writeInt(micState)
        parcel.writeString(seatUrl)
        parcel.writeString(lockSeatUrl)
        parcel.writeInt(isPlayingMusic)
        parcel.writeInt(visible)
        parcel.writeInt(vote)
        parcel.writeInt(voteType)
        parcel.writeLong(voteVal)
        parcel.writeInt(vipLv)
        parcel.writeLong(charmValue)
        parcel.writeInt(waveId)
        parcel.writeInt(newWorkPoor)
        ParcelUtils.writeListToParcel(parcel, relationships)
        parcel.writeLong(tsMill)
        ParcelUtils.writeToParcel(parcel, micCharmSkin)
        parcel.writeString(crown)
        parcel.writeInt(gameRole)
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks every constructor property, one by one, and nothing else. relationships is compared
     * element by element through List equality, and micCharmSkin is compared through its own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeatInfo) return false

        if (uid != other.uid) return false
        if (duid != other.duid) return false
        if (avatarurl != other.avatarurl) return false
        if (nickname != other.nickname) return false
        if (gender != other.gender) return false
        if (role != other.role) return false
        if (isInSeat != other.isInSeat) return false
        if (isMicOpen != other.isMicOpen) return false
        if (headid != other.headid) return false
        if (headUrl != other.headUrl) return false
        // svgaScale is the only Float field, and it is compared with compareTo instead of !=.
        if (svgaScale.compareTo(other.svgaScale) != 0) return false
        if (waveUrl != other.waveUrl) return false
        if (seat != other.seat) return false
        if (stateV2 != other.stateV2) return false
        if (nobleLvId != other.nobleLvId) return false
        if (nobleUrl != other.nobleUrl) return false
        if (micState != other.micState) return false
        if (seatUrl != other.seatUrl) return false
        if (lockSeatUrl != other.lockSeatUrl) return false
        if (isPlayingMusic != other.isPlayingMusic) return false
        if (visible != other.visible) return false
        if (vote != other.vote) return false
        if (voteType != other.voteType) return false
        if (voteVal != other.voteVal) return false
        if (vipLv != other.vipLv) return false
        if (charmValue != other.charmValue) return false
        if (waveId != other.waveId) return false
        if (newWorkPoor != other.newWorkPoor) return false
        if (relationships != other.relationships) return false
        if (micCharmSkin != other.micCharmSkin) return false
        if (crown != other.crown) return false
        if (gameRole != other.gameRole) return false
        return true
    }

    /**
     * Folds the same fields that equals checks into a value, multiplying by 31 at each step. A
     * null nullable counts as 0. Keeping this field list in step with equals keeps equal seats
     * hashing the same.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + (duid?.hashCode() ?: 0)
        result = 31 * result + (avatarurl?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + gender
        result = 31 * result + role
        result = 31 * result + isInSeat.hashCode()
        result = 31 * result + isMicOpen.hashCode()
        result = 31 * result + headid
        result = 31 * result + (headUrl?.hashCode() ?: 0)
        result = 31 * result + svgaScale.hashCode()
        result = 31 * result + (waveUrl?.hashCode() ?: 0)
        result = 31 * result + seat
        result = 31 * result + stateV2
        result = 31 * result + nobleLvId
        result = 31 * result + (nobleUrl?.hashCode() ?: 0)
        result = 31 * result + micState
        result = 31 * result + (seatUrl?.hashCode() ?: 0)
        result = 31 * result + (lockSeatUrl?.hashCode() ?: 0)
        result = 31 * result + isPlayingMusic
        result = 31 * result + visible
        result = 31 * result + vote
        result = 31 * result + voteType
        result = 31 * result + voteVal.hashCode()
        result = 31 * result + vipLv
        result = 31 * result + charmValue.hashCode()
        result = 31 * result + waveId.hashCode()
        result = 31 * result + newWorkPoor.hashCode()
        result = 31 * result + relationships.hashCode()
        result = 31 * result + (micCharmSkin?.hashCode() ?: 0)
        result = 31 * result + (crown?.hashCode() ?: 0)
        result = 31 * result + gameRole
        return result
    }


    /**
     * Naming the companion CREATOR makes Android see it as the static CREATOR field it needs to
     * rebuild SeatInfo from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SeatInfo> {
        override fun createFromParcel(parcel: Parcel): SeatInfo {
            return SeatInfo(parcel)
        }

        /**
         * Gives back an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SeatInfo?> {
            return arrayOfNulls(size)
        }
    }

}
