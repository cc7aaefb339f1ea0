/*
 * Makes a gift-material list plus user info Parcelable by hand; writeToParcel and
 * Creator.createFromParcel must agree on the order: material count, each material, then user info.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.service.entity.ServiceHelper
import com.google.gson.annotations.SerializedName

data class ToUser(
	@SerializedName("materials")
	val materials: List<GiftMaterial> = emptyList(),
	@SerializedName("userInfo")
	val userInfo: SimpleUserInfo = SimpleUserInfo()
) : Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The reader begins with readInt, so the count has to be written before any material.
		val iterator = SharedHelpers.writeSizeAndIterate(dest, materials)
		while (iterator.hasNext()) {
			(iterator.next() as GiftMaterial).writeToParcel(dest, flags)
		}
		userInfo.writeToParcel(dest, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ToUser> {
		override fun newArray(size: Int): Array<ToUser?> = arrayOfNulls(size)

		override fun createFromParcel(parcel: Parcel): ToUser {
            val int = parcel.readInt()
            return ToUser(
                ArrayList<GiftMaterial>(int).apply {
                    // each call appends one element and returns the next index
                    var i = 0
                    while (i != int) {
                        // With a count of 2, i goes 0, 1, 2, the loop stops, and SimpleUserInfo is
                        // read next.
                        i = ServiceHelper.readParcelIntoList(GiftMaterial.CREATOR, parcel, this, i, 1)
                    }
                },
                SimpleUserInfo.CREATOR.createFromParcel(parcel)
            )
        }
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ToUser> = Creator()
	}
}
