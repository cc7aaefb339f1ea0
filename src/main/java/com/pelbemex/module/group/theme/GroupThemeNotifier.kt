/*
 * A process-wide holder for one relay of (index, backgroundId) pairs. notifyThemeUseChanged pushes
 * a pair, and subscribeThemeUseChanged returns that same relay to listeners. The holder object
 * creates the single instance on first access.
 */
package com.pelbemex.module.group.theme

import com.pelbemex.module.group.search.LazyValueFactory
import java.io.Serializable

class GroupThemeNotifier private constructor() : Serializable {


    companion object {
        @JvmStatic
        val instance: GroupThemeNotifier
            get() = ThemeNotifierHolder.INSTANCE
    }

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the relay's first access should stay on one
     * thread.
     */
    private val themeChangedRelay by lazy(LazyThreadSafetyMode.NONE, LazyValueFactory<com.jakewharton.rxrelay3.Relay<Pair<Int, Int>>>(4))

    object ThemeNotifierHolder {
        val INSTANCE = GroupThemeNotifier()
    }

    /**
     * Deserialization is redirected to the holder's instance, so no second copy can appear.
     */
    private fun readResolve(): Any {
        return ThemeNotifierHolder.INSTANCE
    }

    fun notifyThemeUseChanged(index: Int, backgroundId: Int) {
        themeChangedRelay.accept(
            Pair(index, backgroundId)
        )
    }


    fun subscribeThemeUseChanged(): com.jakewharton.rxrelay3.Relay<Pair<Int, Int>> {
        return themeChangedRelay
    }


}
