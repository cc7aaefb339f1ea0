/*
 * Builds a memory line for the activity from two figures. The first is total device RAM in GB,
 * cached both in MemoryUtils and in the activity's message. The second is the process's dirty
 * memory in MB. The function then clears pollingJob on the main thread, and all this runs inside
 * repeatOnLifecycle(CREATED).
 */
package com.pelbemex.base.basic

import android.app.ActivityManager
import android.os.Debug
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.utils.MemoryUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.ceil

suspend fun <VB : ViewBinding, VM : BaseViewModel> BaseActivity<VB, VM>.updateHeaderInfo() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        if (message.isEmpty()) {
            if (MemoryUtils.getTotalMemoryText() == null || MemoryUtils.getTotalMemoryText()!!
                    .isEmpty()
            ) {
                val memoryInfo: ActivityManager.MemoryInfo = MemoryUtils.getMemoryInfo()
                val totalMemorySize: Double = memoryInfo.totalMem.toDouble()
                // Decimal gigabytes rounded up: 5,800,000,000 bytes gives 5.8, which becomes "6".
                MemoryUtils.setTotalMemoryText(
                    ceil(totalMemorySize.div(1000 * 1000 * 1000)).toLong().toString()
                )
            }
            message = "${MemoryUtils.getTotalMemoryText()} GB"
        }

        val info = Debug.MemoryInfo()
        Debug.getMemoryInfo(info)
        // Dirty sizes are in kB; multiplying by 1024 gives bytes, and integer division by
        // 1,000,000 gives decimal MB, so 150,000 kB becomes 153,600,000 bytes and then 153.
        val privateDirty = (info.totalPrivateDirty + info.totalSharedDirty) * 1024 / 1000000
        val memoryText = "${"$privateDirty"} MB"

        val memoryText2 = "/${message}"

        val notifyInfo = "内存：${memoryText}${memoryText2}"

        withContext(Dispatchers.Main) {
            pollingJob = null
        }
    }
}
