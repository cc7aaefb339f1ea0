/*
 * Reads total device RAM through ActivityManager and caches it in two forms: a GB string rounded
 * up and a GB int rounded to nearest. The memory checks compare the cached int with fixed
 * thresholds. Either check is also true whenever UserUtils.getFirst() returns true.
 */
package com.pelbemex.base.utils

import android.app.ActivityManager
import android.content.Context
import com.pelbemex.base.exts.UserUtils
import kotlin.math.ceil
import com.blankj.utilcode.util.Utils

object MemoryUtils {
    private var totalMemoryText: String? = null
    private var totalMemoryGb: Int = -1
    const val LOW_MEMORY_GB = 4
    const val MID_MEMORY_GB = 6
    const val HIGH_MEMORY_GB = 8
    /**
     * 获取系统内存状态。
     *
     * @return MemoryInfo 对象，包含系统内存状态信息。
     */
    fun getMemoryInfo(): ActivityManager.MemoryInfo {
        val activityManager =
            Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    /**
     * 获取总内存大小并格式化为 GB
     *
     * @return 总内存大小（GB）
     */
    fun getTotalMemoryText() : String? {
        // An empty string counts as unset, so setTotalMemoryText("") forces a fresh read.
        if (totalMemoryText.isNullOrEmpty()) {
            val memoryInfo = getMemoryInfo()
            // Decimal GB rounded up: 5.8e9 bytes gives ceil(5.8) = 6, shown as "6".
            val totalMemoryInGb = ceil(memoryInfo.totalMem / 1000_000_000.00).toLong()
            totalMemoryText = totalMemoryInGb.toString()
        }
        return totalMemoryText
    }

    /** Replaces the cached total memory text (in GB). */
    fun setTotalMemoryText(text: String?) {
        totalMemoryText = text
    }

    fun getTotalMemoryGb() : Int {
        if (totalMemoryGb == -1) {
            val memoryInfo = getMemoryInfo()
            // Rounded to nearest instead: 5.4e9 bytes gives 5 here, while the text form shows 6;
            // -1 marks a value not yet read.
            totalMemoryGb = Math.round(memoryInfo.totalMem / 1000_000_000.00).toInt()
        }
        return totalMemoryGb
    }

    fun isLowMemoryDevice() : Boolean {
        // Uses the 8 GB threshold: a device reporting 8 counts as low, one reporting 12 does not.
        return getTotalMemoryGb() <= HIGH_MEMORY_GB || UserUtils.getFirst()
    }

    fun isVeryLowMemoryDevice() : Boolean {
        // Uses the 4 GB threshold, so every very-low-memory device is also a low-memory device.
        return getTotalMemoryGb() <= LOW_MEMORY_GB || UserUtils.getFirst()
    }
}
