/*
 * Signs out of Google via the three-way login manager singleton.
 */
package com.pelbemex.module.login.login

import com.pelbemex.base.utils.three.ThreeWayLoginManager

internal object GoogleLogoutAction : () -> Unit {
    override fun invoke() {
        ThreeWayLoginManager.obtainSingleton().googleLogout()
    }
}
