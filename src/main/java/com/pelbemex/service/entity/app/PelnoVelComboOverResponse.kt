/*
 * Carries a finished combo for a PelnoVel item: the item, group id, user info, banner parameters,
 * threshold and per-recipient materials. Gson fills it from JSON, and it is passed between
 * components as a Parcelable. As an IBroadcast and IGroupChat it reports whether a profile or a
 * group should be opened. getAllShowData splits one response into one copy per qualifying material
 * id and fills blindCoinItem and giftNameInner on each copy. uniqueId, blindCoinItem and
 * giftNameInner are body properties, so the parcel, equals, hashCode and copy all leave them out.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.User
import com.pelbemex.service.entity.im.msg_30.IBroadcast

import com.google.gson.annotations.SerializedName

data class PelnoVelComboOverResponse constructor(
    @SerializedName("pelnoVel") val pelnoVel: PelnoVel = PelnoVel(),
    @SerializedName("gid") val gid: Long = 0,
    @SerializedName("range") val range: Int = 0,//	int		区域
    @SerializedName("categoryType") val categoryType: Int = 0,//	int		类型
    @SerializedName("noticeBanner") val noticeBanner: Map<String, String> = emptyMap(),//	Map<String, String>		全服横幅公共参数
    @SerializedName("totalCount") val totalCount: Int = 0,//	int		连送之和
    @SerializedName("comboBatch") val comboBatch: String = "",//	string		连送的uuid
    @SerializedName("showBannerGold") val showBannerGold: Long = 0,//	long		平台通知金额阈值
    @SerializedName("userInfo") val userInfo: User = User(),//	User		用户信息
    @SerializedName("toUsers") val toUsers: List<ToUser> = emptyList(),
) : Parcelable, IBroadcast, IGroupChat {

    /**
     * A profile opens only outside a group, meaning gid is zero or negative, and only when the
     * user has a positive uid.
     */
    override fun shouldOpenProfile(): Boolean =
        gid <= 0 && userInfo.uid > 0

    override fun profileUid(): Long = userInfo.uid

    override fun groupId(): Long = gid

    // Computed once from the characters of comboBatch plus the blind box id
    var uniqueId: Int = 0
        get() {
            // Zero marks a value not yet computed, so a hash that itself comes out as 0 is
            // recomputed on every read.
            if (field == 0) {
                var i = 0
                // Int arithmetic wraps, and each character multiplies the earlier result by 31, so
                // every character contributes. For example, "ab" gives 97*31+98 =
                // 3105, and pelnoVelId 5 then gives 3110.
                comboBatch.forEach { charValue ->
                    i = i * 31 + charValue.code
                }
                i += pelnoVel.pelnoVelId
                field = i
            }
            return field
        }
        private set

    /**
     * Not written to the parcel, so it is null after createFromParcel.
     */
    var blindCoinItem: BlindCoinItem? = null

    var giftNameInner: String = ""

    // One copy per gift id that reaches showBannerGold, carrying its summed count, gold and name
    fun getAllShowData(): List<PelnoVelComboOverResponse> {
        val result = ArrayList<PelnoVelComboOverResponse>()
        // Insertion-ordered maps keep the result in the order each id is first seen, and
        // reassigning a key keeps its place.
        val giftGoldMap = linkedMapOf<Int, Long>()
        val coinMap = linkedMapOf<Int, Long>()
        val nameMap = linkedMapOf<Int, String>()
        toUsers.forEach {
            it.materials.forEach { material ->
                if (material.id > 0 && material.gold >= showBannerGold) {
                    // Gold and name keep the last value seen for an id, while numbers are summed
                    // across all recipients.
                    giftGoldMap[material.id] = material.gold
                    coinMap[material.id] = coinMap.getOrDefault(material.id, 0) + material.number
                    nameMap[material.id] = material.name
                }
            }
        }
        giftGoldMap.forEach {
            val id = it.key
            val gold = it.value

            // copy() runs the primary constructor, so the body properties start at their defaults
            // and are set on the new object, and the receiver stays unchanged. Example: two
            // recipients each hold id 7 with gold 100 and numbers 2 and 3, with showBannerGold 50.
            // The result is one copy with BlindCoinItem(7, 5, 100).
            result.add(copy().apply {
                blindCoinItem = BlindCoinItem(id, coinMap.getOrDefault(id, 0), gold)
                giftNameInner = nameMap.getOrDefault(id, "")
            })
        }
        return result
    }

    override fun describeContents() = 0

    /**
     * The field order here must match createFromParcel exactly, or every later read is misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Written inline with no class marker, so it is read back directly through
            // PelnoVel.CREATOR.
            pelnoVel.writeToParcel(this, flags)
            writeLong(gid)
            writeInt(range)
            writeInt(categoryType)
            // Writes the count first and then the key, value pairs, which the loop in
            // createFromParcel reads back.
            writeInt(noticeBanner.size)
            noticeBanner.forEach {
                writeString(it.key)
                writeString(it.value)
            }
            writeInt(totalCount)
            writeString(comboBatch)
            writeLong(showBannerGold)
            // writeParcelable records the class, so readParcelable can rebuild the User with the
            // class loader it is given.
            writeParcelable(userInfo, flags)
            writeInt(toUsers.size)
            // ToUser items are written inline after their count, so they must be read back through
            // ToUser.CREATOR.
            toUsers.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PelnoVelComboOverResponse> {
        override fun createFromParcel(parcel: Parcel) = PelnoVelComboOverResponse(
            PelnoVel.CREATOR.createFromParcel(parcel),
            parcel.run {
                readLong()
            },
            parcel.run {
                readInt()
            },
            parcel.run {
                readInt()
            },
            parcel.run {
                mutableMapOf<String, String>().apply {
                    repeat(readInt()) {
                        set(readString()!!, readString()!!)
                    }
                }
            },
            parcel.run {
                readInt()
            },
            parcel.run {
                readString()
            }!!,
            parcel.run {
                readLong()
            },
            parcel.run {
                // The !! throws if a null User is read.
                readParcelable<User>(PelnoVelComboOverResponse::class.java.classLoader)
            }!!,
            parcel.run {
                val size = readInt()
                // Presizes the list to the count just read, and a zero count yields an empty list.
                ArrayList<ToUser>(size).apply {
                    repeat(size) {
                        add(ToUser.CREATOR.createFromParcel(parcel))
                    }
                }
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<PelnoVelComboOverResponse>(size)
    }

}
