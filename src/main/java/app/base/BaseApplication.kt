/*
 * Abstract Application subclass with an empty body, adding no behavior itself.
 */
package app.base

import android.app.Application

abstract class BaseApplication : Application() {
}
