package com.pelbemex.module.group.theme

private class TruePredicate : hb.h_2<Boolean> {
    /**
     * Returns the Boolean unchanged, so only true values pass.
     */
    override fun test(t: Boolean): Boolean = t

    companion object {
        val INSTANCE = TruePredicate()
    }
}
