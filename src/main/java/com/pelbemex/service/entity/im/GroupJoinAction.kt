/*
 * Describes one status change for a group. The private constructor forces every instance through
 * the companion factories, and each factory pairs the given group id with one fixed Status value.
 */
package com.pelbemex.service.entity.im

/**
 * Both properties are var, so a holder can change the group or status after creation, and groupId
 * may be null.
 */
class GroupJoinAction private constructor(
    var groupId: String?,
    var status: Status
) {
    companion object {
        fun joining(groupId: String?): GroupJoinAction {
            return GroupJoinAction(groupId, Status.JOINING)
        }

        fun joined(groupId: String?): GroupJoinAction {
            return GroupJoinAction(groupId, Status.JOINED)
        }

        fun reset(groupId: String?): GroupJoinAction {
            return GroupJoinAction(groupId, Status.RESET)
        }

        fun destroyed(groupId: String?): GroupJoinAction {
            return GroupJoinAction(groupId, Status.DESTROY)
        }

        fun error(groupId: String?): GroupJoinAction {
            return GroupJoinAction(groupId, Status.ERROR)
        }

        fun quited(groupId: String?): GroupJoinAction {
            return GroupJoinAction(groupId, Status.QUITED)
        }
    }

    enum class Status {
        /**
         * Two factory names differ from their constants: destroyed gives DESTROY, and quited gives
         * QUITED.
         */
        JOINING, JOINED, RESET, DESTROY,QUITED, ERROR
    }
}
