/*
 * Extends BaseUserInfo with a nullable string a, which is written to a Parcel after the base
 * fields.
 */
package com.pelbemex.service.entity.sample

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseUserInfo

class Sample1 : BaseUserInfo {
    var a: String? = null

    constructor() : super()

    /**
     * Reads a only after the base fields, in the same order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        a = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(a)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sample1> {
            override fun createFromParcel(parcel: Parcel): Sample1 {
                return Sample1(parcel)
            }

            override fun newArray(size: Int): Array<Sample1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
