/*
 * Keeps the generic type JSModel<Any> so Gson can deserialize the reply envelope.
 */
package com.pelbemex.base.widget.webview

import com.google.gson.reflect.TypeToken

class JsModelTypeToken : TypeToken<JSModel<Any>>()
