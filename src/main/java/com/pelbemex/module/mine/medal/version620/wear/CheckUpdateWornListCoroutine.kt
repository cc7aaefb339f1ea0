/*
 * Pushes an edited worn-medal list to the server, with the path chosen by the current tab.
 * Identity badges are sent one slot at a time and stop at the first call that does not succeed.
 * The worn state is then fetched again, so the saved map, the page flow and an event-bus notice
 * match the server. Medal and title tabs send the whole list in one request. Failures are shown
 * through handleResponseError, and the page then falls back to cached data or to a reload.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.base.exts.handleResponseError
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.common.LoadResult
import com.pelbemex.module.mine.medal.version620.main.MedalTabType
import com.pelbemex.service.entity.WearMedalResponse
import com.pelbemex.service.entity.event.MedalEvent
import com.pelbemex.service.entity.request.MedalIdInfo
import com.pelbemex.service.entity.request.MedalType
import com.pelbemex.service.entity.request.WearIdentityParams
import com.pelbemex.service.entity.request.WearUpdateParams

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * 检查佩戴列表更新
 */
internal suspend fun WearViewModel.checkUpdateWornList(newList: WearMedalResponse) {
    // 根据当前标签页类型决定是否执行更新
    when (typeFlow.value) {
        MedalTabType.IDENTIFY -> {
            // 身份徽章：先执行佩戴操作，然后进行数据对账
            performIdentityMatching(newList)
        }
        MedalTabType.MEDAL, MedalTabType.TITLE -> {
            // 通用徽章或称号：直接更新列表
            updateRegularMedalList(newList)
        }
    }
}

/**
 * 执行身份徽章匹配逻辑
 * 依次执行佩戴/卸下调用，然后进行数据对账
 */
private suspend inline fun WearViewModel.performIdentityMatching(
    newList: WearMedalResponse
) {
    // The pause comes before the comparison, so this path always waits delayMillis, even when no
    // slot differs.
    delay(delayMillis)
    // 构建新旧数据的映射表
    val newMedalMap = buildWearMap(newList)

    // 找出需要更新的槽位（数据不匹配的槽位）
    val needUpdateSlots = (1..maxCount).filter { slot ->
        val medalId = newMedalMap[slot] ?: 0L
        // A slot missing from either map counts as 0L. For example, if the new map holds 15 in
        // slot 2 and wearMap has no slot 2, then 15 is compared with 0 and slot 2 is sent.
        val wearId = wearMap[slot] ?: 0L
        medalId != wearId
    }

    // 如果不需要更新，直接返回
    if (needUpdateSlots.isEmpty()) {
        // Returning here also skips reconciliation, so nothing is refetched or posted.
        return
    }

    // 用于收集API调用中的错误信息
    var wearError: Throwable? = null

    // 串行执行所有需要的身份徽章佩戴/卸下API调用
    for (slot in needUpdateSlots) {
        val medalId = newMedalMap[slot] ?: 0L
        // A slot that is empty in the new list is sent with medalId 0L.
        val params = WearIdentityParams(medalId, slot)
        var succeeded = false

        medalRepo.wearIdentity(params).collect {
            when (it) {
                is LoadResult.LoadError -> {
                    // 只记录第一个错误
                    if (wearError == null) {
                        wearError = it.error
                    }
                    // If the flow ends without emitting Success, succeeded stays false and the
                    // loop stops just as it does on an error.
                    succeeded = false
                }
                LoadResult.Loading -> {}
                is LoadResult.Success -> succeeded = true
            }
        }

        // 本次调用未成功时，停止执行后续调用
        if (!succeeded) {
            // Later slots are not sent, but reconciliation still runs, so the page shows what the
            // server holds.
            break
        }
    }

    // 所有佩戴/卸载API调用完成后，进行数据对账
    reconcileIdentityData(wearError)
}

/**
 * 数据对账逻辑
 * 以真实数据为准，更新页面和缓存
 */
private suspend fun WearViewModel.reconcileIdentityData(
    wearError: Throwable?
) {
    // 重新获取最新的佩戴数据作为真实数据
    val realDataResult = loadIdentityWearState()

    when (realDataResult) {
        is LoadResult.Success -> {
            val realData = realDataResult.data
            // 更新本地缓存
            savedMedalMap = buildWearMap(realData)
            // 更新页面数据
            wearResponseFlow.update { realData }
            // The event carries the refetched data rather than newList, so listeners see the
            // server state even after a partial failure.
            EventBusUtils.postEvent(MedalEvent.WearUpdateEvent(wearType = MedalType.IDENTITY.value, wearMedalResponse = realData))

            // 如果有API错误，显示错误提示
            wearError?.let { handleResponseError(it, -1) }
        }
        is LoadResult.LoadError -> {
            // 如果重新获取真实数据失败，使用已有数据或完整重新加载
            handleDataReconciliationFailure()

            // Both errors can be shown in turn: first the wear error, then the refetch error.
            wearError?.let { handleResponseError(it, -1) }
            handleResponseError(realDataResult.error, -1)
        }
        LoadResult.Loading -> {
            // 不应该出现的状态
        }
    }
}

/**
 * 数据对账失败时的降级处理
 */
private suspend fun WearViewModel.handleDataReconciliationFailure() {
    // The existing wearMedalResponse is used when present, and a full reload happens only when it
    // is null.
    val fallbackResult = wearMedalResponse
    when (fallbackResult) {
        null -> {
            // 执行完整的重新加载流程
            loadUserWearList()
        }
        else -> {
            savedMedalMap = buildWearMap(fallbackResult)
            wearResponseFlow.update { fallbackResult }
        }
    }
}

/**
 * 处理常规徽章列表更新
 */
private suspend fun WearViewModel.updateRegularMedalList(
    newList: WearMedalResponse
) {
    val requestType = when (typeFlow.value) {
        MedalTabType.MEDAL -> MedalType.MEDAL.value
        MedalTabType.TITLE -> MedalType.TITLE.value
        // IDENTIFY never reaches here from checkUpdateWornList, and this branch keeps the when
        // exhaustive.
        MedalTabType.IDENTIFY -> return // 身份徽章不走这个逻辑
    }

    // 转换数据格式
    val requestParams = WearUpdateParams(
        type = requestType,
        list = newList.list.map { item ->
            MedalIdInfo(
                medalDetailId = item.medalDetailId,
                wearSort = item.wearSort
            )
        }
    )
    // Regular tabs send the whole list in one request. Only a Success posts the event; an error
    // is shown and the worn list is reloaded.
    medalRepo.updateWear(requestParams)
        .collect { result ->
            when (result) {
                is LoadResult.LoadError -> {
                    handleResponseError(result.error, -1)
                    // No event is posted on failure, and the reload replaces the unsent edits.
                    loadUserWearList()
                }
                // Because this path does not refetch, the event on Success carries newList exactly
                // as it was sent.
                LoadResult.Loading -> {}
                is LoadResult.Success -> {
                    // 发送更新事件通知State
                    EventBusUtils.postEvent(MedalEvent.WearUpdateEvent(wearType = requestParams.type, wearMedalResponse = newList))
                }
            }
        }
}
