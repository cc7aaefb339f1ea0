/*
 * Binds the at-layout's stacking order to selectedFlow while the activity is at least CREATED,
 * passing each emitted flag to WhoAtLayoutCollector.
 */
package com.pelbemex.module.group

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun RoomChatExpander.bindWhoAtLayoutCoroutine(activity: FragmentActivity, viewRoot: ViewGroup, atLayout: View, whoAtLayoutIndex: Int){
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        selectedFlow.collect(WhoAtLayoutCollector(viewRoot, atLayout, whoAtLayoutIndex))
    }
}
