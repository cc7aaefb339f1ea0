/*
 * Packs several GroupThemeFragment callbacks into one Function1. The kind value decides how tos is
 * read: it is ignored, it is an (index, backgroundId) pair, or it is a mutable list of Background
 * results. The last two cases change the adapter's items and then refresh the list.
 */
package com.pelbemex.module.group.theme

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.service.entity.Background

class ThemeFragmentHandler(
    private val fragment: GroupThemeFragment,
    private val kind: Int,
) :
    kotlin.Function1<Any, Unit> {


    override fun invoke(tos: Any) {
        when (kind) {
            // reload the themes
            0 -> {
                with(GroupThemeFragment) {
                    loadThemes(fragment)
                }

            }

            // mark the background whose id is the pair's second value as in use
            1 -> {
                val tips = tos as Pair<*, *>
                with(GroupThemeFragment) {
                    fragment.adapterLazy.value.apply {
                        // Every item's use flag is recomputed, so only backgrounds whose id
                        // matches end up true. For example, the pair (0, 7) marks only background
                        // 7, and the pair's first value is not read.
                        data.forEachIndexed { index, any ->
                            val bg = any as Background
                            bg.run {
                                // The pair's second value is read through Number, so any numeric
                                // type compares correctly.
                                this.use = (tips.second as Number).toInt() == this.backgroundId
                            }
                        }
                    }.notifyDataSetChanged()
                }
            }

            // show the loaded backgrounds
            else -> {
                with(GroupThemeFragment) {

                    // The list must be mutable, because page type 1 inserts an item at its front.
                    val datas = tos as MutableList<Background>
                    if (fragment.pageType == 1) {
                        // For example, three loaded backgrounds become four items, with the custom
                        // entry at position 0.
                        datas.add(0, Background(isCustom = true))
                    }
                    fragment.adapterLazy.value.apply {
                        setList(datas)
                        showEmptyView()
                    }
                    finishRefreshLoad(fragment.binding.themeRefresh, true, false)
                }
            }
        }
    }
}
