/*
 * NsdManager registration listener that reports failures to NsdServiceRegistry under logTag. A
 * failure is either a registration error or a success under a name other than serviceName.
 * Unregistration events are ignored.
 */
package app.nsd

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class NsdRegistrationListener(
    @JvmField val serviceName: String,
    @JvmField val logTag: String
) : NsdManager.RegistrationListener {
    override fun onServiceRegistered(info: NsdServiceInfo) {
        // A registered name that differs from the requested one is handled like a failure.
        if (serviceName != info.serviceName) {
           NsdServiceRegistry.handleRegistrationFailure(logTag)
        }
    }

    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        // errorCode and serviceInfo are not passed on; only logTag is reported.
        NsdServiceRegistry.handleRegistrationFailure(logTag)
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }
}
