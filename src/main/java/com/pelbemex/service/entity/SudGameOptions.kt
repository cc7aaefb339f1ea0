/*
 * Bundles the settings for starting a game and lets them be passed as an Android Parcelable.
 * writeToParcel writes the fields in declaration order, and the nested Creator reads them back in
 * that same order to rebuild an instance.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class SudGameOptions(
        /**
         * 1:单人
         * 2:队伍（2vs2）
         * 3：团队（1vs1）
         */
        var mode: Int,
        /**
         * 对战房间id，多人才传入
         * */
        var piece: Int,
        /**
         * 游戏金额
         */
        var bet: Int,
        /**
         * 游戏道具id，没有可传0
         */
        var props: Int,
        /**
         *  匹配方式id，从1开始，－1为邀请方式
         */
        var matchingType: Int,
        /**
         * 匹配id，没有传0
         */
        var matchingId: Long,
        /**
         * 游戏id
         */
        var gameId: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing the order of any write here without changing the reads in Creator shifts every
     * later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mode)
        dest.writeInt(piece)
        dest.writeInt(bet)
        dest.writeInt(props)
        dest.writeInt(matchingType)
        dest.writeLong(matchingId)
        dest.writeString(gameId)
    }

    class Creator : Parcelable.Creator<SudGameOptions> {
        override fun createFromParcel(parcel: Parcel): SudGameOptions {
            // If the game id read from the parcel is null, it becomes an empty string, so gameId
            // is never null after unparceling.
            return SudGameOptions(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<SudGameOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
