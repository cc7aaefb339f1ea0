package com.pelbemex.module.group.fragments.inner

import android.content.Context
import android.view.Gravity
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.module.group.R
import com.pelbemex.module.group.game.sud.ui.SudGamePropsPopup

/**
 * Builds the game page's props popup on the host context, hanging from the top 150 dp down, and
 * keeps it on the page.
 */
class PropsPopupAction(private val fragment: RCGameFragment) : (Context) -> Any? {
    override fun invoke(context: Context): Any? {
        val popup = SudGamePropsPopup(context).apply {
            setOffsetY(dimenPx(R.dimen.dp150))
            setPopupGravity(Gravity.TOP)
        }
        fragment.propsPopup = popup
        return popup
    }
}
