/*
 * Logs each JavaScript console message at verbose level, showing level, text, line and source
 * (each printed as null when no message arrives), then returns whatever the base client returns.
 */
package com.pelbemex.module.group.box

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.pelbemex.base.exts.LogHelper

class ConsoleLogChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        LogHelper.logVerbose(
            "onResizeWebView consoleMessage level=${consoleMessage?.messageLevel()} message=${consoleMessage?.message()} lineNumber=${consoleMessage?.lineNumber()} sourceID=${consoleMessage?.sourceId()}"
        )
        return super.onConsoleMessage(consoleMessage)
    }
}
