/*
 * Logs every AgentWeb permission request with its URL, permissions and action, and returns false
 * for all of them.
 */
package com.pelbemex.base.widget.webview

import com.pelbemex.base.exts.LogHelper
import com.just.agentweb.PermissionInterceptor

class AgentWebPermissionInterceptor : PermissionInterceptor {
    override fun intercept(url: String?, permissions: Array<String>?, action: String?): Boolean {
        LogHelper.logMessage("AgentWeb intercept url=$url permissions=$permissions action=$action")
        return false
    }
}
