/*
 * Holds the room screen's state as StateFlows: a task parameter decoded from saved state, gift
 * animation and material queues, seat and user rectangles used as fly targets, and puzzles shown
 * one at a time. Puzzle config from the repository and each event-bus notification restart a job
 * that runs PelnoVelPuzzleFilter over a list with this view model. showNextPuzzle takes items from
 * puzzleQueue only while no puzzle is current, and clearing the current puzzle takes the next one.
 * The current gift drives the animation state, and consumeMaterial drains pending materials until
 * the gift is cleared.
 */
package com.pelbemex.module.group.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.common.LoadResult
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem
import com.pelbemex.service.entity.app.GiftMaterial
import com.pelbemex.service.entity.event.RoomEvent
import com.pelbemex.service.entity.im.msg_10.IMGift
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.graphics.Rect
import android.view.ViewTreeObserver
import com.pelbemex.module.group.widget.group.GroupTopLayout
import com.pelbemex.service.entity.event.DEFAULT_ONLINE_USER_ID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.pool.SortedConcurrentSet
import service.api.PelnoVelApi
import com.blankj.utilcode.util.ScreenUtils

class RoomViewModel @Inject constructor(
    application: Application,
    val savedStateHandle: SavedStateHandle,
    val ioDispatcher: CoroutineDispatcher,
    val appRepo: PelnoVelApi,
) : ViewModel() {

    /**
     * Raw JSON string under the key extraParam, where empty means nothing is pending; init writes
     * the key back to empty after each value, so each string is decoded once.
     */
    val extraParamFlow = savedStateHandle.getStateFlow(
        "extraParam",
        ""
    )

    val extraTaskParamEvent = RoomEvent.UpdateRoomExtraTaskParam(
        RoomExtraTaskParam()
    )

    val extraTaskParamState = MutableStateFlow(RoomExtraTaskParam())
    val extraTaskParam = extraTaskParamState.asStateFlow()
    val comboCountState = MutableStateFlow(0)
    val comboCount = comboCountState.asStateFlow()
    val pendingListState = MutableStateFlow(listOf<GiftMaterial>())
    val pendingList = pendingListState.asStateFlow()
    val giftListState = MutableStateFlow(listOf<IMGift>())
    val giftList = giftListState.asStateFlow()
    val seatRectMapState = MutableStateFlow<Map<Int, Rect>>(emptyMap())
    val seatRectMap = seatRectMapState.asStateFlow()
    val userRectMapState = MutableStateFlow<Map<Long, Rect>>(emptyMap())
    val userRectMap = userRectMapState.asStateFlow()
    val giftAnimTypeState = MutableStateFlow<PelnoVelAnimState>(PelnoVelAnimState.NONE)
    val giftAnimType = giftAnimTypeState.asStateFlow()
    val currentGiftState = MutableStateFlow<IMGift?>(null)
    val currentGift = currentGiftState.asStateFlow()
    val resetState = MutableStateFlow(listOf<PelnoVelPuzzleItem>())
    val resetFlow = resetState.asStateFlow()
    val puzzleItems = arrayListOf<PelnoVelPuzzleItem>()
    /**
     * Ordered set behind showNextPuzzle, which always takes from its first end.
     */
    val puzzleQueue = SortedConcurrentSet<PelnoVelPuzzleItem>()
    val currentPuzzleState = MutableStateFlow<PelnoVelPuzzleItem?>(null)
    val currentPuzzle = currentPuzzleState.asStateFlow()
    val pendingUpdateState = MutableStateFlow(listOf<GiftMaterial>())
    val pendingUpdate = pendingUpdateState.asStateFlow()
    val materialState = MutableStateFlow<GiftMaterial?>(null)
    val inputHeight = MutableStateFlow(0)
    val material = materialState.asStateFlow()
    /**
     * Only one filter run is live at a time, because submitDataList cancels the previous job
     * before starting another.
     */
    var puzzleJob: Job? = null

    init {
        ScreenUtils.getScreenWidth()
        application.resources.getDimensionPixelSize(GroupDimens.dp375)
        viewModelScope.launch {
            extraParamFlow.collect { param ->
                if (param.isNotEmpty()) {
                    // Malformed JSON gives null instead of throwing, and a result that fails
                    // isInit is dropped, so the previous parameter stays.
                    val extraParam = runCatching {
                        GsonUtils.fromJson<RoomExtraTaskParam>(
                            param,
                            RoomExtraTaskParamType().type
                        )
                    }.getOrNull()
                    if (extraParam != null && extraParam.isInit()) {
                        extraTaskParamState.value = extraParam
                    }
                }
                // Cleared even when decoding fails, so a restored saved state does not apply the
                // same string again.
                savedStateHandle["extraParam"] = ""
            }
        }

        // Each notification delivered to this block resubmits the list held in resetFlow.
        EventBusUtils.launchObserveEvent(viewModelScope) {
            refreshDataList(this@RoomViewModel)
        }

        viewModelScope.launch {
            // A non-null gift starts in WAIT_ANIM; clearing the gift resets the animation to NONE
            // and empties the pending materials.
            currentGift.collect { imGift ->
                if (imGift != null) {
                    setGiftAnimType(PelnoVelAnimState.WAIT_ANIM)
                } else {
                    setGiftAnimType(PelnoVelAnimState.NONE)
                    pendingUpdateState.value = listOf()
                }
            }
        }


        // Config is collected on ioDispatcher; only Success results are submitted, and every other
        // LoadResult is ignored.
        viewModelScope.launch(ioDispatcher) {
            appRepo.pelnoVelConfig().collect {
                when (it) {
                    is LoadResult.Success -> {
                        submitDataList(it.data)
                    }

                    else -> {}
                }
            }
        }

    }

    /**
     * Removes the material being shown from the pending list and then shows the last one left, so
     * pending items are used newest first; for example, pending [A, B, C] while showing C becomes
     * [A, B] showing B. When none are left, the gift is cleared, and the init collector then sets
     * the animation to NONE.
     */
    fun consumeMaterial() {
        val material = material.value
        val currentList = pendingUpdate.value.toMutableList()
        currentList.removeIf { it == material }
        materialState.value = currentList.lastOrNull()
        pendingUpdateState.value = currentList
        if (currentList.isEmpty()) {
            setCurrentGift(null)
        }
    }

    /**
     * pop the first item from puzzleQueue
     * */
    fun showNextPuzzle() {
        // Does nothing while a puzzle is shown; pollFirst gives null once the queue is empty,
        // which ends the loop.
        if (currentPuzzle.value == null) {
            val next = puzzleQueue.items.pollFirst()
            if (next is PelnoVelPuzzleItem) {
                setCurrentPuzzle(next)
            } else if (next != null) {
                showNextPuzzle()
            }
        }
    }

    fun submitDataList(dataList: List<PelnoVelPuzzleItem>) {
        puzzleJob?.cancel()
        puzzleJob = viewModelScope.launch {
            PelnoVelPuzzleFilter(dataList, this@RoomViewModel).run()
        }
    }

    /**
     * Null ends the current puzzle and at once shows the next queued one; a non-null value
     * replaces the current puzzle without touching the queue.
     */
    fun setCurrentPuzzle(value: PelnoVelPuzzleItem?) {
        currentPuzzleState.value = value
        if (value == null) {
            showNextPuzzle()
        }
    }

    fun setCurrentGift(value: IMGift?) {
        currentGiftState.value = value
    }

    fun setGiftAnimType(value: PelnoVelAnimState) {
        giftAnimTypeState.value = value
    }

    /**
     * Keeps the fly target of users outside the top six (key DEFAULT_ONLINE_USER_ID) on the online
     * count view the top bar shows for the room's type, measured again after each layout pass of
     * the top bar while the caller's scope runs. An unchanged or hidden view changes nothing.
     */
    suspend fun observeTopInfo(topLayout: GroupTopLayout) {
        callbackFlow {
            // conflate keeps only the latest signal, so a burst of layout passes leads to a single
            // measurement.
            val listener = ViewTreeObserver.OnGlobalLayoutListener { trySend(Unit) }
            val observer = topLayout.viewTreeObserver
            observer.addOnGlobalLayoutListener(listener)
            // Measures once before any layout pass happens.
            trySend(Unit)
            awaitClose {
                // A ViewTreeObserver that is no longer alive throws on removal, so the view's
                // current observer is used in its place.
                if (observer.isAlive) {
                    observer.removeOnGlobalLayoutListener(listener)
                } else {
                    topLayout.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
        }.conflate().collect {
            val target = topLayout.getFlyMicOnlineTargetView() ?: return@collect
            val rect = Rect()
            if (!target.getGlobalVisibleRect(rect)) return@collect
            val current = userRectMap.value
            if (current[DEFAULT_ONLINE_USER_ID] == rect) return@collect
            // A new map is built so the StateFlow sees a changed value; the rectangles of other
            // users are kept.
            userRectMapState.value = current + (DEFAULT_ONLINE_USER_ID to rect)
        }
    }

    companion object {

        /**
         * Resubmits a copy of the current reset list, which cancels and restarts the puzzle job.
         */
        fun refreshDataList(roomViewModel: RoomViewModel) {
            roomViewModel.submitDataList(roomViewModel.resetFlow.value.toMutableList())
        }

    }
}
