package com.pelbemex.service.entity.app

import android.os.Parcelable
import com.pelbemex.service.entity.DynamicItem
import kotlinx.parcelize.Parcelize
import r7.b

@Parcelize
data class EventReward(
    @b("gid")
    val gid: Int = 0,
    @b("region")
    val region: String = "",
    @b("dynamic")
    val dynamic: List<DynamicItem> = emptyList(),
    @b("link")
    val link: String = "",
    @b("svga")
    val svga: String = "",
    @b("width")
    val width: Int = 0,
    @b("height")
    val height: Int = 0
): Parcelable {

    /**
     * True only when both link and svga are non-empty; region, dynamic and size go unchecked.
     */
    val isNotEmpty get() = link.isNotEmpty() && svga.isNotEmpty()
}
