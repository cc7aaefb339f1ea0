/*
 * Supplies, by kind, either a new candidate adapter or whether the owner's admin count has reached
 * its maximum. The adapter's limit check is another supplier of this class, so it reads the
 * owner's counts afresh on each call.
 */
package com.pelbemex.module.group.setting.manager

class GroupAdminSupplier(val kind: Kind, val owner: AddAdminBottomSheet) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // the LIMIT_REACHED supplier always yields a Boolean
            Kind.ADAPTER -> GroupAdminCandidateAdapter(
                isAdminLimitReached = GroupAdminSupplier(Kind.LIMIT_REACHED, owner) as () -> Boolean
            )
            Kind.LIMIT_REACHED -> owner.adminCount >= owner.maxAdminCount
        }
    }

    enum class Kind { ADAPTER, LIMIT_REACHED }
}
