/*
 * Reads the device's total memory from /proc/meminfo on a background coroutine and reports whether
 * it is at or below 4,096,000 kB. memTotalKb stays 0 until init's read finishes, and isLowRam
 * returns false while it is 0. For example, 3,900,000 kB gives true, and 6,000,000 gives false.
 */
package com.pelbemex.base.utils

import java.io.BufferedReader
import java.io.FileReader
import java.util.Objects
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RAMManager private constructor() {

    // 当前总内存, 单位 KB
    private var memTotalKb: Long = 0

    companion object {
        fun create(): RAMManager = RAMManager()
        /**
         * The instance is created on first access, under synchronization.
         */
        val LOCK: Lazy<RAMManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            create()
        }
    }


    /**
     * 初始化
     */
    fun init() {
        GlobalScope.launch {
            if (memTotalKb <= 0) {
                try {
                    BufferedReader(FileReader("/proc/meminfo"), 8192).use {
                        // The first line of /proc/meminfo has the form "MemTotal: N kB". Splitting
                        // it on whitespace puts N at index 1.
                        val cats = it.readLine().split("\\s+".toRegex(), limit = 0)
                        memTotalKb = Integer.valueOf(cats[1]).toLong()
                    }
                } catch (e: Exception) {
                    // If the read fails, memTotalKb stays 0, so a later init call tries again.
                    e.message
                    Objects.toString(e.cause)
                }
            }
        }
    }

    /**
     * 是否是低内存
     */
    fun isLowRam() = memTotalKb > 0 && memTotalKb <= 4096000
}
