/*
 * Handles the result of a Snapchat user data query during login. On success it passes the user's
 * identity on to channel verification, and on failure it shows a toast chosen by the error status
 * code.
 */
package com.pelbemex.module.login.login

import com.pelbemex.base.exts.logVerbose
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.module.login.LoginStrings
import com.belrorix.solsavia.exceptions.UserDataException
import com.belrorix.solsavia.UserDataResultCallback
import model.MeResponse

class SnapUserDataCallback(val activity: LoginActivity, val userId:String) : UserDataResultCallback {
    override fun onSuccess(userData: MeResponse) {
        val result = userData.data
        // A null data or a null me ends the callback silently, with no verification and no
        // message.
        if (result == null) {
            return
        }
        result.me?.let { idData ->
            activity.lazyValue.value.verifyByChannel(userId, "snapchat", SnapchatLoginCallback(idData, userId, activity))
            logVerbose("snapLogin fetchUserData idDataQuery onSuccess displayName=${idData.displayName} externalID=${idData.externalId} bitmoji=${idData.bitmoji}")
        }
    }

    override fun onFailure(exception: UserDataException) {
        logVerbose("snapLogin idDataQuery onFailure  UserDataException exception=\$${exception.message}")
        // UNKNOWN_ERROR, INTERNAL_SERVER_ERROR, QUERY_VALIDATION_ERROR and
        // UNAUTHORIZED_ACCESS_ERROR each map to their own string; any other status code falls back
        // to the generic error message.
        when (exception.statusCode) {
            UserDataException.Code.UNKNOWN_ERROR.code -> {
                showToastRes(LoginStrings.str_app_snap_data_unknown_error)
            }
            UserDataException.Code.INTERNAL_SERVER_ERROR.code -> {
                showToastRes(LoginStrings.str_app_snap_data_internal_server_error)
            }
            UserDataException.Code.QUERY_VALIDATION_ERROR.code -> {
                showToastRes(LoginStrings.str_app_snap_data_query_validation_error)
            }
            UserDataException.Code.UNAUTHORIZED_ACCESS_ERROR.code -> {
                showToastRes(LoginStrings.str_app_snap_data_unauthorized_access_error)
            }
            else -> {
                showToastRes(LoginStrings.str_app_snap_data_other_error)
            }
        }
    }

}
