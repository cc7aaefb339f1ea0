/*
 * Serializable banner entry that converts itself to a Banner and tells from its event code whether
 * it jumps to the web or to a room.
 */
package com.pelbemex.service.entity.banner

import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.DynamicItem
import java.io.Serializable

data class BannerBaseItem(
    val image: String,
    val link: String? = null,
    val event: Int, // 1: web, 2: room
    val ext: String,
    val dynamic: List<DynamicItem> = listOf()
) : Serializable {

    /**
     * A null link becomes an empty string, and image fills two Banner fields.
     */
    fun convertToBanner(id: Int): Banner {
        // The eighth Banner parameter keeps its default value
        return Banner(image, link ?: "", 1f, 2, id, "", image, dynamic = dynamic)
    }

    fun copyJumpData(): BannerBaseItem {
        // Keeps every field except dynamic, which is emptied; the receiver itself is unchanged.
        return copy(dynamic = listOf())
    }

    fun jumpWeb(): Boolean{
        return event == 1
    }

    fun jumpRoom(): Boolean {
        return event == 2
    }
}
