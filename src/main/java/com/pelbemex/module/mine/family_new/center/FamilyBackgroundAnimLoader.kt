/*
 * Starts the looping family-tier background video in the center screen's header. Unless the header
 * player is already running, it loads the current tier's backgroundUrl as an MP4 through
 * SvgaResourceCache and plays the resulting file stretched to fill the view. Because load is a
 * suspend function, it must be called from a coroutine.
 */
package com.pelbemex.module.mine.family_new.center

import com.pelbemex.cache.isLowSpec
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.module.mine.databinding.ActivityFamilyNewCenterBinding
import com.pelbemex.service.entity.FamilyInfoDetailNew
import com.tencent.qgame.animplayer.util.ScaleType
import java.util.Objects
import kotlin.coroutines.cancellation.CancellationException

class FamilyBackgroundAnimLoader(
    private val inBinding: ActivityFamilyNewCenterBinding,
    private val info: FamilyInfoDetailNew?,
) {
    suspend fun load() {
        try {
            inBinding.headerVideoView.isRunning()
            info?.familyTierInfo?.curFamilyTier?.backgroundUrl
            // Returning early keeps a repeated call from restarting playback that is already under
            // way.
            if (inBinding.headerVideoView.isRunning()) return

            val isLowSpecDevice = isLowSpec
            val loadVideoResult = SvgaResourceCache.instance.loadGiftMP4Suspend(
                info?.familyTierInfo?.curFamilyTier?.backgroundUrl,
                1,
                option = LoadOptions(4),
            )

            val file = loadVideoResult.succeed?.file
            Objects.toString(file)
            file?.exists()

            // Playback starts only when the load reports success and the file is still on disk;
            // otherwise the header is left as it was.
            if (loadVideoResult.succeed != null && file?.exists() == true) {
                val binding = inBinding
                binding.headerVideoView.setLoop(9999)
                binding.headerVideoView.setScaleType(ScaleType.FIT_XY)
                binding.headerVideoView.startPlay(file)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can still be cancelled. The catch-all
            // below would otherwise swallow it, because any other exception is only printed.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
