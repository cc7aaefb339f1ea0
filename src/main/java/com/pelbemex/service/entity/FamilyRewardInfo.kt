/*
 * Holds one family reward item as plain fields and decides from its typ string whether the
 * reward's play icon is shown and can be tapped.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.app.GiftPagType
import com.google.gson.annotations.SerializedName

data class FamilyRewardInfo(

    var custom: String? = "",
    var image_url: String? = "",
    var name: String? = "",
    var show_key: String? = "",
    var show_type: String? = "",
    var show_url: String? = "",
    var prview :Int = 0,
    var id : Int = 0,

    var days :Int = 0,

    @SerializedName("dynamic")
    val dynamic: MutableList<DynamicItem> = mutableListOf(),
    var dynamic_ids :String? = "",
    var svga_scale :Float = 1f,
    var typ :String? = "",
    var preview_bg :String? = ""
) {

    /**
     * Rewards whose typ maps to gold, VIP, widget, seat or wave cannot be tapped; any other result
     * allows it, including a null typ, which is looked up as an empty string.
     */
    fun canClickPlayIcon() =
        GiftPagType.getOrNull(typ?: "") != GiftPagType.GOLD
                && GiftPagType.getOrNull(typ?: "") != GiftPagType.VIP
                && GiftPagType.getOrNull(typ?: "") != GiftPagType.WIDGET
                && GiftPagType.getOrNull(typ?: "") != GiftPagType.SEAT
                && GiftPagType.getOrNull(typ?: "") != GiftPagType.WAVE

    /**
     * Same check as canClickPlayIcon plus medal, so a medal reward can be tapped yet shows no play
     * icon.
     */
    fun canShowPlayIcon() =
        GiftPagType.getOrNull(typ?: "") != GiftPagType.GOLD
                && GiftPagType.getOrNull(typ?: "") != GiftPagType.VIP
                && GiftPagType.getOrNull(typ?: "") != GiftPagType.WIDGET
                && GiftPagType.getOrNull(typ?: "") != GiftPagType.SEAT
                && GiftPagType.getOrNull(typ?: "") != GiftPagType.WAVE
                && GiftPagType.getOrNull(typ?: "") != GiftPagType.MEDAL

    fun hasGold() = GiftPagType.getOrNull(typ?: "") == GiftPagType.GOLD

    fun isMedalType() = GiftPagType.getOrNull(typ ?: "") == GiftPagType.MEDAL

}
