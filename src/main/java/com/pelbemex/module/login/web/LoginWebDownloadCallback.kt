/*
 * When a download finishes, this callback passes the file, which may be null, to
 * CallbackDispatcher2 along with the request code and the host activity, through
 * ContextUtils.runIfAlive. Kind 0 expects a LocalWebViewActivity and passes 7. Any other kind
 * expects a WebViewActivity and passes 8.
 */
package com.pelbemex.module.login.web

import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.global.CallbackDispatcher2
import com.pelbemex.service.entity.cache.DLInfo
import java.io.File

class LoginWebDownloadCallback(val activity: BaseActivity<*, *>, val requestCode: Int, val kind: Int) : (DLInfo, File?) -> Unit {
    override fun invoke(p1: DLInfo, p2: File?) {
        when (kind) {
            0 -> run {
                val file = p2
                // The cast throws ClassCastException if kind and activity type do not match.
                val host = activity as LocalWebViewActivity
                ContextUtils.runIfAlive(host.activityContext()) { CallbackDispatcher2(file, requestCode, host, 7).invoke(it) }
            }

            else -> run {
                val file = p2
                val host = activity as WebViewActivity
                ContextUtils.runIfAlive(host.activityContext()) { CallbackDispatcher2(file, requestCode, host, 8).invoke(it) }
            }

        }
    }
}
