/*
 * Handles the result code of an IM group join. It counts every attempt on the activity, logs
 * success, and logs and then throws on failure.
 */
package com.pelbemex.module.group

import com.pelbemex.base.exts.LogHelper
import io.reactivex.rxjava3.functions.Consumer

class JoinGroupResultCallback(private val activity: RoomActivity) : Consumer<Int>
{
    override fun accept(code: Int)
    {
        // The counter goes up before the code is checked, so failed joins are counted too.
        activity.joinIMGroupCount.incrementAndGet()
        val count = activity.joinIMGroupCount
        // A non-zero code means the join failed
        if (code == 0)
        {
            LogHelper.logMessage("joinIMGroup success code=$code joinIMGroupCount=$count")
        }
        else
        {
            val message = "joinIMGroup error code=$code joinIMGroupCount=$count"
            LogHelper.logVerbose(message)
            throw RuntimeException(message)
        }
    }
}
