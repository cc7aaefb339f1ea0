/*
 * Maps each banner to an AppGameFruitNew item as wide as the screen and keeps the mapped list on
 * the instance, so later reads reuse it.
 */
package com.pelbemex.service.entity

import com.blankj.utilcode.util.ScreenUtils

data class GameBannerBean(
    val list: List<Banner> = emptyList(),
    val title: String? = null,
    var type: Int = 0,
) {
    /**
     * This is declared in the class body, so it is left out of equals, hashCode and copy, and a
     * copied instance starts with an empty cache.
     */
    private val allGameFruitNewList = arrayListOf<AppGameFruitNew>()

    val allGameFruitNew: List<AppGameFruitNew>
        get() {
            // Built lazily from the banners on first access
            if (allGameFruitNewList.isEmpty()) {
                // The list is filled only while empty, so an empty banner list is mapped again, to
                // nothing, on every read.
                allGameFruitNewList.addAll(
                    list.map {
                        // Width is the screen width, and height is that width times the banner's
                        // height, so the height grows with the screen.
                        AppGameFruitNew(
                            it.link,
                            ScreenUtils.getScreenWidth().toFloat(),
                            ScreenUtils.getScreenWidth() * it.height,
                            it.image,
                            id = it.id,
                            name = it.name,
                            isHot = it.isHot,
                            squareImage = it.squareImage,
                        )
                    },
                )
            }
            return allGameFruitNewList
        }
}
