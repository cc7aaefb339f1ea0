/*
 * Runs one of eight callbacks that each take an integer, chosen by taskType, with payload cast to
 * the type that branch needs and value either passed on or read as a count, progress or flag. The
 * secondary constructor builds the branch-5 task that caches a gift list.
 */
package androidx.camera.video.internal.audio

import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.KvStore
import com.pelbemex.cache.widget.reward.GiftRewardLayout
import com.pelbemex.app.MainActivity
import com.pelbemex.cn.databinding.ActivityMainBinding
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.group.dialog.gift.GiftItemLayout
import com.pelbemex.module.group.widget.seat.container.NumberSeatLayout
import com.google.android.material.sidesheet.SideSheetBehavior

class ListenerRunnable(
    private val payload: Any?,
    private val value: Int,
    private val taskType: Int
) : Runnable {

    override fun run() {
        when(taskType){
            0 -> BufferedAudioStream.d(payload as BufferedAudioStream, value)
            1 -> ResourcesCompat.FontCallback.b(payload as ResourcesCompat.FontCallback, value)
            2 -> GiftRewardLayout.applyPostedValue(payload as GiftRewardLayout, value)
            // value is read as a count: zero or below hides the divider, so 0 hides it and 3 shows
            // it.
            3 -> ((payload as MainActivity).binding as ActivityMainBinding).divider3.visibility = if(value <= 0) View.GONE else View.VISIBLE
            4 -> {
                (payload as GiftItemLayout).progressBar?.visibility = View.VISIBLE
                // payload is already smart-cast by the previous line, and value is applied as a
                // float without scaling.
                payload.progressBar?.progress = 1.0f * value
            }
            5 -> {
                val list = payload as List<*>
                try {
                    // A value of 1 selects the private-room cache key and any other value the
                    // shared key; a serialization or storage exception is caught, so the runnable
                    // returns normally.
                    KvStore.put(if (value == 1) "cache_app_group_gift_private" else "cache_app_group_gift", toJsonSafe(list))
                } catch (e: Exception) {
                }
            }
            6 -> SideSheetBehavior.b(payload as SideSheetBehavior<*>, value)
            else -> NumberSeatLayout.forwardItemSeatChanged(payload as NumberSeatLayout, value)
        }
    }

    /**
     * The manager argument is not kept; only the list and va are stored, with va later choosing
     * the cache key.
     */
    constructor(manager: GiftDialogManager, va: Int , privateRoom: MutableList<Any?>) : this(privateRoom, va, 5)
}
