/*
 * Single-method callback that receives a result string from JavaScript.
 */
package com.pelbemex.base.widget.webview

interface JsResultCallback  {
    fun onJsResult(result: String)
}
