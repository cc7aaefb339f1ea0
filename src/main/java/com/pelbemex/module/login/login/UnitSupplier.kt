/*
 * Returns Unit on every call, usable wherever a no-op Function0 is needed.
 */
package com.pelbemex.module.login.login


object UnitSupplier : Function0<Unit> {

    override fun invoke() = Unit
}
