/*
 * Holds an invitation's content, expiry, id, lifetime in hours and type, and passes it between
 * Android components as a Parcel. writeToParcel and CREATOR handle the five fields in one fixed
 * order with matching read and write calls. Any field that is added or moved must be changed in
 * both places.
 */
package com.pelbemex.service.entity.im.msg_rpc

import android.os.Parcel
import android.os.Parcelable

data class IMSecretaryInvitation(
  val content: String? = null,
  val expiredAt: Long = 0L,
  val invitationId: Long = 0L,
  val ttlHours: Int = 0,
  val type: String? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(content)
    dest.writeLong(expiredAt)
    dest.writeLong(invitationId)
    dest.writeInt(ttlHours)
    dest.writeString(type)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<IMSecretaryInvitation> {
      // Reads into locals in write order before building the object, because the named constructor
      // arguments do not fix the order of the reads.
      override fun createFromParcel(source: Parcel): IMSecretaryInvitation {
        val content = source.readString()
        val expiredAt = source.readLong()
        val invitationId = source.readLong()
        val ttlHours = source.readInt()
        val type = source.readString()
        return IMSecretaryInvitation(
          content = content,
          expiredAt = expiredAt,
          invitationId = invitationId,
          ttlHours = ttlHours,
          type = type,
        )
      }

      override fun newArray(size: Int): Array<IMSecretaryInvitation?> {
        return arrayOfNulls(size)
      }
    }
  }
}
