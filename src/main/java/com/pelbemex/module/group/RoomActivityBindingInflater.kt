/*
 * Inflates the room screen's view binding, usable wherever a (LayoutInflater) -> binding function
 * is expected.
 */
package com.pelbemex.module.group

import android.view.LayoutInflater
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding

internal object RoomActivityBindingInflater : (LayoutInflater) -> ActivityRoomV2Binding {
    override fun invoke(inflater: LayoutInflater): ActivityRoomV2Binding {
        return ActivityRoomV2Binding.inflate(inflater)
    }
}
