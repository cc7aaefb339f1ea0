/*
 * Receives the Snapchat user-data result for a login that already holds a token, and turns it into
 * an account-binding request or an error toast.
 */
package com.pelbemex.module.mine.account

import com.pelbemex.module.mine.StringRes
import com.pelbemex.base.exts.ToastHelper
import com.belrorix.solsavia.UserDataResultCallback
import com.belrorix.solsavia.exceptions.UserDataException
import model.MeResponse

/**
 * The token is kept here so it can be sent with the user data once that data arrives.
 */
internal class SnapLoginCallback(
    private val activity: AccountActivity,
    private val token: String
) : UserDataResultCallback {
    override fun onSuccess(userData: MeResponse) {
        // If data or me is null, nothing is bound and no message is shown.
        userData.data?.me?.let {
            // Account type 8 is sent with the external id, token and display name; nullable values
            // are passed as they are.
            val params: Map<String, Any?> = mapOf(
                "accountType" to 8,
                "externalId" to it.externalId,
                "snapchatToken" to token,
                "snapchatName" to it.displayName
            )
            // The first argument 0 and the null third argument are passed unchanged to
            // AccountActivity.bindAccount.
            activity.bindAccount(0, params, null)
        }
    }

    override fun onFailure(e: UserDataException) {
        // Four known status codes each get their own toast; any other code gets the generic "other
        // error" toast.
        when (e.statusCode) {

            UserDataException.Code.UNKNOWN_ERROR.code ->
                ToastHelper.showToastRes(StringRes.str_app_snap_data_unknown_error)

            UserDataException.Code.INTERNAL_SERVER_ERROR.code ->
                ToastHelper.showToastRes(StringRes.str_app_snap_data_internal_server_error)

            UserDataException.Code.QUERY_VALIDATION_ERROR.code ->
                ToastHelper.showToastRes(StringRes.str_app_snap_data_query_validation_error)

            UserDataException.Code.UNAUTHORIZED_ACCESS_ERROR.code ->
                ToastHelper.showToastRes(StringRes.str_app_snap_data_unauthorized_access_error)

            else ->
                ToastHelper.showToastRes(StringRes.str_app_snap_data_other_error)
        }

    }
}
