/*
 * Delete action for the edit screen. It collects the items whose transientFlag is set, queues a
 * DeleteMusicTask for them on a background executor, shows a success toast and closes the screen.
 */
package com.pelbemex.module.group.music

import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings
import io.reactivex.rxjava3.functions.Consumer

class MusicEditDeleteConsumer(private val activity: MusicEditActivity) : Consumer<Unit>
{
    override fun accept(t: Unit)
    {
        // The task receives a separate list built from the selection, not the adapter's own data
        // list.
        val deleteMusics = activity.scanAdapter.data.filter {
            it.transientFlag
        }.toMutableList()

        LogHelper.logMessage("${activity.simpleName} MusicEditActivity delete allSelect=${activity.allChecked} data=${activity.scanAdapter.data} deleteSize=${deleteMusics.size} deleteMusics=${deleteMusics}")
        // With no selected items nothing happens: no task is queued, no toast is shown and the
        // screen is not finished.
        if (deleteMusics.isNotEmpty())
        {
            LogHelper.logMessage(
                "${activity.simpleName} MusicEditActivity delete allSelect=${activity.allChecked} dataSize=${activity.scanAdapter.data.size} deleteSize=${deleteMusics.size} deleteMusics=${deleteMusics}"
            )
            AppExecutors.runOnBackground(DeleteMusicTask(deleteMusics))
            ToastHelper.showToastRes(GroupStrings.str_app_local_music_delete_music_success)
            // The toast and the finish do not wait for the background task to complete.
            ContextUtils.finishActivity(activity.hostContext)
        }

    }
}
