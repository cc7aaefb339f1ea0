/*
 * Sets up the gift show screen whenever the fragment reaches CREATED. It makes sure the cache
 * directory exists, then on the main thread wires the touch listener, starts the progress and
 * animation collectors, configures the settlement player and registers a lifecycle observer.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pelnovel.PelnoVelCache
import com.tencent.qgame.animplayer.util.ScaleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun PelnoVelShowFragment.showLifecycle() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    val cache = PelnoVelCache
    cache.createDefaultDirectory()
    withContext(Dispatchers.Main) {
        val binding = binding

        binding.forceClickContainer.setOnTouchListener(
            DialogTouchListener(
                this@showLifecycle,
                binding,
                0
            )
        )
        // These jobs are launched in lifecycleScope rather than in the block's own scope, so
        // cancelling the repeatOnLifecycle block does not cancel them. They end only when
        // lifecycleScope is cancelled.
        lifecycleScope.launch { progressLifecycle() }
        lifecycleScope.launch { PelnoVelShowAnimCollectJob(this@showLifecycle, binding).collect() }


        binding.settlementAnim.apply {
            setScaleType(ScaleType.FIT_XY)
            setAnimListener(PelnoVelShowAnimCallback(this@showLifecycle))
        }

        lifecycle.addObserver(InitAnimLifecycleObserver(this@showLifecycle, binding))

        lifecycleScope.launch { PelnoVelShowAnimLaunchCoroutine.launch(this@showLifecycle, binding) }
    }
}
