/*
 * Signs out of Facebook via the three-way login manager singleton.
 */
package com.pelbemex.module.login.login

import com.pelbemex.base.utils.three.ThreeWayLoginManager

internal object FacebookLogoutAction : () -> Unit {
    override fun invoke() {
        ThreeWayLoginManager.obtainSingleton().facebookLogout()
    }
}
