package com.pelbemex.base.widget.webview

import typetoken.TypeTokenBase

/**
 * The subclass keeps JSModel<Any> as its generic supertype, which stays readable at runtime
 * despite erasure.
 */
class JsModelTypeToken : TypeTokenBase<JSModel<Any>>()
