/*
 * Writes each web console message, with its level, text, line and source, to the verbose log, then
 * returns the default result so normal handling continues.
 */
package com.pelbemex.module.group.dialog.game

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.pelbemex.base.exts.LogHelper

class GameWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        val log =
            "onResizeWebView consoleMessage level=${consoleMessage?.messageLevel()} message=${consoleMessage?.message()} lineNumber=${consoleMessage?.lineNumber()} sourceID=${consoleMessage?.sourceId()}"
        LogHelper.logVerbose(log)
        return super.onConsoleMessage(consoleMessage)
    }
}
