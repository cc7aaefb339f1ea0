/*
 * Hosts a gift picker as a LinearLayout: a scrollable strip of gift category tabs plus a separate
 * bag button, an optional horizontal row of sub tabs, a ViewPager2 of gift pages and a page
 * indicator. attachData pushes the category list into a StateFlow. Coroutines launched by
 * checkScope turn it, via giftTransform, into the tab list and a parallel list of GiftPageMeta,
 * which records for each page its parent category, sub tab index and place within its group;
 * syncPageData then feeds the pages to the adapter. Tab taps, sub tab taps, the bag button and
 * page swipes all resolve to a pager index through these page metas, and the page change callback
 * then syncs tab highlight, sub tabs, indicator and selected gift back from the page shown. Bag
 * gifts are fetched separately by refreshGiftBag and spliced in as pages at the end of the page
 * list, and selection changes go to GiftMomentDialogManager or GiftDialogManager depending on
 * isMomentNew.
 */
package com.pelbemex.module.group.dialog.gift

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.ConfigApi
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.chunkList
import com.pelbemex.base.exts.isRubyOpen
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.LayoutGiftTabBinding
import com.pelbemex.module.group.databinding.ViewGiftContainerBinding
import com.pelbemex.module.group.dialog.gift.moment.GiftMomentDialogManager
import com.pelbemex.module.group.dialog.gift.panel.GiftPageBinder
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.GiftCategory
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.Sort
import com.pelbemex.service.entity.createBagGiftCategory
import com.pelbemex.service.entity.isActivity
import com.pelbemex.service.entity.isBag
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.adapters.disableItemAnimator
import app.adapters.setVisible
import app.adapters.setVisibleDelayed

/**
 * Construction order matters: binding is initialized as a property before the init block runs, and
 * isMomentNew is read from the gcl_moment attribute before init first touches the lazy adapter.
 */
class GiftContainerLayout @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(
    context, attrs
) {
    /**
     * Called with the shown page's category type whenever that type or the current gift id
     * changes, from the first collector in checkScope; set together with onTabChanged by
     * addCategoryTypeBlock.
     */
    var categoryTypeBlock: ((Int) -> Unit)? = null
    /**
     * Replaced with a fresh scope in onAttachedToWindow after onDetachedFromWindow has cancelled
     * it, since a cancelled scope cannot launch again.
     */
    private var scope = CoroutineScope(Dispatchers.Main)
    /**
     * Placeholder appended to a split first page that holds exactly three gifts, so that page has
     * four slots.
     */
    private var emptyGift = GiftInfo()
    /**
     * Invoked from onTabSelected with the tapped tab index and category, before the pager moves,
     * and only when the shown page belongs to a different tab.
     */
    private var onTabChanged: ((index: Int, category: GiftCategory) -> Unit)? = null

    var isMomentNew = false
    /**
     * Written by updateSubTabUI with the parent type it last displayed, including types with no
     * sub tabs.
     */
    var currentMainCategoryType = 0
    /**
     * Copy of the last source list seen by the source collector; while it is empty, no non-empty
     * list has arrived yet, and the first one triggers the bag fetch.
     */
    var tempSourceCategoryList = listOf<GiftCategory>()
    /**
     * Names of the tabs currently built, compared by generateTabs to decide whether to rebuild.
     */
    private var tabNameList: List<String>? = emptyList<String>()
    /**
     * Maps a parent category type to the sub tab index last chosen for it, so returning to a main
     * tab opens the remembered sub tab; a missing entry means sub tab 0.
     */
    val currentSubTabIndexMap = mutableMapOf<Int, Int>()

    /**
     * Raw category list from attachData; only the source collector in checkScope turns it into
     * tabs and pages.
     */
    private val _sourceCategoryList = MutableStateFlow<List<GiftCategory>>(emptyList())
    val sourceCategoryList = _sourceCategoryList.asStateFlow()
    var showBag = false
    /**
     * Category of the page on screen; combined with the current gift in checkScope, and read by
     * onTabReselected to tell whether the bag is showing.
     */
    val _currPageCategory = MutableStateFlow(GiftCategory())
    val currPageCategory = _currPageCategory.asStateFlow()

    /**
     * Tab categories in display order, with the bag category last when present; each entry keeps
     * its own sort and, for the bag, its loaded gifts, and rebuildPageData rebuilds pages from it.
     */
    val _tabCategoryList = MutableStateFlow(listOf<GiftCategory>())
    val tabCategoryList = _tabCategoryList.asStateFlow()

    /**
     * One GiftCategory per pager page, the list handed to the adapter.
     */
    private val _categoryList = MutableStateFlow(listOf<GiftCategory>())
    val pageCategoryList = _categoryList.asStateFlow()

    /**
     * Per-page position data: entry i names the parent tab, sub tab and place within its group for
     * page i, so every lookup from a tab or sub tab to a pager index searches this list.
     */
    private val _pageMetaList = MutableStateFlow<List<GiftPageMeta>>(emptyList())
    val pageMetaList = _pageMetaList.asStateFlow()

    /**
     * Created on first access, which happens inside init after isMomentNew has been read, so
     * GiftPageBinder gets the attribute's value.
     */
    val mGiftContainerAdapter by lazy {
        PelbemexAdapter().apply {
            register(GiftCategory::class.java, GiftPageBinder(isMomentNew))
        }
    }

    /**
     * Not synchronized; it is only touched from view setup and UI callbacks on the main thread.
     */
    private val mGiftSubTabAdapter by lazy(LazyThreadSafetyMode.NONE) { GiftSubTabAdapter() }

    private val mOnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * Runs on every page change, from swipes or setCurrentItem, and pulls all other UI
             * state from the new page's meta: current category, tab highlight, sub tab row,
             * indicator and selected gift. An out-of-range position does nothing.
             */
            override fun onPageSelected(position: Int) {
                val pageMeta = pageMetaList.value.getOrNull(position) ?: return
                _currPageCategory.update { pageMeta.pageCategory }
                // Passes tabSelected as false, so the tab strip is only restyled; onTabSelected
                // does not fire and cannot move the pager again.
                checkTabIndex(tabCategoryList.value.indexOfFirst { it.categoryType == pageMeta.parentCategoryType })
                updateSubTabUI(pageMeta.parentCategoryType, pageMeta.subTabIndex)
                // The indicator counts only the pages of this tab or sub tab group: page 2 of a
                // 3-page group shows three dots with the second one lit.
                createPageIndicator(pageMeta.pageCountInGroup, pageMeta.pageIndexInGroup)
                ensureSelectedGiftForSubTab(pageMeta)
            }
        }
    }

    /**
     * For a page inside a sub tab, keeps the selected gift within that sub tab. If no page with
     * the same parent and sub tab contains the current gift, the first gift on the group's first
     * page whose isEmpty() is false becomes selected. Pages without a sub category, and a null
     * current gift, are left alone.
     */
    fun ensureSelectedGiftForSubTab(pageMeta: GiftPageMeta) {
        if (pageMeta.subCategory == null) return

        // The selected gift is read from the manager matching isMomentNew, the same manager that
        // applySelectedGift writes to.
        val currentGift = if (isMomentNew) {
                GiftMomentDialogManager.instance.asSelectedGift()
            } else {
                GiftDialogManager.getInstance().asSelectedGift()
            }
        currentGift ?: return

        val targetPage = pageMetaList.value.find {
            it.parentCategoryType == pageMeta.parentCategoryType &&
            it.subTabIndex == pageMeta.subTabIndex &&
            it.pageCategory.checkGiftInCategory(currentGift)
        }
        if (targetPage != null) return

        val firstPage = pageMetaList.value.find {
            it.parentCategoryType == pageMeta.parentCategoryType &&
            it.subTabIndex == pageMeta.subTabIndex
        }
        firstPage?.pageCategory?.list?.firstOrNull { !it.isEmpty() }?.let { firstGift ->
            applySelectedGift(firstGift)
        }
    }

    /**
     * Inflated without a parent and added as the only child in init.
     */
    val binding: ViewGiftContainerBinding = ViewGiftContainerBinding.inflate(LayoutInflater.from(context))

    init {
        // Reads gcl_moment to choose the moment manager over the normal one; the typed array is
        // recycled right after.
        context.obtainStyledAttributes(attrs, R.styleable.GiftContainerLayout, 0, 0).apply {
            isMomentNew = getBoolean(R.styleable.GiftContainerLayout_gcl_moment, false)
        }.recycle()
        orientation = VERTICAL
        addView(binding.root)
        binding.executePendingBindings()
        binding.tabLayout.apply {
            layoutParams.height = scaleWidth(39)
            // Only non-bag categories have tabs, because generateTabs skips the bag and
            // giftTransform appends it last, so a TabLayout position equals the matching index in
            // tabCategoryList.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val tabIndex = tab.position
                    val currentTabs = tabCategoryList.value
                    val targetCategory = currentTabs.getOrNull(tabIndex)
                    if (targetCategory != null) {
                        val targetPageIndex = findPageIndexForMainTab(targetCategory.categoryType)
                        if (targetPageIndex != -1) {
                            val currentPageIndex = binding.viewPager.currentItem
                            val currentPage = pageMetaList.value.getOrNull(currentPageIndex)
                            // Skipping when the shown page already belongs to the tapped tab keeps
                            // the pager from jumping to that tab's remembered sub tab when the tab
                            // is selected from code.
                            if (currentPage?.parentCategoryType != targetCategory.categoryType) {
                                onTabChanged?.invoke(tabIndex, targetCategory)
                                // The false argument switches pages without smooth scrolling;
                                // onPageSelected then updates the rest of the UI.
                                binding.viewPager.setCurrentItem(targetPageIndex, false)
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    val tabIndex = tab.position
                    val currentTabs = tabCategoryList.value
                    val currentMainTabType = currPageCategory.value.categoryType
                    val isBagSelected = currentMainTabType.isBag()
                    val tappedType = currentTabs.getOrNull(tabIndex)?.categoryType
                    // The bag has no tab, so after the bag button is used the previous tab stays
                    // selected in the strip. Tapping it then arrives here as a reselect, and
                    // onOtherTab sends the pager back to that tab instead of cycling its sort.
                    val onOtherTab = tappedType != null && tappedType != pageMetaList.value.getOrNull(binding.viewPager.currentItem)?.parentCategoryType
                    if (isBagSelected || onOtherTab) {
                        // 背包Tab重新选择时，定位到第一页
                        val category = currentTabs.getOrNull(tabIndex)
                        if (category != null) {
                            val targetPageIndex = findPageIndexForMainTab(category.categoryType)
                            if (targetPageIndex != -1) {
                                binding.viewPager.setCurrentItem(targetPageIndex, false)
                            }
                        }
                    } else {
                        // 普通Tab重新选择时，循环切换排序
                        val mainTabIndex = currentTabs.indexOfFirst { it.categoryType == currentMainTabType }
                        if (mainTabIndex != -1) {
                            val mainCategory = currentTabs[mainTabIndex]
                            // Reselect sorting applies only to main tabs without sub tabs; sub
                            // tabs are sorted by tapping the already selected sub tab. The new
                            // sort is Sort.get(sort).next().value, and all pages are rebuilt from
                            // the updated tab list.
                            if (mainCategory.subCateGift.isEmpty() && mainCategory.canSort) {
                                val newSort = Sort.get(mainCategory.sort).next().value
                                val updatedTabs = currentTabs.toMutableList()
                                updatedTabs[mainTabIndex] = mainCategory.copy(sort = newSort)
                                // The tab list is written before the rebuild so both the sort icon
                                // collector and rebuildPageData see the new sort.
                                _tabCategoryList.update { updatedTabs }
                                rebuildPageData(updatedTabs)
                            }
                        }
                    }
                }
            })
        }
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.subTabRv.apply {
            this.layoutManager = layoutManager
            this.adapter = mGiftSubTabAdapter
            disableItemAnimator()
        }
        // Tapping the selected sub tab re-sorts it if canSort is true. Tapping another one records
        // it in currentSubTabIndexMap, redraws the row and jumps to that sub tab's first page.
        mGiftSubTabAdapter.setOnItemChildClickListener { _, _, position ->
            val subTabUiModel = mGiftSubTabAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            val mainCategoryType = subTabUiModel.parentCategoryType
            val currentSubTabIndex = currentSubTabIndexMap[mainCategoryType] ?: 0
            if (currentSubTabIndex == subTabUiModel.subTabIndex) {
                if (subTabUiModel.category.canSort) {
                    updateSubTabSort(mainCategoryType, subTabUiModel.subTabIndex)
                }
            } else {
                currentSubTabIndexMap[mainCategoryType] = subTabUiModel.subTabIndex
                updateSubTabUI(mainCategoryType, subTabUiModel.subTabIndex)
                val targetPageIndex = findPageIndexForSubTab(mainCategoryType, subTabUiModel.subTabIndex)
                if (targetPageIndex != -1) {
                    binding.viewPager.setCurrentItem(targetPageIndex, false)
                }
            }
        }
        // The bag is reached through this separate button rather than a tab. checkTabIndex hides
        // the tab indicator and marks bagContainer selected, then the pager goes to the bag's
        // first page. Nothing happens without a bag category, since both checkTabIndex and the
        // page lookup stop at -1.
        binding.bagContainer.setOnClickListener {
            val currentTabs = tabCategoryList.value
            val bagCategoryIndex = currentTabs.indexOfFirst { it.categoryType.isBag() }
            checkTabIndex(bagCategoryIndex)
            val bagCategory = currentTabs.getOrNull(bagCategoryIndex)
            if (bagCategory != null) {
                val targetPageIndex = findPageIndexForMainTab(bagCategory.categoryType)
                if (targetPageIndex != -1) {
                    binding.viewPager.setCurrentItem(targetPageIndex, false)
                }
            }
        }
        val selectdDrawable = ContextUtils.getAppDrawable(R.drawable.ic_gift_bag_select)
        val normalDrawable = ContextUtils.getAppDrawable(R.drawable.ic_gift_bag_normal)
        // StateListDrawable uses the first entry whose states match. The selected image is added
        // first, so it wins when any of checked, selected, focused or pressed is on, and the
        // negated entries cover the off cases. A null drawable leaves its entries out.
        val stateList = StateListDrawable()
        if (selectdDrawable != null) {
            stateList.addState(intArrayOf(android.R.attr.state_checked), selectdDrawable)
            stateList.addState(intArrayOf(android.R.attr.state_selected), selectdDrawable)
            stateList.addState(intArrayOf(android.R.attr.state_focused), selectdDrawable)
            stateList.addState(intArrayOf(android.R.attr.state_pressed), selectdDrawable)
        }
        if (normalDrawable != null) {
            stateList.addState(intArrayOf(-android.R.attr.state_checked), normalDrawable)
            stateList.addState(intArrayOf(-android.R.attr.state_selected), normalDrawable)
            stateList.addState(intArrayOf(-android.R.attr.state_focused), normalDrawable)
            stateList.addState(intArrayOf(-android.R.attr.state_pressed), normalDrawable)
        }
        binding.bag.setImageDrawable(stateList)
        binding.viewPager.apply {
            layoutParams.height = scaleWidth(248)
            adapter = mGiftContainerAdapter
            // ViewPager2 keeps its pages in an inner RecyclerView child, whose item animator is
            // turned off like the sub tab list's.
            for (i in children) {
                if (i is RecyclerView) i.disableItemAnimator()
            }
        }
        binding.indicator.apply {
            layoutParams.height = scaleWidth(30)
            tintIndicator(
                ContextUtils.getColorRes(R.color.c_FFFFDA7A), ContextUtils.getColorRes(R.color.c_80808080)
            )
        }
        // Starts the collectors now; onAttachedToWindow relaunches them only if this scope has
        // since been cancelled.
        checkScope()
    }

    /**
     * Both callbacks replace any earlier ones; tabChanged defaults to doing nothing.
     */
    fun addCategoryTypeBlock(
        tabChanged: (Int, GiftCategory) -> Unit = { _, _ -> }, block: (Int) -> Unit
    ) {
        this.onTabChanged = tabChanged
        this.categoryTypeBlock = block
    }

    /**
     * @param showBag 是否基于 [_sourceCategoryList] 刷新背包
     */
    fun attachData(
        sourceList: List<GiftCategory>, showBag: Boolean = true
    ) {
        // showBag is stored before the list is published so the source collector passes the new
        // value to giftTransform.
        this.showBag = showBag
        _sourceCategoryList.update { sourceList }
    }

    /**
     * Jumps to a requested category or gift. With selectedGiftId 0, it goes to the first page
     * whose parent or sub category has selectedCategoryType, or else to that main tab. With a gift
     * id, it goes to the first page holding that gift, preferring pages that match the type at
     * parent, sub or page level, and selects the gift. When both arguments are 0, nothing changes.
     */
    fun checkSelected(selectedCategoryType: Int = 0, selectedGiftId: Int = 0) {
        val tabs = tabCategoryList.value
        val pages = pageMetaList.value
        var pageIndex = -1
        var tabIndex = -1
        if (selectedGiftId == 0) {
            if (selectedCategoryType != 0) {
                // initSelectCategory and initSelectGift record the request and are reset to 0 once
                // it has been applied.
                initSelectCategory = selectedCategoryType
                val targetPage = pages.find {
                    it.parentCategoryType == selectedCategoryType || it.subCategory?.categoryType == selectedCategoryType
                }
                if (targetPage != null) {
                    // The sub tab is remembered first so the tab selection fired by checkTabIndex
                    // below resolves to the same sub tab.
                    currentSubTabIndexMap[targetPage.parentCategoryType] = targetPage.subTabIndex
                    pageIndex = pages.indexOf(targetPage)
                    tabIndex = tabs.indexOfFirst { it.categoryType == targetPage.parentCategoryType }
                } else {
                    pageIndex = findPageIndexForMainTab(selectedCategoryType)
                    tabIndex = tabs.indexOfFirst { it.categoryType == selectedCategoryType }
                }
            }
        } else {
            initSelectGift = selectedGiftId
            var targetPage = pages.find { page ->
                (selectedCategoryType == 0 || page.parentCategoryType == selectedCategoryType ||
                        page.subCategory?.categoryType == selectedCategoryType ||
                        page.pageCategory.categoryType == selectedCategoryType) &&
                        page.pageCategory.list.any { it.giftid == selectedGiftId }
            }
            if (targetPage == null) {
                targetPage = pages.find { page ->
                    page.pageCategory.list.any { it.giftid == selectedGiftId }
                }
            }
            // indexOf(null) gives -1 when no page has the gift, which skips both the gift
            // selection and the pager move.
            pageIndex = pages.indexOf(targetPage)
            if (pageIndex != -1) {
                pages.getOrNull(pageIndex)?.pageCategory?.list?.find { it.giftid == selectedGiftId }?.let {
                    applySelectedGift(it)
                    initSelectGift = 0
                }
            }
            if (targetPage != null) {
                currentSubTabIndexMap[targetPage.parentCategoryType] = targetPage.subTabIndex
                tabIndex = tabs.indexOfFirst { it.categoryType == targetPage.parentCategoryType }
            }
        }
        if (tabIndex != -1) {
            val currentPage = pages.getOrNull(pageIndex)
            val targetTab = tabs.getOrNull(tabIndex)
            // Set only when a tab was found: the matched page's own category wins over the whole
            // tab, with an empty GiftCategory as last resort.
            _currPageCategory.update { currentPage?.pageCategory ?: targetTab ?: GiftCategory() }
        }
        // tabSelected is true here, so the tab itself is selected, which may already move the
        // pager through onTabSelected; the setCurrentItem below then lands on the exact page.
        checkTabIndex(tabIndex, true)

        if (pageIndex != -1) {
            // Any exception from the pager is swallowed, and initSelectCategory then stays set.
            try {
                binding.viewPager.setCurrentItem(pageIndex, false)
                initSelectCategory = 0
            } catch (e: Throwable) {
                //ignore
            }
        }
    }

    /**
     * Routes a selection to the manager matching isMomentNew.
     */
    private fun applySelectedGift(giftInfo: GiftInfo) {
        if (isMomentNew) {
            GiftMomentDialogManager.instance.callSelectedGiftChanged(giftInfo)
        } else {
            GiftDialogManager.getInstance().callSelectedGiftChanged(giftInfo)
        }
    }

    private var initSelectCategory = 0

    private var initSelectGift = 0

    /**
     * Last category type reported to categoryTypeBlock by the first checkScope collector.
     */
    var mCurrentCategoryType = 0

    /**
     * The bag is fetched again each time the panel is shown, and any fetch still running is
     * cancelled.
     */
    fun doOnPageShowed() {
        refreshGiftBag()
    }

    /**
     * For gifts whose isNormal() is false, subtracts times from the sent gift's packNum in both
     * the bag tab and its bag page, and drops the gift at zero or below. For example, packNum 3
     * sent 2 times leaves 1, and sent 3 times removes it. Normal gifts change nothing.
     */
    fun doOnGiftSent(gift: GiftInfo, times: Int) {
        if (!gift.isNormal()) {
            // 刷新背包
            val updatedTabs = tabCategoryList.value.toMutableList()
            val bagCategoryIndex = updatedTabs.indexOfFirst { it.categoryType.isBag() }
            if (bagCategoryIndex != -1) {
                val bagCategory = updatedTabs[bagCategoryIndex]
                val giftList = bagCategory.list.toMutableList()
                val giftIndex = giftList.indexOfFirst { it.giftid == gift.giftid }
                if (giftIndex != -1) {
                    val bagGift = giftList[giftIndex]
                    val updatedPackNum = bagGift.packNum - times
                    giftList[giftIndex] = bagGift.copy(packNum = updatedPackNum)
                    if (updatedPackNum <= 0) giftList.removeAt(giftIndex)
                }
                updatedTabs[bagCategoryIndex] = bagCategory.copy(list = giftList)
            }
            // Published even when no bag category exists, in which case the list is unchanged.
            _tabCategoryList.update { updatedTabs }

            val updatedPages = pageMetaList.value.toMutableList()
            val bagPageIndex = updatedPages.indexOfFirst { pageMeta ->
                pageMeta.parentCategoryType.isBag() && pageMeta.pageCategory.list.any { it.giftid == gift.giftid }
            }
            if (bagPageIndex != -1) {
                val bagPage = updatedPages.getOrNull(bagPageIndex) ?: return
                val bagPageGiftList = bagPage.pageCategory.list.toMutableList()
                val bagPageGiftIndex = bagPageGiftList.indexOfFirst { it.giftid == gift.giftid }
                if (bagPageGiftIndex != -1) {
                    val bagPageGift = bagPageGiftList[bagPageGiftIndex]
                    val updatedPageNum = bagPageGift.packNum - times
                    val updatedGift = bagPageGift.copy(packNum = updatedPageNum)
                    bagPageGiftList[bagPageGiftIndex] = updatedGift
                    // When the sent gift runs out, selection moves to the first remaining gift on
                    // the same page, or stays unchanged if that page is now empty. Otherwise the
                    // gift is selected again with its lower count.
                    if (updatedPageNum <= 0) {
                        bagPageGiftList.removeAt(bagPageGiftIndex)
                        val firstGift = bagPageGiftList.firstOrNull()
                        if (firstGift != null) {
                            if (isMomentNew) GiftMomentDialogManager.instance.callSelectedGiftChanged(firstGift)
                            else GiftDialogManager.getInstance().callSelectedGiftChanged(firstGift)
                        }
                    } else {
                        if (isMomentNew) GiftMomentDialogManager.instance.callSelectedGiftChanged(updatedGift)
                        else GiftDialogManager.getInstance().callSelectedGiftChanged(updatedGift)
                    }
                }
                // Bag pages are rebuilt from the updated tab list rather than patched, so the
                // split into pages is redone after a gift is removed.
                updatedPages.removeAll { it.parentCategoryType.isBag() }
                val updatedBagCategoryIndex = updatedTabs.indexOfFirst { it.categoryType.isBag() }
                if (updatedBagCategoryIndex != -1) {
                    updatedPages.addAll(buildBagPageMetaList(updatedTabs[updatedBagCategoryIndex].list))
                }
            }
            // Published even when no bag page held the gift.
            syncPageData(updatedPages)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The page callback exists only while the view is attached; onDetachedFromWindow removes
        // it.
        binding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
        // On the first attach, the scope started in init is still active. After a detach it has
        // been cancelled, so it is replaced, and the collectors restart from the StateFlows'
        // latest values.
        if (!scope.isActive) {
            scope = CoroutineScope(Dispatchers.Main)
            checkScope()
        }
    }

    /**
     * Launches four collectors on the main scope: gift and page changes to categoryTypeBlock,
     * source list to tabs and pages, tabs to the tab strip, and page categories to the adapter and
     * indicator.
     */
    private fun checkScope() {
        scope.launch {
            // combine emits whenever either flow emits, so the key built from category type and
            // gift id filters out emissions where neither changed. For example, type 5 with gift
            // 12 gives the key 5_12, and a new gift object with id 12 on the same page is ignored.
            var lastKey = ""
            combine(
                GiftDialogManager.getInstance().currGift, currPageCategory
            ) { currGift, currPage ->
                currGift to currPage
            }.collect { (currGift, currPage) ->
                val key = "${currPage.categoryType}_${currGift.giftid}"
                if (key == lastKey) return@collect
                lastKey = key
                mCurrentCategoryType = currPage.categoryType
                categoryTypeBlock?.invoke(currPage.categoryType)
            }
        }
        scope.launch {
            sourceCategoryList.collect { sourceCategoryList ->
                // The first gift list also fetches the bag (not the flow's empty start, or the bag
                // page would come first and stay the current page once the gifts arrive).
                if (tempSourceCategoryList.isEmpty() && sourceCategoryList.isNotEmpty()) refreshGiftBag()
                tempSourceCategoryList = ArrayList(sourceCategoryList)
                // Bag gifts already loaded are held because giftTransform builds the bag category
                // empty. The held list is put back into the bag tab and its pages are rebuilt from
                // it, so a new source list does not wipe the bag before the next fetch.
                val heldBag = tabCategoryList.value.firstOrNull { it.categoryType.isBag() }?.list ?: emptyList()
                val (tabs, pages) = giftTransform(sourceCategoryList, showBag)
                val hasBag = tabs.any { it.categoryType.isBag() }
                _tabCategoryList.update { tabs.map { if (it.categoryType.isBag()) it.copy(list = heldBag) else it } }
                // Non-bag pages keep giftTransform's order, and the bag pages go last.
                syncPageData(if (hasBag) pages.filterNot { it.parentCategoryType.isBag() } + buildBagPageMetaList(heldBag) else pages)
            }
        }

        scope.launch {
            // Runs on every tab list change: generateTabs rebuilds the strip only when the names
            // change, while checkSortTabs refreshes the sort icons every time.
            tabCategoryList.collect { tabCategoryList ->
                generateTabs(tabCategoryList)
                checkSortTabs()
            }
        }

        scope.launch {
            // The adapter is refreshed wholesale. The indicator first shows the total page count,
            // and onPageSelected later narrows it to the shown page's group.
            pageCategoryList.collect { pageCategoryList ->
                mGiftContainerAdapter.items = pageCategoryList
                mGiftContainerAdapter.notifyDataSetChanged()
                createPageIndicator(pageCategoryList.size)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        // Stops all collectors; lastKey is local to its collector, so after reattaching,
        // categoryTypeBlock fires again for the current state.
        scope.cancel()
    }

    /**
     * Only the bag request is disposed here; the coroutine scope is cancelled on detach.
     */
    fun onDestroy() {
        bagDisposable?.dispose()
    }

    /**
     * Puts a sort icon at the end of the tab text for each category that has no sub tabs and whose
     * canSort is true, choosing the icon from Sort.get(sort); other tabs get no icon. runCatching
     * turns an index past the data into null, and tabs without the LayoutGiftTabBinding tag from
     * generateTabs are skipped.
     */
    fun checkSortTabs() {
        val binding = binding
        val data = tabCategoryList.value
        binding.tabLayout.run {
            for (i in 0..tabCount) {
                val category = runCatching { data[i] }.getOrNull()
                if (category != null) {
                    getTabAt(i)?.customView?.run {
                        val b = tag
                        if (b is LayoutGiftTabBinding) {
                            val drawable = if (category.subCateGift.isEmpty() && category.canSort) {
                                val sort2 = Sort.get(category.sort)
                                ContextCompat.getDrawable(
                                    context, when (sort2) {
                                        Sort.NORMAL -> R.drawable.ic_sort_normal
                                        Sort.UP -> R.drawable.ic_sort_up
                                        Sort.DOWN -> R.drawable.ic_sort_down
                                    }
                                )
                            } else {
                                null
                            }
                            b.text.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, drawable, null
                            )
                        }
                    }
                }
            }
        }
    }

    private var bagDisposable: Disposable? = null

    /**
     * Disposing the previous subscription first means only the latest response updates the bag; an
     * error shows the bag as empty.
     */
    fun refreshGiftBag() {
        bagDisposable?.dispose()
        val packGifts = ConfigApi.getApi().getGiftPack()
        bagDisposable = packGifts.compose(SchedulersTransformer()).subscribeWithDefaults(onNext = {
            refreshBagUI(it)
        }, onError = {
            refreshBagUI(arrayListOf())
        })
    }

    /**
     * At least one dot is drawn, so an empty pager shows a single dot.
     */
    fun createPageIndicator(count: Int, position: Int = 0) {
        binding.indicator.createIndicators(
            if (count == 0) 1 else count, position
        )
    }

    /**
     * Restyles the strip for the category at tabIndex. For the bag, which is last in the data and
     * has no tab, the indicator is removed, bagContainer is selected and every real tab is
     * deselected. Only tabs whose selected state changes are redrawn and scrolled to. With
     * tabSelected true, the target tab is also selected, which fires onTabSelected. -1 does
     * nothing, and exceptions inside are swallowed.
     */
    fun checkTabIndex(tabIndex: Int, tabSelected: Boolean = false) {
        if (tabIndex == -1) return
        val data = tabCategoryList.value
        val isBagCategory = data[tabIndex].categoryType.isBag()
        try {
            if (isBagCategory) binding.tabLayout.setSelectedTabIndicator(null)
            else binding.tabLayout.setSelectedTabIndicator(R.drawable.ic_tab_gift_broad_indicator)
            binding.bagContainer.isSelected = isBagCategory
            binding.tabLayout.run {
                for (i in 0 until tabCount) {
                    val tab = getTabAt(i)
                    if (tab != null) {
                        val isActivityCategory = data[i].categoryType.isActivity()
                        val selected = i == tabIndex
                        val customView = tab.customView
                        if (customView != null) {
                            val holder = customView.tag
                            val isSelected = customView.isSelected
                            if (isSelected != selected) {
                                if (holder is LayoutGiftTabBinding) {
                                    val textView = holder.text
                                    // On a selection change the text's foreground is cleared, and
                                    // activity tabs get the same setVisibleDelayed call that
                                    // generateTabs makes when creating them.
                                    textView.foreground = null
                                    if (isActivityCategory) {
                                        textView.setVisibleDelayed(true, this@GiftContainerLayout.measuredWidth / 2f)
                                    }
                                }
                                setScrollPosition(i, 0f, true, true)
                            }
                            customView.isSelected = selected
                        }
                        if (selected && tabSelected && !tab.isSelected) tab.select()
                    }
                }
            }
        } catch (e: Throwable) {
            //ignore
        }
    }

    /**
     * Rebuilds the strip with one custom tab per non-bag category, storing each tab's binding as
     * its view tag for checkTabIndex and checkSortTabs. An empty list keeps the existing tabs.
     * Activity tabs use their own text color selector.
     */
    fun generateTabs(categoryList: List<GiftCategory>) {
        if (categoryList.isEmpty()) return
        val freshIndexes = categoryList.map { it.categoryName }
        val currentList = tabNameList
        // Tabs are rebuilt when the names or their order change; a sort change alone keeps the
        // existing tabs. A null tabNameList forces a
        // rebuild.
        if (currentList != freshIndexes) {
            this.tabNameList = freshIndexes
        } else return
        val categoryTypes = categoryList.map { it.categoryType }
        binding.tabLayout.run {
            tabMode = TabLayout.MODE_SCROLLABLE
            removeAllTabs()
            categoryList.forEach {
                if (it.categoryType.isBag()) return@forEach
                newTab().also { tab ->
                    tab.setCustomView(R.layout.layout_gift_tab)
                    tab.customView?.let { view ->
                        val holder = LayoutGiftTabBinding.bind(view).also { view.tag = it }
                        val categoryName = it.categoryName
                        holder.text.text = categoryName
                        if (it.categoryType.isActivity()) {
                            holder.text.setTextColor(
                                ContextCompat.getColorStateList(
                                    holder.text.context, R.color.basic_color_ff69500_9969500_selector
                                )
                            )
                            holder.text.setVisibleDelayed(true, this@GiftContainerLayout.measuredWidth / 2f)
                        } else {
                            holder.text.setTextColor(
                                ContextCompat.getColorStateList(
                                    holder.text.context, R.color.basic_color_ffffffff_99ffffff_selector
                                )
                            )
                        }
                    }
                    addTab(tab)
                }
            }
        }
    }

    /**
     * Replaces any bag entries in categoryList with one bag category per chunk returned by
     * chunkList(8, ...). An empty bag still gets one empty page, so the bag button has a page to
     * show.
     */
    private fun buildBagList(
        bagGiftList: List<GiftInfo>, categoryList: MutableList<GiftCategory>
    ) {
        var bagList: List<List<GiftInfo>> = chunkList(8, bagGiftList).toMutableList()
        if (bagList.isEmpty()) {
            bagList = listOf(listOf())
        }
        categoryList.removeAll { it.categoryType.isBag() }
        bagList.forEach { listForPage ->
            categoryList.add(createBagGiftCategory(ContextUtils.getStringRes(R.string.str_app_gift_pack), listForPage))
        }
    }

    /**
     * Wraps bag pages as page metas: each page has sub tab 0 and no sub category, and pages are
     * numbered from 0 up to a count that is at least one, because buildBagList adds an empty page.
     */
    private fun buildBagPageMetaList(bagGiftList: List<GiftInfo>): List<GiftPageMeta> {
        val bagPages = mutableListOf<GiftCategory>()
        buildBagList(bagGiftList, bagPages)
        val totalPages = bagPages.size.coerceAtLeast(1)
        return bagPages.mapIndexed { index, category ->
            GiftPageMeta(
                parentCategoryType = category.categoryType, 
                subTabIndex = 0,
                subCategory = null, 
                pageIndexInGroup = index, 
                pageCountInGroup = totalPages, 
                pageCategory = category
            )
        }
    }

    /**
     * Inserts the pages of one tab or sub tab into pageCategoryList, starting at index. An
     * activity category stays a single page, with each activity's gift list sorted. Other
     * categories are sorted; then, if takeSplitSize() is positive and no larger than the gift
     * count, the first splitSize gifts form their own first page, and the rest follow in chunks
     * from chunkList(8, ...).
     */
    private fun buildCategoryPageList(
        pageCategoryList: MutableList<GiftCategory>, tabCategory: GiftCategory, index: Int
    ) {
        var nextIndex = index
        val sort = Sort.get(tabCategory.sort)
        if (tabCategory.categoryType.isActivity()) {
            val packs = tabCategory.activityList.toMutableList().map {
                val list = it.giftList
                val sortList = list.sortGiftList(sort)
                it.copy(giftList = sortList)
            }
            pageCategoryList.add(nextIndex, tabCategory.copy(activityList = packs))
            return
        }
        var sortList = tabCategory.list.sortGiftList(sort)
        val splitSize = tabCategory.takeSplitSize()
        // The split applies only when splitSize is at most the gift count; with splitSize 5 and 2
        // gifts, all gifts simply go through chunkList.
        if (splitSize <= sortList.size) {
            if (splitSize > 0) {
                val subList = sortList.subList(0, splitSize).toMutableList()
                // Example with splitSize 3 and 10 gifts: the first page holds the top 3 plus
                // emptyGift, and the other 7 go to chunkList. If the last gift with rankIdx above
                // 0 sits at index 2, it swaps places with the item at index 3.
                if (subList.size == 3) subList.add(emptyGift)
                val lastRankIdx = subList.indexOfLast { giftInfo -> giftInfo.rankIdx > 0 }
                if (lastRankIdx == 2) subList[2].also {
                    subList[2] = subList[3]
                    subList[3] = it
                }
                pageCategoryList.add(nextIndex++, tabCategory.copy(list = subList))
            }
            sortList = sortList.subList(splitSize, sortList.size)
        }

        var newPacks = chunkList(8, sortList).toMutableList()
        // A category with nothing to show still gets one empty page, but only when nothing is in
        // pageCategoryList yet, which holds for the fresh list that buildCategoryPageMetaList
        // passes.
        if (pageCategoryList.isEmpty() && newPacks.isEmpty()) newPacks = mutableListOf(listOf())
        pageCategoryList.addAll(nextIndex, newPacks.map { giftList ->
            tabCategory.copy(list = giftList.toMutableList())
        })
    }

    /**
     * Returns a new list. UP and DOWN sort with the gold comparators when there are at least two
     * gifts; any other sort keeps the original order.
     */
    private fun List<GiftInfo>.sortGiftList(sort: Sort): List<GiftInfo> {
        val mutableList = this.toMutableList()
        when (sort) {
            Sort.UP -> if (mutableList.size > 1) mutableList.sortWith(GoldAscComparator())
            Sort.DOWN -> if (mutableList.size > 1) mutableList.sortWith(GoldDescComparator())
            else -> {}
        }
        return mutableList
    }

    /**
     * Each sub category becomes its own page group, with its list position as subTabIndex. A
     * parent without sub categories forms group 0 itself, with subCategory null, which makes
     * ensureSelectedGiftForSubTab skip its pages.
     */
    private fun buildCategoryPageMetaList(
        pageMetaList: MutableList<GiftPageMeta>, parentCategory: GiftCategory
    ) {
        val subCategories = parentCategory.subCateGift.ifEmpty { null } ?: listOf(parentCategory)
        subCategories.forEachIndexed { subTabIndex, subCategory ->
            val targetList = mutableListOf<GiftCategory>()
            buildCategoryPageList(targetList, subCategory, 0)
            val totalPages = targetList.size.coerceAtLeast(1)
            targetList.forEachIndexed { pageIndex, category ->
                pageMetaList.add(
                    GiftPageMeta(
                        parentCategoryType = parentCategory.categoryType, 
                        subTabIndex = subTabIndex, 
                        subCategory = parentCategory.subCateGift.ifEmpty { null }?.getOrNull(subTabIndex), 
                        pageIndexInGroup = pageIndex, 
                        pageCountInGroup = totalPages, 
                        pageCategory = category
                    )
                )
            }
        }
    }

    /**
     * Builds the tab list and page metas from source categories. Bag categories, and ruby
     * categories while isRubyOpen() is false, are skipped; the rest get pages in source order.
     * With showBag, a new empty bag category and its page are appended last. As a side effect, it
     * selects the first gift of the first non-empty page if the matching manager has no selection
     * yet. Null or empty input gives two empty lists.
     */
    fun giftTransform(
        tabCategoryList: List<GiftCategory>?, showBag: Boolean
    ): Pair<List<GiftCategory>, List<GiftPageMeta>> {
        val pageMetaTargetList = mutableListOf<GiftPageMeta>()
        if (!tabCategoryList.isNullOrEmpty()) {
            val currentList = arrayListOf<GiftCategory>()
            tabCategoryList.forEach {
                // && binds tighter than ||, so a category is skipped when it is a bag, or when it
                // is a ruby category while isRubyOpen() is false.
                if (it.categoryType.isBag() || it.isRubyCategory() && !isRubyOpen()) return@forEach
                buildCategoryPageMetaList(pageMetaTargetList, it)
                currentList.add(it)
            }
            if (pageMetaTargetList.isNotEmpty()) {
                val firstPageWithData = pageMetaTargetList.find { it.pageCategory.list.isNotEmpty() }
                val initSelectorGiftType = firstPageWithData?.pageCategory?.list ?: emptyList()
                if (initSelectorGiftType.isNotEmpty()) {
                    val gift = initSelectorGiftType[0]
                    if (isMomentNew) {
                        val manager = GiftMomentDialogManager.instance
                        if (manager.currentSelectedGift == null) {
                            manager.callSelectedGiftChanged(gift)
                        }
                    } else {
                        val manager = GiftDialogManager.getInstance()
                        // For the normal manager, a selected gift id of 0 or less counts as no
                        // selection.
                        if (manager.selectedGift.value.giftid <= 0) {
                            manager.callSelectedGiftChanged(gift)
                        }
                    }
                }
            }
            // The bag is added only with showBag and at least one kept category, so a source list
            // of only bag or hidden ruby categories yields no bag tab.
            if (currentList.lastOrNull() != null && showBag) {
                val empty = createBagGiftCategory(ContextUtils.getStringRes(R.string.str_app_gift_pack), arrayListOf())
                currentList.add(empty)
                pageMetaTargetList.addAll(buildBagPageMetaList(empty.list))
            }
            return currentList to pageMetaTargetList
        }
        return arrayListOf<GiftCategory>() to arrayListOf<GiftPageMeta>()
    }

    /**
     * Resolves a main tab to a pager index: the first page of its remembered sub tab, else its
     * first page, else -1. For example, with currentSubTabIndexMap[7] = 2 it returns the first
     * page with parent 7 and sub tab 2, or type 7's first page if it has no sub tab 2.
     */
    private fun findPageIndexForMainTab(parentCategoryType: Int): Int {
        val currentSubTabIndex = currentSubTabIndexMap[parentCategoryType] ?: 0
        val pages = pageMetaList.value
        val index = pages.indexOfFirst { it.parentCategoryType == parentCategoryType && it.subTabIndex == currentSubTabIndex }
        return if (index != -1) index else pages.indexOfFirst { it.parentCategoryType == parentCategoryType }
    }

    /**
     * Returns -1 when the parent has no pages for that sub tab.
     */
    private fun findPageIndexForSubTab(parentCategoryType: Int, subTabIndex: Int): Int {
        return pageMetaList.value.indexOfFirst { it.parentCategoryType == parentCategoryType && it.subTabIndex == subTabIndex }
    }

    /**
     * Advances the sort of one sub tab, rebuilds all pages and redraws the sub tab row. It stops
     * if the parent or sub tab is missing or canSort is false.
     */
    private fun updateSubTabSort(parentCategoryType: Int, subTabIndex: Int) {
        val currentTabs = tabCategoryList.value.toMutableList()
        val mainIndex = currentTabs.indexOfFirst { it.categoryType == parentCategoryType }
        if (mainIndex == -1) return
        val mainCategory = currentTabs.getOrNull(mainIndex) ?: return
        val subCategories = mainCategory.subCateGift.toMutableList()
        val subCategory = subCategories.getOrNull(subTabIndex) ?: return
        if (!subCategory.canSort) return
        val newSort = Sort.get(subCategory.sort).next().value
        subCategories[subTabIndex] = subCategory.copy(sort = newSort)
        currentTabs[mainIndex] = mainCategory.copy(subCateGift = subCategories)
        _tabCategoryList.update { currentTabs }
        rebuildPageData(currentTabs)
        updateSubTabUI(parentCategoryType, subTabIndex)
    }

    /**
     * Rebuilds pages from the current tab list, keeping the sorts and the loaded bag gifts.
     * giftTransform is called with showBag false so it adds no empty bag; the bag pages are built
     * from the tab's own list instead. giftTransform may still select a first gift if none is
     * selected.
     */
    private fun rebuildPageData(tabCategoryList: List<GiftCategory>) {
        val normalCategories = tabCategoryList.filter { !it.categoryType.isBag() }
        val (_, normalPageMetas) = giftTransform(normalCategories, false)
        val allPageMetas = normalPageMetas.toMutableList()
        if (showBag) {
            val bagCategory = tabCategoryList.firstOrNull { it.categoryType.isBag() }
            allPageMetas.addAll(buildBagPageMetaList(bagCategory?.list ?: emptyList()))
        }
        syncPageData(allPageMetas)
    }

    /**
     * Shows the sub tab row for a parent type, looking the parent up in the tab list first and the
     * source list second. Without sub categories, the row is hidden and emptied. Otherwise the
     * index is taken from the argument, the remembered index or 0, then clamped and remembered;
     * with 3 sub categories, a stored 5 becomes 2.
     */
    fun updateSubTabUI(parentCategoryType: Int, selectedSubTabIndex: Int? = null) {
        val category = tabCategoryList.value.find { it.categoryType == parentCategoryType }
            ?: sourceCategoryList.value.find { it.categoryType == parentCategoryType }
        val subCategories = category?.subCateGift ?: emptyList()
        if (subCategories.isEmpty()) {
            binding.subTabRv.setVisible(false)
            mGiftSubTabAdapter.setNewData(mutableListOf())
            currentMainCategoryType = parentCategoryType
            return
        }
        val targetIndex = (selectedSubTabIndex ?: currentSubTabIndexMap[parentCategoryType] ?: 0)
            .coerceIn(0, (subCategories.lastIndex).coerceAtLeast(0))
        currentMainCategoryType = parentCategoryType
        currentSubTabIndexMap[parentCategoryType] = targetIndex
        val data = subCategories.mapIndexed { index, subCategory ->
            GiftSubTabUiModel(
                parentCategoryType = parentCategoryType,
                subTabIndex = index,
                category = subCategory
            )
        }
        binding.subTabRv.setVisible(true)
        mGiftSubTabAdapter.setNewData(data.toMutableList())
        mGiftSubTabAdapter.selectedPosition = targetIndex
        binding.subTabRv.scrollToPosition(targetIndex)
    }

    /**
     * Puts fetched bag gifts into the bag tab, updates the current page category if the bag is on
     * screen, and rebuilds the bag pages at the end of the page list; without a bag tab, no bag
     * pages are added. bagCurrent if given, else the first gift of the first bag page, becomes
     * selected unless the manager already has a pack gift selected.
     */
    private fun refreshBagUI(bagGifts: List<GiftInfo>, bagCurrent: GiftInfo? = null) {
        val updatedTabs = tabCategoryList.value.toMutableList()
        val bagCategoryIndex = updatedTabs.indexOfFirst { it.categoryType.isBag() }
        if (bagCategoryIndex != -1) {
            val updatedBagCategory = updatedTabs[bagCategoryIndex].copy(list = bagGifts)
            updatedTabs[bagCategoryIndex] = updatedBagCategory
            if (updatedBagCategory.categoryType == currPageCategory.value.categoryType) {
                _currPageCategory.update { updatedBagCategory }
            }
        }
        _tabCategoryList.update { updatedTabs }

        val updatedPages = pageMetaList.value.toMutableList()
        updatedPages.removeAll { it.parentCategoryType.isBag() }
        if (bagCategoryIndex != -1) updatedPages.addAll(buildBagPageMetaList(bagGifts))

        val bagPageIndex = updatedPages.indexOfFirst { it.parentCategoryType.isBag() }
        if (bagPageIndex != -1) {
            val bagPageGifts = updatedPages.getOrNull(bagPageIndex)?.pageCategory?.list ?: emptyList()
            val gift = bagCurrent ?: bagPageGifts.firstOrNull()
            if (gift != null) {
                if (isMomentNew) {
                    val manager = GiftMomentDialogManager.instance
                    if (manager.currentSelectedPackGift == null) {
                        manager.callSelectedGiftChanged(gift)
                    }
                } else {
                    val manager = GiftDialogManager.getInstance()
                    if (manager.selectedPagGift.value.giftid <= 0) {
                        manager.callSelectedGiftChanged(gift)
                    }
                }
            }
        }

        syncPageData(updatedPages)
    }

    /**
     * Both page flows are written only here and together, so entry i of pageMetaList describes
     * item i of pageCategoryList.
     */
    fun syncPageData(pageMetaList: List<GiftPageMeta>) {
        _pageMetaList.update { pageMetaList }
        _categoryList.update { pageMetaList.map { it.pageCategory } }
    }

    companion object {
        /** The default tabChanged: a tab change needs no work from the caller. */
        @JvmStatic
        fun ignoreCategoryBlock(giftCategoryId: Int, giftCategory: GiftCategory) = Unit
    }
}
