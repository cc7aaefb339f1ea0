package appbase

import android.app.Application

/**
 * Root of the app's Application chain: AppApplication, BaseAppApplication, BaseApplication, this.
 */
abstract class AppBaseApplication : Application()
