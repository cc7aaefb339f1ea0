/*
 * Holds the medal page's shared state as flows cached per tab type or per tab title, and launches
 * its load jobs in the view model scope on io. Each cache accessor creates its flow once with
 * getOrPut, so later callers reach the same underlying flow. loadMedals turns a tab title into
 * request parameters and skips a title whose load is still running. It limits first loads and
 * pull-to-refresh to one per five minutes, then hands a reused page-parameter object and weak
 * views to ShowMedalListLoader. Construction also subscribes to events, starts one observer per
 * listed type and launches IdentityTabInitJob.
 */
package com.pelbemex.module.mine.medal.version620.main

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import service.api.MedalApi
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.service.entity.AlreadyWearResponse
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.WearMedalResponse
import com.pelbemex.service.entity.request.MedalSubType
import com.pelbemex.service.entity.request.MedalType
import com.pelbemex.service.entity.request.MedalTypeParams
import com.pelbemex.service.entity.request.PageInfoParams
import com.zy.multistatepage.MultiStateContainer
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import router.AppRouter

class AppMedalViewModel(
    val application: Application,
    val io: CoroutineDispatcher,
    val medalRepository: MedalApi,
) : ViewModel() {

    /** 勋章专属 */
    val selectedTypeState = MutableStateFlow(MedalTabType.MEDAL)
    val selectedType = selectedTypeState.asStateFlow()
    /**
     * Holds only MEDAL and TITLE at first, so init starts observers for just those two types.
     */
    val typeListState = MutableStateFlow(listOf(MedalTabType.MEDAL, MedalTabType.TITLE))
    val typeList = typeListState.asStateFlow()

    private val tabTitleCache = mutableMapOf<MedalTabType, MutableStateFlow<List<String>>>()
    private val titleStateCache = mutableMapOf<MedalTabType, MutableStateFlow<String>>()
    private val wearMedalCache = mutableMapOf<MedalTabType, MutableStateFlow<WearMedalResponse>>()
    val wearAlreadyCache = mutableMapOf<MedalTabType, MutableStateFlow<CharSequence>>()
    private val alreadyWearCache = mutableMapOf<MedalTabType, MutableStateFlow<List<AlreadyWearResponse>>>()
    /**
     * Keyed by tab title, not by type; loadMedals adds an empty list flow for each title on its
     * first call.
     */
    val refreshStateCache = mutableMapOf<String, MutableStateFlow<List<MedalListItemV2Response>>>()
    /**
     * Shared by loadMedals and the fragment's wear load; each kind of key carries a different
     * class text, so the two kinds of job never overwrite each other.
     */
    val loadJobs = mutableMapOf<String, Job?>()
    private val lastLoadTimes = mutableMapOf<String, Long>()
    private val pageParamsCache = mutableMapOf<String, PageInfoParams>()
    val loadedTypes = mutableSetOf<MedalTabType>()
    val featureEnabled = isRtlLayout()

    /**
     * Returns the mutable flow itself so the page callback can write the selected title; it starts
     * with the type's first tab title.
     */
    fun titleStateOf(type: MedalTabType): MutableStateFlow<String> = titleStateCache.getOrPut(type) {
        MutableStateFlow(
            when (type) {
                MedalTabType.TITLE -> getStringRes(StringRes2.str_app_app_honor_wall_title)
                MedalTabType.MEDAL -> getStringRes(StringRes2.str_app_app_medal_achievement)
                MedalTabType.IDENTIFY -> getStringRes(StringRes2.str_app_honor_wall_identify)
            }
        )
    }
    /**
     * Inside the cache the flow stays mutable, but callers get a read-only view. MEDAL has three
     * titles and TITLE and IDENTIFY one each; loadMedals matches on these same strings.
     */
    fun tabTitlesOf(type: MedalTabType): StateFlow<List<String>> = tabTitleCache.getOrPut(type) {
        MutableStateFlow(
            when (type) {
                MedalTabType.TITLE -> listOf(getStringRes(StringRes2.str_app_app_honor_wall_title))
                MedalTabType.MEDAL -> listOf(
                    getStringRes(StringRes2.str_app_app_medal_achievement),
                    getStringRes(StringRes2.str_app_app_medal_event),
                    getStringRes(StringRes2.str_app_group_setting_background_customize))
                MedalTabType.IDENTIFY -> listOf(getStringRes(StringRes2.str_app_honor_wall_identify))
            }
        )
    }.asStateFlow()
    /** 已佩戴列表*/
    fun alreadyWearListOf(type: MedalTabType): MutableStateFlow<List<AlreadyWearResponse>> =
        alreadyWearCache.getOrPut(type) {
                // Fills the slots with empty placeholders, 10 for MEDAL and 3 for TITLE and
                // IDENTIFY, so the list has its full length before any data arrives.
                val wearCount = when (type) {
                    MedalTabType.TITLE -> 3
                    MedalTabType.MEDAL -> 10
                    MedalTabType.IDENTIFY -> 3
                }
                val wearData = List(wearCount) { AlreadyWearResponse() }
                MutableStateFlow(wearData)
            }
    /** 已佩戴（数据信息）*/
    fun wearMedalOf(type: MedalTabType): MutableStateFlow<WearMedalResponse> =
        wearMedalCache.getOrPut(type) {
                // Uses the same slot counts as alreadyWearListOf, wrapped in a WearMedalResponse;
                // the two caches hold separate lists.
                val wearCount = when (type) {
                    MedalTabType.TITLE -> 3
                    MedalTabType.MEDAL -> 10
                    MedalTabType.IDENTIFY -> 3
                }
                val wearData = List(wearCount) { AlreadyWearResponse() }
                MutableStateFlow(WearMedalResponse(list = wearData))
            }

    /** 勋章（加载单个）*/
    fun loadMedals(medalType: String, refresh: com.scwang.smart.refresh.layout.api.RefreshLayout, container: MultiStateContainer?) {
        val jobName = "$medalType${MedalType::class}"
        // Returns early if a load for this title is still active or if the title matches no tab.
        // The identify title maps to null parameters, which are still passed to the loader.
        val medalListParams =when{
            loadJobs.containsKey(jobName) &&
                    loadJobs[jobName]?.isActive == true -> return
            //成就
            medalType == getStringRes(StringRes2.str_app_app_medal_achievement) ->
                MedalTypeParams(MedalType.MEDAL.value,MedalSubType.ACHIEVEMENT.value)
            //活动
            medalType == getStringRes(StringRes2.str_app_app_medal_event) ->
                MedalTypeParams(MedalType.MEDAL.value, MedalSubType.ACTIVITY.value)
            //定制
            medalType == getStringRes(StringRes2.str_app_group_setting_background_customize) ->
                MedalTypeParams(MedalType.MEDAL.value, MedalSubType.CUSTOMIZE.value)
            //头衔
            medalType == getStringRes(StringRes2.str_app_app_honor_wall_title) ->
                MedalTypeParams(MedalType.TITLE.value)
            //标识
            medalType == getStringRes(StringRes2.str_app_honor_wall_identify) ->
                null
            else -> return
        }
        // Weak references let the loader run without keeping the refresh layout or the state
        // container alive after the page is gone.
        val containerRef = WeakReference(container)
        val refreshRef = WeakReference(refresh)
        val wearMedalState = refreshStateCache.getOrPut(medalType) { MutableStateFlow(emptyList()) }
        // A cleared reference counts as None, so a load with no live layout is limited like a
        // first load.
        val refreshState = refreshRef.get()?.state ?: com.scwang.smart.refresh.layout.constant.RefreshState.None
        // Only first loads and pull-to-refresh are limited; other states, such as loading more,
        // pass straight through. Example: a None load at minute 0 is accepted. One at minute 2
        // finishes any running refresh and returns. One at minute 6 runs again, since 5 * 60 *
        // 1000 = 300000 ms have passed.
        if(refreshState == com.scwang.smart.refresh.layout.constant.RefreshState.None || refreshState == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            val currentTime = System.currentTimeMillis()
            // The state name is part of the key, so None and Refreshing keep separate timestamps.
            val key = jobName + refreshState.name
            val lastLoadTime = lastLoadTimes[key] ?: 0L
            if(lastLoadTime != 0L && currentTime - lastLoadTime < 5 * 60 * 1000) {
                if (refresh.isRefreshing) refresh.finishRefresh()
                return
            }
            // The time is recorded before the job starts, so a load that later fails still blocks
            // the same key for five minutes.
            lastLoadTimes[key] = currentTime
        }
        // Created once per job name and reused by every later load of that title, so the loader
        // works on the same object each time.
        val pageInfoRequest = pageParamsCache.getOrPut(jobName) {
            PageInfoParams(21)
        }
        loadJobs[jobName] = viewModelScope.launch(io) {
            ShowMedalListLoader(refreshState, pageInfoRequest, wearMedalState,medalListParams, this@AppMedalViewModel, stateRef = containerRef, refreshRef = refreshRef).load()
        }
    }

    init {
        EventBusUtils.launchObserveEvent(viewModelScope) {
            // As on the wear page, an event reloads what is worn, here for every tab.
            typeList.value.forEach { type ->
                viewModelScope.launch(io) { UserWearsLoadJob(type, this@AppMedalViewModel).run() }
            }
        }
        typeList.value.forEach {
            if (!loadedTypes.add(it)) return@forEach
            viewModelScope.launch { observeWearType(it) }
        }
        viewModelScope.launch (io){ IdentityTabInitJob(this@AppMedalViewModel).run() }
        AppRouter.mineProvider?.showRechargeDefault()
    }

}
