/*
 * Flat user record for a seat, carried inside MicSeat. Parcelling writes scalars in a fixed order,
 * writes relationships and micCharmSkin through ParcelUtils, and ends with crown and gameRole. The
 * parcel constructor must read every value in that same order. Gson maps gameRole by an explicit
 * JSON name.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class MicUser2 : Parcelable {

	var uid: Long = 0
	var duid: String? = null
	var avatarurl: String? = null
	var nickname: String? = null
	var gender: Int = 0
	var role: Int = 0

	var isInSeat: Boolean = false

	var headid: Int = 0
	var headUrl: String? = null
	/**
	 * Equivalent to 0f.
	 */
	var svgaScale: Float = 0.toFloat()

	var nobleLvId: Int = 0
	var nobleUrl: String? = null

	var vipLv: Int = 0

	var charmValue: Long = 0

	var waveId: Int = 0
	var waveUrl: String? = null

	/**
	 * Starts as an empty list; after unparcelling it holds whatever ParcelUtils.readListFromParcel
	 * returns.
	 */
	var relationships: List<UserRelationshipItem> = ArrayList()

	var micCharmSkin: MicCharmSkin? = null
	var crown: String? = null

	// 玩法内玩家阵营
	@SerializedName("gameRole")
	var gameRole: Int = 0

	constructor() {}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(uid)
		dest.writeString(duid)
		dest.writeString(avatarurl)
		dest.writeString(nickname)
		dest.writeInt(gender)
		dest.writeInt(role)
		// Stored as an int, 1 or 0, and read back by comparing with 1.
		dest.writeInt(if (isInSeat) 1 else 0)
		dest.writeInt(headid)
		dest.writeString(headUrl)
		dest.writeFloat(svgaScale)
		dest.writeInt(nobleLvId)
		dest.writeString(nobleUrl)
		dest.writeInt(vipLv)
		dest.writeLong(charmValue)
		dest.writeInt(waveId)
		dest.writeString(waveUrl)
		// Both calls depend on ParcelUtils; readListFromParcel and readFromParcel must come at the
		// same positions when reading.
		ParcelUtils.writeListToParcel(dest, relationships)
		ParcelUtils.writeToParcel(dest, micCharmSkin)
		dest.writeString(crown)
		dest.writeInt(gameRole)
	}

	/**
	 * Mirrors writeToParcel field by field; a mismatch shifts every later value.
	 */
	constructor(`in`: Parcel) {
		uid = `in`.readLong()
		duid = `in`.readString()
		avatarurl = `in`.readString()
		nickname = `in`.readString()
		gender = `in`.readInt()
		role = `in`.readInt()
		isInSeat = `in`.readInt() == 1
		headid = `in`.readInt()
		headUrl = `in`.readString()
		svgaScale = `in`.readFloat()
		nobleLvId = `in`.readInt()
		nobleUrl = `in`.readString()
		vipLv = `in`.readInt()
		charmValue = `in`.readLong()
		waveId = `in`.readInt()
		waveUrl = `in`.readString()
		relationships = ParcelUtils.readListFromParcel(`in`, UserRelationshipItem::class.java)
		micCharmSkin = ParcelUtils.readFromParcel(`in`, MicCharmSkin::class.java)
		crown = `in`.readString()
		gameRole = `in`.readInt()
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MicUser2> {
		override fun createFromParcel(parcel: Parcel): MicUser2 {
			return MicUser2(parcel)
		}

		override fun newArray(size: Int): Array<MicUser2?> {
			return arrayOfNulls(size)
		}
	}


}
