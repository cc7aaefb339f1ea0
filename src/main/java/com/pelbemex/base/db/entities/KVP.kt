package com.pelbemex.base.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kv_pair")
data class KVP(@PrimaryKey(autoGenerate = true) val id : Int, var key : String?, var value : String?) : Parcelable {
  /**
   * Reads the fields in the same order that writeToParcel writes them: id, key, value. Changing
   * one order without the other mixes up the fields.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString(),
    parcel.readString()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(key)
    parcel.writeString(value)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android finds a Parcelable's creator through the static CREATOR field, which is why the
   * companion carries that name.
   */
  companion object CREATOR : Parcelable.Creator<KVP> {
    override fun createFromParcel(parcel: Parcel): KVP {
      return KVP(parcel)
    }

    override fun newArray(size: Int): Array<KVP?> {
      return arrayOfNulls(size)
    }
  }

}
