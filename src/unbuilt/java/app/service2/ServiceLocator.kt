package app.service2

import android.content.Context
import app.component.ComponentHolders
import app.inject.ComponentLookup

/**
 * Resolves an instance of the given class through the application context.
 */
object ServiceLocator {
    fun getService(context: Context, clazz: Class<*>): Any {
        // The lookup always goes through the application context, whatever context is passed.
        val appContext = context.applicationContext
        return ComponentLookup.get(clazz, ComponentHolders.of(appContext))
    }
}
