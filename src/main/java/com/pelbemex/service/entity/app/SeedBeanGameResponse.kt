/*
 * Holds a player's result in a game together with a list of GameRewardResponse items, parsed from
 * JSON by the SerializedName keys, and writes it into a Parcel. The list is written as a count
 * followed by each item's own fields, and createFromParcel rebuilds it from that count. Both sides
 * must therefore keep the same field order around the list.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SeedBeanGameResponse(
    @SerializedName("avatarurl") val avatarurl: String = "",
    @SerializedName("duid") val duid: String = "",
    @SerializedName("gameName") val gameName: String = "",
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("uid") val uid: Long = 0,
    @SerializedName("items") val items: List<GameRewardResponse> = listOf(),
    @SerializedName("gameId") val gameId: Int = 0,
    @SerializedName("role") val role: Int = 0,
    @SerializedName("gid") val gid: Long = 0,
) : Parcelable {
    override fun hashCode(): Int {
        var result = avatarurl.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + gameName.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + uid.hashCode()
        // List hashCode depends on element order, so the same rewards in another order hash
        // differently; equals below is order-sensitive in the same way.
        result = 31 * result + items.hashCode()
        result = 31 * result + gameId
        result = 31 * result + role
        result = 31 * result + gid.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(avatarurl)
            writeString(duid)
            writeString(gameName)
            writeString(nickname)
            writeLong(uid)
            // size followed by the items, without per-item null markers
            writeInt(items.size)
            // Example: two items write the int 2, then both items' fields, then gameId; an empty
            // list writes only 0.
            items.forEach { it.writeToParcel(this, flags) }
            writeInt(gameId)
            writeInt(role)
            writeLong(gid)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeedBeanGameResponse) return false

        if (avatarurl != other.avatarurl) return false
        if (duid != other.duid) return false
        if (gameName != other.gameName) return false
        if (nickname != other.nickname) return false
        if (uid != other.uid) return false
        if (items != other.items) return false
        if (gameId != other.gameId) return false
        if (role != other.role) return false
        if (gid != other.gid) return false

        return true
    }

    companion object CREATOR : Parcelable.Creator<SeedBeanGameResponse> {
        /**
         * Reads in write order; the list count and its items must be consumed before gameId, role
         * and gid.
         */
        override fun createFromParcel(parcel: Parcel): SeedBeanGameResponse {
            return SeedBeanGameResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt().let { size ->
                    ArrayList<GameRewardResponse>(size).apply {
                        // The capacity comes from the stored count, so a negative count makes
                        // ArrayList throw, and a count of 0 gives an empty list without reading
                        // any item.
                        repeat(size) { add(GameRewardResponse.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<SeedBeanGameResponse?> {
            return arrayOfNulls(size)
        }
    }
}
