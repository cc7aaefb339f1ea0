/*
 * Holds the sign-in dialog's state and performs the daily sign-in. The check-in data is kept in
 * SavedStateHandle, so it survives process recreation, and is exposed as a read-only StateFlow.
 * The selected item is a separate flow that the dialog collects to play its animation. checkSignIn
 * either routes to an item's link and closes the dialog when today is already signed, or starts a
 * single sign-in request. On success, that request patches the matching list entry, marks today
 * signed, selects the returned item, posts an event, may add coins and reports analytics.
 */
package com.pelbemex.module.mine.dialog.sign

import android.view.View
import androidx.fragment.app.findFragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsReporter
import service.api.UserApi
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.CheckInData
import com.pelbemex.service.entity.CheckInDataItem
import com.talsavel.http.exception.ResponseThrowable
import app.eventbus.EventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserSignViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userRepo: UserApi,
) : ViewModel() {

    companion object {
        /**
         * Key under which the check-in data is stored in the SavedStateHandle.
         */
        private const val CHECK_IN_DATA = "CHECK_IN_DATA"
    }

    val checkInData: StateFlow<CheckInData> =
        savedStateHandle.getStateFlow(CHECK_IN_DATA, CheckInData())


    /**
     * Starts as an empty item; within this class it changes only on sign-in success.
     */
    val selectedItem = MutableStateFlow(CheckInDataItem())

    val selectedItemFlow = selectedItem.asStateFlow()

    /**
     * Holds the running sign-in request, so taps made while it is active start no second request.
     */
    private var signJob: Job? = null

    fun checkSignIn(view: View) {
        val fragment = view.findFragment<UserSignInDialogFragment>()

        val state = checkInData
        if (state.value.todayCheckin) {
            val list = state.value.list

            // Route to the last checked-in item, falling back to the first one when nothing is selected
            var first = list.lastOrNull { it.haveCheck == true }
            val item = selectedItemFlow
            // Example: if nothing is checked and the selected route is empty, the first list
            // item's route is used. If nothing is checked but a route is selected, that route is
            // used. If the list is empty as well, first stays null and the empty selected route is
            // passed on.
            if (first == null && item.value.eventRoute.isEmpty()) {
                first = list.firstOrNull()
            }
            LinkManager.getInstance()
                .routeByScheme(if (first != null) first.eventRoute else item.value.eventRoute)
            fragment.dismissAllowingStateLoss()
            return
        }
        if (signJob?.isActive == true) {
            return
        }
        signJob = viewModelScope.launch(Dispatchers.IO) {
            userRepo.userStatus().collect { result ->
                when (result) {
                    LoadResult.Loading -> {
                    }

                    is LoadResult.LoadError -> {
                        val err = result.error
                        // Only a ResponseThrowable with code 40 closes the dialog, switching to
                        // the main thread and going through the top activity. Loading and every
                        // other error are ignored, so the dialog stays open.
                        if (err is ResponseThrowable && err.code == 40) {
                            withContext(Dispatchers.Main) {
                                val activity = ActivityUtils.getTopActivity()
                                DialogUtils.dismissDialogs(
                                    activity,
                                    UserSignInDialogFragment::class
                                )
                            }
                        }
                    }

                    is LoadResult.Success -> {
                        val item = result.data
                        val value = state.value
                        val old = value.list.toMutableList()
                        // Matching is by number. With no match the list stays unchanged, but
                        // todayCheckin is still set to true.
                        val index = value.list.indexOfFirst { it.number == item.number }
                        if (index != -1) {
                            old[index] = item
                        }
                        val value1 = value.copy(list = old, todayCheckin = true)
                        // Writing this key makes checkInData's StateFlow emit the new value, so
                        // collectors see today as signed.
                        savedStateHandle[CHECK_IN_DATA] = value1
                        selectedItem.update { item }
                        postEvent(EventType.RECOMMEND_SIGN_ENTER_HIDE)
                        // number is the same field used for matching above. Example: ctype 3 with
                        // number 5 adds 5 coins locally, while number 0 or any other ctype adds
                        // none.
                        if (item.ctype == 3 && item.number > 0) {
                            GlobalUserManager.getSingleton().refreshUserCoinByAdd(item.number)
                        }
                        AnalyticsReporter.reportEvent("sign_in_successfully")
                    }
                }
            }
        }
    }

}
