/*
 * Packs several GroupRoomCardFragment callbacks into one Function1. The kind value decides how tos
 * is read: as an Int page type, as a Throwable, or as a List whose first element is a Group.
 */
package com.pelbemex.module.group.theme

import android.os.Bundle
import com.pelbemex.module.group.room_card.GroupRoomCardItemFragment
import com.pelbemex.service.entity.Group

class RoomCardPageFactory(
    private val fragment: GroupRoomCardFragment,
    private val kind: Int,
) :
    kotlin.Function1<Any, Any> {
    override fun invoke(tos: Any): Any {
        with(GroupRoomCardFragment) {
            // kind 0 builds a page for a page type, 1 handles a load error, else binds the loaded groups
            return when (kind) {
                0 -> GroupRoomCardItemFragment(fragment).apply {
                    arguments = Bundle().apply {
                        // tos must be an Int here, or the cast throws ClassCastException.
                        putInt("page_type", tos as Int)
                        putLong("page_group_id", fragment.groupId)
                    }
                }

                1 -> {
                    tos as Throwable
                    fragment.bindGroup(null)
                    Unit
                }

                else -> {
                    // An empty list makes getOrNull(0) return null, so the fragment is bound with
                    // null just as on an error. A non-Group first element makes the cast throw.
                    fragment.bindGroup((tos as List<*>).getOrNull(0) as Group?)
                    Unit
                }
            }
        }
    }
}
