package com.pelbemex.module.mine.account

import com.pelbemex.module.mine.StringRes
import com.pelbemex.base.exts.ToastHelper
import com.belrorix.solsavia.exceptions.UserDataException

internal class SnapLoginCallback(
    private val activity: AccountActivity,
    private val token: String
) : com.belrorix.solsavia.g_2 {
    /**
     * Binds only when the nested user data is present. Otherwise nothing happens and no message is
     * shown.
     */
    override fun a(userData: t9.e) {
        (userData.a() as t9.d?)?.a()?.let {
            val params: Map<String, Any?> = mapOf(
                "accountType" to 8,
                "externalId" to it.c(),
                "snapchatToken" to token,
                "snapchatName" to it.b()
            )
            activity.bindAccount(0, params, null)
        }
    }

    override fun b(e: UserDataException) {
        // Each known status code gets its own toast. Any other code shows the generic error.
        when (e.statusCode) {

            UserDataException.a_2.UNKNOWN_ERROR.code ->
                ToastHelper.showToastRes(StringRes.str_app_snap_data_unknown_error)

            UserDataException.a_2.INTERNAL_SERVER_ERROR.code ->
                ToastHelper.showToastRes(StringRes.str_app_snap_data_internal_server_error)

            UserDataException.a_2.QUERY_VALIDATION_ERROR.code ->
                ToastHelper.showToastRes(StringRes.str_app_snap_data_query_validation_error)

            UserDataException.a_2.UNAUTHORIZED_ACCESS_ERROR.code ->
                ToastHelper.showToastRes(StringRes.str_app_snap_data_unauthorized_access_error)

            else ->
                ToastHelper.showToastRes(StringRes.str_app_snap_data_other_error)
        }

    }
}
