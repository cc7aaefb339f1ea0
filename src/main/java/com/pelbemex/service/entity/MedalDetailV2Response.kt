/*
 * Holds one medal's progress and award state, with helpers that work out activation, emptiness and
 * local dd/MM/yyyy strings from timestamps in seconds. It passes between Android components as a
 * Parcel. writeToParcel writes all thirteen fields in declaration order, and the nested Creator,
 * published as CREATOR, reads them back in that same order.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.TimeUtils

import java.text.DateFormat
import java.util.TimeZone

data class MedalDetailV2Response(
    val condition: Long = 0,
    // 当前完成进度
    val current: Long = 0,
    val desc: String = "",
    // 如果是0就是没获得，>0就是整数时间戳，表示获得的时间戳
    val getAt: Long = 0,
    // >0是时间
    val expirationTs: Long = 0,
    val icon: String = "",
    val iconGray: String = "",
    val iconS: String = "",
    // ID
    val medalDetailId: Long = 0,
    val name: String = "",
    val new: Boolean = false,
    val svga: String = "",
    // 用于穿徽章的排序
    val wearSort: Int = 0
) : Parcelable {
    fun activated(): Boolean {
        // Any getAt that is not positive, including a negative one, counts as not activated.
        return getAt > 0
    }

    // 获取过期时间字符串（格式：dd/MM/yyyy）
    fun getExpireTime(): String {
        val dateFormat: DateFormat = TimeUtils.getSafeDateFormat("dd/MM/yyyy")
        // Using the device's default zone makes the shown day follow the user's local calendar.
        dateFormat.timeZone = TimeZone.getDefault()
        // Seconds become milliseconds, for example 1700000000 becomes 1700000000000. Zero gets no
        // special handling and formats the epoch instant's date.
        return TimeUtils.millis2String(expirationTs * 1000, dateFormat)
    }

    // 获取获得时间字符串（格式：dd/MM/yyyy）
    fun getObtainedTime(): String {
        val dateFormat: DateFormat = TimeUtils.getSafeDateFormat("dd/MM/yyyy")
        dateFormat.timeZone = TimeZone.getDefault()
        return TimeUtils.millis2String(getAt * 1000, dateFormat)
    }

    fun isEmpty(): Boolean {
        // Only the ID decides emptiness, so an instance with ID 0 is empty whatever its other
        // fields hold.
        return medalDetailId == 0L
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel read for read. The Boolean new is written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(condition)
        dest.writeLong(current)
        dest.writeString(desc)
        dest.writeLong(getAt)
        dest.writeLong(expirationTs)
        dest.writeString(icon)
        dest.writeString(iconGray)
        dest.writeString(iconS)
        dest.writeLong(medalDetailId)
        dest.writeString(name)
        dest.writeInt(if (new) 1 else 0)
        dest.writeString(svga)
        dest.writeInt(wearSort)
    }

    class Creator : Parcelable.Creator<MedalDetailV2Response> {
        override fun createFromParcel(parcel: Parcel): MedalDetailV2Response {
            return MedalDetailV2Response(
                condition = parcel.readLong(),
                current = parcel.readLong(),
                desc = parcel.readString()!!,
                getAt = parcel.readLong(),
                expirationTs = parcel.readLong(),
                icon = parcel.readString()!!,
                iconGray = parcel.readString()!!,
                iconS = parcel.readString()!!,
                medalDetailId = parcel.readLong(),
                name = parcel.readString()!!,
                new = parcel.readInt() != 0,
                svga = parcel.readString()!!,
                wearSort = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MedalDetailV2Response?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which the Android framework requires of every
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MedalDetailV2Response> = Creator()
    }
}
