/*
 * Backs a screen for choosing which medals, titles or identities a user wears in a fixed set of
 * slots. A load puts the worn state into wearResponseFlow, and a collector spreads it into
 * wornListFlow by 1-based wearSort. A second collector folds the slots back into the response and
 * stamps wearSort onto matching listFlow items, and a third splits listFlow into the all, worn and
 * not-worn tab flows, keyed by their localized titles. A slot pick goes through setPosition, whose
 * collector writes or swaps the entry in wornListFlow, so the edit reaches the tabs through the
 * same chain.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.service.entity.request.MedalType
import com.pelbemex.service.entity.request.MedalTypeParams
import android.app.Application
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import service.api.MedalApi
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.module.group.widget.CallbackDispatcher
import com.pelbemex.base.widget.common.CheckItemPopup
import com.pelbemex.common.LoadResult
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.medal.version620.common.MedalCardType
import com.pelbemex.module.mine.medal.version620.main.MedalTabType
import com.pelbemex.service.entity.AlreadyWearResponse
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.WearMedalResponse
import com.pelbemex.service.entity.local.PositionEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import razerdp.basepopup.BasePopupWindow
import app.statepage.EmptyData
import com.blankj.utilcode.util.SizeUtils

/**
 * Collaborators are injected: ioDispatcher runs the network loads and the worn-list rebuilds, and
 * medalRepo supplies the worn-state flows.
 */
class WearViewModel constructor(
    val application: Application,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    val medalRepo: MedalApi
) : ViewModel() {

    //目前佩戴的栏目
    private val wearTypeFlow = savedStateHandle.getStateFlow<String>(
        "wearType",
        MedalTabType.MEDAL.type
    )


    /**
     * Matches the saved "wearType" string against the MedalTabType entries and falls back to MEDAL
     * when none matches, so an unknown saved value still gives a usable type.
     */
    val typeFlow: MutableStateFlow<MedalTabType> =
        MutableStateFlow(MedalTabType.entries.find { it.type == wearTypeFlow.value } ?: MedalTabType.MEDAL)

    //类型不同有样式区分
    val styleFlow = MutableStateFlow(
        when (typeFlow.value) {
            // Medals render as square cards; titles and identities share the rectangular card.
            MedalTabType.MEDAL -> MedalCardType.SQUARE
            MedalTabType.TITLE -> MedalCardType.RECTANGLE
            MedalTabType.IDENTIFY -> MedalCardType.RECTANGLE
        }
    )

    /**
     * Chosen once, at construction, from the initial type; later writes to typeFlow do not change
     * it.
     */
    val emptyText = when (typeFlow.value) {
        MedalTabType.MEDAL -> {
            EmptyData(
                ContextUtils.getStringRes(StringRes2.str_app_wear_medal_medal_list_empty),
                ContextUtils.getColorRes(ColorRes2.c_FF808080)
            )
        }

        MedalTabType.TITLE -> {
            EmptyData(
                ContextUtils.getStringRes(StringRes2.str_app_wear_title_medal_list_empty),
                ContextUtils.getColorRes(ColorRes2.c_FF808080)
            )
        }

        MedalTabType.IDENTIFY -> {
            EmptyData(
                ContextUtils.getStringRes(StringRes2.str_app_wear_identity_list_empty),
                ContextUtils.getColorRes(ColorRes2.c_FF808080)
            )
        }
    }
    /**
     * Holds the three tab titles set in init; they serve both as the popup items and as the keys
     * of tabFlows.
     */
    private val tabTitlesFlow = MutableStateFlow<List<String>>(listOf())

    /**
     * Starts on the "all" tab. This string is the key passed to getTabFlow, so it must match one
     * of the titles in tabTitlesFlow exactly.
     */
    val titleFlow = MutableStateFlow(ContextUtils.getStringRes(StringRes2.str_group_message_type_all))
    val titleStateFlow = titleFlow.asStateFlow()

    //原始数据
    val wearResponseFlow = MutableStateFlow(WearMedalResponse(total = -99))
    val wearResponseStateFlow = wearResponseFlow.asStateFlow()

    //已佩戴的奖牌
    private val wornListFlow = MutableStateFlow<List<AlreadyWearResponse>>(listOf())
    val wornListStateFlow = wornListFlow.asStateFlow()

    /**
     * The last slot pick: position is the 1-based slot and entry is the response to put there, or
     * null to empty the slot; the collector in init applies it.
     */
    private val positionFlow = MutableStateFlow<PositionEntry<AlreadyWearResponse>?>(null)
    val positionStateFlow = positionFlow.asStateFlow()

    /**
     * Screen bounds of the slot being edited; setting it to null turns enableStateFlow false.
     */
    val rectFlow = MutableStateFlow<Rect?>(null)
    val rectStateFlow = rectFlow.asStateFlow()

    /** True while a wear slot is open for picking, that is while its target rect is set. */
    val enableStateFlow: StateFlow<Boolean> =
        rectFlow.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Index in the shown tab's list of the first medal that is not worn; 0 when all are worn. */
    private var unWornPosition = 0

    /**
     * The full item list; each write re-splits it into the three tab flows.
     */
    val listFlow = MutableStateFlow<List<MedalListItemV2Response>>(listOf())

    //分栏
    private val tabFlows = mutableMapOf<String, MutableStateFlow<List<MedalListItemV2Response>>>()

    /**
     * Running jobs by name, so that a relaunch can either cancel the previous run or be skipped
     * while that run is active.
     */
    private val jobs = mutableMapOf<String, Job>()

    val loadingFlow = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = loadingFlow.asStateFlow()

    /**
     * Slot count for titles and identities, and the 1..maxCount range used by buildWearMap.
     */
    val maxCount = 3
    val delayMillis = 400L

    //按佩戴位置 1..maxCount 生成位置到详情id的映射，未佩戴为 0
    fun buildWearMap(response: WearMedalResponse?): LinkedHashMap<Int, Long> {
        // Keys items by wearSort, and when two items share a sort the last one wins; sorts outside
        // 1..maxCount are dropped by the loop below. Example: one item with wearSort 2 and detail
        // id 55 gives {1=0, 2=55, 3=0}.
        val list = response?.list?.associate { it.wearSort to it.medalDetailId }.orEmpty()
        return LinkedHashMap<Int, Long>().apply {
            for (i in 1..maxCount) {
                this[i] = list[i] ?: 0L
            }
        }
    }

    var wearMedalResponse: WearMedalResponse? = null
    /**
     * Cached identity slot map, refreshed by loadIdentityWearState; it starts as all empty slots.
     */
    var wearMap = buildWearMap(null)
    /**
     * Set from outside. When the next changed identity map equals it, the collector clears it and
     * skips the worn-list rebuild once.
     */
    var savedMedalMap: LinkedHashMap<Int, Long>? = null

    init {
        val tabTitles = listOf(
            ContextUtils.getStringRes(StringRes2.str_group_message_type_all),
            ContextUtils.getStringRes(StringRes2.str_app_already_worn),
            ContextUtils.getStringRes(StringRes2.str_app_not_worn)
        )
        tabTitlesFlow.value = tabTitles
        // One blank slot per wear position: ten for medals and maxCount for titles and identities.
        // The collectors below index this list by wearSort - 1, and every write to it keeps its
        // size.
        wornListFlow.value = List(
            when (typeFlow.value) {
                MedalTabType.MEDAL -> 10
                MedalTabType.TITLE -> maxCount
                MedalTabType.IDENTIFY -> maxCount
            }
        ) { AlreadyWearResponse() }
        loadUserWearList()
        // Each event bus event is passed to CallbackDispatcher and then triggers a reload.
        EventBusUtils.launchObserveEvent(viewModelScope) {
            CallbackDispatcher(this@WearViewModel, 27).invoke(it)
            loadUserWearList()
        }
        viewModelScope.launch {
            var firstState = true
            var lastMap: Map<Int, Long> = emptyMap()
            // Puts each worn item into slot wearSort - 1 and ignores sorts outside the list; slots
            // not named in the response keep their old entry.
            wearResponseFlow.collect { response ->
                val wornList = wornListFlow.value.toMutableList()
                for (item in response.list) {
                    val index = item.wearSort - 1
                    if (index in wornList.indices) {
                        wornList[index] = item
                    }
                }
                wornListFlow.value = wornList
                // Identity changes are compared as slot to detail id, and medal and title changes
                // as slot to medal id.
                if (!response.isLocalEmpty) {
                    val newMap: Map<Int, Long> = when (typeFlow.value) {
                        MedalTabType.IDENTIFY -> {
                            buildWearMap(response)
                        }

                        MedalTabType.MEDAL, MedalTabType.TITLE -> {
                            response.list.associate { it.wearSort to it.medalId }
                        }
                    }
                    val changed = lastMap != newMap
                    if (changed) {
                        lastMap = newMap
                    }
                    // The first non-empty response only sets the baseline; only later changes
                    // rebuild the slots.
                    if (firstState) {
                        firstState = false
                    } else {
                        //数据产生了变化，则刷新一下列表
                        val shouldRefresh = changed
                        if (shouldRefresh) {
                            if (typeFlow.value == MedalTabType.IDENTIFY) {
                                // A savedMedalMap equal to the new map marks a change that was
                                // already applied locally, so it is consumed instead of triggering
                                // a rebuild.
                                if (savedMedalMap != null && savedMedalMap == newMap) {
                                    savedMedalMap = null
                                } else {
                                    updateWornList(response)
                                }
                            } else {
                                updateWornList(response)
                            }
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            // Folds the slots back into the response. Blank slots (medalId 0) are dropped, the
            // rest are ordered by wearSort, and a medal found in two slots is kept once, at its
            // lower sort. Writing wearResponseFlow re-triggers the collector above, and StateFlow
            // drops a value equal to the current one.
            wornListFlow.collect { wornList ->
                val newList = wornList.filter { it.medalId > 0 }
                    .sortedBy { it.wearSort }
                    .distinctBy { it.medalId }
                wearResponseFlow.value = wearResponseFlow.value.copy(list = newList)
                val updated = listFlow.value.toMutableList()
                for ((index, item) in updated.withIndex()) {
                    val worn = newList.firstOrNull { it.medalId == item.medalId }
                    if (worn != null) {
                        // runCatching absorbs a show index that falls outside details, and the
                        // item is then left unchanged.
                        val show = runCatching {
                            item.details[item.show]
                        }.getOrNull()
                        if (show != null) {
                            updated[index] = item.copy(
                                details = item.details.toMutableList().apply {
                                    this[item.show] = this[item.show].copy(wearSort = worn.wearSort)
                                }
                            )
                        }
                    }
                }
                listFlow.value = updated
            }
        }
        viewModelScope.launch {
            listFlow.collect { list ->
                val all = list
                // An item counts as worn when its shown entry has a wearSort above 0.
                val (worn, noWear) = list.partition { it.showMedalData().wearSort > 0 }
                getTabFlow(ContextUtils.getStringRes(StringRes2.str_group_message_type_all)).value = all
                getTabFlow(ContextUtils.getStringRes(StringRes2.str_app_already_worn)).value = worn
                getTabFlow(ContextUtils.getStringRes(StringRes2.str_app_not_worn)).value = noWear
            }
        }
        viewModelScope.launch {
            var old = positionStateFlow.value
            // Acts only when the pick really changes, comparing against the last value seen.
            positionStateFlow.collect { new ->
                if (new != old) {
                    // Converts the 1-based slot to an index; a null pick or position 0 gives -1
                    // and is ignored.
                    val position = (new?.position ?: 0) - 1
                    if (position >= 0) {
                        val map = wornListFlow.value
                        if (map.size > position) {
                            val values = map.toMutableList()
                            val model = new?.entry
                            if (model != null) {
                                // If the picked medal already sits in another slot, the slot's
                                // current occupant moves there, so the two swap. Example: with
                                // slots [A, B, C] and C picked for slot 1, C is found at index 2,
                                // A goes to index 2 with wearSort 3, then C fills index 0, giving
                                // [C, B, A].
                                val index = values.indexOfFirst { it.medalId == model.medalId }
                                if (index != -1) {
                                    values[index] = values[position].copy(wearSort = index + 1)
                                }
                                values[position] = model
                            } else {
                                values[position] = AlreadyWearResponse()
                            }
                            wornListFlow.value = values
                        }
                    }
                    old = new
                }
            }
        }
    }

    private suspend fun initWearListCoroutine() {
        // The worn list of the shown kind: medals and titles by type, identities from the summary.
        when (typeFlow.value) {
            MedalTabType.MEDAL -> medalRepo.medalsByType(MedalTypeParams(MedalType.MEDAL.value))
            MedalTabType.TITLE -> medalRepo.medalsByType(MedalTypeParams(MedalType.TITLE.value))
            MedalTabType.IDENTIFY -> medalRepo.medalSummary()
        }
            .flowOn(ioDispatcher)
            .collect { result ->
                if (result !is LoadResult.Success) return@collect
                // For identities, the fresh summary from loadIdentityWearState supplies the
                // response and updates wearMap; if that call fails, the first result is used
                // instead.
                val data = if (typeFlow.value == MedalTabType.IDENTIFY) {
                    (loadIdentityWearState() as? LoadResult.Success)?.data ?: result.data
                } else {
                    result.data
                }
                // The item list always comes from the first result, minus the entries that have no
                // medalId.
                wearResponseFlow.value = data.copy(list = result.data.list.filter { item -> item.medalId > 0 })
            }
    }

    //获取身份佩戴详情，成功时同步佩戴位置映射
    suspend fun loadIdentityWearState(): LoadResult<WearMedalResponse> {
        // Stays an error if the summary flow completes without emitting; otherwise it ends as the
        // flow's last emission.
        var result: LoadResult<WearMedalResponse> =
            LoadResult.LoadError(IllegalStateException("identity wear state unavailable"))
        medalRepo.medalSummary().collect { result = it }
        val success = result as? LoadResult.Success
        if (success != null) {
            wearMedalResponse = success.data
            wearMap = buildWearMap(wearMedalResponse)
        }
        return result
    }

    private fun updateWornList(wearModel: WearMedalResponse) {
        // Cancels any rebuild that is still running, so only the latest response lands.
        jobs["update_worn_list"]?.cancel()
        jobs["update_worn_list"] = viewModelScope.launch(ioDispatcher) {
            checkUpdateWornListCoroutine(wearModel)
        }
    }

    private suspend fun checkUpdateWornListCoroutine(wearModel: WearMedalResponse) {
        // Resets every slot to blank first, so slots absent from wearModel end up empty instead of
        // keeping their old entries, unlike the collector in init.
        val temp = wornListFlow.value.toMutableList().apply { fill(AlreadyWearResponse()) }
        for (entry in wearModel.list) {
            val index = entry.wearSort - 1
            if (index in temp.indices) {
                temp[index] = entry
            }
        }
        wornListFlow.value = temp
        checkUpdateWornList(wearModel)
    }

    /**
     * Creates an empty flow the first time a tab id is requested, so readers and the listFlow
     * collector share the same instance.
     */
    fun getTabFlow(tabId: String) =
        tabFlows.getOrPut(tabId) { MutableStateFlow(listOf()) }

    fun loadUserWearList() {
        // Returns early while a load is still running, so event-driven reloads that arrive during
        // a fetch are dropped.
        jobs["user_wear_list"]?.let {
            if (it.isActive) return
        }
        jobs["user_wear_list"] = viewModelScope.launch(ioDispatcher) { initWearListCoroutine() }
    }

    private var popup: CheckItemPopup<String>? = null

    fun showPopup(anchor: View) {
        if (popup == null) {
            // The popup is built once per anchor window. Its checkedFlow collector runs until the
            // anchor leaves its window instead of once per show.
            popup = CheckItemPopup<String>(anchor.context).apply {
                setOffsetY(SizeUtils.dp2px(8f))
                setPopupGravity(Gravity.BOTTOM)
                setPopupGravityMode(
                    BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
                )
                // Each title maps to itself as an item, and the current title is preselected.
                updateItems(LinkedHashMap(tabTitlesFlow.value.associateWith { it }), titleStateFlow.value)

                jobs["popup_checked"] = viewModelScope.launch {
                    //选中栏目后切换标题
                    checkedFlow.collect { titleFlow.value = it }
                }
                setOnPopupWindowShowListener {
                    loadingFlow.value = true
                }
                setOnDismissListener(WearPopupDismissListener(this@WearViewModel))
            }
            anchor.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                // Tears down once the anchor leaves its window: it stops the checked collector and
                // drops the popup, so the next showPopup builds a new one for the new anchor.
                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    jobs.remove("popup_checked")?.cancel()
                    popup?.dismiss()
                    popup = null
                }
            })
        }
        // A second call while the popup is showing does nothing.
        if (!popup!!.isShowing) {
            popup!!.showPopupWindow(anchor)
        }
    }

    fun updateUnWornPosition() {
        val list = getTabFlow(titleStateFlow.value).value
        // indexOfFirst gives -1 when every item is worn or the tab is empty, and that becomes 0.
        // Example: wearSorts [2, 1, 0] give 2.
        unWornPosition = list.indexOfFirst { it.showMedalData().wearSort <= 0 }.coerceAtLeast(0)
    }

    fun getUnWornPosition(): Int = unWornPosition

    fun clearPosition() {
        // Nulling the rect ends slot picking through enableStateFlow.
        rectFlow.value = null
    }

    fun refreshPosition() {
        val value = positionFlow.value
        val entry = value?.entry
        if (value != null && entry != null) {
            // A slot entry without a medal id or a detail id ends picking. In both cases the pick
            // is re-sent with no entry, which makes the position collector blank that slot.
            if (entry.medalId == 0L || entry.medalDetailId == 0L) {
                clearPosition()
            }
            setPosition(value.copy(entry = null))
        } else {
            clearPosition()
        }
    }

    fun setPosition(value: PositionEntry<AlreadyWearResponse>?) {
        // A null pick also ends slot picking, and the position collector ignores a null position.
        if (value == null) {
            clearPosition()
        }
        positionFlow.value = value
    }
}
