package com.pelbemex.app

import android.content.Context

/**
 * This object has no members, so it carries no state.
 */
object Singleton {

    /**
     * The start task's hook for this object. It holds no state and names no SDK, so there is
     * nothing to set up here.
     */
    @JvmStatic
    fun initialize(context: Context?) = Unit
}
