package com.pelbemex.module.group.dialog

import androidx.lifecycle.Observer
import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.utils.MusicPlayer

/**
 * Dispatches multiple state observation types for upload, playback and countdown UI updates.
 *
 * @param target The primary object used for UI updates.
 * @param type Callback mode: 0 upload status (progress, current, total), 1 track selection, 2 countdown.
 */
class MultiStateObserver(
    private val target: Any,
    private val type: Int,
) : Observer<Any?> {

    /**
     * Applies the observed state update to the UI based on [type].
     */
    override fun onChanged(value: Any?) {
        // The runtime type of value must match the mode; otherwise the cast throws.
        when (this.type) {
            0 -> {
                // The first element may be any Number and is converted to Float; the second and
                // third must be Strings.
                val status = value as Triple<*, *, *>
                val builder = this.target as MusicUploadDialog
                val binding = builder.binding!!
                val progress = (status.first as Number).toFloat()
                val completed = status.second as String
                val total = status.third as String
                binding.musicProgressSb.setProgress(progress.toInt())
                binding.musicProgressCurrentTv.text = completed
                binding.musicProgressTotalTv.text = total
            }

            1 -> {
                // A null track clears the stored music and the name text.
                val track = value as Music?
                val observer = this.target as MusicUploadDialog
                observer.music = track
                val binding = observer.binding!!
                binding.musicNameTv.text = track?.getDisplayName()
                observer.binding!!.musicStateIb.setImageResource(
                    MusicPlayer.getInstance().getPlayingStateImage(),
                )
            }

            else -> {
                val time = value as Long
                val fragment = this.target as LuckRewardDialogFragment
                // -1 means no end time is available
                if (time != -1L) {
                    fragment.endTime = time
                    val handler = ToastHelper.mainHandler
                    val ticker = fragment.ticker
                    // Removing the pending ticker first keeps a single countdown loop when the end
                    // time changes again.
                    handler.removeCallbacks(ticker)
                    // Updated right away so the new end time shows without waiting one tick
                    // interval.
                    fragment.updateCountdown()
                    handler.postDelayed(ticker, fragment.tickInterval)
                }
            }
        }
    }
}
