package com.pelbemex.module.group.dialog

import hb.f

private object TrueResultMapper : f<Int, Boolean> {
    /**
     * Every input maps to true.
     */
    override fun apply(type: Int): Boolean = true
}
