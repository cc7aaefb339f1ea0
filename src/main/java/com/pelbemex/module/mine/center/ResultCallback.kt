/*
 * Adapts one result or error to a caller-supplied callback, with mode choosing how the argument is
 * cast and what the callback receives. Throwable modes forward the error through
 * SharedHelpers.invokeCheckingNotNull. The other modes pass false, the value itself, or a Boolean.
 * A value whose type differs from what the mode expects throws ClassCastException at the cast.
 */
package com.pelbemex.module.mine.center

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.postEvent
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.User
import app.eventbus.EventType
import router.AppRouter

// mode selects how the result is forwarded to the callback
class ResultCallback(
    private val mode: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (mode) {
            // Modes 0 and 2 forward the Throwable under the onError label.
            0 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onError", it, "it", it)
            }
            // The Int result is ignored and the callback always receives false, e.g. a result of 5
            // still yields callback(false).
            1 -> {
                it as Int
                callback(false)
            }
            2 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onError", it, "it", it)
            }
            // Shows the modify-success toast before handing the updated User on.
            3 -> {
                it as User
                ToastHelper.showToastRes(StringRes2.str_app_modify_success)
                callback(it)
            }
            // Modes 4 through 18 are identical: each forwards the Throwable under the onFailure
            // label.
            4 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            5 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            6 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            7 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            8 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            9 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            10 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            11 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            12 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            13 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            14 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            15 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            16 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            17 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            18 -> {
                it as Throwable
                SharedHelpers.invokeCheckingNotNull(callback, "\$onFailure", it, "it", it)
            }
            // The callback sees the Group first, then CREATE_GROUP_SUCCESS is posted, then the
            // group opens by its gid with a null bundle.
            19 -> {
                it as Group
                callback(it)
                postEvent(EventType.CREATE_GROUP_SUCCESS)

                it.gid.let { id ->
                    AppRouter.openGroupWithBundle(id, null)
                }
            }
            // The error itself is dropped and the callback just gets false.
            20 -> {
                it as Throwable
                callback(false)
            }
            else -> {
                it as Boolean
                callback(it)
            }
        }
        // Always returns Unit, whatever the callback returned.
        return Unit
    }
}
