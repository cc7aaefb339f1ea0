/*
 * Click listener, usable as a plain function, that opens the profile center for userId, possibly
 * null; mode 0 and every other mode make the same call.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.view.View
import router.AppRouter

class UserIdClickListener(
    val userId: Long?,
    val mode: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                AppRouter.openProfileCenter(userId)
            }

            else -> {
                AppRouter.openProfileCenter(userId)
            }

        }
    }
}
