/*
 * Centered, full-height dialog that tells the user a permission is off and offers to open
 * settings. showPermissionGuide puts the permission name into the arguments under pageExtraParam
 * and stores the callback in bindingHelper before showing. onViewReady reads the name back and
 * swaps in audio-specific image and text only for RECORD_AUDIO; any other name keeps the layout's
 * own content. nextTimeTv only dismisses. goSetTv hands the click to PermissionTipsClickListener
 * with code 1, then dismisses.
 */
package com.pelbemex.base.utils.permission

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.databinding.DialogPermissionTipsLayoutBinding
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionTipsClickListener
import com.pelbemex.module.group.widget.seat.SeatPresenterInvoker

class PermissionTipsFragment:AbsBaseDialogFragment<DialogPermissionTipsLayoutBinding>() {

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override val dialogStyle: Int
        get() = 0

    override fun createBinding(): DialogPermissionTipsLayoutBinding {
        return DialogPermissionTipsLayoutBinding.inflate(layoutInflater)
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewReady(view: View) {
        // Arguments are saved and restored with the fragment, so the name is re-read from them
        // rather than trusted from the field.
        permissionName = arguments?.getString("pageExtraParam")
        binding.apply {
            if(permissionName == "android.permission.RECORD_AUDIO"){
                resIv.setImageResource(DrawableIds.ic_permission_audio)
                titleTv.setText(getStringRes(BaseStrings.str_app_audio_permission_un_open))
                contentTv.setText(getStringRes(BaseStrings.str_app_audio_permission_tips))
            }
        }

    }

    override fun onPostInflate() {
        binding.apply {
            nextTimeTv.onClick {
                dismissNow()
            }
            goSetTv.onClick1000 {
                PermissionTipsClickListener(this@PermissionTipsFragment, 1).invoke(it)
                dismissNow()
            }
        }
    }

    override fun getBackgroundColor(): Int {
        return ColorRes2.c_n60000000
    }

    var permissionName: String? = null

    /**
     * 先只给一个麦序操作的回调
     */
    var bindingHelper: ((Int) -> Any?)? = null


    companion object {
        /**
         * Shows the tips for [permission] over [activity]. [onResult] gets 1 when the user goes to
         * the settings page.
         */
        fun showPermissionGuide(activity: FragmentActivity, permission: String, onResult: (Int) -> Any?) {
            // bindingHelper lives only in memory, so if the system recreates this fragment it
            // comes back null while the arguments survive.
            PermissionTipsFragment().apply {
                // This key must match the one onViewReady reads.
                arguments = Bundle().apply { putString("pageExtraParam", permission) }
                bindingHelper = onResult
            }.show(activity.supportFragmentManager, "PermissionTipsFragment")
        }
    }


}
