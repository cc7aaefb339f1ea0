/*
 * Parcelable seat state, built from constructor fields plus a separately set user and
 * isPlayingMusic. The parcel constructor reads values in exactly the order writeToParcel writes
 * them, so adding a field means changing both in step.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

class MicSeat(
		var seat: Int,
		var isMicOpen: Boolean,
		var visible: Int,
		var stateV2: Int,
		var micState: Int,
		var seatBgUrl: String? = null,
		var lockSeatBgUrl: String? = null
) : Parcelable {
	var user: MicUser2? = null
	var isPlayingMusic: Int = 0  //麦上是否有人播放音乐

	/**
	 * Constructor fields are read first, then user and isPlayingMusic, matching the write order.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readInt() == 1,
			parcel.readInt(),
			parcel.readInt(),
			parcel.readInt(),
			parcel.readString(),
			parcel.readString()) {
		user = parcel.readParcelable(MicUser2::class.java.classLoader)
		this.isPlayingMusic = parcel.readInt()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(seat)
		// Written as 1 or 0 and read back by comparing with 1.
		parcel.writeInt(if (isMicOpen) 1 else 0)
		parcel.writeInt(visible)
		parcel.writeInt(stateV2)
		parcel.writeInt(micState)
		parcel.writeString(seatBgUrl)
		parcel.writeString(lockSeatBgUrl)
		// A null user is written as a null marker and comes back as null.
		parcel.writeParcelable(user, 0)
		parcel.writeInt(isPlayingMusic)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MicSeat> {
		override fun createFromParcel(parcel: Parcel): MicSeat {
			return MicSeat(parcel)
		}

		override fun newArray(size: Int): Array<MicSeat?> {
			return arrayOfNulls(size)
		}
	}

}
