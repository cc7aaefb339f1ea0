/*
 * Carries a medal group's key, type, link, display index and a list of AppMedalModel entries, and
 * makes it Parcelable. writeToParcel writes the fields in a fixed order, the list as a count then
 * each element. Creator.createFromParcel reads them back in that same order, so both must change
 * together.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class AppMedalBaseModel(
    var medalKey: String = "",
    var type: Int = 0,
    var link: String = "",
    var show: Int = 0,
    var details: List<AppMedalModel> = ArrayList()
) : Parcelable {
    // Medal selected by the "show" index, or EMPTY when the index is out of range
    fun showMedalData(): AppMedalModel {
        // runCatching also covers a negative show; for example, show=2 with two details returns
        // the fallback.
        return runCatching {
            details[show]
        }.getOrNull() ?: EMPTY
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppMedalBaseModel> = Creator()
    }

    class Creator : Parcelable.Creator<AppMedalBaseModel> {
        override fun createFromParcel(parcel: Parcel): AppMedalBaseModel {
            // The non-null String fields are always written as non-null strings, so these reads
            // match.
            val medalKey = parcel.readString()!!
            val type = parcel.readInt()
            val link = parcel.readString()!!
            val show = parcel.readInt()
            // List is written as its size followed by each element
            val size = parcel.readInt()
            val newList = ArrayList<AppMedalModel>(size).apply {
                repeat(size) { add(AppMedalModel.CREATOR.createFromParcel(parcel)) }
            }
            return AppMedalBaseModel(
                medalKey = medalKey,
                type = type,
                link = link,
                show = show,
                details = newList
            )
        }

        override fun newArray(size: Int): Array<AppMedalBaseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(medalKey)
            writeInt(type)
            writeString(link)
            writeInt(show)
            writeInt(details.size)
            details.forEach { it.writeToParcel(this, flags) }
        }
    }

}
