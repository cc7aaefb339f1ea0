package com.pelbemex.module.mine.center.fragments

import androidx.lifecycle.lifecycleScope
import com.pelbemex.service.entity.UserCenterItemAgency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles a tap on an agency item in a coroutine tied to the fragment's lifecycle.
 */
public class AgencyClickAction(
    @JvmField val fragment: ProfileCenterUserFragment,
    @JvmField val agency: UserCenterItemAgency,
) : () -> Any {
    override fun invoke(): Any {
        // Captured before launch so the coroutine keeps the fragment and id it was started with.
        val host = fragment
        val agencyId = agency.id
        // Runs in lifecycleScope and is cancelled when the fragment's lifecycle is destroyed.
        host.lifecycleScope.launch(Dispatchers.Main) {
            host.joinAgencyRepeatedly(agencyId)
        }
        return Unit
    }
}
