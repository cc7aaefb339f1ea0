/*
 * Collects the app's shared services in one interface: three API clients, a coroutine scope and
 * two coroutine dispatchers. Holder.get finds the implementation through ServiceLocator using the
 * Application from Utils.getApp. Nothing is cached here, so every call repeats that lookup.
 */
package app.locator

import com.blankj.utilcode.util.Utils
import app.service2.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import service.api.PelnoVelApi
import service.api.ConfigApi
import service.api.MedalApi

/**
 * 应用级服务入口
 */
interface AppServices {

    val configApi: ConfigApi

    val pelnoVelApi: PelnoVelApi

    val medalApi: MedalApi

    val scope: CoroutineScope

    val dispatcher: CoroutineDispatcher

    val network: CoroutineDispatcher

    companion object Holder {
        fun get(): AppServices {
            val application = Utils.getApp()
            return ServiceLocator.getService(application, AppServices::class.java)
        }
    }
}
