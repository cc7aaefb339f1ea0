/*
 * Carries the group block of the task center list, which Gson fills from the JSON keys named in
 * each annotation.
 */
package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

data class TaskCenterGroupInfo(
    @SerializedName("categoryType") val categoryType: Int = 0,
    @SerializedName("gid") val gid: Long = 0,
    @SerializedName("giftId") val giftId: Int = 0,
    @SerializedName("inRoom") val inRoom: Int = 0
)
