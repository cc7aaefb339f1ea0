package com.pelbemex.module.login.login

import wb.NoArgFunction

/**
 * Stateless shared supplier whose invoke does nothing and returns Unit.
 */
object UnitSupplier : NoArgFunction<Unit> {

    override fun invoke() = Unit
}
