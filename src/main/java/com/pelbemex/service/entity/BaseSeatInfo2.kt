/*
 * Parcelable mic-seat snapshot with a timestamp, hash string and full and load flags; Gson reads
 * mics from a "mics" or "list" key.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseSeatInfo2(
    var tsMill: Long, //时间戳
    var hashValue: String? = "",
    var isFull: Boolean =false,
    @SerializedName(value = "mics", alternate = ["list"]) var mics: List<MicSeat>?,//麦位
    var isLoad: Boolean = false
) : Parcelable {

    /**
     * The label reads BaseSeatInfo and leaves out isLoad.
     */
    override fun toString(): String {
        return "BaseSeatInfo(tsMill=$tsMill, mics=$mics, hash = $hashValue, isFull = $isFull)"
    }
}
