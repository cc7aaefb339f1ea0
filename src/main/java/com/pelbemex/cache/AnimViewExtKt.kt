/*
 * Installs a DynamicResourceFetcher on the AnimView only when the list has items, and prints any
 * exception instead of throwing it.
 */
@file:JvmName("AnimViewExtKt")

package com.pelbemex.cache

import com.pelbemex.service.entity.DynamicItem
import com.tencent.qgame.animplayer.AnimView

fun AnimView.bindFetchResource(
    list: List<DynamicItem>?,
) {
    try {
        if (list?.size ?: 0 > 0) {
            this.setFetchResource(DynamicResourceFetcher(list))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
