/*
 * While the fragment is at least STARTED, watches the global setting config and fills the child
 * container from its invite link. Each emission replaces whatever fragment the container holds: a
 * web page when the link is non-empty, a blank Fragment when it is empty.
 */
package com.pelbemex.module.group.dialog.invate

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.service.entity.SettingConfig
import com.pelbemex.service.entity.local.WebPageInfo
import kotlinx.coroutines.flow.FlowCollector
import router.AppRouter
import com.blankj.utilcode.util.FragmentUtils

object UserInviteCreateCoroutine {
    suspend fun collectInviteLink(fragment: UserInviteFragment) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            GlobalUserManager.getInstance().settingConfig.collect(InviteLinkCollector(fragment))
        }
    }

    private class InviteLinkCollector(private val fragment: UserInviteFragment) : FlowCollector<SettingConfig> {
        override suspend fun emit(value: SettingConfig) {
            val link = value.inviteFriendLink
            val fm = fragment.childFragmentManager
            if (link.isNotEmpty()) {
                // If no user provider exists or it returns null, the container keeps its current
                // fragment.
                val webFragment = AppRouter.getUserProvider()?.createWebFragment(WebPageInfo(link))
                if (webFragment != null) {
                    FragmentUtils.replace(fm, webFragment, GroupViewIds.container)
                }
            } else {
                // An empty link swaps in a blank Fragment, removing any web page shown earlier.
                FragmentUtils.replace(fm, Fragment(), GroupViewIds.container)
            }
        }
    }
}
