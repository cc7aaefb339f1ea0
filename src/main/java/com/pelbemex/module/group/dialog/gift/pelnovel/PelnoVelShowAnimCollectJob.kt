/*
 * Suspends while collecting currentGift whenever the fragment is at least CREATED. The visibility
 * of forceClickContainer follows whether a current gift is present.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.setVisible
import com.pelbemex.module.group.databinding.FragmentPelnoVelShowBinding

internal class PelnoVelShowAnimCollectJob(private val fragment: PelnoVelShowFragment, private val binding: FragmentPelnoVelShowBinding) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.currentGift.collect {
                binding.forceClickContainer.setVisible(it != null)
            }
        }
    }
}
