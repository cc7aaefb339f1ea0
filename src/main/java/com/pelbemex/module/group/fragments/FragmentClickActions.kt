package com.pelbemex.module.group.fragments

import android.view.View
import router.AppRouter

/**
 * Click actions of the room panels, chosen by kind. Kind 20 opens the PK gift chooser, whose pick
 * comes back to the PK create panel as a ChooseTargetModel event.
 */
class FragmentClickActions(private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            20 -> AppRouter.navigate("/module_group/PKChooseGiftActivity", requestCode = -1)
        }
    }
}
