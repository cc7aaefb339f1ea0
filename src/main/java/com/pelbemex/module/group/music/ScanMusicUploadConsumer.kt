/*
 * Confirms the scan screen's selection. It inserts the items whose transientFlag is set through
 * the music DAO, logs the counts, shows a success toast, closes the activity and reports an
 * analytics event.
 */
package com.pelbemex.module.group.music

import com.pelbemex.base.db.AppDatabaseHolder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings
import analytics.AnalyticsReporter
import io.reactivex.rxjava3.functions.Consumer

class ScanMusicUploadConsumer(private val activity: ScanMusicActivity) : Consumer<Unit>
{
    override fun accept(t: Unit)
    {
        // An empty selection ends here, with no insert, no toast and no finish.
        activity.scanAdapter.data.filter {
            it.transientFlag
        }.let {
            // it--List<Music>集合被过滤后的对象
            if (it.isNotEmpty())
            {
                // The insert runs on the calling thread. insertedSize is null when no DAO is
                // available, and it is only logged, so the toast, finish and event still follow.
                val insertedSize = AppDatabaseHolder.getInstance().asMusicDAO()?.insertAll(ArrayList(it))?.size
                LogHelper.logMessage("${activity.simpleName} ScanMusicActivity upload allSelect=${activity.allChecked} allSize=${activity.scanAdapter.data.size} selectedSize=${it.size} insertedSize=$insertedSize ")

                ToastHelper.showToastRes(GroupStrings.str_app_local_music_add_music_success)
                ContextUtils.finishActivity(activity.hostContext)
                AnalyticsReporter.reportEvent("successfully_added_music")
            }
        }
    }
}
