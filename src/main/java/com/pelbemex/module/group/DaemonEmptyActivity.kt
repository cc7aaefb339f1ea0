/*
 * Screenless activity: if RoomActivity is no longer in the activity stack, it finishes itself and
 * asks RoomManager to enter the group in currentGid.
 */
package com.pelbemex.module.group

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
/**
 * 无界面的守护Activity：厅不在栈中时结束自身并重新进入当前厅
 */
class DaemonEmptyActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ActivityUtils.isActivityExistsInStack(RoomActivity::class.java)) {
            //厅仍在栈中
            ActivityUtils.getTopActivity()
        } else {
            // Finish runs first, so this activity is already closing when the room is re-entered.
            finish()
            RoomManager.enterGroup(RoomManager.currentGid,null)
        }
    }
}
