/*
 * Keeps the relationship screen in step with the global setting config. While the fragment is at
 * least CREATED, it collects each config. When the relationship type list changes, it passes the
 * types to the pager adapter, rebinds the rule link, switches between the empty view and the
 * tabbed pager, and rebuilds the tab titles.
 */
package com.pelbemex.module.mine.relationship

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setupMagicIndicatorTabs
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.cn.task.child.FileOrRouteAction
import com.pelbemex.module.mine.rank.RankLambdaDispatcher
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import handlers.TabViewFactory

class RelationshipCreateCollector(private val fragment: RelationshipFragment) {

    /**
     * Suspends until the lifecycle is destroyed; collection is cancelled when the fragment drops
     * below CREATED and starts again when it returns.
     */
    suspend fun collect() = fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        GlobalUserManager.instance.settingConfig.collect { config ->
            val types = config.relationshipTypes
            val ruleUrl = config.relationshipRuleUrl
            // An equal list ends handling of this emission, so the adapter, rule click and tabs
            // are rebuilt only when the types change, and a new rule URL with the same types is
            // not applied.
            if (fragment.relationshipTypes == types) return@collect

            fragment.relationshipTypes = types
            fragment.relationshipPagerAdapter.value.setTypes(types)
            // A null rule URL is passed on as an empty string.
            fragment.binding.ruleView.onClick1000 { FileOrRouteAction(ruleUrl.orEmpty(), 2).invoke(it) }

            // With no types only the empty view shows; otherwise the indicator and pager show and
            // the empty view hides.
            fragment.binding.viewPagerEmpty.isVisible = types.isEmpty()
            fragment.binding.indicator.isVisible = types.isNotEmpty()
            fragment.binding.viewPager.isVisible = types.isNotEmpty()
            if (types.isNotEmpty()) {
                // A type with no localized name gets an empty title, so titles stay matched to
                // pages by index.
                val displayTitles = types.map { it.names.getLocalizedValue().orEmpty() }
                if (displayTitles.isEmpty()) fragment.binding.indicator.setGone() else fragment.binding.indicator.setupMagicIndicatorTabs(
                    displayTitles,
                    { c, i, t -> TabViewFactory(fragment, 4).invoke(c, i, t) as IPagerTitleView },
                    { RankLambdaDispatcher(fragment, 3).invoke(it) as IPagerIndicator },
                    displayTitles.size < 4
                )

                // One page per type, so every page stays loaded off screen.
                fragment.binding.viewPager.offscreenPageLimit = types.size
                // Clamps the current page into the new range: at page 3 with two types, lastIndex
                // is 1, so the pager jumps to page 1 without animation.
                val targetItem = fragment.binding.viewPager.currentItem.coerceIn(0, types.lastIndex)
                if (fragment.binding.viewPager.currentItem != targetItem) fragment.binding.viewPager.setCurrentItem(targetItem, false)
            }
        }
    }
}
