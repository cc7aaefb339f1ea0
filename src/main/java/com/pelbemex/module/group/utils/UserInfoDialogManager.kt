/*
 * Shows the user-info dialog fragment for one target user in a room. showUserInfoDialog fills a
 * single reused UserInfoModel with the group id, target uid, both roles and the fromGameSeat flag.
 * It passes the model to a new UserInfoDialogFragment under "pageExtraParam" and gives the
 * fragment a Holder pointing back to this manager. The method returns early while userInfoShowing
 * is true; here that flag is only reset, by setUserInfoShowed.
 */
package com.pelbemex.module.group.utils

import android.content.Context
import android.os.Bundle
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.dialog.UserInfoDialogFragment
import com.pelbemex.service.entity.UserInfoModel
import java.io.Serializable

class UserInfoDialogManager private constructor() : Serializable {

    /**
     * One instance is overwritten on every show rather than created per dialog.
     */
    private var userInfoModel = UserInfoModel(0L, 0L, 0, 0)
    /**
     * Last created fragment; dismissDialog does not clear it.
     */
    var userInfoFragment: UserInfoDialogFragment? = null
    // user info面版是否已显示
    var userInfoShowing = false

    /**
     *
     * 帮助类，解决序列化破坏单例
     */
    private fun readResolve(): Any {
        return SingletonHolder.instance
    }

    /**
     * Ties a shown dialog to this manager, so the dialog clears the manager's state when it closes.
     */
    class Holder(val manager: UserInfoDialogManager)

    private object SingletonHolder {
        val instance = UserInfoDialogManager()
    }

    companion object {
        @JvmStatic
        val instance: UserInfoDialogManager
            get() = SingletonHolder.instance
    }

    /**
     * Does not change userInfoShowing or userInfoFragment.
     */
    fun dismissDialog(){
        userInfoFragment?.let {
            it.dismiss()
        }
    }
    
    /**
     * Sets userInfoShowing to false, which lets the next showUserInfoDialog call go ahead.
     */
    fun setUserInfoShowed(){
        userInfoShowing=false
    }

    // 展示用户info页面
    fun showUserInfoDialog(activity: Context, gid: Long, targetUid: Long, role: Int, fromGameSeat: Boolean = false) {
        // A dead context or a gid or targetUid of 0 or below is ignored without any feedback.
        if (!activity.isContextDead && gid > 0 && targetUid > 0) {
            // While a dialog counts as showing, further requests are dropped.
            if (userInfoShowing)
                return
            userInfoModel.gid = gid
            userInfoModel.uid = targetUid
            userInfoModel.uRole = role
            // The viewer's role is read from GroupRoomManager when the dialog is shown.
            userInfoModel.opRole = GroupRoomManager.instance.currentGroupRole
            userInfoModel.fromGameSeat = fromGameSeat

            userInfoFragment = UserInfoDialogFragment().apply {
                val args = Bundle()
                args.putParcelable("pageExtraParam", userInfoModel)
                arguments = args
                userInfoHolder = Holder(this@UserInfoDialogManager)
            }

            // Only IllegalStateException is caught; userInfoFragment stays assigned even if
            // showing fails.
            try {
                userInfoFragment?.showInActivity(activity)
            }catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }
}
