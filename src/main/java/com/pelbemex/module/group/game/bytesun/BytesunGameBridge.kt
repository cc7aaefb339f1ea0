package com.pelbemex.module.group.game.bytesun

import android.webkit.JavascriptInterface

/**
 * Object the game page reaches as its native bridge. Each call carries a JSON string; calls come
 * in on the WebView's JavaScript thread and are handed to [listener] with this bridge as source,
 * so the host can drop calls from a bridge it has replaced. A call whose JSON cannot be read is
 * reported through [Listener.onBridgeProtocolError] with the method name.
 */
class BytesunGameBridge(private val listener: Listener) {

    interface Listener {
        fun onBridgeProtocolError(source: BytesunGameBridge, method: String)
        fun onGameLoaded(source: BytesunGameBridge)
        fun onConfigRequested(source: BytesunGameBridge, jsCallback: String)
        fun onGameAction(source: BytesunGameBridge, type: Int, paramsJson: String)
        fun onRechargeRequested(source: BytesunGameBridge)
        fun onDestroyRequested(source: BytesunGameBridge)
    }

    /**
     * The page asks for its start config; {"jsCallback": name} names the function that receives
     * it.
     */
    @JavascriptInterface
    fun getConfig(paramsJson: String?) {
        val callback = parseJsonObject(paramsJson.orEmpty())
            ?.get("jsCallback")
            ?.takeIf { it.isJsonPrimitive }
            ?.asString
        if (callback.isNullOrBlank()) {
            listener.onBridgeProtocolError(this, "getConfig")
            return
        }
        listener.onConfigRequested(this, callback)
    }

    @JavascriptInterface
    fun gameLoaded(paramsJson: String?) {
        listener.onGameLoaded(this)
    }

    /**
     * {"type": Int, "params": {...}}; missing params are passed on as an empty object.
     */
    @JavascriptInterface
    fun gameAction(paramsJson: String?) {
        val root = parseJsonObject(paramsJson.orEmpty())
        val type = root?.let { getOptionalInt(it, "type") }
        if (root == null || type == null) {
            listener.onBridgeProtocolError(this, "gameAction")
            return
        }
        val params = root.get("params")?.takeIf { it.isJsonObject }?.toString() ?: "{}"
        listener.onGameAction(this, type, params)
    }

    @JavascriptInterface
    fun gameRecharge(paramsJson: String?) {
        listener.onRechargeRequested(this)
    }

    @JavascriptInterface
    fun destroy(paramsJson: String?) {
        listener.onDestroyRequested(this)
    }
}
