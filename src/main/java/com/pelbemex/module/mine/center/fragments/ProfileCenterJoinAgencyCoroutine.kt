/*
 * Sends a join-agency request for a guild id and shows a toast with the result, tied to the
 * fragment's lifecycle. The network call runs in the caller's coroutine context, and the toast is
 * switched to the main thread.
 */
package com.pelbemex.module.mine.center.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.api.UserApi
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.service.entity.CpInviteInfo
import com.talsavel.http.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun ProfileCenterUserFragment.joinAgencyRepeatedly(
    guildId: Long,
) {
    // The block starts each time the lifecycle reaches CREATED and is cancelled if the lifecycle
    // drops below it. The call suspends until the lifecycle is destroyed, so the request can be
    // sent more than once.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        requestJoinAgency(guildId)
    }
}

private suspend fun ProfileCenterUserFragment.requestJoinAgency(
    guildId: Long,
) {
    var response: Response<BaseResult<CpInviteInfo>>? = null
    // Any exception leaves response null, which falls through to the generic failure toast.
    try {
        response = UserApi.getApi().applyJoinGuild(mutableMapOf("guild_id" to guildId))
    } catch (ignored: Exception) {
    }
    withContext(Dispatchers.Main) {
        showJoinAgencyResult(response)
    }
}

/**
 * Success needs a non-null body with isSuccess. Otherwise the server's msg is shown if it is
 * non-empty. For example, an HTTP error with no body shows apply_to_join_toast3.
 */
private fun showJoinAgencyResult(response: Response<BaseResult<CpInviteInfo>>?) {
    val body = response?.body()
    if (body != null && body.isSuccess) {
        ToastHelper.showToastRes(StringRes2.apply_to_join_toast4)
    } else {
        val errorMessage = response?.body()?.msg
        if (!errorMessage.isNullOrEmpty()) {
            ToastHelper.showToastByLength(errorMessage, false)
        } else {
            ToastHelper.showToastRes(StringRes2.apply_to_join_toast3)
        }
    }
}
