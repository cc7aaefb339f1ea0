/*
 * Carries a user's uid, duid, nickname and avatar URL between Android components by writing them
 * to a Parcel and rebuilding them through the static CREATOR that the platform looks up.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class IMBaseCPUser(var uid: Long, var duid: String?, var nickname: String?, var avatarurl: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(uid)
            writeString(duid)
            writeString(nickname)
            writeString(avatarurl)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<IMBaseCPUser> {
        override fun createFromParcel(parcel: Parcel): IMBaseCPUser {
            // Reads the fields in the same order writeToParcel wrote them; reordering either side
            // would put the three strings into the wrong fields.
            return IMBaseCPUser(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IMBaseCPUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMBaseCPUser> = IMBaseCPUser.Creator()
    }
}
