/*
 * Click handler for the lucky-reward icons. Type 0 opens the reward record dialog, and any other
 * type opens the rule dialog with the configured rule URL. Both dialogs report back to the owning
 * fragment through stateListener and share one fragment tag.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import android.widget.ImageView
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.utils.link.LinkManager
import ktfunctions.OneArgFunction

class LuckRewardClickHandler(
    val view: ImageView,
    val fragment: LuckRewardDialogFragment,
    val type: Int
) : OneArgFunction<View, Unit> {
    override fun invoke(it: View) {
        when (type) {
            0 -> {
                // Nothing opens when the view's context does not resolve to a FragmentActivity.
                view.context.asFragmentActivity()?.let { activity ->
                    LuckRewardRecorderDialog()
                        .run {
                            stateListener = fragment
                            show(activity.supportFragmentManager, "commonTag")
                        }
                }
            }

            else -> {
                view.context.asFragmentActivity()?.let { activity ->
                    val url = LinkManager.instance.userConfig?.lucky_gift_rule ?: ""
                    LuckRuleDialogFragment.newInstance(url).apply {
                        stateListener = fragment
                        show(
                            activity.supportFragmentManager,
                            "commonTag"
                        )
                    }
                }
            }
        }
    }
}
