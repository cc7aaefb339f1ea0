package com.pelbemex.module.login.login

import kotlin.jvm.functions.Function0

/**
 * Stateless shared supplier whose invoke does nothing and returns Unit.
 */
object UnitSupplier : Function0<Unit> {

    override fun invoke() = Unit
}
