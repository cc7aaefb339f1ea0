/*
 * Acts as a no-argument function whose result depends only on the type code fixed at construction:
 * invoke switches on it and either returns a value, builds a fresh object, or performs a side
 * effect and returns Unit. Nothing is cached, so every call re-reads files, creates new adapters
 * or navigates again. Codes 2 and 4 read the process's own proc entries and throw
 * IllegalArgumentException when the data is missing. Any code not listed, including negatives,
 * falls to the navigation-only branch.
 */
package com.pelbemex.cache.widget.reward

import androidx.lifecycle.MutableLiveData
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.appclone.diagnostics.CloneSignalMatcher
import com.pelbemex.cn.sku.details.fragment.SKURechargeRecordAdapter
import com.pelbemex.cn.sku.fragments.adapter.SKUBannerAdapter
import com.pelbemex.lib.gui.light.HighLightInfo
import com.pelbemex.module.chat.component.NavConversationEmptyActivity
import com.pelbemex.module.chat.friend.FriendApplyRecommendAdapter
import router.AppRouter
import java.io.File
import java.io.FileInputStream
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils

class LazyValueProvider(@JvmField val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> RewardGiftWidgetNew.defaultRewardEndHeight()
            1 -> arrayOf(2131232275, 2131232284, 2131232278, 2131232281)
            // A single read of at most 4096 bytes is taken, and require fails on an empty file or
            // end of stream (-1); for example, bytes for app:svc followed by a NUL yield app:svc.
            2 -> FileInputStream(File("/proc/self/cmdline")).use { stream ->
                val buffer = ByteArray(4096)
                val read = stream.read(buffer)
                require(read > 0)
                val bytes = buffer.copyOf(read)
                // The process name ends at the first NUL byte
                val nameBytes = ArrayList<Byte>()
                for (b in bytes) {
                    if (b.toInt() == 0) {
                        break
                    }
                    nameBytes.add(b)
                }
                val processName = String(nameBytes.toByteArray(), Charsets.UTF_8).trim()
                require(!processName.isBlank())
                processName
            }
            3 -> DeviceUtils.isEmulator()
            4 -> {
                // Only the first 256 lines are scanned; the Uid line lists the real, effective,
                // saved and filesystem ids, so index 2 after the split is the effective uid, e.g.
                // "Uid: 10123 10123 10123 10123" gives 10123.
                val uidLine = File("/proc/self/status").bufferedReader().use { reader ->
                    reader.lineSequence().take(256).firstOrNull { it.startsWith("Uid:") }
                }
                var uid: Int? = null
                if (uidLine != null && uidLine.startsWith("Uid:")) {
                    // Third whitespace-separated field of the "Uid:" line
                    val value = CloneSignalMatcher.whitespaceRegex.split(uidLine.trim(), 0).getOrNull(2)
                    if (value != null) {
                        val parsed = value.toIntOrNull()
                        if (parsed != null && parsed >= 0) {
                            uid = parsed
                        }
                    }
                }
                // Throws IllegalArgumentException when there is no Uid line, no third field, or a
                // non-numeric or negative value.
                requireNotNull(uid)
            }
            5 -> Unit
            6 -> Unit
            7 -> SKURechargeRecordAdapter(0)
            8 -> SKUBannerAdapter()
            9 -> SKUBannerAdapter()
            10 -> {
                GroupMagicBoxCache.getInstance().cacheSvga()
                Unit
            }
            11 -> emptyArray<HighLightInfo>()
            12 -> emptyArray<HighLightInfo>()
            13 -> emptyArray<HighLightInfo>()
            14 -> emptyArray<HighLightInfo>()
            15 -> emptyArray<HighLightInfo>()
            16 -> MutableLiveData<Any?>()
            17 -> FriendApplyRecommendAdapter()
            18 -> FriendApplyRecommendAdapter()
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> Unit
            26 -> Unit
            27 -> Unit
            // Navigates first, then finishes NavConversationEmptyActivity; the else branch does
            // the navigation alone.
            28 -> {
                AppRouter.navigate("/module_mine/FamilyListNewActivity")
                ActivityUtils.finishActivity(NavConversationEmptyActivity::class.java, false)
                Unit
            }
            else -> {
                AppRouter.navigate("/module_mine/FamilyListNewActivity")
                Unit
            }
        }
    }
}
