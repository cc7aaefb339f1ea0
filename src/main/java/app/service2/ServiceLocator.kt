package app.service2

import android.content.Context
import dagger.hilt.EntryPoints

/**
 * Resolves an instance of the given class through the application context.
 */
object ServiceLocator {
    fun <T : Any> getService(context: Context, clazz: Class<T>): T {
        // The lookup always goes through the application context, whatever context is passed.
        val appContext = context.applicationContext
        return EntryPoints.get(appContext, clazz)
    }
}
