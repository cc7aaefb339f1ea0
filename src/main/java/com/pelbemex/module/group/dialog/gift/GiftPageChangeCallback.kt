/*
 * Keeps the gift pager and its tabs in step. While the user swipes, the main tab indicator follows
 * only across a boundary between parent categories. On selection, the page's entry in pageMetaList
 * decides how much UI is rebuilt: a parent change refreshes everything, a sub-tab change rebuilds
 * the page dots, and otherwise only the selected dot moves.
 */
package com.pelbemex.module.group.dialog.gift

import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.module.group.dialog.gift.moment.GiftMomentDialogManager
import com.pelbemex.service.entity.isBag
import kotlinx.coroutines.flow.update

// 页面切换监听
private class GiftPageChangeCallback(private val layout: GiftContainerLayout) :
    ViewPager2.OnPageChangeCallback() {
    /**
     * These hold the last two ViewPager2 scroll states (0 idle, 1 dragging, 2 settling), and both
     * start at idle.
     */
    private var previousScrollState = 0
    private var scrollState = 0
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        this.previousScrollState = scrollState
        this.scrollState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val tabLayout = layout.binding.tabLayout
        // Both flags are true unless the pager is settling. Settling after a drag (previous 1)
        // gives true and true. Settling straight from idle (previous 0), as when the page is set
        // in code, gives false and false, so the tab strip is left alone.
        val isDragging = (scrollState != 2 || this.previousScrollState == 1)
        val isIdle = (scrollState != 2 || this.previousScrollState != 0)

        val currentPageInfo = layout.pageMetaList.value.getOrNull(position)
        val nextPageInfo = layout.pageMetaList.value.getOrNull(position + 1)

        // 相邻页面属于不同大类时，同步 Tab 指示器位置
        if (currentPageInfo != null && nextPageInfo != null && currentPageInfo.parentCategoryType != nextPageInfo.parentCategoryType) {
            val currentList = layout.tabCategoryList.value
            val currentParentType = currentPageInfo.parentCategoryType
            val tabIndex = currentList.indexOfFirst {
                it.categoryType == currentParentType
            }
            tabLayout.setScrollPosition(tabIndex, positionOffset, isDragging, isIdle)
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // 从数据源获取元数据
        val pageMeta = layout.pageMetaList.value.getOrNull(position) ?: return
        val pageCategory = pageMeta.pageCategory
        layout._currPageCategory.update { pageCategory }

        // This is read before it is overwritten below, so the comparison is against the parent
        // that was shown before.
        val currentMainTabType = layout.mCurrentCategoryType
        val currentSubIndex =
            layout.currentSubTabIndexMap.get(pageMeta.parentCategoryType)
        val newParentType = pageMeta.parentCategoryType
        val newSubIndex = pageMeta.subTabIndex
        val isParentTypeChanged = currentMainTabType != newParentType
        // A parent with no stored sub-tab index counts as changed.
        val isSubTabChanged =
            currentSubIndex == null || currentSubIndex != newSubIndex

        // The index is stored before branching, so the next selection within this parent compares
        // against this sub-tab.
        layout.currentSubTabIndexMap.put(newParentType, newSubIndex)
        val pageCount = pageMeta.pageCountInGroup
        val positionInChildGroup = pageMeta.pageIndexInGroup

        if (isParentTypeChanged) {
            layout.updateSubTabUI(newParentType, newSubIndex)
            val finalTabIndex = layout.tabCategoryList.value.indexOfFirst {
                it.categoryType == newParentType
            }
            layout.checkTabIndex(finalTabIndex)
            // Page dots are rebuilt only when the parent has a tab, but checkTabIndex still
            // receives -1.
            if (finalTabIndex != -1) {
                layout.createPageIndicator(pageCount, positionInChildGroup)
            }
            layout.mCurrentCategoryType = newParentType
            layout.currentMainCategoryType = newParentType
            val categoryType = layout.mCurrentCategoryType
            val newIsBag = categoryType.isBag()
            if (layout.isMomentNew) {
                GiftMomentDialogManager.instance.onCategoryTypeChanged(newIsBag)
            } else {
                GiftDialogManager.getInstance().onCategoryTypeChanged(newIsBag)
            }

            // Listeners get 1 for a bag category and 0 for any other.
            layout.categoryTypeBlock?.invoke(if (newIsBag) 1 else 0)
            // An empty bag page triggers a bag reload.
            if (newParentType.isBag() && pageCategory.list.isEmpty()) {
                layout.refreshGiftBag()
            }

            if (newIsBag) {
                GiftDialogManager.getInstance().notifyOnPackGiftSelectedChanged()
            } else {
                GiftDialogManager.getInstance().notifyOnGiftSelectedChanged()
            }

            layout.ensureSelectedGiftForSubTab(pageMeta)
        } else if (isSubTabChanged) {
            layout.updateSubTabUI(newParentType, newSubIndex)
            layout.createPageIndicator(pageCount, positionInChildGroup)
            layout.ensureSelectedGiftForSubTab(pageMeta)
        } else {
            // With the same parent and sub-tab, the dot count is unchanged, so only the selected
            // dot moves.
            layout.binding.indicator.animatePageSelected(positionInChildGroup)
        }
    }
}
