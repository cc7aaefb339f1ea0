/*
 * Holds the invite-code step of a data form: the screen writes the entered code and region into
 * two flows, and checkInviteCode sends them to the API. On success, the code that was sent is
 * recorded as the confirmed code. Two collectors started in init keep derived state in step: any
 * change to code or region clears the confirmed code, and codeValid is recomputed from the entered
 * and confirmed codes. The loading dialog follows the request's Loading, LoadError and Success
 * results. A separate lookup checks whether a region ID is in the configured invite-friend region
 * list.
 */
package com.pelbemex.module.login.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelbemex.base.dialog.loading.LoadingDialogHelper
import com.pelbemex.base.exts.handleResponseError
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.request.CheckInviteFriendParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import service.api.PelnoVelApi

/**
 * io is the dispatcher the check request runs on, and appRepo supplies the checkInviteFriend
 * result flow.
 */
class FillDataViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val io: CoroutineDispatcher,
    val appRepo: PelnoVelApi,
    ) :
    AndroidViewModel(application) {
    /**
     * Holds the last check request; while it is active, checkInviteCode does not start another.
     */
    private var checkJob: Job? = null
    val regionId = MutableStateFlow(0)
    val inviteCode = MutableStateFlow("")

    /**
     * 校验通过后的邀请码
     */
    private val confirmedCode = MutableStateFlow("")
    val confirmedCodeFlow = confirmedCode.asStateFlow()

    /**
     * True only while the entered code is non-empty and differs from the confirmed code.
     */
    private val codeValid = MutableStateFlow(false)
    val codeValidFlow = codeValid.asStateFlow()

    /**
     * 是否在邀请名单地区内
     */
    val inFriendRegion = MutableStateFlow(false)
    val inFriendRegionFlow = inFriendRegion.asStateFlow()

    val settingConfig = GlobalUserManager.instance.settingConfig

    val loadingState = LoadingDialogHelper()

    init {
        // combine also emits once for the initial values, so the confirmed code starts cleared;
        // each later edit to the code or region clears it again, so the code must be checked
        // again.
        viewModelScope.launch {
            //选择变了，邀请码清空
            combine(inviteCode, regionId) { _, _ ->
                while (true) {
                    val old = confirmedCode.value
                    if (confirmedCode.compareAndSet(old, "")) break
                }
                true
            }.collect {}
        }

        viewModelScope.launch {
            //比较邀请码是否有效
            combine(
                inviteCode, confirmedCodeFlow
            ) { inviteCode, verifyInviteCode ->
                isSameInviteCode(inviteCode, verifyInviteCode).not() && inviteCode.isNotEmpty()
            }.collect {
                while (true) {
                    val old = codeValid.value
                    if (codeValid.compareAndSet(old, it)) break
                }
            }
        }
    }

    fun checkInviteCode() {
        // Skips the request when a code is already confirmed, nothing is entered, or a request is
        // still running.
        if (confirmedCodeFlow.value.isNotEmpty() || inviteCode.value.isEmpty() || checkJob?.isActive == true) {
            return
        }
        checkJob = viewModelScope.launch(io) {
            // Code and region are captured once here, so on success the stored code is the one
            // that was sent, even if the field changed in the meantime.
            val checkParams = CheckInviteFriendParams(inviteCode.value, regionId.value)
            appRepo.checkInviteFriend(checkParams).onEach {
                when (it) {
                    LoadResult.Loading -> {
                        loadingState.show()
                    }

                    is LoadResult.LoadError -> {
                        loadingState.dismiss()
                    }

                    is LoadResult.Success -> {
                        loadingState.success()
                    }
                }
            }.collect {
                when (it) {
                    is LoadResult.LoadError -> handleResponseError(it.error, -1)
                    LoadResult.Loading -> {}
                    is LoadResult.Success -> {
                        while (true) {
                            val old = confirmedCode.value
                            if (confirmedCode.compareAndSet(old, checkParams.code)) break
                        }
                    }
                }
            }
        }
    }

    fun refreshFriendRegion(regionId: String): Boolean {
        // Uses the list's contains, so the ID must equal an entry exactly; the result is both
        // published to inFriendRegion and returned.
        val contains = GlobalUserManager.instance.settingConfig.value.inviteFriendRegion.contains(regionId)
        inFriendRegion.value = contains
        return contains
    }

    companion object {
        /**
         * 邀请码是否有效
         * @param inviteCode 邀请码
         * @param verifyInviteCode 校验码
         * @return true 有效， false无效
         */

        fun isSameInviteCode(inviteCode: String, verifyInviteCode: String): Boolean {
            // Two empty strings count as different; only equal, non-empty strings give true.
            val inviteCodeLength = inviteCode.length
            val verifyInviteCodeLength = verifyInviteCode.length
            if (inviteCodeLength > 0 && verifyInviteCodeLength > 0) {
                return inviteCode == verifyInviteCode
            }
            return false
        }
    }
}
