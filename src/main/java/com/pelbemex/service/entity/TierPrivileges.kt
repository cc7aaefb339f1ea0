/*
 * Carries one membership privilege through an Android Parcel by hand: writeToParcel writes the
 * flag, the type and the optional material in a fixed order, and Creator reads them back in that
 * same order, so the two must change together.
 */
package com.pelbemex.service.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * 会员特权
 *
 */
data class TierPrivileges(
    // 是否拥有这个特权
    var hasPrivilege: Boolean = false,
    /**
     * 特权类型
     */
    var privilegeType: Int = 0,
    // 素材
    var tierPrivilegeMaterial: TierPrivilegeMaterial? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.hasPrivilege) 1 else 0)
        dest.writeInt(this.privilegeType)
        // A 0 marker means null with nothing after it, while 1 means the material's own data
        // follows.
        if (this.tierPrivilegeMaterial == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.tierPrivilegeMaterial!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TierPrivileges> {
        override fun createFromParcel(parcel: Parcel): TierPrivileges {
            // Arguments are evaluated left to right, so the reads follow the write order, and the
            // material is read only after a nonzero marker.
            return TierPrivileges(
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<TierPrivilegeMaterial>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<TierPrivileges?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TierPrivileges> = Creator()
    }
}
