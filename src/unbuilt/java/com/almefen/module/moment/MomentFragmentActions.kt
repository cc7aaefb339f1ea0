/*
 * Callback for MomentFragment whose behaviour is chosen by kind. Kind 0 maps a position to the
 * follow or recommend page. Kind 1 runs the kind-3 action through ContextUtils.runIfAlive with the
 * fragment's context. Kind 2 auto-refreshes the list on the page the pager currently shows. Any
 * other kind shows a privacy dialog with a video tip string. Only kind 0 returns a value other
 * than Unit.
 */
package com.almefen.module.moment

import analytics.AnalyticsReporter
import android.content.Context
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.PrivacyDialogHelper
import com.almefen.module.moment.databinding.FragmentMomentBinding
import com.almefen.module.moment.databinding.FragmentMomentListBinding

internal class MomentFragmentActions(
    /** kind: 0 = page for position, 1 = click handler, 2 = refresh the shown list, otherwise video tip dialog */
    private val fragment: MomentFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Position 0 reports the analytics event and returns followFragment; any other
                // position returns recommendFragment.
                val index = p1 as Int
                if (index == 0) {
                    AnalyticsReporter.reportEvent("click_on_the_following_list")
                }
                return if (index == 0) fragment.followFragment else fragment.recommendFragment
            }

            1 -> {
                // The lambda's own argument goes to the kind-3 instance, so the p1 of kind 1 is
                // not used.
                ContextUtils.runIfAlive(fragment.getContext()) { MomentFragmentActions(fragment, 3).invoke(it) }
            }

            2 -> {
                val appear = p1 as Boolean
                val selectedItem =
                    (fragment.binding as FragmentMomentBinding).momentPager.getCurrentItem()
                // Pager item 0 refreshes the follow list and 1 the recommend list, each after a
                // 200 ms delay; any other item does nothing. Exceptions from the casts or the
                // refresh are dropped silently.
                try {
                    when (selectedItem) {
                        0 -> (fragment.followFragment.binding as FragmentMomentListBinding).refreshLayout.autoRefresh(
                            200
                        )

                        1 -> (fragment.recommendFragment.binding as FragmentMomentListBinding).refreshLayout.autoRefresh(
                            200
                        )
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                // The argument must be a Context or the cast throws, but the dialog is shown with
                // the fragment's own context.
                val context = p1 as Context
                PrivacyDialogHelper.showPrivacyDialog(
                    fragment.getContext(),
                    fragment.getString(MomentStringRes.str_app_video_tip3),
                    com.tencent.qgame.animplayer.c_2(4)
                )
            }

        }
        return Unit
    }
}
