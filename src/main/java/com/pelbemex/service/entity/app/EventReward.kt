/*
 * Parcelable reward description read by Gson. It bundles an id, a region, dynamic items, a link
 * and an svga, with the width and height to show it at.
 */
package com.pelbemex.service.entity.app

import android.os.Parcelable
import com.pelbemex.service.entity.DynamicItem
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class EventReward(
    @SerializedName("gid")
    val gid: Int = 0,
    @SerializedName("region")
    val region: String = "",
    @SerializedName("dynamic")
    val dynamic: List<DynamicItem> = emptyList(),
    @SerializedName("link")
    val link: String = "",
    @SerializedName("svga")
    val svga: String = "",
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0
): Parcelable {

    /**
     * True only when both link and svga are non-empty, so a reward missing either one counts as
     * empty.
     */
    val isNotEmpty get() = link.isNotEmpty() && svga.isNotEmpty()
}
