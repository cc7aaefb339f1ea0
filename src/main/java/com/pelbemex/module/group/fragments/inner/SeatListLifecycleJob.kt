/*
 * Collects the shared seat list while the fragment's view is at least STARTED, and re-renders from
 * the view model's current room state on each emission.
 */
package com.pelbemex.module.group.fragments.inner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.group.widget.seat.RoomSeatManager

private suspend fun RCVSFragment.SeatListLifecycleJob() {
    // Collection stops below STARTED and restarts on return; this call suspends until the view
    // lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        RoomSeatManager.getInstance()
            .seatList
            .collect { seats ->
                // Re-render room state when seat data changes
                val uiState = gameRoomViewModel.uiState.value
                handleRoomStateUpdate(uiState)
            }
    }
}
