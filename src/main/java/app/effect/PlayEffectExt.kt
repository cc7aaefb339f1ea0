package app.effect

import com.pelbemex.service.entity.DynamicItem

/**
 * @Description: PlayEffectExt
 */
data class PlayEffectExt(
    val effectText: String? = null,

    val giftType: Int = 0,
    val dynamicItems: List<DynamicItem>?
)
