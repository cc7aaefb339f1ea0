/*
 * Parcelable red-packet record holding the sender, amount, creation time, countdown, icon,
 * blessing, type, an optional skin and a mutable room count. Parcelling is hand-written, so
 * writeToParcel and CREATOR must keep the same field order. The skin sits behind a 0/1 marker int,
 * and the room count comes last. Equality and the hash use only luckyBagId, so two beans for the
 * same bag compare equal in sets and lists even when countdown or other fields differ.
 */
package com.pelbemex.service.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseSimpleUserInfo

data class RedPacketBean(
    val sendUser: BaseSimpleUserInfo? = null,
    val amount: Long = 0L,
    val createdAt: Long = 0L,
    /**
     * 红包剩余领取时间
     */
    var countdown: Long = 0L,
    val luckyBagId: Long = 0L,
    val quantity: Int = 0,
    /**
     * 图标
     */
    val icon: String?,
    /**
     * 描述文字
     */
    val bless: String?,
    /**
     * 1 房间红包
     * 2 全局红包
     */
    val typ: Int,

    /***
     * 红包皮肤
     * */
    val skin: RedEnvelopeSkin? = null,
    var local_room_all_count: Int = 0
) : Parcelable {


    /**
     * 是否全局红包
     */
    fun globalRedPacket() = typ == 2

    /**
     * 是否房间红包
     */
    fun roomRedPacket() = typ == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written with writeParcelable, which records the concrete class, so createFromParcel
        // reads it back using this class's loader.
        parcel.writeParcelable(sendUser, flags)
        parcel.writeLong(amount)
        parcel.writeLong(createdAt)
        parcel.writeLong(countdown)
        parcel.writeLong(luckyBagId)
        parcel.writeInt(quantity)
        parcel.writeString(icon)
        parcel.writeString(bless)
        parcel.writeInt(typ)
        if (skin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            skin.writeToParcel(parcel, flags)
        }
        // Written after the optional skin, so the reader must consume the marker and any skin
        // bytes before reading this count.
        parcel.writeInt(local_room_all_count)
    }

    override fun equals(other: Any?): Boolean {
        return other is RedPacketBean && other.luckyBagId == luckyBagId
    }

    /**
     * The Long id is truncated to Int, so ids that differ only above the low 32 bits share a hash,
     * and equals then separates them. For example, 1 and 4294967297 both hash to 1.
     */
    override fun hashCode(): Int {
        return luckyBagId.toInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedPacketBean> =
            object : Parcelable.Creator<RedPacketBean> {
                override fun createFromParcel(parcel: Parcel): RedPacketBean {
                    return RedPacketBean(
                        sendUser = parcel.readParcelable<BaseSimpleUserInfo>(
                            RedPacketBean::class.java.classLoader
                        ),
                        amount = parcel.readLong(),
                        createdAt = parcel.readLong(),
                        countdown = parcel.readLong(),
                        luckyBagId = parcel.readLong(),
                        quantity = parcel.readInt(),
                        icon = parcel.readString(),
                        bless = parcel.readString(),
                        typ = parcel.readInt(),
                        skin = if (parcel.readInt() == 0) null else parcelableCreator<RedEnvelopeSkin>().createFromParcel(parcel),
                        local_room_all_count = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<RedPacketBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
