/*
 * Loads one tab of the profile's media list, picked by matching its title against string
 * resources, and moves a multi-state container through loading, error, empty and content states.
 * The list for each title lives in a MutableStateFlow kept in pageJobs, so it survives repeated
 * calls and decides whether a loading or empty page is needed. Successful results are mapped from
 * medal, store and received-gift models into ProfileMediaItem, and items of other types are
 * dropped. The container is held weakly, and every change to it runs on the main dispatcher.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.statePage.AppEmpState
import com.pelbemex.common.LoadResult
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.center.fragments.ProfileMediaItem
import com.pelbemex.service.entity.AppMedalModel
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.GiftReceivedInfo
import com.pelbemex.service.entity.request.UserCommonParams
import app.statepage.EmptyData
import app.statepage.EmptyStateBinder
import app.statepage.showErrorState
import app.statepage.showLoadingState
import app.statepage.showSuccessState
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.OnNotifyListener
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun ProfileCenterNewViewModel.loadProfileMediaList(
    title: String,
    multiStateContainer: MultiStateContainer?
) {
    // Reuses this title's flow from earlier calls; a new title starts with an empty list, which
    // triggers the loading state below.
    val currentState = pageJobs.getOrPut(title) {
        MutableStateFlow(listOf())
    }
    // The weak reference keeps this suspend call from holding the container; each use goes through
    // get() and skips a container that has been cleared.
    val multiStateRef = WeakReference(multiStateContainer)

    // The title selects the repository call. An unmatched title gives null, so nothing is
    // collected and the container stays as set below, showing loading if no list exists yet.
    val dataFlow = when (title) {
        ContextUtils.getStringRes(StringRes2.str_app_badges) -> {
            medalRepository.userMedals(UserCommonParams(pageUserIdFlow.value.toLong()))
        }
        ContextUtils.getStringRes(StringRes2.str_app_vehicles) -> {
            userRepository.userProfile(UserCommonParams(pageUserIdFlow.value.toLong()))
        }
        ContextUtils.getStringRes(StringRes2.str_app_headwears) -> {
            userRepository.userBadges(UserCommonParams(pageUserIdFlow.value.toLong()))
        }
        ContextUtils.getStringRes(StringRes2.str_app_user_center_gifts) -> {
            userRepository.userSettings(UserCommonParams(pageUserIdFlow.value.toLong()))
        }
        else -> null
    }

    // This flag is shared by the collect block, which sets it on any LoadError, and the completion
    // block, which reads it.
    val hasException = Ref.BooleanRef()

    // Loading is shown only while this title has no data, so a reload keeps the current list on
    // screen.
    withContext(Dispatchers.Main) {
        if (currentState.value.isEmpty()) {
            multiStateRef.get()?.showLoadingState()
        }
    }

    // Once loading ends, show the error, empty or content state
    dataFlow?.onCompletion {
        // This runs when the flow ends, whether normally or through an exception or cancellation.
        // onCompletion does not catch the exception, so it still reaches the caller after this
        // block.
        withContext(Dispatchers.Main) {
            multiStateRef.get()?.apply {
                // The error page appears only if nothing is stored. A LoadError after an earlier
                // success for the same title still ends in showSuccessState.
                if (currentState.value.isEmpty()) {
                    if (hasException.element) {
                        showErrorState()
                    } else {
                        // The empty text uses the same title mapping as dataFlow. An unknown title
                        // never gets here, because its flow is null.
                        val empStr = when {
                            title == ContextUtils.getStringRes(StringRes2.str_app_badges) -> ContextUtils.getStringRes(
                                StringRes2.str_app_no_badges
                            )
                            title == ContextUtils.getStringRes(StringRes2.str_app_vehicles) -> ContextUtils.getStringRes(
                                StringRes2.str_app_no_vehicles
                            )
                            title == ContextUtils.getStringRes(StringRes2.str_app_headwears) -> ContextUtils.getStringRes(
                                StringRes2.str_app_no_headwears
                            )
                            title == ContextUtils.getStringRes(StringRes2.str_app_user_center_gifts) -> ContextUtils.getStringRes(
                                StringRes2.str_app_no_gifts
                            )
                            else -> ""
                        }
                        // The empty page is bound to the message and colour through
                        // EmptyStateBinder when the container notifies the AppEmpState instance.
                        show(
                            AppEmpState::class.java, true, OnNotifyListener {
                                EmptyStateBinder(
                                    EmptyData(
                                        empStr,
                                        ContextUtils.getColorRes(ColorRes2.c_FF997B50)
                                    ),
                                    0
                                )(it)
                            }
                        )
                    }
                } else {
                    // Any stored data counts as success here, including data from an earlier call.
                    showSuccessState()
                }
            }
        }
    }?.collect {
        when (it) {
            is LoadResult.LoadError -> {
                // The error is only recorded here; the state change waits for completion, so the
                // error page is shown once.
                hasException.element = true
            }
            LoadResult.Loading -> {}
            is LoadResult.Success -> {
                // A payload that is not a list gives null and leaves the stored list as it is. A
                // list replaces the stored one whole, even when empty. For example, three medals
                // become three items with count 0, while a gift with quantity 5 keeps 5.
                val dataList = (it.data as? List<*>)?.mapNotNull { item ->
                    when (item) {
                        is AppMedalModel -> {
                            ProfileMediaItem(item.name, item.icon, 0, item)
                        }
                        is AppStoreModel -> {
                            ProfileMediaItem(item.name.orEmpty(), item.image.orEmpty(), 0, item)
                        }
                        is GiftReceivedInfo -> {
                            ProfileMediaItem(
                                item.name.orEmpty(),
                                item.image.orEmpty(),
                                item.quantity,
                                item
                            )
                        }
                        else -> {
                            null
                        }
                    }
                }
                if (dataList != null) {
                    currentState.update { dataList }
                }

            }
        }
    }
}
