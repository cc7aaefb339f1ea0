/*
 * Holds one country's id, name, icon, area, region and code as an Android Parcelable.
 * writeToParcel writes the six fields in declaration order, and CREATOR rebuilds an instance
 * through the Parcel constructor, which reads them back in that same order.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class CountryInfo(
     var countryId: Int,
     var countryName: String?,
     var countryIcon: String?,
     var countryArea: Int,
     var region: String?,
     var countryCode: String?
) : Parcelable {

     /**
      * Reads must follow writeToParcel exactly (Int, String, String, Int, String, String); any
      * swap would put values into the wrong fields.
      */
     constructor(`in`: Parcel) : this(
          `in`.readInt(),
          `in`.readString(),
          `in`.readString(),
          `in`.readInt(),
          `in`.readString(),
          `in`.readString()
     ) {
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.writeInt(countryId)
          dest.writeString(countryName)
          dest.writeString(countryIcon)
          dest.writeInt(countryArea)
          dest.writeString(region)
          dest.writeString(countryCode)
     }

     override fun describeContents(): Int {
          return 0
     }

     // Only the first four fields are printed
     override fun toString(): String {
          return "CountryInfo(countryId=$countryId, countryName=$countryName, countryIcon=$countryIcon, countryArea=$countryArea)"
     }

     /**
      * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
      */
     companion object CREATOR : Parcelable.Creator<CountryInfo> {
          override fun createFromParcel(parcel: Parcel): CountryInfo {
               return CountryInfo(parcel)
          }

          override fun newArray(size: Int): Array<CountryInfo?> {
               return arrayOfNulls(size)
          }
     }
}
